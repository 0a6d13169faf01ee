/*
 * Holds one story as a Realm object, with Gson mapping each JSON key to a field through its
 * SerializedName annotation. Each field is read and written through short-named methods
 * implementing l1_2, and each of those methods is a plain getter or setter on a single field. The
 * saved field has no annotation, so Gson maps it by its field name.
 */
package app.story;

import com.google.gson.annotations.SerializedName;

import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;
import app.model2.Slide;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l1_2;

public class Story extends RealmObject implements
        l1_2 {

    /**
     * The JSON key "id" fills storyId, read by B() and set by M().
     */
    @SerializedName(value = "id")
    private int storyId;
    @SerializedName(value = "timestamp")
    private String timestamp;
    @SerializedName(value = "title")
    private String title;
    @SerializedName(value = "caption")
    private String caption;
    /**
     * The JSON key "img" fills image, read by m() and set by j().
     */
    @SerializedName(value = "img")
    private String image;
    @SerializedName(value = "url")
    private String url;
    /**
     * The JSON key "ximg" fills xImage, read by A() and set by y().
     */
    @SerializedName(value = "ximg")
    private String xImage;
    @SerializedName(value = "thumb")
    private String thumb;
    @SerializedName(value = "description")
    private String description;
    @SerializedName(value = "subtitle")
    private String subtitle;
    @SerializedName(value = "language")
    private String language;
    /**
     * The JSON key "conf" fills config, read by r() and set by F().
     */
    @SerializedName(value = "conf")
    private CardConfig config;
    /**
     * Typed as ImageSet, read by O() and set by N().
     */
    @SerializedName(value = "video")
    private ImageSet video;
    @SerializedName(value = "tag")
    private String tag;
    @SerializedName(value = "tagEn")
    private String tagEn;
    /**
     * A list of strings, read by k() and set by t().
     */
    @SerializedName(value = "text")
    private RealmList<String> text;
    @SerializedName(value = "slides")
    private RealmList<Slide> slides;
    @SerializedName(value = "author")
    private Author author;
    @SerializedName(value = "reviewer")
    private Reviewer reviewer;
    @SerializedName(value = "editor")
    private Editor editor;
    /**
     * A list of strings, read by w() and set by I().
     */
    @SerializedName(value = "html")
    private RealmList<String> html;
    @SerializedName(value = "video_platform")
    private String videoPlatform;
    /**
     * Read by L() and set by H(); it is the one field with no JSON key of its own.
     */
    private boolean saved;

    /**
     * Only instances that are a RealmObjectProxy get realm$injectObjectContext() called during construction. Plain
     * instances skip it.
     */
    public Story() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets subtitle; o() returns it.
     */
    @Override
    public void p(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public String m() {
        return image;
    }

    /**
     * Takes a raw RealmList, so no element type is checked at compile time; v() returns it.
     */
    @Override
    public void s(RealmList slides) {
        this.slides = slides;
    }

    @Override
    public void y(String xImage) {
        this.xImage = xImage;
    }

    /**
     * Returns timestamp, which is set by D().
     */
    @Override
    public String x() {
        return timestamp;
    }

    @Override
    public void H(boolean saved) {
        this.saved = saved;
    }

    @Override
    public boolean L() {
        return saved;
    }

    /**
     * Sets config; r() returns it.
     */
    @Override
    public void F(CardConfig config) {
        this.config = config;
    }

    @Override
    public CardConfig r() {
        return config;
    }

    @Override
    public void u(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String o() {
        return subtitle;
    }

    @Override
    public void M(int storyId) {
        this.storyId = storyId;
    }

    @Override
    public int B() {
        return storyId;
    }

    @Override
    public void D(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns tagEn, which is set by l().
     */
    @Override
    public String g() {
        return tagEn;
    }

    /**
     * Sets language; V() returns it.
     */
    @Override
    public void d0(String language) {
        this.language = language;
    }

    @Override
    public String V() {
        return language;
    }

    /**
     * Sets url; e() returns it.
     */
    @Override
    public void h(String url) {
        this.url = url;
    }

    @Override
    public String e() {
        return url;
    }

    /**
     * Returns thumb, which is set by u().
     */
    @Override
    public String E() {
        return thumb;
    }

    @Override
    public void j(String image) {
        this.image = image;
    }

    /**
     * Returns caption, which is set by z().
     */
    @Override
    public String C() {
        return caption;
    }

    @Override
    public void N(ImageSet video) {
        this.video = video;
    }

    @Override
    public ImageSet O() {
        return video;
    }

    /**
     * Sets title; G() returns it.
     */
    @Override
    public void P(String title) {
        this.title = title;
    }

    /**
     * Sets author, reviewer and editor in this and the next two methods; W(), b0() and c0() return
     * them.
     */
    @Override
    public void U(Author author) {
        this.author = author;
    }

    @Override
    public void R(Reviewer reviewer) {
        this.reviewer = reviewer;
    }

    @Override
    public void T(Editor editor) {
        this.editor = editor;
    }

    @Override
    public String G() {
        return title;
    }

    @Override
    public Author W() {
        return author;
    }

    @Override
    public Reviewer b0() {
        return reviewer;
    }

    @Override
    public Editor c0() {
        return editor;
    }

    /**
     * Sets tag, the JSON "tag" value; c() returns it, separate from tagEn.
     */
    @Override
    public void d(String tag) {
        this.tag = tag;
    }

    @Override
    public String c() {
        return tag;
    }

    /**
     * Sets description; f() returns it.
     */
    @Override
    public void i(String description) {
        this.description = description;
    }

    @Override
    public String f() {
        return description;
    }

    /**
     * Sets videoPlatform, the JSON "video_platform" value; J() returns it.
     */
    @Override
    public void K(String videoPlatform) {
        this.videoPlatform = videoPlatform;
    }

    @Override
    public String J() {
        return videoPlatform;
    }

    @Override
    public void z(String caption) {
        this.caption = caption;
    }

    @Override
    public String A() {
        return xImage;
    }

    @Override
    public void l(String tagEn) {
        this.tagEn = tagEn;
    }

    /**
     * Takes a raw RealmList for text, with no compile-time element check.
     */
    @Override
    public void t(RealmList text) {
        this.text = text;
    }

    @Override
    public RealmList w() {
        return html;
    }

    /**
     * Takes a raw RealmList for html, with no compile-time element check.
     */
    @Override
    public void I(RealmList html) {
        this.html = html;
    }

    @Override
    public RealmList k() {
        return text;
    }

    /**
     * Returns slides, which is set by s().
     */
    @Override
    public RealmList v() {
        return slides;
    }
}

/*
 * Models one article: Gson fills the annotated fields from JSON, where several keys differ from
 * the field names, and Realm stores it with id as the primary key. The public getters and setters
 * never touch fields themselves but call the overridden accessors further down, which on a plain
 * instance just read or write one field each. Because those accessors are overridable, a managed
 * proxy subclass, which the constructor detects through RealmObjectProxy, can answer them from the
 * database instead. The published, featured, bookmark and related-timeline flags carry no JSON key
 * and are set only locally.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.model2.Author;
import app.model2.CardConfig;
import app.model2.Editor;
import app.model2.ImageSet;
import app.model2.Reviewer;
import app.model2.Slide;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.r1_2;

public class Article extends RealmObject implements r1_2 {

    /**
     * Realm primary key, so stored Article objects have distinct ids; as a primitive int it reads
     * 0 when the JSON has no "id".
     */
    @PrimaryKey
    @Expose
    @SerializedName("id")
    private int id;

    /**
     * Filled from the JSON key "ximg"; read back through getXImg and A.
     */
    @Expose
    @SerializedName("ximg")
    private String ximage;

    /**
     * Filled from "thumb" and read only through the accessor E.
     */
    @Expose
    @SerializedName("thumb")
    private String thumbnail;

    /**
     * The "video" key maps to an ImageSet object rather than a string; getVideo returns it through
     * O.
     */
    @Expose
    @SerializedName("video")
    private ImageSet video;


    @Expose
    @SerializedName("img")
    private String image;

    @Expose
    @SerializedName("caption")
    private String caption;
    /**
     * Filled from the JSON key "title"; getTitle returns this field through G.
     */
    @Expose
    @SerializedName("title")
    private String headline;
    /**
     * Filled from "subtitle" and read through o.
     */
    @Expose
    @SerializedName("subtitle")
    private String summary;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("tagEn")
    private String tagEn;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("timestamp")
    private String timestamp;
    /**
     * Boxed Long, so it stays null when the JSON has no "timestamp_epoch", unlike the primitive
     * id, which defaults to 0; callers of getTimestampEpoch must allow for null.
     */
    @Expose
    @SerializedName("timestamp_epoch")
    private Long timestampEpoch;

    @Expose
    @SerializedName("author")
    private Author author;

    @Expose
    @SerializedName("editor")
    private Editor editor;

    @Expose
    @SerializedName("reviewer")
    private Reviewer reviewer;

    @Expose
    @SerializedName("video_platform")
    private String videoPlatform;

    /**
     * No JSON annotations: the value comes only from setPublished, which writes through H, and
     * isPublished reads it back through L.
     */
    private boolean published;

    /**
     * Also local only; setFeatured writes it through W1 and M0 reads it.
     */
    private boolean featured;

    /**
     * Filled from the "text" array; read by k and replaced by t, which, like I, takes a raw list.
     */
    @Expose
    @SerializedName("text")
    private RealmList<String> text;
    @Expose
    @SerializedName("html")
    private RealmList<String> html;

    @Expose
    @SerializedName("slides")
    private RealmList<Slide> slides;

    @Expose
    @SerializedName("conf")
    private CardConfig conf;


    @Expose
    @SerializedName("url")
    private String url;

    /** Saved by the user (BookmarkRepo queries it by this name). */
    private boolean isBookmark;

    /** Set on a timeline's related articles; StoryRepo leaves these out of the feed. */
    private boolean isRelatedTimeline;

    /**
     * Realm requires a public no-argument constructor to create instances.
     */
    public Article() {
        // Managed instances get their Realm context injected here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through the accessor e rather than the field url, as getImg, getId and the other
     * getters in this group do, so a managed proxy's override supplies the stored value.
     */
    public String getUrl() {
        return e();
    }

    public String getImg() {
        return m();
    }

    public int getId() {
        return B();
    }

    public String getTag() {
        return c();
    }

    public String getTagEn() {
        return g();
    }

    public Author getAuthor() {
        return W();
    }

    /**
     * Returns headline, the field Gson fills from the JSON "title" key, via G.
     */
    public String getTitle() {
        return G();
    }


    public void setPublished(boolean isPublished) {
        H(isPublished);
    }

    public void setFeatured(boolean isFeatured) {
        W1(isFeatured);
    }

    public String getXImg() {
        return A();
    }

    public String getTimestamp() {
        return x();
    }

    public Long getTimestampEpoch() {
        return D0();
    }

    public ImageSet getVideo() {
        return O();
    }

    public boolean isPublished() {
        return L();
    }

    public RealmList<String> getHtml() {
        return w();
    }

    // Realm proxy accessors

    @Override
    public String A() {
        return ximage;
    }

    @Override
    public int B() {
        return id;
    }

    @Override
    public String C() {
        return caption;
    }

    @Override
    public void D(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public Long D0() {
        return timestampEpoch;
    }

    @Override
    public String E() {
        return thumbnail;
    }

    @Override
    public void F(CardConfig conf) {
        this.conf = conf;
    }

    @Override
    public String G() {
        return headline;
    }

    @Override
    public void H(boolean published) {
        this.published = published;
    }

    /**
     * Takes a raw RealmList, so the compiler does not check that it holds strings before it
     * replaces html.
     */
    @Override
    public void I(RealmList html) {
        this.html = html;
    }

    @Override
    public String J() {
        return videoPlatform;
    }

    @Override
    public void K(String videoPlatform) {
        this.videoPlatform = videoPlatform;
    }

    @Override
    public boolean L() {
        return published;
    }

    @Override
    public void M(int id) {
        this.id = id;
    }

    @Override
    public boolean M0() {
        return featured;
    }

    @Override
    public void N(ImageSet video) {
        this.video = video;
    }

    @Override
    public ImageSet O() {
        return video;
    }

    @Override
    public void P(String headline) {
        this.headline = headline;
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
    public void U(Author author) {
        this.author = author;
    }

    @Override
    public String V() {
        return language;
    }

    @Override
    public Author W() {
        return author;
    }

    @Override
    public void W1(boolean featured) {
        this.featured = featured;
    }

    @Override
    public Reviewer b0() {
        return reviewer;
    }

    @Override
    public String c() {
        return tag;
    }

    @Override
    public Editor c0() {
        return editor;
    }

    @Override
    public void d(String tag) {
        this.tag = tag;
    }

    @Override
    public void d0(String language) {
        this.language = language;
    }

    @Override
    public String e() {
        return url;
    }

    @Override
    public String f() {
        return description;
    }

    @Override
    public String g() {
        return tagEn;
    }

    @Override
    public void h(String url) {
        this.url = url;
    }

    @Override
    public void i(String description) {
        this.description = description;
    }

    @Override
    public void j(String image) {
        this.image = image;
    }

    @Override
    public RealmList k() {
        return text;
    }

    @Override
    public void l(String tagEn) {
        this.tagEn = tagEn;
    }

    @Override
    public String m() {
        return image;
    }

    @Override
    public String o() {
        return summary;
    }

    @Override
    public void o0(Long timestampEpoch) {
        this.timestampEpoch = timestampEpoch;
    }

    @Override
    public void p(String summary) {
        this.summary = summary;
    }

    @Override
    public CardConfig r() {
        return conf;
    }

    @Override
    public void s(RealmList slides) {
        this.slides = slides;
    }

    @Override
    public void t(RealmList text) {
        this.text = text;
    }

    @Override
    public void u(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public RealmList v() {
        return slides;
    }

    @Override
    public RealmList w() {
        return html;
    }

    @Override
    public String x() {
        return timestamp;
    }

    @Override
    public void y(String ximage) {
        this.ximage = ximage;
    }

    @Override
    public void z(String caption) {
        this.caption = caption;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }

    /**
     * Sets isRelatedTimeline, not a selected field; Story.setSelected by contrast writes its
     * selected field through H.
     */
    public void setSelected(boolean isRelatedTimeline) {
        this.isRelatedTimeline = isRelatedTimeline;
    }
}

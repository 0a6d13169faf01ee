/*
 * Models one card of a story's content: Gson fills the annotated fields from JSON, including
 * nested Poll, Section, ImageSet and CardConfig objects and lists of strings and Slide objects,
 * and Realm stores it. Unlike Article and Story, it declares no primary key. Its public getters
 * call the overridden accessors instead of reading fields, so a managed proxy subclass, which the
 * constructor detects through RealmObjectProxy, can answer them; on a plain instance each accessor
 * reads or writes one field. Some fields, such as position, parentId and caption, are reachable
 * only through those accessors.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.model2.CardConfig;
import app.model2.ImageSet;
import app.model2.Poll;
import app.model2.Section;
import app.model2.Slide;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p1_2;

public class Card extends RealmObject implements p1_2 {

    /**
     * Filled from "title"; getTitle reads it back through Q0.
     */
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("ximg")
    private String ximage;

    @Expose
    @SerializedName("subtitle")
    private String subtitle;

    /**
     * Position from the JSON, 0 when the key is absent because the field is a primitive int;
     * written by N0 and read by g5.
     */
    @Expose
    @SerializedName("position")
    private int position;

    /**
     * Id from "parent_id", also 0 when absent; read by f0 and written by w0, the same accessor
     * names Story uses for its own parent id.
     */
    @Expose
    @SerializedName("parent_id")
    private int parentId;

    @Expose
    @SerializedName("caption")
    private String caption;

    @Expose
    @SerializedName("text")
    private RealmList<String> text;
    @Expose
    @SerializedName("html")
    private RealmList<String> html;

    /**
     * Named thumb here but thumbnail in Article; both are filled from the "thumb" key and read
     * through E.
     */
    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("video")
    private ImageSet video;


    @Expose
    @SerializedName("img")
    private String image;


    @Expose
    @SerializedName("tag")
    private String tag;

    @Expose
    @SerializedName("tagEn")
    private String tagEn;

    @Expose
    @SerializedName("video_platform")
    private String videoPlatform;

    /**
     * Primitive boolean, so false when "pictures" is missing; isPictures reads it through j3.
     */
    @Expose
    @SerializedName("pictures")
    private boolean pictures;

    /**
     * Section object from "traits"; getTraits returns it via h5, and l3 replaces it.
     */
    @Expose
    @SerializedName("traits")
    private Section traits;

    @Expose
    @SerializedName("poll")
    private Poll poll;

    @Expose
    @SerializedName("slides")
    private RealmList<Slide> slides;

    @Expose
    @SerializedName("platform")
    private String platform;

    @Expose
    @SerializedName("subtype")
    private String subtype;


    @Expose
    @SerializedName("conf")
    private CardConfig conf;

    /**
     * Public no-argument constructor, which Realm needs in order to instantiate cards.
     */
    public Card() {
        // Managed instances get their Realm context injected here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return Q0();
    }

    public CardConfig getConf() {
        return r();
    }

    public RealmList<String> getHtml() {
        return w();
    }

    public String getImg() {
        return m();
    }

    /**
     * Returns the nested Poll via r3; null when the JSON has no "poll" object.
     */
    public Poll getPoll() {
        return r3();
    }

    /**
     * Slides list via v, null when "slides" is absent; like getHtml, it converts a raw list
     * without a type check.
     */
    public RealmList<Slide> getSlides() {
        return v();
    }

    public String getSubtitle() {
        return o();
    }

    public String getTagEn() {
        return g();
    }

    public Section getTraits() {
        return h5();
    }

    public boolean isPictures() {
        return j3();
    }

    public String getText() {
        return Q0();
    }

    public RealmList<String> getDescription() {
        return k();
    }

    /**
     * Platform string from "platform" via N2, separate from videoPlatform, which only J and K
     * touch.
     */
    public String getPlatform() {
        return N2();
    }

    public String getSubtype() {
        return subtype;
    }

    // Realm proxy accessors

    @Override
    public String A() {
        return ximage;
    }

    @Override
    public String C() {
        return caption;
    }

    @Override
    public String E() {
        return thumb;
    }

    @Override
    public void F(CardConfig conf) {
        this.conf = conf;
    }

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
    public void N(ImageSet video) {
        this.video = video;
    }

    @Override
    public void N0(int position) {
        this.position = position;
    }

    @Override
    public void N1(String platform) {
        this.platform = platform;
    }

    @Override
    public String N2() {
        return platform;
    }

    @Override
    public ImageSet O() {
        return video;
    }

    @Override
    public void O4(String title) {
        this.title = title;
    }

    @Override
    public String Q0() {
        return title;
    }

    @Override
    public String c() {
        return tag;
    }

    @Override
    public void d(String tag) {
        this.tag = tag;
    }

    @Override
    public int f0() {
        return parentId;
    }

    @Override
    public String g() {
        return tagEn;
    }

    @Override
    public void g1(Poll poll) {
        this.poll = poll;
    }

    @Override
    public int g5() {
        return position;
    }

    @Override
    public Section h5() {
        return traits;
    }

    @Override
    public void j(String image) {
        this.image = image;
    }

    @Override
    public boolean j3() {
        return pictures;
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
    public void l3(Section traits) {
        this.traits = traits;
    }

    @Override
    public String m() {
        return image;
    }

    @Override
    public void n4(boolean pictures) {
        this.pictures = pictures;
    }

    @Override
    public String o() {
        return subtitle;
    }

    @Override
    public void p(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public CardConfig r() {
        return conf;
    }

    @Override
    public Poll r3() {
        return poll;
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
    public void u(String thumb) {
        this.thumb = thumb;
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
    public void w0(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public void y(String ximage) {
        this.ximage = ximage;
    }

    @Override
    public void z(String caption) {
        this.caption = caption;
    }
}

/*
 * Holds one article as a Realm-stored object that Gson fills from JSON, with each exposed field
 * read from the key named in its SerializedName annotation. Nested content lives in other model
 * classes: Author, Editor and Reviewer records, an ImageSet for the video, a CardConfig, and a
 * RealmList of Slide objects. The text and html fields are RealmLists of strings. Every field has
 * exactly one getter and one setter among the short-named methods that override f4_2. None of
 * these methods checks, copies or converts what it stores.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.f4_2;
import io.realm.internal.RealmObjectProxy;

public class Article extends RealmObject implements f4_2 {
    @Expose @SerializedName("description")   private String description;
    @Expose @SerializedName("timestamp")     private String timestamp;
    /**
     * Despite the key name, the video is held as an ImageSet object rather than a URL string.
     */
    @Expose @SerializedName("video")         private ImageSet video;
    @Expose @SerializedName("caption")       private String caption;
    /**
     * A primitive int, so an article whose JSON has no "id" key keeps the default 0.
     */
    @Expose @SerializedName("id")            private int id;
    @Expose @SerializedName("title")         private String title;
    @Expose @SerializedName("subtitle")      private String subtitle;
    @Expose @SerializedName("url")           private String url;
    @Expose @SerializedName("language")      private String language;
    /**
     * Body text arrives as a JSON array of strings, stored one paragraph per list entry; html uses
     * the same shape.
     */
    @Expose @SerializedName("text")          private RealmList<String> text;
    @Expose @SerializedName("html")          private RealmList<String> html;
    @Expose @SerializedName("thumb")         private String thumb;
    @Expose @SerializedName("img")           private String img;
    @Expose @SerializedName("ximg")          private String ximg;
    @Expose @SerializedName("author")        private Author author;
    @Expose @SerializedName("video_platform") private String videoPlatform;
    @Expose @SerializedName("editor")        private Editor editor;
    @Expose @SerializedName("reviewer")      private Reviewer reviewer;
    @Expose @SerializedName("tag")           private String tag;
    @Expose @SerializedName("tagEn")         private String tagEn;
    /**
     * A boxed Long, unlike id, so a missing "timestamp_epoch" key leaves it null rather than 0;
     * callers of D0 must handle null.
     */
    @Expose @SerializedName("timestamp_epoch") private Long timestampEpoch;
    /**
     * Read from the JSON key "conf", not "config".
     */
    @Expose @SerializedName("conf")          private CardConfig config;
    @Expose @SerializedName("slides")        private RealmList<Slide> slides;

    private boolean enabled;

    /**
     * Realm's generated proxy subclasses pass through this constructor, and only they get their
     * object context injected. A plain new Article() skips the call and stays unmanaged.
     */
    public Article() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override
    public String A() {
        return ximg;
    }

    @Override
    public int B() {
        return id;
    }

    @Override
    public String C() {
        return caption;
    }

    /**
     * D writes the timestamp string as given, and x reads it back; nothing keeps it in step with
     * timestampEpoch.
     */
    @Override
    public void D(String realmTimestamp) {
        timestamp = realmTimestamp;
    }

    @Override
    public Long D0() {
        return timestampEpoch;
    }

    @Override
    public String E() {
        return thumb;
    }

    @Override
    public void F(CardConfig realmConfig) {
        config = realmConfig;
    }

    @Override
    public String G() {
        return title;
    }

    @Override
    public void H(boolean realmEnabled) {
        enabled = realmEnabled;
    }

    @Override
    public void I(RealmList realmHtml) {
        html = realmHtml;
    }

    @Override
    public String J() {
        return videoPlatform;
    }

    @Override
    public void K(String realmVideoPlatform) {
        videoPlatform = realmVideoPlatform;
    }

    @Override
    public boolean L() {
        return enabled;
    }

    @Override
    public void M(int realmId) {
        id = realmId;
    }

    @Override
    public void N(ImageSet realmVideo) {
        video = realmVideo;
    }

    @Override
    public ImageSet O() {
        return video;
    }

    @Override
    public void P(String realmTitle) {
        title = realmTitle;
    }

    @Override
    public void R(Reviewer realmReviewer) {
        reviewer = realmReviewer;
    }

    @Override
    public void T(Editor realmEditor) {
        editor = realmEditor;
    }

    @Override
    public void U(Author realmAuthor) {
        author = realmAuthor;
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
    public void d(String realmTag) {
        tag = realmTag;
    }

    @Override
    public void d0(String realmLanguage) {
        language = realmLanguage;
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
    public void h(String realmUrl) {
        url = realmUrl;
    }

    @Override
    public void i(String realmDescription) {
       description = realmDescription;
    }

    @Override
    public void j(String realmImg) {
        img = realmImg;
    }

    /**
     * k returns the paragraph list itself, not a copy, so changes made through it change this
     * article.
     */
    @Override
    public RealmList k() {
        return text;
    }

    @Override
    public void l(String realmTagEn) {
        tagEn = realmTagEn;
    }

    @Override
    public String m() {
        return img;
    }

    @Override
    public String o() {
        return subtitle;
    }

    /**
     * o0 may be given null, which D0 then returns as is.
     */
    @Override
    public void o0(Long realmTimestampEpoch) {
        timestampEpoch = realmTimestampEpoch;
    }

    @Override
    public void p(String realmSubtitle) {
        subtitle = realmSubtitle;
    }

    @Override
    public CardConfig r() {
        return config;
    }

    /**
     * s replaces the whole slides list rather than adding to it.
     */
    @Override
    public void s(RealmList realmSlides) {
        slides = realmSlides;
    }

    @Override
    public void t(RealmList realmText) {
        text = realmText;
    }

    @Override
    public void u(String realmThumb) {
        thumb = realmThumb;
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
    public void y(String realmXimg) {
        ximg = realmXimg;
    }

    @Override
    public void z(String realmCaption) {
        caption = realmCaption;
    }
}

package app.model2;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.f4_2;
import io.realm.internal.RealmObjectProxy;

/**
 * The video_platform and timestamp_epoch keys differ from their camelCase field names.
 */
public class Article extends RealmObject implements f4_2 {
    @ModelAnnotation @FieldName("description")   private String description;
    /**
     * The timestamp String is kept apart from timestampEpoch. D and x handle the String, o0 and D0
     * the epoch value.
     */
    @ModelAnnotation @FieldName("timestamp")     private String timestamp;
    @ModelAnnotation @FieldName("video")         private VideoDetail video;
    @ModelAnnotation @FieldName("caption")       private String caption;
    @ModelAnnotation @FieldName("id")            private int id;
    @ModelAnnotation @FieldName("title")         private String title;
    @ModelAnnotation @FieldName("subtitle")      private String subtitle;
    @ModelAnnotation @FieldName("url")           private String url;
    @ModelAnnotation @FieldName("language")      private String language;
    /**
     * text and html are lists of Strings here, while Post keeps the same keys as single Strings.
     */
    @ModelAnnotation @FieldName("text")          private RealmList<String> text;
    @ModelAnnotation @FieldName("html")          private RealmList<String> html;
    @ModelAnnotation @FieldName("thumb")         private String thumb;
    @ModelAnnotation @FieldName("img")           private String img;
    @ModelAnnotation @FieldName("ximg")          private String ximg;
    @ModelAnnotation @FieldName("author")        private Author author;
    @ModelAnnotation @FieldName("video_platform") private String videoPlatform;
    @ModelAnnotation @FieldName("editor")        private Editor editor;
    @ModelAnnotation @FieldName("reviewer")      private Reviewer reviewer;
    @ModelAnnotation @FieldName("tag")           private String tag;
    @ModelAnnotation @FieldName("tagEn")         private String tagEn;
    /**
     * A boxed Long, so D0 returns null when unset; unboxing that into a long throws
     * NullPointerException.
     */
    @ModelAnnotation @FieldName("timestamp_epoch") private Long timestampEpoch;
    /**
     * Stored under the key "conf"; F sets it and r returns it.
     */
    @ModelAnnotation @FieldName("conf")          private CardConfig config;
    @ModelAnnotation @FieldName("slides")        private RealmList<Slide> slides;

    /**
     * The only field without ModelAnnotation or FieldName, so it is not among the annotated
     * fields. H sets it and L reads it.
     */
    private boolean enabled;

    /**
     * No public getters; every read goes through the accessor methods, which a managed proxy
     * overrides.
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

    /**
     * Raw RealmList parameter, so the element type is not checked here; pass Strings to match
     * html.
     */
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
    public void N(VideoDetail realmVideo) {
        video = realmVideo;
    }

    @Override
    public VideoDetail O() {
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
     * Raw RealmList parameter; pass Slide elements to match slides.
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

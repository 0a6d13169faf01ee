/*
 * Models one story fetched as JSON: Gson fills its annotated fields, including lists of Card,
 * Article, Source and Post objects, and Realm stores it with id as the primary key. Public getters
 * and setSelected go through the overridden accessors instead of the fields, so a managed proxy
 * subclass, which the constructor detects, can serve and store the values; on a plain instance
 * each accessor touches one field. The selected and bookmark flags have no JSON key and are set
 * only locally.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import app.model2.Post;
import app.model2.Source;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.t1_2;

public class Story extends RealmObject implements t1_2 {

    /**
     * Realm primary key, so stored stories have distinct ids; 0 when the JSON lacks "id".
     */
    @Expose
    @SerializedName("id")
    @PrimaryKey
    private int id;

    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("tag")
    private String tag;
    @Expose
    @SerializedName("tagEn")
    private String tagEn;

    /**
     * From "parent_id", 0 when absent; read by f0 and written by w0.
     */
    @Expose
    @SerializedName("parent_id")
    private int parentId;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("url")
    private String url;

    /** Saved by the user (BookmarkRepo toggles it). */
    private boolean isBookmark;

    /**
     * Filled from "deeplink"; read by l5 and written by E0.
     */
    @Expose
    @SerializedName("deeplink")
    private String deeplink;

    /**
     * Both flags here are primitive booleans, false when their keys are missing; N4 reads
     * isContent and e1 reads isAdvtBlocked.
     */
    @Expose
    @SerializedName("is_content")
    private boolean isContent;

    @Expose
    @SerializedName("is_advt_blocked")
    private boolean isAdvtBlocked;


    /**
     * No JSON annotations: set only by setSelected through H and read by isSelected through L.
     */
    private boolean selected;

    /**
     * Cards from "cards"; getCards returns this list via a1, and B1 replaces it.
     */
    @Expose
    @SerializedName("cards")
    private RealmList<Card> cards;

    /**
     * Related items from "related", each a full Article; getRelated reads the list via a4.
     */
    @Expose
    @SerializedName("related")
    private RealmList<Article> related;

    /**
     * Sources list, reached only through e2 and z4.
     */
    @Expose
    @SerializedName("sources")
    private RealmList<Source> sources;

    @Expose
    @SerializedName("topics")
    private RealmList<Post> topics;

    public Story() {
        // Managed instances get their Realm context injected here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * a1 returns a raw RealmList, so this is an unchecked conversion to RealmList<Card>; B1 also
     * takes a raw list, so nothing checks the element type on write.
     */
    public RealmList<Card> getCards() {
        return a1();
    }

    public RealmList<Article> getRelated() {
        return a4();
    }

    public RealmList<Post> getTopics() {
        return r0();
    }

    public String getTagEn() {
        return g();
    }

    /**
     * Returns id via u1, the accessor this class uses for its primary key where Article uses B.
     */
    public int getId() {
        return u1();
    }

    public String getTimestamp() {
        return x();
    }

    public String getTitle() {
        return a();
    }

    public String getUrl() {
        return e();
    }

    public boolean isSelected() {
        return L();
    }
    public void setSelected(boolean isSelected) {
        H(isSelected);
    }

    // Realm proxy accessors

    @Override
    public void A1(RealmList topics) {
        this.topics = topics;
    }

    @Override
    public void B1(RealmList cards) {
        this.cards = cards;
    }

    @Override
    public void D(String timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public void E0(String deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public void G4(RealmList related) {
        this.related = related;
    }

    @Override
    public void H(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean L() {
        return selected;
    }

    @Override
    public void L2(boolean isAdvtBlocked) {
        this.isAdvtBlocked = isAdvtBlocked;
    }

    @Override
    public boolean N4() {
        return isContent;
    }

    @Override
    public void X4(boolean isContent) {
        this.isContent = isContent;
    }

    @Override
    public String a() {
        return title;
    }

    @Override
    public RealmList a1() {
        return cards;
    }

    @Override
    public RealmList a4() {
        return related;
    }

    @Override
    public void a5(int id) {
        this.id = id;
    }

    @Override
    public void b(String title) {
        this.title = title;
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
    public String e() {
        return url;
    }

    @Override
    public boolean e1() {
        return isAdvtBlocked;
    }

    @Override
    public RealmList e2() {
        return sources;
    }

    @Override
    public String f() {
        return description;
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
    public void h(String url) {
        this.url = url;
    }

    @Override
    public void i(String description) {
        this.description = description;
    }

    @Override
    public void l(String tagEn) {
        this.tagEn = tagEn;
    }

    @Override
    public String l5() {
        return deeplink;
    }

    @Override
    public RealmList r0() {
        return topics;
    }

    @Override
    public int u1() {
        return id;
    }

    @Override
    public void w0(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public String x() {
        return timestamp;
    }

    @Override
    public void z4(RealmList sources) {
        this.sources = sources;
    }

    public boolean isBookmark() {
        return isBookmark;
    }

    public void setBookmark(boolean isBookmark) {
        this.isBookmark = isBookmark;
    }
}

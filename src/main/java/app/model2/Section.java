/*
 * Holds one content section whose fields Gson maps from JSON and Realm can persist: text values,
 * two Realm lists of child objects and two single child objects. Public getters read through the
 * t4_2 accessor methods rather than the fields. Several getters are aliases of one another, so a
 * subclass that overrides an accessor changes every alias of it at once.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t4_2;

public class Section extends RealmObject implements t4_2 {

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("img")
    private String img;

    /**
     * Both lists hold model types from this package. A list left unset stays null, since nothing
     * here creates an empty one.
     */
    @Expose
    @SerializedName("list")
    private RealmList<TitledStringList> list;

    @Expose
    @SerializedName("card")
    private TextBlock card;

    @Expose
    @SerializedName("links")
    private RealmList<Link> links;

    @Expose
    @SerializedName("ratings")
    private ValueItem ratings;

    public Section() {
        // Managed proxies need their Realm context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<Link> getLinks() {
        return B2();
    }

    public ValueItem getRatings() {
        return W4();
    }

    public RealmList<TitledStringList> getList() {
        return p0();
    }

    public String getTitle() {
        return a();
    }

    public String getType() {
        return i5();
    }

    /**
     * Returns the same type string as getType. Likewise getRatingInfo, getRatingTitle and
     * getDescList repeat getRatings, getTitle and getList, so getRatingTitle gives the section
     * title, not a value taken from ratings.
     */
    public String getKind() {
        return i5();
    }

    public ValueItem getRatingInfo() {
        return W4();
    }

    public String getRatingTitle() {
        return a();
    }

    public RealmList<TitledStringList> getDescList() {
        return p0();
    }


    /**
     * The accessors use raw RealmList types, so element types are not checked here. h0 and z5 must
     * be given lists of TitledStringList and Link for getList and getLinks to return what their
     * types promise.
     */
    @Override
    public RealmList B2() {
        return links;
    }

    @Override
    public void G0(ValueItem ratings) {
        this.ratings = ratings;
    }

    /**
     * img and card have no public getter and are read only through C2 and m5.
     */
    @Override
    public String C2() {
        return img;
    }

    @Override
    public ValueItem W4() {
        return ratings;
    }

    @Override
    public void Z0(String img1) {
        this.img = img1;
    }

    @Override
    public String a() {
        return title;
    }

    @Override
    public void a3(TextBlock card) {
        this.card = card;
    }

    @Override
    public void h0(RealmList list) {
        this.list = list;
    }

    @Override
    public RealmList p0() {
        return list;
    }

    @Override
    public String i5() {
        return type;
    }

    @Override
    public void n1(String type) {
        this.type = type;
    }

    @Override
    public void b(String title) {
        this.title = title;
    }

    @Override
    public TextBlock m5() {
        return card;
    }

    @Override
    public void z5(RealmList links) {
        this.links = links;
    }
}

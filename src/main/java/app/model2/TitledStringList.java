/*
 * Pairs a title with a Realm list of strings, filled by Gson from the JSON keys title and data.
 * getTitle and getData read them through a and x0, so an overriding subclass supplies the values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.r4_2;

public class TitledStringList extends RealmObject implements r4_2 {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("data")
    private RealmList<String> data;

    public TitledStringList(){
        // Managed proxies need their Realm context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<String> getData() {
        return x0();
    }

    public String getTitle() {
        return a();
    }

    @Override
    public String a() {
        return title;
    }

    @Override
    public void b(String name) {
        this.title = name;
    }

    /**
     * Stores the given list as is, with no null check; getData later returns that same list.
     */
    @Override
    public void H2(RealmList items) {
        this.data = items;
    }

    @Override
    public RealmList x0() {
        return data;
    }
}

/*
 * Stores an author as a Realm object with an int id and a name, both read from JSON by Gson.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j3_2;

public class Author extends RealmObject implements j3_2 {
    @Expose @SerializedName("id")     private int id;
    @Expose @SerializedName("name")   private String name;

    public Author() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Reads through D3 instead of the field, so the result comes from the same accessor a Realm
     * proxy overrides.
     */
    public String getName() {
        return D3();
    }

    @Override public void Y1(String realmName) {
        name = realmName;
    }

    /**
     * The id is a primitive int, unlike the String ids of Editor and Reviewer.
     */
    @Override public void j5(int realmId) {
        id = realmId;
    }

    @Override public String D3() {
        return name;
    }

    @Override public int y3() {
        return id;
    }
}

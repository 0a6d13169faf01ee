/*
 * Stores an editor's String id and name for Article, set and read through the four methods
 * overriding n3_2.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n3_2;

public class Editor extends RealmObject implements n3_2 {
    @Expose @SerializedName("id")      private String id;
    @Expose @SerializedName("name")    private String name;

    public Editor() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * F3 writes id, and t2 reads it.
     */
    @Override public void F3(String pLabel) {
        this.id = pLabel;
    }

    /**
     * b2 writes name, and j4 reads it.
     */
    @Override public void b2(String pDescription) {
        this.name = pDescription;
    }

    @Override public String j4() {
        return name;
    }

    @Override public String t2() {
        return id;
    }
}

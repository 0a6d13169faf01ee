/*
 * Holds a reviewer's String id and name for Article, through two setters and two getters
 * overriding j4_2.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j4_2;

public class Reviewer extends RealmObject implements j4_2 {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    public Reviewer() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * K1 writes name, and P1 reads it.
     */
    @Override
    public void K1(String realmName) {
        name = realmName;
    }

    /**
     * O2 writes id, and s1 reads it.
     */
    @Override
    public void O2(String realmId) {
        id = realmId;
    }

    @Override
    public String P1() {
        return name;
    }

    @Override
    public String s1() {
        return id;
    }
}

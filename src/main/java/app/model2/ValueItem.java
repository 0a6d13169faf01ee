/*
 * Holds a float value, a title and a RealmList of string keys from JSON. It has one setter and one
 * getter per field overriding d4_2, and getValue is the only public getter.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.d4_2;
import io.realm.internal.RealmObjectProxy;

public class ValueItem extends RealmObject implements d4_2 {
    /**
     * A primitive float, so a missing "value" key reads as 0.0 through U4 and getValue.
     */
    @Expose @SerializedName("value") private float value;
    @Expose @SerializedName("title") private String title;
    @Expose @SerializedName("keys")  private RealmList<String> keys;

    public ValueItem() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Reads through U4, the same accessor a Realm proxy overrides.
     */
    public float getValue() {
        return U4();
    }

    @Override public float U4() {
        return value;
    }

    @Override public void Z1(float realmValue) {
        value = realmValue;
    }

    @Override public void b(String realmTitle) {
        title = realmTitle;
    }

    @Override public String a() {
        return title;
    }

    /**
     * b1 replaces the keys list whole with a raw RealmList.
     */
    @Override
    public void b1(RealmList realmKeys) {
        keys = realmKeys;
    }

    /**
     * c1 returns the keys list itself, not a copy.
     */
    @Override
    public RealmList c1() {
        return keys;
    }
}

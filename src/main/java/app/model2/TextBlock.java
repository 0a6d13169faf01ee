/*
 * Wraps one RealmList of strings read from the JSON key "text". It is replaced through t and read
 * through k, which override p4_2.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p4_2;

public class TextBlock extends RealmObject implements p4_2 {
    @Expose @SerializedName("text")  private RealmList<String> text;

    public TextBlock() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * t swaps in the given raw list whole, whatever its parameter is named.
     */
    @Override
    public void t(RealmList pTags) {
        text = pTags;
    }

    /**
     * Returns the stored list itself, so edits made through it reach this object.
     */
    @Override
    public RealmList k() {
        return text;
    }


}

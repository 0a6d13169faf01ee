/*
 * Carries only the card type string read from a poll's "conf" key, through e0 and n0 overriding
 * t3_2.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.t3_2;

public class PollConfig extends RealmObject implements t3_2 {
    @Expose @SerializedName("cardtype") private String cardType;

    public PollConfig() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override public String e0() {
        return cardType;
    }

    /**
     * n0 overwrites cardType with any value, including null.
     */
    @Override public void n0(String realmCardType) {
        cardType = realmCardType;
    }
}

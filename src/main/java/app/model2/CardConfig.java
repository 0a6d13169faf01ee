/*
 * Holds the card settings that Article reads from its "conf" key. There are four string fields and
 * one boolean, each with a setter and getter overriding l3_2. The public getters are thin aliases
 * over those getters, and pairs of them return the same value.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l3_2;

public class CardConfig extends RealmObject implements l3_2 {
    @Expose @SerializedName("cardtype") private String cardType;
    @Expose @SerializedName("link") private String link;
    /**
     * A primitive boolean, so a missing "hideMedia" key reads as false through L1.
     */
    @Expose @SerializedName("hideMedia") private boolean hideMedia;
    @Expose @SerializedName("text") private String text;
    @Expose @SerializedName("type") private String type;

    public CardConfig() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public String getText() {
        return x0();
    }

    public String getLink() {
        return X2();
    }

    public String getCardType() {
        return e0();
    }

    public String getType() {
        return R0();
    }

    /**
     * Returns cardType, the same value as getCardType.
     */
    public String getKind() {
        return e0();
    }

    /**
     * Returns the type field, the same value as getType.
     */
    public String getNetwork() {
        return R0();
    }

    /**
     * Returns text, the same value as getText.
     */
    public String getHtml() {
        return x0();
    }

    /**
     * Returns link, the same value as getLink.
     */
    public String getUrl() {
        return X2();
    }

    @Override public void W2(String realmText) {
        text = realmText;
    }

    @Override public void C1(String realmLink) {
        link = realmLink;
    }

    @Override public void n0(String realmCardType) {
        cardType = realmCardType;
    }

    @Override public void y2(String realmType) {
        type = realmType;
    }

    @Override public String x0() {
        return text;
    }

    @Override public String X2() {
        return link;
    }

    @Override public String e0() {
        return cardType;
    }

    @Override public String R0() {
        return type;
    }

    @Override public void K0(boolean realmHideMedia) {
        hideMedia = realmHideMedia;
    }

    @Override public boolean L1() {
        return hideMedia;
    }
}

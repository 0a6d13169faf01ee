/*
 * Represents one option in a poll's "options" list, holding strings for its labels and score, an
 * int choice, and an optional MediaItem event. Each field has one setter and one getter among the
 * methods overriding x3_2, and four public getters route through them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.x3_2;

public class Choice extends RealmObject implements x3_2 {
    @Expose @SerializedName("title")       private String title;
    /**
     * Here id is a String, while Poll ids are ints.
     */
    @Expose @SerializedName("id")          private String id;
    @Expose @SerializedName("choice")      private int choice;
    @Expose @SerializedName("subtitle")    private String subtitle;
    /**
     * The score is kept as the raw JSON string, with no numeric parsing.
     */
    @Expose @SerializedName("score")       private String score;
    @Expose @SerializedName("auxText")     private String auxText;
    @Expose @SerializedName("event")       private MediaItem event;

    public Choice() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public String getAuxText() {
        return d4();
    }

    public int getChoice() {
        return v5();
    }

    public MediaItem getEvent() {
        return J1();
    }

    public String getTitle() {
        return a();
    }

    /**
     * Whatever the parameter is called, C4 writes the id field.
     */
    @Override public void C4(String pFirstName) {
        id = pFirstName;
    }

    @Override public MediaItem J1() {
        return event;
    }

    /**
     * M4 writes auxText.
     */
    @Override public void M4(String pLastName) {
        auxText = pLastName;
    }

    /**
     * S writes subtitle, and Y reads it back.
     */
    @Override public void S(String pContactEmail) {
        subtitle = pContactEmail;
    }

    @Override public String Y() {
        return subtitle;
    }

    @Override public void Z4(MediaItem pAddress) {
        event = pAddress;
    }

    @Override public String a() {
        return title;
    }

    /**
     * b writes title.
     */
    @Override public void b(String pUserId) {
        title = pUserId;
    }

    @Override public String d4() {
        return auxText;
    }

    /**
     * i0 writes score.
     */
    @Override public void i0(String pNickname) {
        score = pNickname;
    }

    /**
     * s2 writes the int choice field.
     */
    @Override public void s2(int pAge) {
        choice = pAge;
    }

    @Override public String u0() {
        return score;
    }

    @Override public int v5() {
        return choice;
    }

    @Override public String y0() {
        return id;
    }

}

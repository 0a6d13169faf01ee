/*
 * Holds a single title string for a poll's "pollResults" entry; getTitle reads it through a.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.b4_2;
import io.realm.internal.RealmObjectProxy;

public class PollResult extends RealmObject implements b4_2 {
    @Expose @SerializedName("title") private String title;

    public PollResult() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public String getTitle() {
        return a();
    }

    /**
     * b writes the title, and a returns it unchanged.
     */
    @Override public void b(String realmTitle) {
        title = realmTitle;
    }

    @Override public String a() {
        return title;
    }
}

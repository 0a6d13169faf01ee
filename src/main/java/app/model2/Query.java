/*
 * Stores a search entry with a count, a query string from the JSON key "q" and a simpleQuery
 * string, using three getters and three setters overriding r3_2.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.r3_2;

public class Query extends RealmObject implements r3_2 {
    /**
     * A primitive int, so a missing "count" key leaves 0.
     */
    @Expose @SerializedName("count")        private int count;
    @Expose @SerializedName("q")            private String query;
    @Expose @SerializedName("simpleQuery")  private String simpleQuery;

    public Query() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    @Override public String Q2() {
        return query;
    }

    /**
     * V3 writes count, and i4 reads it.
     */
    @Override public void V3(int pScore) {
        this.count = pScore;
    }

    @Override public String X3() {
        return simpleQuery;
    }

    @Override public int i4() {
        return count;
    }

    /**
     * t1 writes query, the "q" value, and Q2 reads it.
     */
    @Override public void t1(String pLabel) {
        this.query = pLabel;
    }

    /**
     * z2 writes simpleQuery, and X3 reads it.
     */
    @Override public void z2(String pNote) {
        this.simpleQuery = pNote;
    }
}

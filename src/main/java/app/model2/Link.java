/*
 * Holds a title and a URL read from JSON, used as a Poll's link. It has one setter and one getter
 * per field, plus public getters that call them.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.p3_2;

public class Link extends RealmObject implements p3_2 {
    @Expose @SerializedName("title") private String title;
    @Expose @SerializedName("url") private String url;

    public Link() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public String getTitle() {
        return a();
    }

    public String getUrl() {
        return e();
    }

    /**
     * b writes title, and a reads it.
     */
    @Override public void b(String pValue) {
        title = pValue;
    }

    /**
     * h writes url, and e reads it.
     */
    @Override public void h(String pKey) {
        url = pKey;
    }

    @Override public String a() {
        return title;
    }

    @Override public String e() {
        return url;
    }
}

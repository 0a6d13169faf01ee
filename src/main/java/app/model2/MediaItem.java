/*
 * Holds a media entry with thumb, title, url and subtitle strings, used as a Choice's event. The
 * public getters are aliases over the overridden accessors: each one returns the thumb, title or
 * URL, and nothing is computed.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v3_2;

public class MediaItem extends RealmObject implements v3_2 {
    @Expose @SerializedName("thumb")    private String thumb;
    @Expose @SerializedName("title")    private String title;
    @Expose @SerializedName("url")      private String url;
    @Expose @SerializedName("subtitle") private String subtitle;

    public MediaItem() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    public String getThumb() {
        return E();
    }

    public String getTitle() {
        return a();
    }

    public String getUrl() {
        return e();
    }

    /**
     * Returns the url field, the same as getUrl.
     */
    public String getEvent() {
        return e();
    }

    /**
     * Returns the title field as a String, the same as getTitle; it is unrelated to Choice's int
     * choice.
     */
    public String getChoice() {
        return a();
    }

    /**
     * Returns the thumb field, the same as getThumb.
     */
    public String getAuxText() {
        return E();
    }

    @Override public void u(String realmThumb) {
        thumb = realmThumb;
    }

    /**
     * subtitle has a setter S and a getter Y but no public getter.
     */
    @Override public void S(String realmSubtitle) {
        subtitle = realmSubtitle;
    }

    @Override public String Y() {
        return subtitle;
    }

    @Override public String a() {
        return title;
    }

    @Override public void b(String realmTitle) {
        title = realmTitle;
    }

    @Override public String e() {
        return url;
    }

    @Override public void h(String realmUrl) {
        url = realmUrl;
    }

    @Override public String E() {
        return thumb;
    }
}

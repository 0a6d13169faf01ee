/*
 * Stores a story source with a title, a link and a long id read from JSON, through methods
 * overriding n4_2.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.n4_2;

public class Source extends RealmObject implements n4_2 {
    @Expose @SerializedName("storyTitle")    private String storyTitle;
    @Expose @SerializedName("storyLink")    private String storyLink;
    /**
     * A primitive long, so a missing "id" key leaves 0.
     */
    @Expose @SerializedName("id")            private long id;

    public Source() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * G returns storyTitle, and P writes it.
     */
    @Override
    public String G() {
        return storyTitle;
    }

    @Override
    public void P(String pKey) {
        storyTitle = pKey;
    }


    /**
     * P3 writes the long id, and B returns it.
     */
    @Override
    public void P3(long pCount) {
        id = pCount;
    }

    @Override
    public long B() {
        return id;
    }

    /**
     * R4 writes storyLink, and W3 reads it.
     */
    @Override
    public void R4(String pValue) {
        storyLink = pValue;
    }

    @Override
    public String W3() {
        return storyLink;
    }
}

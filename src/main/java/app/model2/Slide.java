/*
 * Holds one slide in an article's slides list, with title, caption, thumb, img, icon and ximg
 * strings. Each has a setter and getter overriding l4_2. Public getters exist only for ximg and
 * img, and they go through L3 and y1.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l4_2;

public class Slide extends RealmObject implements l4_2 {
    @Expose @SerializedName("title") private String title;
    @Expose @SerializedName("caption") private String caption;
    @Expose @SerializedName("thumb") private String thumb;
    @Expose @SerializedName("img") private String img;
    @Expose @SerializedName("icon") private String icon;
    @Expose @SerializedName("ximg") private String ximg;

    public Slide() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Returns ximg via L3.
     */
    public String getXimg() {
        return L3();
    }

    /**
     * Returns img via y1.
     */
    public String getImg() {
        return y1();
    }


    /**
     * A0 writes thumb, and z0 reads it.
     */
    @Override
    public void A0(String realmThumb) {
        thumb = realmThumb;
    }

    @Override public String A2() {
        return icon;
    }

    /**
     * B5 writes icon, and A2 reads it.
     */
    @Override
    public void B5(String realmIcon) {
        icon = realmIcon;
    }

    @Override
    public String C() {
        return caption;
    }

    /**
     * E3 writes ximg, the value getXimg returns.
     */
    @Override
    public void E3(String realmXimg) {
        ximg = realmXimg;
    }

    @Override
    public String L3() {
        return ximg;
    }

    @Override
    public String a() {
        return title;
    }

    @Override
    public void b(String realmTitle) {
        title = realmTitle;
    }

    /**
     * u3 writes img, the value getImg returns.
     */
    @Override
    public void u3(String realmImg) {
        img = realmImg;
    }

    @Override
    public String y1() {
        return img;
    }

    /**
     * z writes caption, and C reads it.
     */
    @Override
    public void z(String realmCaption) {
        caption = realmCaption;
    }

    @Override
    public String z0() {
        return thumb;
    }
}

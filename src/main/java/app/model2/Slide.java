package app.model2;

import annotations.FieldName;
import annotations.ModelAnnotation;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.l4_2;

/**
 * img, ximg, thumb and icon are separate Strings; only img and ximg have public getters.
 */
public class Slide extends RealmObject implements l4_2 {
    @ModelAnnotation @FieldName("title") private String title;
    @ModelAnnotation @FieldName("caption") private String caption;
    @ModelAnnotation @FieldName("thumb") private String thumb;
    @ModelAnnotation @FieldName("img") private String img;
    @ModelAnnotation @FieldName("icon") private String icon;
    @ModelAnnotation @FieldName("ximg") private String ximg;

    public Slide() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Reads through L3 so that a managed proxy returns the stored ximg.
     */
    public String getXimg() {
        return L3();
    }

    public String getImg() {
        return y1();
    }


    /**
     * A0 stores thumb and z0 returns it; B5 and A2 do the same for icon.
     */
    @Override
    public void A0(String realmThumb) {
        thumb = realmThumb;
    }

    @Override public String A2() {
        return icon;
    }

    @Override
    public void B5(String realmIcon) {
        icon = realmIcon;
    }

    @Override
    public String C() {
        return caption;
    }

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

    @Override
    public void u3(String realmImg) {
        img = realmImg;
    }

    @Override
    public String y1() {
        return img;
    }

    @Override
    public void z(String realmCaption) {
        caption = realmCaption;
    }

    @Override
    public String z0() {
        return thumb;
    }
}

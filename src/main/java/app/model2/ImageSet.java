/*
 * Holds one image record whose string fields Gson fills from the JSON keys named on each field and
 * which Realm can persist. Each field is read and written only through the short-named v4_2
 * methods further down. The public getters call those methods instead of reading fields, so a
 * subclass that overrides them supplies the values.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.v4_2;

public class ImageSet extends RealmObject implements v4_2 {

    @Expose
    @SerializedName("src")
    private String src;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("thumb")
    private String thumb;

    @Expose
    @SerializedName("img")
    private String img;

    @Expose
    @SerializedName("ximg")
    private String ximg;

    @Expose
    @SerializedName("thumbnail")
    private String thumbnail;
    @Expose
    @SerializedName("qparams")
    private String qparams;

    public String getXimg() {
        return R2();
    }

    public String getId() {
        return g3();
    }

    /**
     * Returns the same id as getId, both through g3; there is no separate video id field.
     */
    public String getVideoId() {
        return g3();
    }

    public String getThumbnail() {
        return z0();
    }

    public ImageSet(){
        // Managed proxies need their Realm context set up on creation.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The overrides below are plain one-field accessors. Of the seven fields, only src, thumb, img
     * and qparams lack a public getter, and they are reachable only through u4, W0, m and D5.
     */
    @Override
    public void A0(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    @Override
    public void D2(String qparams) {
        this.qparams = qparams;
    }

    @Override
    public String D5() {
        return qparams;
    }

    @Override
    public void J4(String ximg) {
        this.ximg = ximg;
    }

    @Override
    public String R2() {
        return ximg;
    }

    @Override
    public String W0() {
        return thumb;
    }

    @Override
    public String g3() {
        return id;
    }

    @Override
    public void h3(String id) {
        this.id = id;
    }

    @Override
    public void j(String img) {
        this.img = img;
    }

    @Override
    public String m() {
        return img;
    }

    @Override
    public String u4() {
        return src;
    }

    @Override
    public void w3(String src) {
        this.src = src;
    }

    @Override
    public void x1(String thumb) {
        this.thumb = thumb;
    }

    @Override
    public String z0() {
        return thumbnail;
    }

}

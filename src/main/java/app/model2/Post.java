/*
 * Stores a post read from JSON: an int id and strings for URL, title, text, html, images and tags.
 * Each field has a setter and getter overriding h4_2, and three public getters call those. Unlike
 * Article, text and html are single strings, not lists.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import io.realm.RealmObject;
import io.realm.h4_2;
import io.realm.internal.RealmObjectProxy;

public class Post extends RealmObject implements h4_2 {
    /**
     * A primitive int, so a post without "id" reads as 0 through B and getId.
     */
    @Expose @SerializedName("id")   private int id;
    @Expose @SerializedName("url")  private String url;
    @Expose @SerializedName("title") private String title;
    /**
     * A single string, so k returns a String here, while Article.k returns a RealmList.
     */
    @Expose @SerializedName("text")  private String text;
    @Expose @SerializedName("html") private String html;
    @Expose @SerializedName("img")  private String img;
    @Expose @SerializedName("ximg") private String ximg;
    @Expose @SerializedName("tag")  private String tag;
    @Expose @SerializedName("tagEn") private String tagEn;

    public Post() {
        if(this instanceof RealmObjectProxy) ((RealmObjectProxy)this).realm$injectObjectContext();
    }

    /**
     * Reads through m, the same accessor a Realm proxy overrides.
     */
    public String getImg() {
        return m();
    }

    public int getId() {
        return B();
    }

    public String getTitle() {
        return a();
    }

    @Override
    public String A() {
        return ximg;
    }

    /**
     * A5 returns url, and k4 sets it; the names differ from Article's e and h.
     */
    @Override
    public String A5() {
        return url;
    }

    @Override
    public int B() {
        return id;
    }

    @Override
    public void M(int realmId) {
        id = realmId;
    }

    /**
     * U3 writes html, and w reads it.
     */
    @Override
    public void U3(String realmHtml) {
        html = realmHtml;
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
    public String c() {
        return tag;
    }

    @Override
    public void d(String realmTag) {
        tag = realmTag;
    }

    @Override
    public String g() {
        return tagEn;
    }

    @Override
    public void j(String realmImg) {
        img = realmImg;
    }

    /**
     * k returns the text string, and v0 writes it.
     */
    @Override
    public String k() {
        return text;
    }

    @Override
    public void k4(String realmUrl) {
        url = realmUrl;
    }

    @Override
    public void l(String realmTagEn) {
        tagEn = realmTagEn;
    }

    @Override
    public String m() {
        return img;
    }

    /**
     * v0 overwrites the whole text with the given string.
     */
    @Override
    public void v0(String realmText) {
        this.text = realmText;
    }

    @Override
    public String w() {
        return html;
    }

    @Override
    public void y(String realmXimg) {
        ximg = realmXimg;
    }

}

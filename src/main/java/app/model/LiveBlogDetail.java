/*
 * Gson fills the exposed fields from a live blog's JSON, and Realm keeps one record per
 * parentLiveBlogId. Callers read the title, the description, the parent id and the list of post
 * items through the getters.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import liveblog.LiveBlogPostItem;

/**
 * A live blog's content, kept under the id of the blog it belongs to (parentLiveBlogId).
 */
public class LiveBlogDetail extends RealmObject {

    /**
     * sport, image and link are filled and stored but have no getter in this class.
     */
    @Expose
    @SerializedName("sport")
    private String sport;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("items")
    private RealmList<LiveBlogPostItem> items;

    @Expose
    @SerializedName("image")
    private String image;

    @Expose
    @SerializedName("link")
    private String link;

    /**
     * As the primary key, parentLiveBlogId can't be shared by two stored details, so each blog has
     * at most one detail record.
     */
    @PrimaryKey
    @Expose
    @SerializedName("parentLiveBlogId")
    private String parentLiveBlogId;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getParentLiveBlogId() {
        return parentLiveBlogId;
    }

    public RealmList<LiveBlogPostItem> getItems() {
        return items;
    }
}

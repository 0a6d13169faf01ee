/*
 * A post Realm can store, with four string fields Gson maps from JSON keys of the same names:
 * title, text, timestamp and author, each read through a getter. Nothing here sets them after
 * parsing.
 */
package liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * One post of a live blog, an element of LiveBlogDetail.items.
 */
public class LiveBlogPostItem extends RealmObject {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("text")
    private String text;

    /**
     * Kept as the raw string from the reply; LiveBlogFragment formats it for display.
     */
    @Expose
    @SerializedName("timestamp")
    private String timestamp;

    @Expose
    @SerializedName("author")
    private String author;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getAuthor() {
        return author;
    }
}

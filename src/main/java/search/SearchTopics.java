/*
 * Gson fills the search topics block's items array with Post objects. The list stays null when the
 * key is absent.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model2.Post;
import io.realm.RealmList;

/**
 * The topics a search found.
 */
public class SearchTopics {

    @Expose
    @SerializedName("items")
    private RealmList<Post> items;

    public RealmList<Post> getItems() {
        return items;
    }
}

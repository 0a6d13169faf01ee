/*
 * Gson fills the search news block's items array with articles. The list stays null when the key
 * is absent.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.Article;
import io.realm.RealmList;

/**
 * The articles a search found.
 */
public class SearchNews {

    @Expose
    @SerializedName("items")
    private RealmList<Article> items;

    public RealmList<Article> getItems() {
        return items;
    }
}

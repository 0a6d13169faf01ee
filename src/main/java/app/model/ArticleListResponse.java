/*
 * Holds an article-list response: Gson fills articles from the array under the JSON key "data",
 * and getArticles returns null when that key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import response.BaseResponse;
import io.realm.RealmList;

public class ArticleListResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private RealmList<Article> articles;

    public RealmList<Article> getArticles() {
        return articles;
    }
}

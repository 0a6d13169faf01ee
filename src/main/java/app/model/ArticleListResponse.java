package app.model;

import app.annotation.FieldName;
import app.annotation.ModelAnnotation;
import app.response.BaseResponse;
import io.realm.RealmList;

public class ArticleListResponse extends BaseResponse {
    @ModelAnnotation
    @FieldName("data")
    private RealmList<Article> articles;

    /**
     * Returns the held list itself, not a copy. It is null until something assigns it.
     */
    public RealmList<Article> getArticles() {
        return articles;
    }
}

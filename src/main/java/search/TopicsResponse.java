/*
 * Reply wrapper whose data object Gson reads into Data: the articles list and the topic as a Post,
 * beside the error inherited from BaseResponse. The topic uses the same Post type that
 * SearchTopics lists.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.Article;
import app.model2.Post;
import io.realm.RealmList;
import response.BaseResponse;

/**
 * The topics endpoint's reply: a page of a topic's articles, and the topic.
 */
public class TopicsResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * Static, so a Data instance needs no enclosing TopicsResponse. Both of its fields stay null
     * when their keys are missing.
     */
    public static class Data {

        @Expose
        @SerializedName("articles")
        private RealmList<Article> articles;

        @Expose
        @SerializedName("topic")
        private Post topic;

        public RealmList<Article> getArticles() {
            return articles;
        }

        public Post getTopic() {
            return topic;
        }
    }
}

/*
 * Gson maps the searchNews and searchTopics objects into separate holders, each wrapping an items
 * list. Either holder stays null when its key is missing, so check each before reading its items.
 */
package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Search results: matching articles and matching topics.
 */
public class SearchResults {

    @Expose
    @SerializedName("searchNews")
    private SearchNews searchNews;

    @Expose
    @SerializedName("searchTopics")
    private SearchTopics searchTopics;

    public SearchNews getNews() {
        return searchNews;
    }

    public SearchTopics getTopics() {
        return searchTopics;
    }
}

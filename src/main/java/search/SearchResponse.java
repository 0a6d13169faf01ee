package search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import response.BaseResponse;

/**
 * The search endpoint's reply: the articles and the topics that match a query.
 */
public class SearchResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private SearchResults data;

    public SearchResults getData() {
        return data;
    }
}

/*
 * Gson reads the status string and the items array of visual stories, the same ElectionItem type
 * FeedAdapter shows, beside the error inherited from BaseResponse. Both fields stay null when
 * their keys are absent.
 */
package visualstory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import election.ElectionItem;
import io.realm.RealmList;
import response.BaseResponse;

/**
 * The visual stories list.
 */
public class VisualStoriesResponse extends BaseResponse {

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("items")
    private RealmList<ElectionItem> items;

    public String getStatus() {
        return status;
    }

    public RealmList<ElectionItem> getItems() {
        return items;
    }
}

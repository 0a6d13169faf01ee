/*
 * Holds a story-list response: Gson fills stories from the array under "data", and getStories
 * returns null when that key is missing.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import response.BaseResponse;
import io.realm.RealmList;

public class StoryListResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private RealmList<Story> stories;

    public RealmList<Story> getStories() {
        return stories;
    }
}

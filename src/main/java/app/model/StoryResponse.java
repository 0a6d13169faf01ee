/*
 * Holds a single-story response: Gson fills story from the object under "data", which stays null
 * when that key is absent.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;
import response.BaseResponse;

public class StoryResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private Story story;

    public Story getStory() {
        return story;
    }
}

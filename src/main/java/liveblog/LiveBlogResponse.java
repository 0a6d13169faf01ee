package liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.LiveBlogDetail;
import response.BaseResponse;

/**
 * The widgets endpoint's reply for one live blog: its content.
 */
public class LiveBlogResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private LiveBlogDetail data;

    public LiveBlogDetail getData() {
        return data;
    }
}

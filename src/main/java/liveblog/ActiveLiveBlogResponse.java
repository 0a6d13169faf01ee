/*
 * Gson reads the reply's data array into a list of banner items, beside the error field inherited
 * from BaseResponse.
 */
package liveblog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.BannerItem;
import io.realm.RealmList;
import response.BaseResponse;

/**
 * The widgets endpoint's list of active live blogs.
 */
public class ActiveLiveBlogResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private RealmList<BannerItem> liveBlogs;

    /**
     * Returns null when the reply carries no data key.
     */
    public RealmList<BannerItem> getLiveBlogs() {
        return liveBlogs;
    }
}

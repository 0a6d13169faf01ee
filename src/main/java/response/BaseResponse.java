package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** What every backend reply may carry: an error. ApiClient also reads error bodies as this. */
public class BaseResponse {

    @Expose
    @SerializedName("error")
    private ApiError error;

    public ApiError getError() {
        return error;
    }

    public void setError(ApiError error) {
        this.error = error;
    }
}

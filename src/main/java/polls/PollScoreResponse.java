package polls;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import poll.PollCastedData;
import response.BaseResponse;

/**
 * The reply to a poll vote: each choice's share of the votes.
 */
public class PollScoreResponse extends BaseResponse {

    @Expose
    @SerializedName("data")
    private PollCastedData data;

    public PollCastedData getData() {
        return data;
    }
}

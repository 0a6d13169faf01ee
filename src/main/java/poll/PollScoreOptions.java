package poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice's result: its share of the votes in percent.
 */
public class PollScoreOptions {

    @Expose
    @SerializedName("score")
    private String score;

    public String getValue() {
        return score;
    }
}

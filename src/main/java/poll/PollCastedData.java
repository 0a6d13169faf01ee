package poll;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

/**
 * A poll's results after a vote, one entry per choice in the poll's order.
 */
public class PollCastedData {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("options")
    private RealmList<PollScoreOptions> options;

    public RealmList<PollScoreOptions> getScores() {
        return options;
    }
}

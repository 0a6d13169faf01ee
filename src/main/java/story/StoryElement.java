package story;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One slide of a visual story and how long it shows, such as "2500ms" or "4s".
 */
public class StoryElement {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }
}

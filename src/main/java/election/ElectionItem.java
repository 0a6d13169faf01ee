/*
 * Gson fills the exposed fields from a visual story's JSON. Some getters use other names: getUrl
 * returns storyViewUrl, getStory returns conf, and getThumb returns visualStoryThumb.
 */
package election;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import stories.VisualStoriesConf;

/**
 * One visual story: its page, its slides and how they are shown.
 */
public class ElectionItem {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("storyViewUrl")
    private String storyViewUrl;

    @Expose
    @SerializedName("visualStoryThumb")
    private String visualStoryThumb;

    /**
     * slideCount is filled from the JSON, but no getter reads it.
     */
    @Expose
    @SerializedName("slideCount")
    private int slideCount;

    @Expose
    @SerializedName("conf")
    private VisualStoriesConf conf;

    public String getUrl() {
        return storyViewUrl;
    }

    public VisualStoriesConf getStory() {
        return conf;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return visualStoryThumb;
    }
}

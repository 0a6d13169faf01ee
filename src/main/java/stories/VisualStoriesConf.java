/*
 * Gson reads a visual story's elements array into its list of slides, each with a title and a
 * duration string. The list stays null if the key is missing.
 */
package stories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import story.StoryElement;

/**
 * A visual story's slides.
 */
public class VisualStoriesConf {

    @Expose
    @SerializedName("elements")
    private RealmList<StoryElement> elements;

    public RealmList<StoryElement> getElements() {
        return elements;
    }
}

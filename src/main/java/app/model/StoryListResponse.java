package app.model;

import app.annotation.FieldName;
import app.annotation.ModelAnnotation;
import app.response.BaseResponse;
import io.realm.RealmList;

public class StoryListResponse extends BaseResponse {
    @ModelAnnotation
    @FieldName("data")
    private RealmList<Story> stories;

    /**
     * Returns the held list itself, so changes through it reach this response.
     */
    public RealmList<Story> getStories() {
        return stories;
    }
}

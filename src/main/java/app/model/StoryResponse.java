package app.model;

import app.annotation.FieldName;
import app.annotation.ModelAnnotation;
import app.response.BaseResponse;

public class StoryResponse extends BaseResponse {
    @ModelAnnotation
    @FieldName("data")
    private Story story;

    /**
     * Returns the held Story itself, null until something assigns it.
     */
    public Story getStory() {
        return story;
    }
}

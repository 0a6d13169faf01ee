/*
 * Holds the message string Gson reads from a reply's error object. The setter lets code build or
 * change an error without parsing one.
 */
package response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/** The error a backend reply carries. */
public class ApiError {

    @Expose
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

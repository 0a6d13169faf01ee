package history;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.calendar.DateStoryData;
import io.realm.RealmList;
import response.BaseResponse;

/**
 * The dates list of the calendar (events, action dateslist): days with their news, newest first.
 */
public class EventsByDateResponse extends BaseResponse {

    @Expose
    @SerializedName("dates")
    private RealmList<DateStoryData> dates;

    public RealmList<DateStoryData> getDates() {
        return dates;
    }
}

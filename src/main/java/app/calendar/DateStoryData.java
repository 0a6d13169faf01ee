package app.calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import app.model.Article;
import io.realm.RealmList;

/**
 * One day of the calendar: its date (yyyy-MM-dd) and its news.
 */
public class DateStoryData {

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("news")
    private RealmList<Article> news;

    public String getDate() {
        return date;
    }

    public RealmList<Article> getNews() {
        return news;
    }
}

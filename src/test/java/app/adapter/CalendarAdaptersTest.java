/*
 * Robolectric test that builds one day of calendar news from JSON and gives it, with a matching
 * label, to DateAdapter and NewsAdapter. It binds the first row of each and checks the text shown.
 * It then clicks the second headline and the read-all link, and checks the two bundles in the
 * order the clicks happened.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static testkit.Rows.bind;
import static testkit.Rows.context;
import static testkit.Rows.list;
import static testkit.Rows.text;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavex.newsbytes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.calendar.DateStoryData;
import io.realm.RealmList;

/** The calendar's date column and its news grouped by day. */
@RunWith(RobolectricTestRunner.class)
public class CalendarAdaptersTest {

    @Test
    public void daysShowTheirLabelAndHeadlinesAndReportTheTappedDay() {
        List<Object> taps = new ArrayList<>();
        RealmList<String> labels = new RealmList<>();
        labels.add("14th June");
        // One day with two headlines, ids 1 and 2. Its shown label comes from labels, not from its
        // date string 2024-06-14.
        RealmList<DateStoryData> days = list("[{\"date\":\"2024-06-14\",\"news\":[{\"id\":1,\"title\":\"Counting begins\"},{\"id\":2,\"title\":\"Majority crossed\"}]}]", DateStoryData.class);
        DateAdapter dates = new DateAdapter(context(), null);
        dates.setDateLabels(labels);
        NewsAdapter news = new NewsAdapter(context(), null, null, taps::add);
        news.setData(days, labels);

        assertEquals("14th June", text(bind(dates, 0), R.id.tv_date_label).getText().toString());
        View day = bind(news, 0);
        assertEquals("14th June", text(day, R.id.tv_calendar_news_date).getText().toString());
        TextView second = (TextView) ((LinearLayout) day.findViewById(R.id.ll_calendar_headlines)).getChildAt(1);
        assertEquals("Majority crossed", second.getText().toString());

        second.performClick();
        day.findViewById(R.id.tv_read_all).performClick();
        Bundle headline = (Bundle) taps.get(0);
        assertEquals("from_news_click", headline.getString("arg2"));
        // Both taps report the day's date string as arg1, not its display label.
        assertEquals("2024-06-14", headline.getString("arg1"));
        // The clicked headline is the second, with id 2, yet arg3 is 1. So arg3 matches the
        // headline's 0-based position within the day, not its id.
        assertEquals(1, headline.getInt("arg3"));
        Bundle readAll = (Bundle) taps.get(1);
        assertEquals("from_read_all", readAll.getString("arg2"));
        assertEquals("2024-06-14", readAll.getString("arg1"));
    }
}

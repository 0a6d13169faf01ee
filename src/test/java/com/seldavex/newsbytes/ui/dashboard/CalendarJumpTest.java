/*
 * Checks when the dashboard feed starts CalenderBasedUi. 45 stories of one day are stored, and a
 * search story of a later day is put in front of them through onNewIntent. Forty forward taps
 * start nothing; the forty-first starts the calendar on the earlier day's timestamp and sets
 * "first_time_open", and a further tap starts nothing. Back on the first story starts the calendar
 * only once "from_calendar_click" is set. Started activities are read and popped from the
 * dashboard's shadow.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model.Article;
import app.store.StoryRepo;
import app.util.GsonHelper;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.ui.calender.CalenderBasedUi;
import io.realm.RealmList;
import testkit.Device;

/** The feed opens the calendar: paged past 40 stories into an earlier day, once per visit; or back on the first story of a day read from the calendar. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Feed.PHONE)
public class CalendarJumpTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void pagingPast40StoriesIntoAnEarlierDayOpensTheCalendarOnce() {
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        // a searched story of the 14th in front of 45 stored stories of the 10th
        RealmList<Article> stored = new RealmList<>();
        // The epochs count down by one from a fixed value, so story 5000 is the newest of the 45,
        // and all of them share the 10th's timestamp.
        for (int i = 0; i < 45; i++) {
            stored.add(story(5000 + i, "2024-06-10 08:00:00", 1718000000000L - i));
        }
        StoryRepo.saveStoryList(stored);
        // The search story's epoch is above every stored one, which puts it first in the feed.
        dashboard.onNewIntent(new Intent().putExtra("arg2", "Search News")
                .putExtra("arg1", GsonHelper.toJson(story(4999, "2024-06-14 09:30:00", 1718350000000L))));
        // One second of run time lets the new intent reload the feed.
        Device.run(1000);
        // Drops whatever opening the dashboard started, so the null checks below see only what the
        // taps start.
        shadowOf(dashboard).clearNextStartedActivities();
        for (int i = 0; i < 40; i++) {
            Feed.tap(dashboard, true);
        }
        // Forty forward taps have started no activity.
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        Feed.tap(dashboard, true);
        // The forty-first tap starts the calendar, with "arg1" set to the timestamp of the day it
        // paged into.
        Intent calendar = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(CalenderBasedUi.class.getName(), calendar.getComponent().getClassName());
        assertEquals("2024-06-10 08:00:00", calendar.getStringExtra("arg1"));
        assertTrue(PrefsHelper.getBoolean("first_time_open"));
        // The flag set on the first jump stops another tap from opening the calendar again.
        Feed.tap(dashboard, true);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void backOnTheFirstStoryReopensTheCalendarOnlyForADayReadFromIt() {
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        shadowOf(dashboard).clearNextStartedActivities();
        // Without the flag, back on the first story starts nothing.
        Feed.tap(dashboard, false);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
        // as the calendar's "read all" leaves it
        PrefsHelper.putBoolean("from_calendar_click", true);
        Feed.tap(dashboard, false);
        assertEquals(CalenderBasedUi.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    private static Article story(int id, String timestamp, long epoch) {
        // Parses a minimal JSON into an Article with the given id, the title "Story " followed by
        // the id, and the given timestamp and epoch. A tag, an author and an empty video id fill
        // the rest.
        return GsonHelper.fromJsonClass("{\"id\":" + id + ",\"title\":\"Story " + id + "\",\"tag\":\"India\",\"tagEn\":\"India\",\"timestamp\":\""
                + timestamp + "\",\"timestamp_epoch\":" + epoch + ",\"author\":{\"name\":\"A\"},\"video\":{\"id\":\"\"}}", Article.class);
    }
}

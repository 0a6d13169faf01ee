package com.seldavex.newsbytes.ui.calender;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/** The calendar lists days with their news; "read all" loads that day into the feed. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void readAllOfADayLoadsThatDayIntoTheFeed() {
        CalenderBasedUi calendar = Robolectric.buildActivity(CalenderBasedUi.class,
                new Intent().putExtra("arg1", "2024-06-14 09:30:00")).setup().get();
        // the newest day (the first one sent) is left out; the day before lists its three stories
        Device.runUntil(() -> Device.shows(calendar, "India beat Australia by six wickets in T20 opener"));
        assertTrue(Device.shows(calendar, "Chipmaker unveils on-device AI processor"));
        assertFalse(Device.shows(calendar, "Coalition crosses majority mark as counting ends"));

        calendar.findViewById(R.id.tv_read_all).performClick();
        Device.runUntil(calendar::isFinishing);
        DashboardActivity dashboard = Device.next(DashboardActivity.class);
        Device.runUntil(() -> Device.shows(dashboard, "Chipmaker unveils on-device AI processor"));
        assertTrue(PrefsHelper.getBoolean("from_calendar_click"));

    }
}

/*
 * Checks that the dashboard reloads its feed for three kinds of incoming intent: a search result,
 * a topic result and a story picked in CalenderBasedUi. Each intent the shown screen started is
 * read from its Robolectric shadow and handed to the dashboard through onNewIntent. The feed's
 * static fields and the "message" preference are checked afterwards. The helpers search, tap and
 * find click a view located by the text it shows.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.calender.CalenderBasedUi;
import testkit.Device;

/** The feed reopens in the mode its caller asks for: a searched story, a topic, a calendar day's story. */
@RunWith(RobolectricTestRunner.class)
public class EntryModesTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void aSearchedStoryATopicAndACalendarStoryOpenTheirFeeds() {
        DashboardActivity dashboard = Feed.open();
        search(dashboard, "squad", "Women's team names squad for England tour");
        // After the searched story's intent, the feed is centred on story 1013 in a feed of ten,
        // and "message" begins with that story's headline.
        assertEquals(1013, EventDashboardFragment.currentEventId);
        assertEquals(10, EventDashboardFragment.storyAdapter.getCount());
        assertTrue(PrefsHelper.getString("message").startsWith("Women's team names squad for England tour"));

        search(dashboard, "cricket", "Indian Cricket Team");
        // The topic result opens a feed of two; runUntil waits here because the count may settle
        // after the one-second run that ends search.
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 2);

        // A fresh open clears Realm and gives a new dashboard to receive the calendar's intent.
        DashboardActivity again = Dashboard.open(null);
        CalenderBasedUi calendar = Robolectric.buildActivity(CalenderBasedUi.class, new Intent()).setup().get();
        Device.runUntil(() -> Device.shows(calendar, "India beat Australia by six wickets in T20 opener"));
        tap(calendar, "India beat Australia by six wickets in T20 opener");
        // The calendar finishes after the tap, and the intent it started is then passed to the
        // dashboard as a new intent.
        Device.runUntil(calendar::isFinishing);
        again.onNewIntent(shadowOf(calendar).getNextStartedActivity());
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 3);
        // Story 1004 lands at pager item 1 of the three-story feed, not at item 0.
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(1004, EventDashboardFragment.currentEventId);
        assertTrue(PrefsHelper.getString("message").startsWith("India beat Australia by six wickets in T20 opener"));
    }

    /** Searches from the menu panel, taps the result and delivers the feed it opens. */
    private static void search(DashboardActivity dashboard, String query, String result) {
        // A 500 ms run follows each click so the menu and search panels are open before the next
        // click.
        dashboard.findViewById(R.id.iv_menu).performClick();
        Device.run(500);
        dashboard.findViewById(R.id.rl_search_container).performClick();
        Device.run(500);
        ((SearchView) dashboard.findViewById(R.id.sv_search_view)).setQuery(query, true);
        Device.runUntil(() -> Device.shows(dashboard, result));
        tap(dashboard, result);
        // The result's started intent goes back to this same dashboard, as a singleTop activity
        // would receive it.
        dashboard.onNewIntent(shadowOf(dashboard).getNextStartedActivity());
        Device.run(1000);
    }

    /** Clicks the nearest clickable view around the shown text. */
    private static void tap(Activity screen, String text) {
        // find returns the first leaf whose content shows the text, and the loop climbs parents to
        // the nearest view with a click listener; if find returns null, the loop throws a
        // NullPointerException.
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // Only leaves are matched; groups are searched depth-first in child order, so the first
        // match wins and a ViewGroup itself is never returned.
        if (!(view instanceof ViewGroup)) {
            return Device.shows(view, text) ? view : null;
        }
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

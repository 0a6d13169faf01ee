/*
 * Runs the dashboard feed in the phone configuration and steps virtual time with Device.run to
 * check the automatic advance. At 10 s the first story is still up and its countdown reads about
 * 15. At 26 s in total the pager is on story 1. Holding the touch view through 40 s keeps the
 * page, releasing it lets the feed move on, and Feed.tap steps back or forward by one.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** The feed moves on every 25 s with a countdown; holding pauses it, taps step back and forward. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Feed.PHONE)
public class AutoAdvanceTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void storiesAdvanceEvery25sUnlessHeldAndTapsStep() {
        // Marks the tutorial layer as dismissed, so the story timer runs.
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        Device.run(10000);
        assertEquals(0, EventDashboardFragment.storyPager.getCurrentItem());
        String countdown = ((TextView) Feed.card().findViewById(R.id.tv_next_story_timer)).getText().toString();
        // At 10 s of 25 about 15 s remain, and the range 14 to 16 allows for where the tick falls.
        assertTrue(countdown, countdown.matches("Next story in 1[4-6]"));
        // the countdown's bar shows above the "swipe up" strip, not under it
        int[] bar = new int[2], strip = new int[2];
        Feed.card().findViewById(R.id.pb_progress_bar_story).getLocationOnScreen(bar);
        dashboard.findViewById(R.id.rl_bottom_sheet_container).getLocationOnScreen(strip);
        // The bottom of the bar (its screen y plus its height) must not pass the top of the strip.
        assertTrue(bar[1] + " / " + strip[1], bar[1] + Feed.card().findViewById(R.id.pb_progress_bar_story).getHeight() <= strip[1]);
        // 10 s plus 16 s makes 26 s, which passes the 25 s mark once.
        Device.run(16000);
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());

        // a held finger keeps the story on screen
        android.view.View hold = dashboard.findViewById(R.id.view_touch_hold);
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 600, 1200, 0));
        // Even held for more than a full period, the page stays at 1.
        Device.run(40000);
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
        hold.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 600, 1200, 0));
        // After release, 26 s moves the feed exactly one story on, to 2.
        Device.run(26000);
        assertEquals(2, EventDashboardFragment.storyPager.getCurrentItem());

        Feed.tap(dashboard, false);
        // Back from 2 gives 1, and the two forward taps below then give 3.
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
        Feed.tap(dashboard, true);
        Feed.tap(dashboard, true);
        assertEquals(3, EventDashboardFragment.storyPager.getCurrentItem());
    }
}

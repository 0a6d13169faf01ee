/*
 * Drives two visits to the dashboard with taps and checks two cue views, the pager position and a
 * stored preference. On the first visit, a tap takes the tutorial layer away. The feed then
 * advances once by itself, and two more taps reach the fourth story, where the explore cue shows.
 * The second visit is opened after the first without clearing preferences, since Dashboard.open
 * only empties Realm, so it must show neither cue.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** First-run cues: the tap tutorial holds the feed until tapped away, the explore cue shows at the 4th story; each once. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Feed.PHONE)
public class CuesTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void eachCueShowsOnce() {
        DashboardActivity dashboard = Dashboard.open(null);
        View tutorial = dashboard.findViewById(R.id.ll_tutorial_layer);
        View explore = dashboard.findViewById(R.id.ll_cues_explo_container);
        assertEquals(View.VISIBLE, tutorial.getVisibility());
        // The feed has not moved after 26000 ms, longer than the 25000 ms that later advances it
        // once, because the tutorial layer holds it.
        Device.run(26000);
        assertEquals(0, EventDashboardFragment.storyPager.getCurrentItem());

        // the first tap only takes the tutorial away and starts the countdown
        Feed.tap(dashboard, true);
        assertEquals(View.GONE, tutorial.getVisibility());
        assertEquals(0, EventDashboardFragment.storyPager.getCurrentItem());
        Device.run(25000);
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
        Feed.tap(dashboard, true);
        Feed.tap(dashboard, true);
        // Item 1 after the automatic advance plus two taps gives item 3, the fourth story, where
        // the explore cue appears.
        assertEquals(3, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(View.VISIBLE, explore.getVisibility());
        Feed.tap(dashboard, true);
        assertEquals(View.GONE, explore.getVisibility());

        // next visit: neither shows again
        DashboardActivity again = Dashboard.open(null);
        assertEquals(View.GONE, again.findViewById(R.id.ll_tutorial_layer).getVisibility());
        Feed.tap(again, true);
        Feed.tap(again, true);
        Feed.tap(again, true);
        assertEquals(3, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(View.GONE, again.findViewById(R.id.ll_cues_explo_container).getVisibility());
        // This is the same flag the other dashboard tests set before opening to skip the tutorial.
        assertTrue(PrefsHelper.getBoolean("isLayerClicked"));
    }
}

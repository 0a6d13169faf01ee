package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.store.StoryRepo;
import app.util.PrefsHelper;
import testkit.Device;

/** The feed's paging and refresh: older stories load behind the one on screen; a pull goes back to the newest. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Feed.PHONE)
public class FeedPagingTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void olderStoriesLoadNearTheEndAndAPullRefreshes() {
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        for (int i = 0; i < 7; i++) {
            Feed.tap(dashboard, true);
        }
        // the second-last story asks for older ones: the store and the pager take them, the story stays
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 13);
        assertEquals(13, StoryRepo.getRelatedStories().size());
        assertEquals(7, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(1008, EventDashboardFragment.currentEventId);

        Dashboard.feed(dashboard).onRefresh();
        Device.runUntil(() -> EventDashboardFragment.storyPager.getCurrentItem() == 0);
        assertEquals(1001, EventDashboardFragment.currentEventId);
        assertEquals(false, EventDashboardFragment.swipeRefresh.isRefreshing());
    }
}

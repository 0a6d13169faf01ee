package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.util.PrefsHelper;
import testkit.Device;

/** A category picked in the menu restarts the feed on its stories; its rules: "latest", running out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = Feed.PHONE)
public class CategoryFeedTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void aPickedCategoryRestartsTheFeedOnItsStories() {
        DashboardActivity dashboard = Feed.open();
        Feed.tap(dashboard, true);
        Feed.tap(dashboard, true);
        Feed.tap(dashboard, true);
        Feed.pick(dashboard, "Sports");
        assertEquals("sports", PrefsHelper.getString("clicked_category"));
        assertEquals(3, EventDashboardFragment.storyAdapter.getCount());
        assertEquals(0, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(1004, EventDashboardFragment.currentEventId);
        // it advances on its own stories only, not where the feed it replaced had got to
        Device.run(26000);
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(1009, EventDashboardFragment.currentEventId);
        // a pull reloads the category's newest
        Dashboard.feed(dashboard).onRefresh();
        Device.runUntil(() -> EventDashboardFragment.storyPager.getCurrentItem() == 0);
        assertEquals(1004, EventDashboardFragment.currentEventId);
        assertEquals("sports", PrefsHelper.getString("clicked_category"));
    }

    @Test
    public void latestIsTheMainFeedRefreshed() {
        DashboardActivity dashboard = Feed.open();
        Feed.pick(dashboard, "Latest");
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 9);
        assertEquals("", PrefsHelper.getString("clicked_category"));
        assertEquals(1001, EventDashboardFragment.currentEventId);
    }

    @Test
    public void whenTheCategoryRunsOutTheMainFeedFollowsItAndPagesOn() {
        DashboardActivity dashboard = Feed.open();
        for (int i = 0; i < 12; i++) {
            Feed.tap(dashboard, true);
            Device.runUntil(() -> !PrefsHelper.getBoolean("load_by_timestamp"));
        }
        Feed.pick(dashboard, "Technology");
        for (int i = 0; i < 4; i++) {
            Feed.tap(dashboard, true);
        }
        // the last of its five asks for older technology stories: there are none, so the stored feed follows
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 18);
        assertEquals("", PrefsHelper.getString("clicked_category"));
        assertEquals(1015, EventDashboardFragment.currentEventId);
        for (int i = 0; i < 12; i++) {
            Feed.tap(dashboard, true);
            Device.runUntil(() -> !PrefsHelper.getBoolean("load_by_timestamp"));
        }
        // the main feed's next page (the stored feed) keeps the story on screen
        assertEquals(1013, EventDashboardFragment.currentEventId);
        assertEquals(11, EventDashboardFragment.storyPager.getCurrentItem());
        assertEquals(13, EventDashboardFragment.storyAdapter.getCount());
    }
}

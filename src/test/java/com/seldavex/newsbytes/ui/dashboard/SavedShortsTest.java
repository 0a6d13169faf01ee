package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.store.BookmarkRepo;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** Saved shorts: the bookmarked stories as a feed from the profile panel, then the end screen's "Go home". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xxhdpi") // tall enough in pixels for the feed's tap band (700 px down to above the strip)
public class SavedShortsTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Before
    public void tutorialSeen() {
        // a returning user has tapped the tutorial layer away, so taps page the feed
        PrefsHelper.putBoolean("isLayerClicked", true);
    }

    /** A tap on the right of the story: the next story. */
    private static void tapForward(DashboardActivity dashboard) {
        long t = SystemClock.uptimeMillis();
        dashboard.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 800, 900, 0));
        dashboard.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 800, 900, 0));
        Device.run(500);
    }

    private static void bookmarkTheStoryOnScreen(int bookmarks) {
        Device.runUntil(() -> EventDashboardFragment.findCurrentStoryView(EventDashboardFragment.storyPager) != null);
        EventDashboardFragment.findCurrentStoryView(EventDashboardFragment.storyPager).findViewById(R.id.iv_bookmark).performClick();
        Device.runUntil(() -> BookmarkRepo.getBookmarks().size() == bookmarks);
    }

    private static void openSavedShorts(DashboardActivity dashboard) {
        dashboard.findViewById(R.id.iv_menu).performClick();
        dashboard.findViewById(R.id.iv_share).performClick(); // the profile icon while the menu is up
        dashboard.findViewById(R.id.rl_saved_shorts_container).performClick();
    }

    @Test
    public void theBookmarkedStoriesPlayThenGoHomeReturnsToTheFeed() {
        DashboardActivity dashboard = Dashboard.open(null);
        bookmarkTheStoryOnScreen(1);
        tapForward(dashboard);
        bookmarkTheStoryOnScreen(2);
        openSavedShorts(dashboard);

        DashboardActivity saved = Device.next(DashboardActivity.class);
        Device.runUntil(() -> Device.shows(saved, "Coalition crosses majority mark as counting ends"));
        assertEquals(2, EventDashboardFragment.storyAdapter.getCount());
        tapForward(saved);
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
        assertNull(saved.getSupportFragmentManager().findFragmentByTag("end story event"));
        tapForward(saved); // past the last one
        Device.runUntil(() -> Device.shows(saved, "Go home"));

        saved.findViewById(R.id.btn_go_home).performClick();
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 9); // the main feed again
        assertFalse(PrefsHelper.getBoolean("show_end_story"));
    }

    @Test
    public void withoutBookmarksItOnlySaysSo() {
        DashboardActivity dashboard = Dashboard.open(null);
        openSavedShorts(dashboard);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_bookmarks_found), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}

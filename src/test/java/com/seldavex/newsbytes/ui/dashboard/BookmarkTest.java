/*
 * Bookmarks the story on screen in three ways: from the card's own icon, from the timeline panel's
 * icon (saved, then removed), and for a search-result story passed as JSON in the intent. Results
 * are checked in BookmarkRepo and, for the panel, in the bookmark flag of the story's timeline
 * record. The snackbar texts "Bookmark Saved" and "Bookmark Removed" mark when each step has
 * finished.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.store.BookmarkRepo;
import app.store.TimelineRepo;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** Bookmarking the story on screen from its card and from its timeline panel. */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Before
    public void noSnackbarsLeft() {
        // Without this, a "Bookmark Saved" snackbar left by an earlier test could end a later
        // test's wait too early.
        Device.noSnackbars();
    }

    @Test
    public void theCardsBookmarkSavesTheStory() {
        Dashboard.open(null);
        // The icon is looked up inside the story pager, so it belongs to the first story, 1001.
        EventDashboardFragment.storyPager.findViewById(R.id.iv_bookmark).performClick();
        // Saving is asynchronous, and the wait ends once exactly one bookmark is stored.
        Device.runUntil(() -> BookmarkRepo.getBookmarks().size() == 1);
        assertEquals(1001, BookmarkRepo.getBookmarks().get(0).getId());
    }

    @Test
    public void theTimelinesBookmarkSavesThenRemovesTheStory() {
        DashboardActivity dashboard = Dashboard.open(null);
        View bookmark = timelineBookmark(dashboard);
        bookmark.performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Saved"));
        // A save from the panel both stores the bookmark and sets the timeline flag for 1001, as
        // the next line checks.
        assertEquals(1001, BookmarkRepo.getBookmarks().get(0).getId());
        assertTrue(TimelineRepo.getTimelineByParentId(1001).isBookmark());
        // A second click on the same icon toggles both back.
        bookmark.performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Removed"));
        assertEquals(0, BookmarkRepo.getBookmarks().size());
        assertFalse(TimelineRepo.getTimelineByParentId(1001).isBookmark());
    }

    @Test
    public void aStoryNotStoredIsFetchedThenSaved() {
        // a search result's story, opened as its tap opens it: not among the stored feed
        DashboardActivity dashboard = Dashboard.open(new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("arg2", "Search News").putExtra("arg_code", 100000)
                .putExtra("arg1", "{\"id\":1011,\"title\":\"Heatwave grips southern Europe\",\"subtitle\":\"Temperatures top 42 degrees\",\"tag\":\"World\",\"tagEn\":\"Climate\",\"timestamp\":\"2024-06-11 09:05:00\",\"description\":\"Authorities issued red alerts in three countries.\",\"caption\":\"Tourists shelter from the sun\",\"img\":\"/static/e1011.png\",\"ximg\":\"/static/e1011-x.png\",\"thumb\":\"/static/e1011-t.png\",\"url\":\"https://newsbytes.example/events/1011\",\"author\":{\"id\":15,\"name\":\"Priya Shah\"},\"video\":{\"id\":\"\",\"src\":\"\",\"thumbnail\":\"\"},\"text\":[\"Red alerts are in force across three countries.\",\"Outdoor work is banned in the afternoon hours.\"]}"));
        // Story 1011 comes only from the intent and is not in the stored feed, so it has to be
        // fetched before it can be saved.
        timelineBookmark(dashboard).performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Saved"));
        assertEquals(1011, BookmarkRepo.getBookmarks().get(0).getId());
        assertTrue(TimelineRepo.getTimelineByParentId(1011).isBookmark());
    }

    /** Opens the story's timeline panel (the tutorial layer still up, the story timer not started) and gives its bookmark. */
    private static View timelineBookmark(DashboardActivity dashboard) {
        // A down and an up at the same point, 50 ms apart, act as a tap on the slide-up strip,
        // which opens the panel.
        View strip = dashboard.findViewById(R.id.ll_slide_up_container);
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        TextView count = dashboard.findViewById(R.id.tv_card_count_detail);
        // The card counter ends in "cards" once the timeline has loaded, as in "3 of 8 cards".
        Device.runUntil(() -> count.getText().toString().endsWith("cards"));
        // The lookup is scoped to the timeline panel, because the card also holds a view with the
        // id iv_bookmark.
        return dashboard.findViewById(R.id.sliding_panel_timeline).findViewById(R.id.iv_bookmark);
    }
}

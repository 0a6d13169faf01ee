/*
 * Opens DashboardActivity with arg_code 100001 for the timeline story screen and 100010 for the
 * sliding screen, passing the parent story id as arg1 and, in one test, a from-category flag as
 * arg2. Timelines are built from JSON and saved to the Realm store before the screen opens, except
 * in the test that wipes the store so the screen has to fetch the timeline from the backend. The
 * tests check the card counter as the pager moves, the related-timeline sheet, and the bookmark
 * button toggling both the bookmark store and the timeline's flag.
 */
package com.seldavex.newsbytes.ui.timelinestory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Article;
import app.model.Story;
import app.store.BookmarkRepo;
import app.store.StoryRepo;
import app.store.TimelineRepo;
import app.timeline.RelatedTopicTimelineFragment;
import app.timeline.SlidingFragment;
import app.util.GsonHelper;
import io.realm.Realm;
import io.realm.RealmList;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/** The timeline story and sliding screens through their codes, its bookmark. */
@RunWith(RobolectricTestRunner.class)
public class TimelineStoryTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /**
     * Material keeps one snackbar manager per process, so snackbars left by earlier tests are
     * forgotten before each test; the bookmark test waits for snackbar text.
     */
    @Before
    public void noSnackbarsLeft() {
        Device.noSnackbars();
    }

    /**
     * args, when given, are merged into the same intent as arg_code; buildActivity fills in the
     * component.
     */
    private static DashboardActivity dashboard(int code, Bundle args) {
        Intent intent = new Intent().putExtra("arg_code", code);
        if (args != null) {
            intent.putExtras(args);
        }
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /**
     * Builds the smallest event card the screen renders; the title is pasted into the JSON
     * unescaped, so it must hold no quotes.
     */
    private static String card(String title) {
        return "{\"title\":\"" + title + "\",\"conf\":{\"cardtype\":\"event\",\"text\":\"event\"}}";
    }

    @Test
    public void theTimelineStoryScreenPagesThroughTheStoredTimeline() {
        // parent_id 1001 is the id passed as arg1, and the screen finds the timeline by that
        // parent id.
        TimelineRepo.saveTimeline(GsonHelper.fromJsonClass("{\"id\":5001,\"parent_id\":1001,\"title\":\"Election 2024: the verdict\","
                + "\"timestamp\":\"2024-06-14 09:30:00\",\"cards\":[" + card("Counting ends") + "," + card("Cabinet sworn in") + "," + card("Portfolios named") + "]}", Story.class));
        Bundle args = new Bundle();
        args.putInt("arg1", 1001);
        DashboardActivity dashboard = dashboard(100001, args);
        Device.run(500);
        View screen = dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView();
        assertTrue(Device.shows(screen, "Election 2024: the verdict"));
        ViewPager cards = screen.findViewById(R.id.vp_view_pager_timeline);
        assertEquals(3, cards.getAdapter().getCount());
        // The counter is 1-based, so the first of three cards reads "1 of 3".
        assertTrue(Device.shows(screen, "1 of 3 cards")); // the first card counts too
        cards.setCurrentItem(1); // the pager takes no swipes: the code pages it
        assertTrue(Device.shows(screen, "2 of 3 cards"));
        // its related-timeline title opens the related sheet
        screen.findViewById(R.id.tv_related_timeline_title).performClick();
        Device.run(500);
        // The related sheet is added under the tag of its simple class name, so a non-null lookup
        // means it opened.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag(RelatedTopicTimelineFragment.class.getSimpleName()) != null);
    }

    @Test
    public void aOneCardStoryShowsItsOnlyCardFromACategoryOrNot() {
        TimelineRepo.saveTimeline(GsonHelper.fromJsonClass("{\"id\":5009,\"parent_id\":1009,\"title\":\"Polls close\","
                + "\"timestamp\":\"2024-06-14 09:30:00\",\"cards\":[" + card("Counting ends") + "]}", Story.class));
        // Both values of arg2 must give the same one-card counter, each on a fresh dashboard.
        for (boolean fromCategory : new boolean[] {true, false}) {
            Bundle args = new Bundle();
            args.putInt("arg1", 1009);
            args.putBoolean("arg2", fromCategory);
            DashboardActivity dashboard = dashboard(100001, args);
            Device.run(500);
            assertTrue(Device.shows(dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView(), "1 of 1 cards"));
        }
    }

    @Test
    public void aTimelineNotStoredIsFetchedForTheScreensOwnStory() {
        // The store is wiped so no timeline for 1003 exists; its title and five cards can only
        // come from the backend.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        Bundle args = new Bundle();
        args.putInt("arg1", 1003);
        DashboardActivity dashboard = dashboard(100001, args);
        Device.runUntil(() -> Device.shows(dashboard, "AI moves onto the device"));
        assertTrue(Device.shows(dashboard, "1 of 5 cards"));
    }

    @Test
    public void itsBookmarkSavesThenRemovesTheStory() {
        // Wiped first so the bookmark list starts empty and get(0) below is this story.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        TimelineRepo.saveTimeline(GsonHelper.fromJsonClass("{\"id\":5001,\"parent_id\":1001,\"title\":\"Election 2024: the verdict\","
                + "\"timestamp\":\"2024-06-14 09:30:00\",\"cards\":[" + card("Counting ends") + "," + card("Cabinet sworn in") + "]}", Story.class));
        RealmList<Article> stories = new RealmList<>();
        stories.add(GsonHelper.fromJsonClass("{\"id\":1001,\"title\":\"Coalition crosses majority mark as counting ends\"}", Article.class));
        // The bookmark needs the story itself, so the article with id 1001 is stored next to its
        // timeline.
        StoryRepo.saveStoryList(stories);
        Bundle args = new Bundle();
        args.putInt("arg1", 1001);
        DashboardActivity dashboard = dashboard(100001, args);
        Device.run(500);
        View bookmark = dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView().findViewById(R.id.iv_bookmark);
        bookmark.performClick();
        // Waits for the snackbar's text, which the reset before each test lets show.
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Saved"));
        assertEquals(1001, BookmarkRepo.getBookmarks().get(0).getId());
        assertTrue(TimelineRepo.getTimelineByParentId(1001).isBookmark());
        // A second click on the same view undoes the first and empties the bookmark list.
        bookmark.performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Removed"));
        assertEquals(0, BookmarkRepo.getBookmarks().size());
    }

    @Test
    public void theSlidingScreenOpensThroughItsCode() {
        // With null args only arg_code is sent, and that alone picks SlidingFragment.
        DashboardActivity dashboard = dashboard(100010, null);
        assertEquals(SlidingFragment.class, dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getClass());
    }
}

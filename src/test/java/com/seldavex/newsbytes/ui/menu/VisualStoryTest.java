/*
 * Plays visual stories from the dashboard's menu in VisualStoryActivity and checks their timing
 * and gestures. play() opens the menu, clicks the first story row and captures the player it
 * started. page() reads the URL the player's WebView last loaded, and tap() sends a down/up pair
 * at 10% or 90% of the window width. The tests check that elements advance on their durations,
 * that the player moves through the following stories and then finishes, that a downward fling
 * closes it, that taps step through elements, and that countdown dialogs appear past either end.
 */
package com.seldavex.newsbytes.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.visualstory.VisualStoryActivity;
import testkit.Device;

/** The menu's visual stories row; a tap plays the story full screen: element timer, taps, next/previous dialogs, swipe down. */
@RunWith(RobolectricTestRunner.class)
public class VisualStoryTest {

    /**
     * Expected URLs of the first two stories, in play order.
     */
    private static final String CAMERAS = "https://newsbytes.example/visual-stories/camera-phones";
    private static final String MONSOON = "https://newsbytes.example/visual-stories/monsoon";

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** Plays the first story of the menu's row (the backend's first is dropped): 2 elements of 5 s, then Monsoon's 4 and T20's 2. */
    private static VisualStoryActivity play() {
        Device.frames();
        // Reuses MenuPanelTest's dashboard, so the feed is loaded and the live-blog services have
        // run before the menu opens.
        DashboardActivity dashboard = MenuPanelTest.dashboard();
        dashboard.findViewById(R.id.iv_menu).performClick();
        RecyclerView stories = dashboard.findViewById(R.id.rv_stories);
        Device.runUntil(() -> stories.getChildCount() > 0);
        stories.getChildAt(0).performClick();
        // Device.next takes the VisualStoryActivity the click started, and the short run lets it
        // load its first page.
        VisualStoryActivity player = Device.next(VisualStoryActivity.class);
        Device.run(100);
        return player;
    }

    private static String page(VisualStoryActivity player) {
        return shadowOf((WebView) player.findViewById(R.id.wv_visual_story_view)).getLastLoadedUrl();
    }

    /** A tap on the left 30% of the page steps back, elsewhere forward. */
    private static void tap(VisualStoryActivity player, boolean back) {
        // Robolectric's WebView takes no frame; on a device it fills the screen's width
        int width = player.getWindow().getDecorView().getWidth();
        // Setting mRight to the window width gives the view the screen's width, so the 30% split
        // is measured against it; for a width of 1000, taps land at 100 or 900.
        ReflectionHelpers.setField(player.findViewById(R.id.wv_visual_story_view), "mRight", width);
        float x = back ? width * 0.1f : width * 0.9f;
        // Both events use the current uptime, and the up comes 50 ms after the down, so they form
        // a short tap.
        long now = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 300, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 300, 0));
    }

    @Test
    public void aVisualStoryPlaysEachElementForItsDurationThenTheNextStoriesThenCloses() {
        VisualStoryActivity player = play();
        assertEquals(CAMERAS, page(player));
        // The arg2 extra matches the first story's two elements.
        assertEquals(2, player.getIntent().getIntExtra("arg2", 0));

        // Just past the first element's 5 s the player is on element 1; 5 s more ends the story
        // and loads Monsoon at element 0.
        Device.run(5100); // "5s"
        assertEquals(1, player.currentElement);
        Device.run(5000);
        assertEquals(MONSOON, page(player));
        assertEquals(0, player.currentElement);
        // At 3 s, 9 s and 13 s into Monsoon the player is on element 1, on element 3, and then on
        // the next story.
        Device.run(3000); // "3000ms"
        assertEquals(1, player.currentElement);
        Device.run(6000); // each of its own four elements plays
        assertEquals(3, player.currentElement);
        Device.run(4000);
        assertEquals("https://newsbytes.example/visual-stories/t20-opener", page(player));
        // T20's two elements finish within 8 s, and with no story after it the player finishes.
        Device.run(8000); // the last story's end closes the player
        assertTrue(player.isFinishing());
    }

    @Test
    public void aSwipeDownClosesTheStoryASidewaysOneDoesNot() {
        VisualStoryActivity player = play();
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0);
        // A fast leftward fling with little vertical travel leaves the player open; the second
        // fling moves 500 px down at velocity 3000 and closes it.
        player.onFling(down, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 20, 220, 0), -3000, 0);
        assertFalse(player.isFinishing());
        player.onFling(down, MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 700, 0), 0, 3000);
        assertTrue(player.isFinishing());
    }

    @Test
    public void tapsStepThroughElementsAndPastTheEndsOfferTheNextOrPreviousStory() {
        VisualStoryActivity player = play();
        tap(player, false);
        assertEquals(1, player.currentElement);
        tap(player, true);
        assertEquals(0, player.currentElement);
        tap(player, false);
        tap(player, false);
        // Two forward taps go past the last of the two elements, so the latest dialog is the
        // next-story countdown.
        Dialog next = ShadowDialog.getLatestDialog();
        Device.run(1000);
        assertTrue(next.isShowing() && Device.shows(next.findViewById(R.id.tv_timer_count), "Next story in 5"));
        // At 5.5 s the element's own timer has run out but the page is still the first story; only
        // the dialog's closing loads Monsoon.
        Device.run(4500); // past the element's own 5 s: the dialog alone moves on
        assertEquals(CAMERAS, page(player));
        Device.runUntil(() -> !next.isShowing());
        assertEquals(MONSOON, page(player));

        // A back tap on Monsoon's first element offers the previous story, and after that
        // countdown the first story loads; a back tap on the first story's first element then
        // finishes the player.
        tap(player, true);
        Dialog previous = ShadowDialog.getLatestDialog();
        Device.run(1000);
        assertTrue(previous.isShowing() && Device.shows(previous.findViewById(R.id.tv_timer_count), "Previous story in 5"));
        Device.runUntil(() -> !previous.isShowing());
        assertEquals(CAMERAS, page(player));
        tap(player, true);
        assertTrue(player.isFinishing());
    }

    @Test
    public void aCancelledNextStoryDialogMovesOnOnlyWhenOfferedAgain() {
        VisualStoryActivity player = play();
        tap(player, false);
        tap(player, false);
        // Cancelling the dialog keeps the first story on screen; a third forward tap offers the
        // next story again, and the end of that dialog loads Monsoon.
        ShadowDialog.getLatestDialog().cancel(); // back
        Device.run(1000);
        tap(player, false);
        Dialog next = ShadowDialog.getLatestDialog();
        Device.runUntil(() -> !next.isShowing());
        assertEquals(MONSOON, page(player));
    }
}

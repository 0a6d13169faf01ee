/*
 * Walks the first story's timeline card by card, checking that each kind of card shows its
 * content, then opens a picture slide full screen and pinch-zooms it. page() finds a card among
 * the children of DashboardActivity's static card pager by the Card tagged on its container, so a
 * card can be reached only once the pager has built its page. Steps and taps go through
 * TimelinePanelTest. The pinch is made of raw multi-touch MotionEvents from fingers(), and scale()
 * reads the zoom back from the image matrix.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Matrix;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.model.Card;
import app.timeline.TimelinePagerAdapter;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.ZoomableImageView;
import com.seldavex.newsbytes.ui.timelinestory.FullScreenImageActivity;
import testkit.Device;

/** Every kind of timeline card renders as the user taps through the first story's timeline; a slide opens full screen, pinch-zoomed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TimelineCardsTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** The card pager's page that shows the card with this title. */
    static View page(String title) {
        for (int i = 0; i < DashboardActivity.viewPager.getChildCount(); i++) {
            View page = DashboardActivity.viewPager.getChildAt(i);
            // The title is compared with the Card model tagged on rl_parent_container, not with
            // the shown text, so a page without that tag throws here.
            if (title.equals(((Card) page.findViewById(R.id.rl_parent_container).getTag()).getTitle())) {
                return page;
            }
        }
        // An AssertionError makes a missing page fail the test the same way a failed assertion
        // does.
        throw new AssertionError("no page for " + title);
    }

    @Test
    public void eachKindOfCardShowsItsContent() {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        // One step per card; the checks below follow the timeline's card order, starting with the
        // fact card.
        Runnable next = () -> TimelinePanelTest.next(dashboard, 1);

        View fact = page("Turnout was 65.8 per cent");
        assertTrue(Device.shows(fact, "Fact") && Device.shows(fact, "Slightly lower than the 67.4 per cent of the previous election."));
        next.run();
        View why = page("Why does it matter?");
        assertTrue(Device.shows(why, "Why does it matter?") && Device.shows(why, "Key reforms may now be slower."));
        next.run();
        View poll = page("Poll: what mattered most?");
        assertTrue(Device.shows(poll, "Which issue mattered most to you in this election?") && Device.shows(poll, "Your say"));
        assertTrue(Device.shows(poll, "Jobs") && Device.shows(poll, "Infrastructure"));
        next.run();
        View tweet = page("Election Commission thanks voters");
        assertTrue(Device.shows(tweet, "Election Commission thanks voters") && tweet.findViewById(R.id.tv_tweet_full_view).isShown());
        tweet.findViewById(R.id.next).performClick(); // the corner redraws the cards; the tweet stays in its own card
        Device.run(100);
        // The page is looked up again after the redraw; the data last loaded into its WebView is
        // decoded from Base64 before the tweet text is searched.
        String tweetData = shadowOf((WebView) page("Election Commission thanks voters").findViewById(R.id.wv_tweet_card)).getLastLoadData().data;
        assertTrue(new String(Base64.decode(tweetData, Base64.DEFAULT), StandardCharsets.UTF_8).contains("Thank you, voters!"));
        next.run();
        View event = page("Cabinet sworn in");
        assertTrue(Device.shows(event, "Cabinet sworn in") && Device.shows(event, "Thirty cabinet ministers took the oath on Sunday evening."));
        next.run();
        View instagram = page("Voters celebrate");
        assertTrue(instagram.findViewById(R.id.tv_instagram_full_view).isShown());
        // The Instagram card loads through loadDataWithBaseURL instead, and its data is checked as
        // plain text.
        assertTrue(shadowOf((WebView) instagram.findViewById(R.id.wv_tweet_card)).getLastLoadDataWithBaseURL().data.contains("Poll Watch"));
        next.run();
        View pictures = page("Counting day in pictures");
        assertTrue(pictures.findViewById(R.id.stories).isShown());
        // The first slide's image must be loaded before skip is clicked.
        Device.runUntil(() -> ((ImageView) pictures.findViewById(R.id.iv_image)).getDrawable() != null);
        pictures.findViewById(R.id.skip).performClick();
        // One skip sets the adapter's static slide index to 1.
        assertEquals(1, TimelinePagerAdapter.storyIndex);
        next.run();
        View rating = page("Our verdict");
        assertTrue(Device.shows(rating, "Mandate rating") && Device.shows(rating, "What stood out") && Device.shows(rating, "Record turnout"));
        assertTrue(rating.findViewById(R.id.rb_rating_bar).isShown() && Device.shows(rating, "Full results"));
    }

    @Test
    public void aSlideTappedOnItsImageOpensFullScreenForPinchZoom() {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        TimelinePanelTest.next(dashboard, 7);
        View pictures = page("Counting day in pictures");
        Device.runUntil(() -> ((ImageView) pictures.findViewById(R.id.iv_image)).getDrawable() != null);
        for (int frame = 0; frame < 20; frame++) { // the card pager scrolls to it, as drawn frames would scroll it
            Device.run(16);
            // computeScroll is called by hand after each 16 ms to step the pager's scroller, since
            // nothing draws it; 20 steps cover 320 ms.
            DashboardActivity.viewPager.computeScroll();
        }
        View screen = dashboard.getWindow().getDecorView();
        TimelinePanelTest.tap(screen, screen.getWidth() * 0.5f, screen.getHeight() * 0.45f); // between the slide's tap zones
        FullScreenImageActivity full = Device.next(FullScreenImageActivity.class);
        // The slide's image address arrives in the "arg1" extra and must be the backend's base URL
        // joined to the slide image path.
        assertEquals(Device.backend().baseUrl() + "static/s5001-1.png", full.getIntent().getStringExtra("arg1"));
        ZoomableImageView image = full.findViewById(R.id.iv_full_screen_image);
        Device.runUntil(() -> image.getDrawable() != null);
        // A short extra run lets the view fit the loaded image before its scale is read as the
        // baseline.
        Device.run(100);
        float fitted = scale(image);
        // two fingers spread apart
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, 110));
        // Pointer index 1 is shifted into the action's pointer-index bits, so the second finger
        // joins at 210 dp, 100 dp from the first.
        image.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 110, 210));
        // Ten moves 20 ms apart spread each finger 9 dp outward per step, so at i = 10 they are at
        // 20 and 300 dp, 280 dp apart, which is 2.8 times the start.
        for (int i = 1; i <= 10; i++) {
            image.dispatchTouchEvent(fingers(t + 20 * i, MotionEvent.ACTION_MOVE, 110 - 9 * i, 210 + 9 * i));
        }
        // Only the second finger is lifted, at the final positions, and no ACTION_UP follows.
        image.dispatchTouchEvent(fingers(t + 220, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 20, 300));
        // The check asks for more than 1.5 times the fitted scale, below the 2.8 spread, and
        // fitted > 0 keeps a zero baseline from passing trivially.
        assertTrue(fitted + " -> " + scale(image), fitted > 0 && scale(image) > 1.5f * fitted);
    }

    private static float scale(ZoomableImageView image) {
        float[] values = new float[9];
        // getValues fills the 3×3 matrix in row order, and MSCALE_X picks its horizontal scale.
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** A touch event of one finger at x dp per value, all at y 200 dp. */
    private static MotionEvent fingers(long time, int action, float... xs) {
        // Positions are given in dp and multiplied by the display density, so at xxhdpi's density
        // of 3, 110 dp becomes 330 px.
        float dp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            // Ids follow argument order, so each finger keeps the same id across the events of one
            // gesture.
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i] * dp;
            at[i].y = 200 * dp;
            at[i].pressure = 1;
            at[i].size = 1;
        }
        // The pointer-array overload is used with meta and button state 0, x and y precision 1,
        // and device, edge flags, source and flags all 0.
        return MotionEvent.obtain(time, time, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
    }

}

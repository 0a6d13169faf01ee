package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.store.TimelineRepo;
import app.timeline.TimelinePagerAdapter;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import testkit.Device;

/** The timeline panel: tapping the strip opens the story's cards; taps move through them to the next story. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class TimelinePanelTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** Opens the first story's timeline from its "read timeline" strip, as a user who has seen the tutorial. */
    static DashboardActivity openTimeline() {
        DashboardActivity dashboard = Dashboard.open(null);
        PrefsHelper.putBoolean("isTimelineLayerClicked", true);
        tap(dashboard.findViewById(R.id.ll_slide_up_container), 10, 10);
        settle(dashboard);
        TextView count = dashboard.findViewById(R.id.tv_card_count_detail);
        Device.runUntil(() -> count.getText().toString().endsWith("cards") && DashboardActivity.viewPager.getAdapter().getCount() > 0);
        return dashboard;
    }

    /** A second of frames: the sliding panel settles where it was sent, as drawn frames would settle it. */
    static void settle(DashboardActivity dashboard) {
        for (int frame = 0; frame < 60; frame++) {
            Device.run(16);
            dashboard.slidingPanel.computeScroll();
        }
    }

    /** Taps the right side of the card: the next card. */
    static void next(DashboardActivity dashboard, int cards) {
        View screen = dashboard.getWindow().getDecorView();
        for (int card = 0; card < cards; card++) {
            tap(screen, screen.getWidth() * 0.8f, screen.getHeight() * 0.45f);
        }
    }

    static void tap(View view, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        Device.run(600);
    }

    @Test
    public void tappingTheStripOpensTheStorysTimeline() {
        DashboardActivity dashboard = openTimeline();
        assertEquals("1 of 8 cards", ((TextView) dashboard.findViewById(R.id.tv_card_count_detail)).getText().toString());
        // the timeline is stored for the next time its story shows
        assertEquals("Election 2024: the verdict", TimelineRepo.getTimelineByParentId(EventDashboardFragment.currentEventId).getTitle());
    }

    @Test
    public void tapsMoveThroughTheCardsAndHandOverToTheNextStory() {
        DashboardActivity dashboard = openTimeline();
        next(dashboard, 1);
        assertEquals("2 of 8 cards", ((TextView) dashboard.findViewById(R.id.tv_card_count_detail)).getText().toString());
        Device.runUntil(() -> DashboardActivity.progressBar.getProgress() == 25f); // the ring: 2 of 8
        assertEquals("Poll: what mattered most?", ((TextView) dashboard.findViewById(R.id.tv_next_title)).getText().toString());
        View screen = dashboard.getWindow().getDecorView();
        tap(screen, screen.getWidth() * 0.1f, screen.getHeight() * 0.45f);
        assertEquals("1 of 8 cards", ((TextView) dashboard.findViewById(R.id.tv_card_count_detail)).getText().toString());
        for (int card = 1; card < 8; card++) {
            if (card == 7) { // the picture card moves on once its two slides have played
                Device.runUntil(() -> TimelinePagerAdapter.storyIndex == 1);
            }
            next(dashboard, 1);
        }
        assertEquals("8 of 8 cards", ((TextView) dashboard.findViewById(R.id.tv_card_count_detail)).getText().toString());
        next(dashboard, 1);
        settle(dashboard);
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, dashboard.slidingPanel.getPanelState());
        assertEquals(1, EventDashboardFragment.storyPager.getCurrentItem());
    }
}

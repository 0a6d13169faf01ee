package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.store.TimelineRepo;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** The timeline panel (J11): tapping the strip opens the story's cards, "1 of N" cards, and stores it. */
@RunWith(RobolectricTestRunner.class)
public class TimelinePanelTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void tappingTheStripOpensTheStorysTimeline() {
        DashboardActivity dashboard = Dashboard.open(null);
        View strip = dashboard.findViewById(R.id.ll_slide_up_container);
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 10, 10, 0));
        TextView count = dashboard.findViewById(R.id.tv_card_count_detail);
        Device.runUntil(() -> count.getText().toString().endsWith("cards"));
        assertEquals("1 of 5 cards", count.getText().toString());
        // the timeline is stored for the next time its story shows
        assertEquals("Election 2024: the verdict", TimelineRepo.getTimelineByParentId(EventDashboardFragment.currentEventId).getTitle());
    }
}

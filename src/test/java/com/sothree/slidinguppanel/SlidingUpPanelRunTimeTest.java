package com.sothree.slidinguppanel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * SlidingUpPanel 3.4.0 calls android.support.v4 classes at run time; the stand-ins in
 * stubs/android/support/v4 give it those: the panel slides by code and by a finger drag.
 */
@RunWith(RobolectricTestRunner.class)
public class SlidingUpPanelRunTimeTest {

    /** Frames of a second, each settling the panel's slide as a drawn frame would. */
    private static void settle(SlidingUpPanelLayout layout) {
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            layout.computeScroll();
        }
    }

    @Test
    public void panelExpandsAndCollapsesByCodeAndByDrag() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SlidingUpPanelLayout layout = new SlidingUpPanelLayout(activity);
        View panel = new View(activity);
        layout.addView(new View(activity));
        layout.addView(panel);
        activity.setContentView(layout);
        settle(layout);
        // built without attributes, the panel hangs from the top: its bottom 68 px show
        int collapsedTop = panel.getTop();

        layout.setPanelState(PanelState.EXPANDED);
        settle(layout);
        assertEquals(PanelState.EXPANDED, layout.getPanelState());
        assertEquals(0, panel.getTop());

        layout.setPanelState(PanelState.COLLAPSED);
        settle(layout);
        assertEquals(PanelState.COLLAPSED, layout.getPanelState());
        assertEquals(collapsedTop, panel.getTop());

        long down = SystemClock.uptimeMillis();
        float[] ys = {40, 60, 150, 300};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, action, 100, ys[i], 0);
            layout.dispatchTouchEvent(event);
            event.recycle();
        }
        settle(layout);
        assertEquals(PanelState.EXPANDED, layout.getPanelState());
    }
}

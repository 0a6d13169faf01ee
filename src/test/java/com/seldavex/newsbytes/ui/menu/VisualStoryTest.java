package com.seldavex.newsbytes.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.visualstory.VisualStoryActivity;
import testkit.Device;

/** The menu's visual stories row; a tap plays the story full screen, a swipe down closes it (J25). */
@RunWith(RobolectricTestRunner.class)
public class VisualStoryTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void aVisualStoryPlaysFullScreenAndASwipeDownClosesIt() {
        DashboardActivity dashboard = MenuPanelTest.dashboard();
        dashboard.findViewById(R.id.iv_menu).performClick();
        RecyclerView stories = dashboard.findViewById(R.id.rv_stories);
        Device.runUntil(() -> stories.getChildCount() > 0);
        stories.getChildAt(0).performClick();
        VisualStoryActivity player = Device.next(VisualStoryActivity.class);
        // the first story of the row (the backend's first is dropped) with its two elements
        assertEquals("https://newsbytes.example/visual-stories/camera-phones", player.getIntent().getStringExtra("arg1"));
        assertEquals(2, player.getIntent().getIntExtra("arg2", 0));

        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 200, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 300, 700, 0);
        player.onFling(down, up, 0, 3000);
        assertTrue(player.isFinishing());
    }
}

package com.seldavex.newsbytes.ui.timelinestory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.Story;
import app.store.TimelineRepo;
import app.timeline.SlidingFragment;
import app.util.GsonHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.ZoomableImageView;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/** A slide image full screen (J19); the timeline story and sliding screens through their codes (J50). */
@RunWith(RobolectricTestRunner.class)
public class TimelineStoryTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    private static DashboardActivity dashboard(int code, Bundle args) {
        Intent intent = new Intent().putExtra("arg_code", code);
        if (args != null) {
            intent.putExtras(args);
        }
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    @Test
    public void aSlideImageOpensFullScreenInTheZoomableView() {
        DashboardActivity dashboard = dashboard(100000, null);
        Bundle slide = new Bundle();
        slide.putString("arg2", "Slide Show");
        slide.putString("arg1", Device.backend().baseUrl() + "static/e1001.png");
        dashboard.onItemClick(slide); // as a slide's adapter would; none in the tree emits "Slide Show"
        Device.run(10);
        FullScreenImageActivity full = Device.next(FullScreenImageActivity.class);
        ZoomableImageView image = full.findViewById(R.id.iv_full_screen_image);
        Device.runUntil(() -> image.getDrawable() != null);
    }

    @Test
    public void theTimelineStoryScreenShowsTheStoredTimeline() {
        TimelineRepo.saveTimeline(GsonHelper.fromJsonClass("{\"id\":5001,\"parent_id\":1001,\"title\":\"Election 2024: the verdict\","
                + "\"timestamp\":\"2024-06-14 09:30:00\",\"cards\":[{\"title\":\"Counting ends\"},{\"title\":\"Cabinet sworn in\"}]}", Story.class));
        Bundle args = new Bundle();
        args.putInt("arg1", 1001);
        DashboardActivity dashboard = dashboard(100001, args);
        Device.run(500);
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof TimelineStoryFragment);
        assertTrue(Device.shows(dashboard, "Election 2024: the verdict"));
    }

    @Test
    public void theSlidingScreenOpensThroughItsCode() {
        DashboardActivity dashboard = dashboard(100010, null);
        assertEquals(SlidingFragment.class, dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getClass());
    }
}

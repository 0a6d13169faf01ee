package com.seldavex.newsbytes.ui.timelinestory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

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
import app.timeline.SlidingFragment;
import app.util.GsonHelper;
import io.realm.Realm;
import io.realm.RealmList;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.ZoomableImageView;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/** A slide image full screen, pinch-zoomed (J19); the timeline story and sliding screens through their codes (J50), its bookmark (J16). */
@RunWith(RobolectricTestRunner.class)
public class TimelineStoryTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Before
    public void noSnackbarsLeft() {
        Device.noSnackbars();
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
        Device.run(100);
        float fitted = scale(image);
        // two fingers spread apart
        long t = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_DOWN, 110));
        image.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 110, 210));
        for (int i = 1; i <= 10; i++) {
            image.dispatchTouchEvent(fingers(t + 20 * i, MotionEvent.ACTION_MOVE, 110 - 9 * i, 210 + 9 * i));
        }
        image.dispatchTouchEvent(fingers(t + 220, MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 20, 300));
        assertTrue(fitted + " -> " + scale(image), fitted > 0 && scale(image) > 1.5f * fitted);
    }

    private static float scale(ZoomableImageView image) {
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** A touch event of one finger at x per value, all at y 200. */
    private static MotionEvent fingers(long time, int action, float... xs) {
        MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] at = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            ids[i] = new MotionEvent.PointerProperties();
            ids[i].id = i;
            ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            at[i] = new MotionEvent.PointerCoords();
            at[i].x = xs[i];
            at[i].y = 200;
            at[i].pressure = 1;
            at[i].size = 1;
        }
        return MotionEvent.obtain(time, time, action, xs.length, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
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
    public void itsBookmarkSavesThenRemovesTheStory() {
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        TimelineRepo.saveTimeline(GsonHelper.fromJsonClass("{\"id\":5001,\"parent_id\":1001,\"title\":\"Election 2024: the verdict\","
                + "\"timestamp\":\"2024-06-14 09:30:00\",\"cards\":[{\"title\":\"Counting ends\"}]}", Story.class));
        RealmList<Article> stories = new RealmList<>();
        stories.add(GsonHelper.fromJsonClass("{\"id\":1001,\"title\":\"Coalition crosses majority mark as counting ends\"}", Article.class));
        StoryRepo.saveStoryList(stories);
        Bundle args = new Bundle();
        args.putInt("arg1", 1001);
        DashboardActivity dashboard = dashboard(100001, args);
        Device.run(500);
        View bookmark = dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getView().findViewById(R.id.iv_bookmark);
        bookmark.performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Saved"));
        assertEquals(1001, BookmarkRepo.getBookmarks().get(0).getId());
        assertTrue(TimelineRepo.getTimelineByParentId(1001).isBookmark());
        bookmark.performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Bookmark Removed"));
        assertEquals(0, BookmarkRepo.getBookmarks().size());
    }

    @Test
    public void theSlidingScreenOpensThroughItsCode() {
        DashboardActivity dashboard = dashboard(100010, null);
        assertEquals(SlidingFragment.class, dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container).getClass());
    }
}

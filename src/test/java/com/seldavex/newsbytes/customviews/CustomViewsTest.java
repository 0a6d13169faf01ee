/*
 * Checks two custom views with real layout and native drawing; GraphicsMode NATIVE is what lets
 * the test read Bitmap pixels back. NonSwipeableViewPager is hosted in an activity with a
 * three-page adapter. It is dragged with synthetic touch events and must stay on page 0, while
 * setCurrentItem still moves it. LineIndicator follows a three-page ViewPager2 and is laid out at
 * 130 by 10 px. It is drawn into a bitmap, and colours sampled from that bitmap show which bar is
 * selected before and after a page change.
 */
package com.seldavex.newsbytes.customviews;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The pager the user can't swipe, and the indicator that follows a ViewPager2. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomViewsTest {

    /**
     * The application context serves for views that need no activity.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures with EXACTLY specs and lays the view out at the origin, so it takes the given size
     * without a parent.
     */
    private static void layOut(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** A fast finger drag from right to left across the view, as a swipe to the next page. */
    private static void swipeLeft(View view) {
        // All events share one down time, with event times 10 ms apart, so the drag covers 290 -
        // 40 = 250 px leftward in 40 ms.
        long down = SystemClock.uptimeMillis();
        float[] xs = {290, 250, 200, 120, 40};
        for (int i = 0; i < xs.length; i++) {
            // The first point is ACTION_DOWN, the last is ACTION_UP and the three between are
            // ACTION_MOVE, all at y 100.
            int action = i == 0 ? MotionEvent.ACTION_DOWN
                    : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // The final argument is meta state 0. Each event is recycled after dispatch because
            // obtain takes it from a shared pool.
            MotionEvent event = MotionEvent.obtain(down, down + i * 10, action, xs[i], 100, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void pagerChangesPageOnlyThroughCode() {
        // The pager is hosted in an activity so that it is attached to a window and laid out when
        // the looper idles.
        Activity activity = Robolectric.setupActivity(Activity.class);
        NonSwipeableViewPager pager = new NonSwipeableViewPager(activity, null);
        // A minimal adapter with three blank pages. isViewFromObject compares identity because
        // instantiateItem returns the page view itself as its key.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        activity.setContentView(pager);
        // Idling runs the pending layout, so the pager has a size and its pages before the drag.
        shadowOf(Looper.getMainLooper()).idle();

        swipeLeft(pager); // a plain ViewPager turns to the next page on this drag
        // Page 0 after the drag means the touch did not move the pager.
        assertEquals(0, pager.getCurrentItem());

        // A programmatic, animated move still reports page 2 as the current item straight away.
        pager.setCurrentItem(2, true);
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void indicatorShowsThePagersCurrentPage() {
        // Three full-size blank pages; an anonymous ViewHolder subclass is needed because
        // RecyclerView.ViewHolder is abstract.
        ViewPager2 pager = new ViewPager2(context);
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        LineIndicator indicator = new LineIndicator(context, null);
        // The pager is attached before the colours, sizes and layout are set, and the first draw
        // must show page 0 as selected.
        indicator.setViewPager(pager);
        indicator.setSelectedColor(Color.BLUE);
        indicator.setUnSelectedColor(Color.GRAY);
        indicator.setmIndicatorHeight(10);
        indicator.setmIndicatorWidth(30);
        indicator.setmIndicatorMargin(20);
        // The width is 3 × 30 + 2 × 20 = 130, so the three bars and two gaps exactly fill it.
        layOut(indicator, 130, 10);
        assertEquals("bar colours, first page", "BGG", bars(indicator));

        // The invalidated flag is cleared first, so the next check sees only a redraw caused by
        // the page change.
        shadowOf(indicator).clearWasInvalidated();
        // With smoothScroll false the switch to page 2 is immediate, so the next draw already
        // reflects it.
        pager.setCurrentItem(2, false);
        assertEquals("redrawn on a page change", true, shadowOf(indicator).wasInvalidated());
        assertEquals("bar colours, third page", "GGB", bars(indicator));
    }

    /** The colour at the middle of each of the three bars (30 px wide, 20 px apart). */
    private static String bars(View indicator) {
        // The bitmap matches the laid-out size, and draw is called directly, so no window is
        // involved.
        Bitmap bitmap = Bitmap.createBitmap(130, 10, Bitmap.Config.ARGB_8888);
        indicator.draw(new Canvas(bitmap));
        StringBuilder colours = new StringBuilder();
        // x takes 15, 65 and 115, the centres of bars starting at 0, 50 and 100, sampled on row 5.
        // Any colour other than the two set gives '?'.
        for (int x = 15; x < 130; x += 50) {
            colours.append(bitmap.getPixel(x, 5) == Color.BLUE ? 'B' : bitmap.getPixel(x, 5) == Color.GRAY ? 'G' : '?');
        }
        return colours.toString();
    }
}

package com.seldavex.newsbytes.ui.dashboard;

import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.menu.MenuPanelTest;
import testkit.Device;

/** A user's gestures on the feed (taps on a screen tall enough for the feed's tap band: @Config(qualifiers = Feed.PHONE)). */
final class Feed {

    static final String PHONE = "w411dp-h891dp-xxhdpi";

    /** Taps the feed's right side (forward) or its left 30 % (back), in the band the feed reads taps from. */
    static void tap(DashboardActivity dashboard, boolean forward) {
        long now = SystemClock.uptimeMillis();
        float x = forward ? 1000 : 100;
        dashboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1200, 0));
        dashboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 1200, 0));
        Device.run(500);
    }

    /** The card on screen. */
    static View card() {
        return EventDashboardFragment.findCurrentStoryView(EventDashboardFragment.storyPager);
    }

    /** The dashboard with its menu ready (the live blogs it starts run as the system runs them). */
    static DashboardActivity open() {
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        MenuPanelTest.liveBlogsSaved();
        return dashboard;
    }

    /** Picks a category in the menu panel and lets the dashboard open its feed, as singleTop delivers it. */
    static void pick(DashboardActivity dashboard, String category) {
        dashboard.findViewById(R.id.iv_menu).performClick();
        RecyclerView categories = dashboard.findViewById(R.id.rv_category_list);
        Device.runUntil(() -> Device.shows(categories, category));
        for (int i = 0; i < categories.getChildCount(); i++) {
            if (Device.shows(categories.getChildAt(i), category)) {
                categories.getChildAt(i).findViewById(R.id.ll_top_bar_container).performClick();
            }
        }
        Device.runUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null);
        dashboard.onNewIntent(shadowOf(dashboard).getNextStartedActivity());
        Device.run(1000);
    }
}

/*
 * Tests the dashboard's menu panel, reached from a DashboardActivity that is built after
 * onboarding is marked seen. dashboard() waits for the feed's lead headline, then liveBlogsSaved()
 * runs each queued LiveBlogBackgroundService until the details for 401 and 402 are stored. With
 * that data the menu shows its sections, a ticker paged by a real-time timer, and live blogs whose
 * first page opens a LiveBlogFragment. With the database emptied first, the live-blog block is
 * hidden; with no active network, the icon opens a dialog instead.
 */
package com.seldavex.newsbytes.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.store.LiveBlogRepo;
import app.util.PrefsHelper;
import io.realm.Realm;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.services.background.LiveBlogBackgroundService;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import liveblog.LiveBlogFragment;
import testkit.Device;

/** The menu panel: its categories, ticker widget and live blogs. */
@RunWith(RobolectricTestRunner.class)
public class MenuPanelTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** The dashboard a returning user reaches, its started live-blog services run as the system would. */
    static DashboardActivity dashboard() {
        // The flag must be set before buildActivity, because it is read when the dashboard starts.
        PrefsHelper.putBoolean("o_nboarding_seen", true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Device.runUntil(() -> Device.shows(dashboard, "Coalition crosses majority mark as counting ends"));
        liveBlogsSaved();
        return dashboard;
    }

    /** Runs the live-blog services the dashboard started, as the system would, until their details are saved. */
    public static void liveBlogsSaved() {
        Intent service;
        // Robolectric only records started services; each call pops one, so the loop drains the
        // queue, creates only the live-blog ones and drops any others.
        while ((service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (service.getComponent().getClassName().equals(LiveBlogBackgroundService.class.getName())) {
                // startCommand(0, 1) passes no flags and start id 1.
                Robolectric.buildService(LiveBlogBackgroundService.class, service).create().startCommand(0, 1);
            }
        }
        Device.runUntil(() -> LiveBlogRepo.getLiveBlogDetail(401) != null && LiveBlogRepo.getLiveBlogDetail(402) != null);
    }

    @Test
    public void theMenuOpensWithItsSectionsPagesItsTickerAndOpensALiveBlog() throws InterruptedException {
        DashboardActivity dashboard = dashboard();
        dashboard.findViewById(R.id.iv_menu).performClick();
        Device.runUntil(() -> Device.shows(dashboard, "Election Results 2024"));
        assertEquals(R.drawable.ic_vector_icon_cancel, dashboard.findViewById(R.id.iv_menu).getTag());
        assertTrue(Device.shows(dashboard, "India"));
        assertTrue(Device.shows(dashboard, "Election results LIVE"));

        // the ticker widget pages itself every 3 s (a timer in real time)
        ViewPager2 ticker = dashboard.findViewById(R.id.vp_election_viewpager);
        int first = ticker.getCurrentItem();
        // The ticker's timer runs on real time, not on the device clock, so the thread sleeps for
        // a full period before the device runs until the page changes; a second period brings it
        // back to the starting page.
        Thread.sleep(3000);
        Device.runUntil(() -> ticker.getCurrentItem() != first);
        Thread.sleep(3000);
        Device.runUntil(() -> ticker.getCurrentItem() == first);

        ViewPager blogs = dashboard.findViewById(R.id.vp_live_blog);
        // A click on the pager's first child opens the sheet tagged LiveBlogFragment, with blog
        // 401 in its arg1 argument.
        blogs.getChildAt(0).performClick();
        Device.run(500);
        LiveBlogFragment sheet = (LiveBlogFragment) dashboard.getSupportFragmentManager().findFragmentByTag("LiveBlogFragment");
        assertNotNull(sheet);
        assertEquals(401, sheet.getArguments().getInt("arg1"));
    }

    @Test
    public void aMenuOpenedBeforeTheLiveBlogDetailsAreSavedOpensWithoutThem() {
        // Every Realm object is deleted first, and the started services are never run in this
        // test, so the two active blogs arrive with no detail rows.
        Realm.getDefaultInstance().executeTransaction(realm -> realm.deleteAll());
        Device.frames();
        PrefsHelper.putBoolean("o_nboarding_seen", true);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Device.runUntil(() -> LiveBlogRepo.getActiveBlogs().size() == 2);
        dashboard.findViewById(R.id.iv_menu).performClick();
        Device.runUntil(() -> Device.shows(dashboard, "India"));
        assertFalse(Device.shows(dashboard, "Election results LIVE"));
        // The whole live-blog container is GONE, not just empty.
        assertEquals(View.GONE, dashboard.findViewById(R.id.ll_live_blog_container).getVisibility());
    }

    @Test
    public void offlineTheMenuShowsTheNoInternetDialog() {
        DashboardActivity dashboard = dashboard();
        ConnectivityManager connectivity = (ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info makes the device report no connection for the click that
        // follows.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        dashboard.findViewById(R.id.iv_menu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The icon keeps its menu drawable, so the panel did not open.
        assertEquals(R.drawable.ic_vector_icon_menu, dashboard.findViewById(R.id.iv_menu).getTag());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }
}

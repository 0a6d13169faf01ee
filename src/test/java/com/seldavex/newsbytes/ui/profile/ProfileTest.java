/*
 * Drives the real DashboardActivity under Robolectric to its profile panel and checks what each
 * panel action leaves behind: the signed-in header and logout, the rate, share and privacy links,
 * the stored night-mode and notification switches, and the fallback rating dialog. Every test
 * except the last reaches the panel through profile(). Each test opens a fresh dashboard, so
 * nothing carries between tests except through stored preferences and the user session. The last
 * test opens the profile screen directly by its arg_code and reads what it starts.
 */
package com.seldavex.newsbytes.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import app.fragment.ProfileFragment;
import app.model.User;
import app.store.UserSession;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/**
 * The profile panel with logout, rate and share and the legal pages, reached
 * from the feed through the menu's profile icon; and the profile screen (ProfileFragment, arg_code 100004),
 * whose rate us asks Play for its in-app review.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Runs once before any test of the class. Device.backend starts the local server only on its
     * first call in the process, and on every call it points the app's base URL setting at that
     * server.
     */
    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /**
     * Precondition for every panel test: frames() must run before the dashboard is built, or an
     * endless animation would hold the main looper at one instant for good.
     */
    private static DashboardActivity profile() {
        Device.frames();
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // The feed headline arrives from the backend, so the looper is stepped until it shows;
        // runUntil fails after 400 steps of 50 ms.
        Device.runUntil(() -> Device.shows(dashboard, "Coalition crosses majority mark as counting ends"));
        dashboard.findViewById(R.id.iv_menu).performClick();
        // The icon that opens the panel depends on login state: iv_profile when logged in,
        // iv_share otherwise, and either one must make sliding_panel_profile visible, as the next
        // line checks.
        dashboard.findViewById(PrefsHelper.getBoolean("is_logged_in") ? R.id.iv_profile : R.id.iv_share).performClick();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.sliding_panel_profile).getVisibility());
        return dashboard;
    }

    @Test
    public void signedInItShowsTheUserAndLogoutLeavesTheLoginLink() {
        User user = new User();
        user.setName("Ann Lee");
        user.setProfilePic("android.resource://com.seldavex.newsbytes/drawable/image_placeholder_circular");
        // Saved before profile() builds the dashboard, so the panel reads this user when it opens;
        // the picture is an android.resource URI into the app's own drawables.
        UserSession.saveUser(user);
        DashboardActivity dashboard = profile();
        TextView name = dashboard.findViewById(R.id.tv_user_name);
        assertEquals("Ann Lee", name.getText().toString());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.iv_user_image).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_login).getVisibility());

        // The same name view fetched before logout is checked afterwards, so the test proves this
        // view was hidden, not replaced.
        dashboard.findViewById(R.id.tv_logout).performClick();
        assertFalse(PrefsHelper.getBoolean("is_logged_in"));
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void itRatesAndSharesTheAppAndOpensThePrivacyPolicy() {
        DashboardActivity dashboard = profile();
        dashboard.findViewById(R.id.rl_rate_us_container).performClick();
        // getNextStartedActivity hands out started intents oldest first, one per call, so each
        // click's intent is read right after that click.
        assertEquals("market://details?id=com.seldavex.newsbytes", shadowOf(dashboard).getNextStartedActivity().getDataString());

        dashboard.findViewById(R.id.rl_share_app_container).performClick();
        // Sharing starts a chooser, and the actual share intent rides inside it as EXTRA_INTENT.
        Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.seldavex.newsbytes"));

        dashboard.findViewById(R.id.rl_privacy_policy_container).performClick();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.wv_web_view).getVisibility());
        // The privacy page starts no activity; it loads into the panel's own WebView, whose shadow
        // records the last URL loaded.
        assertEquals("https://www.dailyfeed.example/privacy", shadowOf((WebView) dashboard.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        assertEquals("Privacy policy", ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void nightModeIsStoredAndRecoloursThePanel() {
        DashboardActivity dashboard = profile();
        TextView login = dashboard.findViewById(R.id.tv_login);
        // Taken in the default day mode, before the toggle, so the later check shows an actual
        // change of colour.
        assertEquals(dashboard.getColor(R.color.color_black), login.getCurrentTextColor());
        dashboard.findViewById(R.id.rm_toggle_night_mode).performClick();
        assertTrue(PrefsHelper.getBoolean("is_night_mode_on"));
        // The recolour is not immediate; 500 ms of device time lets the posted update run before
        // the colour is read.
        Device.run(500);
        assertEquals(dashboard.getColor(R.color.white), login.getCurrentTextColor());
    }

    @Test
    public void notificationsTurnedOffStayOffWhenTheAppStartsAgain() {
        profile().findViewById(R.id.rm_toggle_notification).performClick();
        assertFalse(PrefsHelper.getBoolean("is_notifications"));
        // A second dashboard stands for the next app start, so this check proves startup does not
        // turn the stored setting back on.
        Robolectric.buildActivity(DashboardActivity.class).setup();
        assertFalse(PrefsHelper.getBoolean("is_notifications"));
    }

    @Test
    public void theProfileScreensRateUsFallsBackToItsDialogAndTheStoreWithoutPlay() {
        Device.frames();
        // arg_code 100004 makes the dashboard put ProfileFragment into fl_main_container instead
        // of the feed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("arg_code", 100004);
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // 500 ms of device time lets the fragment transaction commit before the fragment is looked
        // up.
        Device.run(500);
        ProfileFragment profile = (ProfileFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.fl_main_container);
        // the host has no Play Store, so Play's review request fails and the app's own dialog asks
        profile.requireView().findViewById(R.id.rl_rate_us_container).performClick();
        Device.run(500);
        AlertDialog rate = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(Device.shows(rate.getWindow().getDecorView(), "Rate this app"));
        // The dialog's positive button leads to the same store link as the panel's rate row.
        rate.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Device.run(100);
        assertEquals("market://details?id=com.seldavex.newsbytes", shadowOf(dashboard).getNextStartedActivity().getDataString());
    }
}

package com.seldavex.newsbytes.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model.User;
import app.store.UserSession;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/**
 * The profile panel (J29) with logout (J32), rate and share (J34) and the legal pages (J35), reached
 * from the feed through the menu's profile icon. The panel's clicks act at once; the looper isn't run
 * far once the menu has opened (idling it for time doesn't return here yet).
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    private static DashboardActivity profile() {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Device.runUntil(() -> Device.shows(dashboard, "Coalition crosses majority mark as counting ends"));
        dashboard.findViewById(R.id.iv_menu).performClick();
        dashboard.findViewById(PrefsHelper.getBoolean("is_logged_in") ? R.id.iv_profile : R.id.iv_share).performClick();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.sliding_panel_profile).getVisibility());
        return dashboard;
    }

    @Test
    public void signedInItShowsTheUserAndLogoutLeavesTheLoginLink() {
        User user = new User();
        user.setName("Ann Lee");
        user.setProfilePic("android.resource://com.seldavex.newsbytes/drawable/image_placeholder_circular");
        UserSession.saveUser(user);
        DashboardActivity dashboard = profile();
        TextView name = dashboard.findViewById(R.id.tv_user_name);
        assertEquals("Ann Lee", name.getText().toString());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.iv_user_image).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.tv_login).getVisibility());

        dashboard.findViewById(R.id.tv_logout).performClick();
        assertFalse(PrefsHelper.getBoolean("is_logged_in"));
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.tv_login).getVisibility());
    }

    @Test
    public void itRatesAndSharesTheAppAndOpensThePrivacyPolicy() {
        DashboardActivity dashboard = profile();
        dashboard.findViewById(R.id.rl_rate_us_container).performClick();
        assertEquals("market://details?id=com.seldavex.newsbytes", shadowOf(dashboard).getNextStartedActivity().getDataString());

        dashboard.findViewById(R.id.rl_share_app_container).performClick();
        Intent share = shadowOf(dashboard).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.seldavex.newsbytes"));

        dashboard.findViewById(R.id.rl_privacy_policy_container).performClick();
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.wv_web_view).getVisibility());
        assertEquals("https://www.dailyfeed.example/privacy", shadowOf((WebView) dashboard.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        assertEquals("Privacy policy", ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void nightModeIsStoredAndRecoloursThePanel() {
        DashboardActivity dashboard = profile();
        TextView login = dashboard.findViewById(R.id.tv_login);
        assertEquals(dashboard.getColor(R.color.color_black), login.getCurrentTextColor());
        dashboard.findViewById(R.id.rm_toggle_night_mode).performClick();
        assertTrue(PrefsHelper.getBoolean("is_night_mode_on"));
        for (int i = 0; i < 50 && login.getCurrentTextColor() != dashboard.getColor(R.color.white); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(dashboard.getColor(R.color.white), login.getCurrentTextColor());
    }
}

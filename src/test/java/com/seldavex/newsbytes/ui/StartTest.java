/*
 * Walks the launch flow. The splash screen starts onboarding, three clicks of its single button
 * reach and then leave the last page, and the splash then hands over to the dashboard. Device.next
 * picks up each activity the previous one started, and Device.run advances time for the
 * transitions.
 */
package com.seldavex.newsbytes.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.dashboard.EventDashboardFragment;
import com.seldavex.newsbytes.ui.onboarding.OnBoardingActivity;
import testkit.Device;

/** The start: splash, onboarding on a first run, then the dashboard's feed, and the unsupported-device notice. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void aFirstRunGoesThroughOnboardingToTheFeed() {
        // setup() takes the splash through create, start and resume, and on a first run it starts
        // onboarding from there.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        OnBoardingActivity onboarding = Device.next(OnBoardingActivity.class);
        Button next = onboarding.findViewById(R.id.btn_next);
        assertEquals("Next", next.getText().toString());
        next.performClick();
        // A second of run time lets each page change finish before the next click.
        Device.run(1000);
        next.performClick();
        Device.run(1000);
        assertEquals("Finish", next.getText().toString());
        // After two clicks the page counter reads "03", so the button has turned into "Finish".
        assertEquals("03", ((TextView) onboarding.findViewById(R.id.tv_screen_number)).getText().toString());

        next.performClick();
        // The third click records that onboarding was seen and finishes the activity, which sends
        // the flow back through the splash.
        assertTrue(PrefsHelper.getBoolean("o_nboarding_seen"));
        assertTrue(onboarding.isFinishing());
        Device.next(SplashScreenActivity.class);
        // 600 ms of run time lets the splash move on to the dashboard.
        Device.run(600);
        DashboardActivity dashboard = Device.next(DashboardActivity.class);
        // the feed shows the backend stand-in's newest story
        Device.runUntil(() -> Device.shows(dashboard, "Coalition crosses majority mark as counting ends"));
        // The feed must be held by the fragment tagged "main event".
        assertTrue(dashboard.getSupportFragmentManager().findFragmentByTag("main event") instanceof EventDashboardFragment);
    }

    @Test
    public void theUnsupportedDeviceScreenClosesOnItsButton() {
        NonCompatibleActivity screen = Robolectric.buildActivity(NonCompatibleActivity.class).setup().get();
        screen.findViewById(R.id.btn_close_app).performClick();
        // A click on the close button finishes the activity.
        assertTrue(screen.isFinishing());
    }
}

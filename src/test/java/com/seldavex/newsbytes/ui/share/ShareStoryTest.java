/*
 * Follows a shared story link from ShareStoryActivity to the dashboard it opens, and checks that a
 * story list arriving empty starts nothing. It also walks the dashboard's back-press exit: one
 * press arms a two-second window, and when the window runs out, or when a Home-key broadcast
 * arrives, the per-visit preferences are cleared. A second press inside the window finishes the
 * activity. After destroy, no receiver from HomeKeyWatcher may still be registered with the
 * application.
 */
package com.seldavex.newsbytes.ui.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.model.ArticleListResponse;
import app.util.GsonHelper;
import app.util.PrefsHelper;
import app.widget.HomeKeyWatcher;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import request.RequestCodes;
import testkit.Device;

/** A shared web link opens its story in the feed; back twice within two seconds exits and resets the visit. */
@RunWith(RobolectricTestRunner.class)
public class ShareStoryTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void aStoryLinkOpensThatStoryInTheFeed() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://newsbytes.example/events/1004"));
        // the manifest's intent filter takes the link to this screen
        assertEquals(ShareStoryActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        ShareStoryActivity share = Robolectric.buildActivity(ShareStoryActivity.class, link).setup().get();
        // The share screen fetches the story from the backend and then finishes, so the looper
        // runs until it is finishing.
        Device.runUntil(share::isFinishing);
        // Device.next builds the activity the share screen started and asserts that it is the
        // dashboard.
        DashboardActivity dashboard = Device.next(DashboardActivity.class);
        Device.runUntil(() -> Device.shows(dashboard, "India beat Australia by six wickets in T20 opener"));
    }

    @Test
    public void aLinkWhoseStoryIsGoneOpensNothing() {
        ShareStoryActivity share = Robolectric.buildActivity(ShareStoryActivity.class).setup().get();
        // onSuccess is called directly with the events request code and an empty data array,
        // standing in for the fetch's answer.
        share.onSuccess(RequestCodes.getRequestCode("events"), GsonHelper.fromJsonClass("{\"data\":[]}", ArticleListResponse.class));
        assertNull(shadowOf(share).getNextStartedActivity());
    }

    @Test
    public void backTwiceWithinTwoSecondsExitsAndTheVisitIsResetAfterwardsOrOnTheHomeKey() {
        // The controller is kept so the dashboard can be destroyed at the end.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = controller.get();
        visit();
        // A first press only arms the exit, so the activity is not finishing yet.
        dashboard.onBackPressed();
        assertFalse(dashboard.isFinishing());
        // 2100 ms is past the two-second window, and by then the visit values are cleared.
        Device.run(2100);
        assertReset();

        visit();
        // A close-system-dialogs broadcast with reason "homekey" is the form the Home key sends;
        // 10 ms lets it be delivered.
        dashboard.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        Device.run(10);
        assertReset();

        dashboard.onBackPressed();
        Device.run(1500);
        // 1500 ms after the first press is inside the two-second window, so this press finishes
        // the dashboard.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());

        // once gone, the dashboard and its feed leave no Home-key receiver behind
        controller.destroy();
        // getEnclosingClass matches receivers declared inside HomeKeyWatcher, whichever of the
        // dashboard or its feed registered them.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.getBroadcastReceiver().getClass().getEnclosingClass() == HomeKeyWatcher.class));
    }

    /**
     * The three values that make up a visit; assertReset expects the category cleared and both
     * flags false.
     */
    private static void visit() {
        PrefsHelper.putString("clicked_category", "India");
        PrefsHelper.putBoolean("first_time_open", true);
        PrefsHelper.putBoolean("from_calendar_click", true);
    }

    private static void assertReset() {
        assertEquals("", PrefsHelper.getString("clicked_category"));
        assertFalse(PrefsHelper.getBoolean("first_time_open"));
        assertFalse(PrefsHelper.getBoolean("from_calendar_click"));
    }
}

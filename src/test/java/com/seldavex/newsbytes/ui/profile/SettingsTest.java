/*
 * Checks two stored settings from where they are used: the transition picker writes its choice
 * under "transformation" and closes, and the push intent service looks up "is_notifications"
 * before it posts anything.
 */
package com.seldavex.newsbytes.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.services.fcm.FCMNotificationIntentService;
import com.seldavex.newsbytes.ui.TransformationActivity;

/** The notifications setting as the notification service reads it, and the page-transition picker. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void thePickerStoresTheChosenTransitionAndCloses() {
        TransformationActivity picker = Robolectric.buildActivity(TransformationActivity.class).setup().get();
        // Clicking the zoom-out option is enough; the stored value is its label, read back as a
        // plain string.
        picker.findViewById(R.id.zoomOutTransformation).performClick();
        assertEquals("zoom transformation", PrefsHelper.getString("transformation"));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void pushesAreShownOnlyWhileNotificationsAreOn() {
        Context app = RuntimeEnvironment.getApplication();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // One push intent, with an event id and a message, is reused for both runs so that only
        // the setting differs between them.
        Intent push = new Intent(app, FCMNotificationIntentService.class).putExtra("eventId", "1001").putExtra("message", "Counting ends");

        PrefsHelper.putBoolean("is_notifications", false);
        // create() then handleIntent() runs the service's work right away on the test thread, so
        // the count can be read straight after.
        Robolectric.buildIntentService(FCMNotificationIntentService.class, push).create().handleIntent();
        assertEquals(0, shadowOf(notifications).size());

        PrefsHelper.putBoolean("is_notifications", true);
        Robolectric.buildIntentService(FCMNotificationIntentService.class, push).create().handleIntent();
        // The shadow's count is cumulative within the test, so 1 means only the run with
        // notifications on posted.
        assertEquals(1, shadowOf(notifications).size());
    }
}

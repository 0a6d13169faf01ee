/*
 * Checks how FCMNotificationIntentService handles a notify push. The service is built with
 * Robolectric and given an intent that carries a fixed event id, title and message. Assertions
 * read the shadow NotificationManager and the "notificationNumber" counter in PrefsHelper, so each
 * test first sets the "is_notifications" flag or the viewing flags it needs. A tap is simulated by
 * taking the saved intent out of the notification's PendingIntent and starting DashboardActivity
 * with it.
 */
package com.seldavex.newsbytes.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.ComBank;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/** A notify push shows its notification unless notifications are off; tapping it opens the story in the feed. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @BeforeClass
    public static void backend() {
        // Runs once before any test in the class, so the backend Device.backend() sets up is in
        // place when a tapped notification opens the dashboard.
        Device.backend();
    }

    private static NotificationManager notifications() {
        // Every assertion counts notifications on the shadow of this manager.
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void push() {
        // A plain intent still gets the same three extras as every other push.
        push(new Intent());
    }

    private static void push(Intent intent) {
        // onHandleIntent is called directly on the created service, so the notification is posted
        // before the next line runs. putExtra returns the same intent, so extras the caller
        // already set, such as "nok", are kept beside the fixed three.
        Robolectric.buildService(FCMNotificationIntentService.class).create().get().onHandleIntent(intent
                .putExtra("eventId", "1006").putExtra("title", "Newsbytes").putExtra("message", "Ceasefire talks resume in Geneva"));
    }

    @Test
    public void aNotifyPushShowsItsTextOnlyWhenNotificationsAreOn() {
        push();
        // With "is_notifications" not yet set, the first push posts nothing.
        assertEquals(0, shadowOf(notifications()).size());

        PrefsHelper.putBoolean("is_notifications", true);
        push();
        // get(0) is the one notification the second push posted.
        Notification shown = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals("Newsbytes", shown.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString());
        assertEquals("Ceasefire talks resume in Geneva", shown.extras.getCharSequence(NotificationCompat.EXTRA_TEXT).toString());
        // One shown notification takes the counter from 0 to 1.
        assertEquals(1, PrefsHelper.getInt("notificationNumber"));
        // the expanded view, with the story's image, goes with it
        assertTrue(shown.bigContentView != null);
    }

    @Test
    public void tappingTheNotificationOpensItsStoryInTheFeed() {
        PrefsHelper.putBoolean("is_notifications", true);
        push();
        // The outer shadowOf is taken of the notification's contentIntent, and its saved intent is
        // what a tap would send.
        Intent tap = shadowOf(shadowOf(notifications()).getAllNotifications().get(0).contentIntent).getSavedIntent();
        ActivityController<DashboardActivity> running = Robolectric.buildActivity(DashboardActivity.class, tap).setup();
        DashboardActivity dashboard = running.get();
        // The tapped intent names event 1006, so the feed must come to show that story's message.
        Device.runUntil(() -> Device.shows(dashboard, "Ceasefire talks resume in Geneva"));

        // a tap while the dashboard runs comes through onNewIntent
        running.newIntent(new Intent(tap).putExtra("arg1", "1007"));
        // Overriding "arg1" with 1007 points the new intent at another story, whose title must
        // then appear in the dashboard that is already running.
        Device.runUntil(() -> Device.shows(dashboard, "Rupee closes at record high against the dollar"));
    }

    @Test
    public void whileViewingOrWithTheSettingAtZeroNothingShowsAndIdsCountUpToAWrap() {
        PrefsHelper.putBoolean("is_notifications", true);
        // Each push in this block meets exactly one suppressing state: viewing events, viewing the
        // timeline, or "setting_notifications" at 0. Each flag is cleared before the next push, so
        // every state is tested alone.
        ComBank.preferencesEditor.putBoolean("viewingEvents", true).commit();
        push();
        ComBank.preferencesEditor.putBoolean("viewingEvents", false).putBoolean("viewingTimeline", true).commit();
        push();
        ComBank.preferencesEditor.putBoolean("viewingTimeline", false).putInt("setting_notifications", 0).commit();
        push();
        // None of the three pushes posted, and the counter stayed at 0.
        assertEquals(0, shadowOf(notifications()).size());
        assertEquals(0, PrefsHelper.getInt("notificationNumber"));

        ComBank.preferencesEditor.remove("setting_notifications").commit();
        // Seeding the counter at 7 lets the "nok" case be checked: the push reuses id 6, and the
        // counter stays at 7 instead of rising.
        PrefsHelper.putInt("notificationNumber", 7);
        push(new Intent().putExtra("nok", "1")); // "nok" replaces the last one (id 6)
        assertEquals(7, PrefsHelper.getInt("notificationNumber"));
        // With the counter at 50000 the push posts under id 50000 and resets the counter to 0.
        PrefsHelper.putInt("notificationNumber", 50000);
        push();
        assertEquals(0, PrefsHelper.getInt("notificationNumber"));
        // Both the replaced id 6 and the id 50000 stay posted.
        assertTrue(shadowOf(notifications()).getNotification(6) != null && shadowOf(notifications()).getNotification(50000) != null);
    }
}

/*
 * Drives FCMService directly, calling onNewToken with a fresh token and onMessageReceived with
 * RemoteMessages built from plain maps. Token results are read from ComBank.preferences, from the
 * backend's registrations and from Robolectric's ShadowLog. Data pushes are checked through the
 * shadow Application's queue of started services, and each getNextStartedService call takes one
 * entry off that queue.
 */
package com.seldavex.newsbytes.services.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Map;

import backend.BackendServer;
import com.seldavex.newsbytes.ComBank;
import testkit.Device;

/** Push: a new token is stored, registered and handed to AppsFlyer's uninstall tracking; a data push is dispatched by its gcmAction. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    /**
     * Kept in a static field so the token test can poll the registrations the server received.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = Device.backend();
    }

    @Test
    public void aNewTokenIsStoredRegisteredWithTheBackendAndHandedToAppsFlyer() {
        // An old token is stored first, so the assertion proves that it gets overwritten.
        ComBank.preferencesEditor.putString("gcmId", "old-token").commit();
        Robolectric.buildService(FCMService.class).create().get().onNewToken("new-token");

        assertEquals("new-token", ComBank.preferences.getString("gcmId", ""));
        // Registration is asynchronous, so the test polls until a registration carrying the new
        // "gcmId" arrives.
        Device.runUntil(() -> backend.registrations().stream().anyMatch(r -> "new-token".equals(r.get("gcmId"))));
        // The only evidence of the hand-off is this log line under the "AppsFlyerLib" tag.
        assertTrue(ShadowLog.getLogsForTag("AppsFlyerLib").stream().anyMatch(log -> log.msg.equals("uninstall token: new-token")));
    }

    @Test
    public void aDataPushStartsTheServiceItsActionNames() {
        Application app = RuntimeEnvironment.getApplication();
        FCMService service = Robolectric.buildService(FCMService.class).create().get();

        service.onMessageReceived(push(Map.of("source", "nb", "gcmAction", "notify", "eventId", "1001")));
        // The notify push starts FCMNotificationIntentService and passes on the push's "eventId"
        // as an extra.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(FCMNotificationIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", started.getStringExtra("eventId"));

        service.onMessageReceived(push(Map.of("source", "nb", "gcmAction", "syncTimeline")));
        assertEquals(FCMSyncIntentService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // A foreign "source" and an unknown "gcmAction" are both dropped, so neither call starts a
        // service and the queue ends up empty.
        service.onMessageReceived(push(Map.of("source", "other", "gcmAction", "notify")));
        service.onMessageReceived(push(Map.of("source", "nb", "gcmAction", "refresh")));
        assertNull(shadowOf(app).getNextStartedService());
    }

    private static RemoteMessage push(Map<String, String> data) {
        // Every pair in the map becomes a data field of the message, and the sender is the same
        // for all pushes here.
        RemoteMessage.Builder message = new RemoteMessage.Builder("sender@fcm.googleapis.com");
        data.forEach(message::addData);
        return message.build();
    }
}

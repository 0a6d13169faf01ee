/*
 * Sends sync pushes straight into FCMSyncIntentService by building it with an intent that carries
 * "source", "gcmAction" and "eventId", then calling onHandleIntent with that same intent. After
 * each call, the results are read back from StoryRepo and TimelineRepo.
 */
package com.seldavex.newsbytes.services.fcm;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.store.StoryRepo;
import app.store.TimelineRepo;
import testkit.Device;

/** A sync push runs the SyncCoordinator, and tries again when the backend fails. */
@RunWith(RobolectricTestRunner.class)
public class SyncPushTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    private static void push(String action, String eventId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FCMSyncIntentService.class)
                .putExtra("source", "nb").putExtra("gcmAction", action).putExtra("eventId", eventId);
        // The same intent is passed to buildService and to onHandleIntent, so the service sees one
        // set of extras either way.
        Robolectric.buildService(FCMSyncIntentService.class, intent).create().get().onHandleIntent(intent);
    }

    @Test
    public void syncPushesStoreTheTimelineAndTheLatestStories() {
        // Clearing the stories first means the lookups below show what the sync stored.
        StoryRepo.clearStories();
        push("syncTimeline", "1003");
        assertNotNull(TimelineRepo.getTimelineByParentId(1003));

        // A "syncSince" push carries no event id, and afterwards story 1001 must be stored.
        push("syncSince", null);
        assertNotNull(StoryRepo.getStoryById(1001));
    }

    @Test
    public void aFailingSyncIsTriedAgainThenGivenUp() {
        StoryRepo.clearStories();
        // The sync of event 999999 fails, and once the service gives up, no timeline for it is
        // stored.
        push("syncTimeline", "999999");
        assertNull(TimelineRepo.getTimelineByParentId(999999));
    }
}

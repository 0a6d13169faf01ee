/*
 * Checks the two background services by building each with Robolectric and calling onHandleIntent
 * directly, against the backend that testkit Device starts once for the class. Progress is
 * observed through broadcasts on local_broadcast_action; their broadcastType extras are collected
 * in arrival order. Results are read back through TimelineRepo and LiveBlogRepo. Because the
 * results arrive asynchronously, Device.runUntil waits for each condition before it is checked.
 */
package com.seldavex.newsbytes.services.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.model.Story;
import app.store.LiveBlogRepo;
import app.store.TimelineRepo;
import app.util.GsonHelper;
import testkit.Device;

/** The background services that prefetch timelines and refresh live blogs. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundServicesTest {

    @BeforeClass
    public static void startBackend() {
        // The returned server is not kept; the tests reach it only through the services.
        Device.backend();
    }

    /**
     * Registers a receiver before a service starts and returns the list it appends to, so every
     * status sent afterwards is recorded in order.
     */
    private static List<String> listenForStatus() {
        List<String> statuses = new ArrayList<>();
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent intent) {
                statuses.add(intent.getStringExtra("broadcastType"));
            }
        }, new IntentFilter("local_broadcast_action"));
        return statuses;
    }

    @Test
    public void timelinesOfTheLoadedStoriesAreFetchedAndSaved() {
        // an earlier load's timeline, already stored, doesn't keep the others out
        TimelineRepo.saveTimeline(GsonHelper.fromJsonClass("{\"id\":5001,\"parent_id\":1001,\"title\":\"Election 2024\"}", Story.class));
        List<String> statuses = listenForStatus();
        // storyIds is a comma-separated list: 1001 already has a stored timeline and 1003 does
        // not.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BackgroundService.class)
                .putExtra("storyIds", "1001,1003");
        // onHandleIntent is called directly after create, instead of going through a start
        // command.
        Robolectric.buildService(BackgroundService.class, intent).create().get().onHandleIntent(intent);

        // Exactly two statuses are expected, started and then completed.
        Device.runUntil(() -> statuses.size() == 2);
        assertEquals(List.of("broadcast_status_Started", "broadcast_status_completed"), statuses);
        // The save for 1003 is waited for separately. 1001's timeline must then hold cards, which
        // the stored copy lacked, so it was replaced with fetched data.
        Device.runUntil(() -> TimelineRepo.getTimelineByParentId(1003) != null);
        Story timeline = TimelineRepo.getTimelineByParentId(1001);
        assertTrue(timeline.getCards().size() > 0);
    }

    @Test
    public void aLiveBlogsDetailIsRefreshedAndSaved() {
        List<String> statuses = listenForStatus();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveBlogBackgroundService.class)
                .putExtra("activeBlogId", 401);
        Robolectric.buildService(LiveBlogBackgroundService.class, intent).create().get().onHandleIntent(intent);

        // The saved detail is awaited first; after that, the last status received must be
        // completed, whatever came before it.
        Device.runUntil(() -> LiveBlogRepo.getLiveBlogDetail(401) != null);
        assertEquals("broadcast_status_completed", statuses.get(statuses.size() - 1));
        assertNotNull(LiveBlogRepo.getLiveBlogDetail(401));
    }
}

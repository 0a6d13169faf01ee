/*
 * Fetches the story timelines off the main thread, stores them, and reports progress through local
 * broadcasts. onHandleIntent keeps the intent's story ids in a field. checkConnectionAndFetch then
 * either shows a no-internet toast, or broadcasts a started status and asks ApiClient for the
 * timelines with this service as the callback. The callbacks react only to the request code for
 * "timelines". Success broadcasts completed, marks the related items and saves the stories through
 * TimelineRepo, while failure and error broadcast an error status.
 */
package com.seldavex.newsbytes.services.background;

import android.app.IntentService;
import android.content.Intent;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.model.StoryListResponse;

import app.store.TimelineRepo;

import app.util.NetworkUtils;
import app.util.UiUtils;

import callback.AuthCallback;

import request.RequestCodes;

import receiver.TimelineReceiver;

public class BackgroundService extends IntentService implements AuthCallback {
    /**
     * Set from the "storyIds" extra on each intent before the fetch reads it, and null when the
     * extra is absent.
     */
    String storyIds;

    public BackgroundService() {
        super("Background Service");
    }

    /**
     * Without a network no status is broadcast at all, so listeners waiting for completed or error
     * hear nothing.
     */
    private void checkConnectionAndFetch() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchTimelines();
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    private void fetchTimelines() {
        broadcastStatus("broadcast_status_Started");
        ApiClient.fetchAllTimelines("timelines", "english", "timeline", storyIds, this);
    }

    /**
     * The status reaches only receivers inside this app, under action "local_broadcast_action"
     * with the value in the "broadcastType" extra.
     */
    private void broadcastStatus(String status) {
        Intent intent = new Intent("local_broadcast_action");
        intent.putExtra("broadcastType", status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onError(int tag, Object response) {
        // Any tag other than the "timelines" request code is ignored, so no broadcast is sent for
        // it.
        if (tag == timelineRequestCode("timelines")) {
            broadcastStatus("broadcast_status_error");
        }
    }

    public int timelineRequestCode(String tag) {
        return RequestCodes.getRequestCode(tag);
    }

    /**
     * IntentService runs this on its worker thread, handling queued intents one at a time.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        TimelineReceiver receiver = intent.getParcelableExtra("receiver");
        storyIds = intent.getStringExtra("storyIds");

        checkConnectionAndFetch();
    }

    @Override
    public void onSuccess(int tag, Object response) {
        // Completed is broadcast before the related items are marked and the stories are saved.
        if (tag == timelineRequestCode("timelines")) {
            broadcastStatus("broadcast_status_completed");
            StoryListResponse storyListResponse1 = (StoryListResponse) response;

            // Every related item of every story is marked as a related one before saving. An empty story list
            // is still passed to saveTimelines.
            for (int i = 0; i < storyListResponse1.getStories().size(); i++) {
                for (int j = 0; j < storyListResponse1.getStories().get(i).getRelated().size(); j++) {
                    storyListResponse1.getStories().get(i).getRelated().get(j).setSelected(true);
                }
            }
            TimelineRepo.saveTimelines(storyListResponse1.getStories());
        }
    }

    @Override
    public void onFailure(int tag, String message) {
        if (tag == timelineRequestCode("timelines")) {
            broadcastStatus("broadcast_status_error");
        }
    }
}

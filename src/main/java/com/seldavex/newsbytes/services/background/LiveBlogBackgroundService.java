/*
 * Fetches one live blog by id off the main thread and stores its data, using the same local
 * broadcast action and extra key as the timeline service. onHandleIntent reads the blog id.
 * checkConnectionAndFetch then shows a no-internet toast, or broadcasts started and calls
 * ApiClient with the "liveblog" tag and this service as the callback. The callbacks act only when
 * the tag equals the request code for "widgets". Success broadcasts completed and saves the
 * response data through LiveBlogRepo, while failure and error broadcast an error status.
 */
package com.seldavex.newsbytes.services.background;

import android.app.IntentService;
import android.content.Intent;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import liveblog.LiveBlogResponse;

import app.store.LiveBlogRepo;

import app.util.NetworkUtils;
import app.util.UiUtils;

import callback.AuthCallback;

import request.RequestCodes;

import receiver.LiveBlogReceiver;

public class LiveBlogBackgroundService extends IntentService implements AuthCallback {
    /**
     * Read from the "activeBlogId" extra, 0 when the extra is missing, and passed on as the id of
     * the blog to fetch.
     */
    int activeBlogId;

    public LiveBlogBackgroundService() {
        super("Live Blog Background Service");
    }

    private void checkConnectionAndFetch(int tag) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            fetchLiveBlog(tag);
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * The parameter carries the blog id from the intent, not a request code.
     */
    private void fetchLiveBlog(int tag) {
        broadcastStatus("broadcast_status_Started");
        ApiClient.fetchActiveLiveBlogById("liveblog", tag, this);
    }

    private void broadcastStatus(String status) {
        Intent intent = new Intent("local_broadcast_action");
        intent.putExtra("broadcastType", status);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    @Override
    public void onError(int tag, Object response) {
        if (tag == widgetRequestCode("widgets")) {
            broadcastStatus("broadcast_status_error");
        }
    }

    public int widgetRequestCode(String tag) {
        return RequestCodes.getRequestCode(tag);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        LiveBlogReceiver receiver = intent.getParcelableExtra("receiver");
        activeBlogId = intent.getIntExtra("activeBlogId", 0);
        checkConnectionAndFetch(activeBlogId);
    }

    @Override
    public void onSuccess(int tag, Object response) {
        if (tag == widgetRequestCode("widgets")) {
            broadcastStatus("broadcast_status_completed");
            // The cast assumes the callback hands back a LiveBlogResponse for this tag.
            LiveBlogResponse liveBlogResponse = (LiveBlogResponse) response;
            LiveBlogRepo.saveLiveBlogDetail(liveBlogResponse.getData());
        }
    }

    @Override
    public void onFailure(int tag, String message) {
        if (tag == widgetRequestCode("widgets")) {
            broadcastStatus("broadcast_status_error");
        }
    }
}

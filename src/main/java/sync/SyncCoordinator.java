package sync;

import android.os.Bundle;

import java.io.IOException;

import app.model.ArticleListResponse;
import app.model.StoryResponse;
import app.store.StoryRepo;
import app.store.TimelineRepo;
import app.util.UiUtils;
import com.seldavex.newsbytes.network.ApiClient;
import retrofit2.Response;

/**
 * Runs the sync that a sync push asks for, by its gcmAction: syncTimeline fetches and stores the
 * timeline of the push's eventId, syncSince the latest stories. ComBank holds one, and
 * FCMSyncIntentService runs it on its worker thread, trying again when it fails.
 */
public class SyncCoordinator {

    @SuppressWarnings("unchecked")
    public void sync(Bundle push) throws IOException {
        if ("syncTimeline".equals(push.getString("gcmAction"))) {
            Response<StoryResponse> reply = ApiClient.api.getTimelineStoryData("timeline", "english", "event",
                    Integer.parseInt(push.getString("eventId"))).execute();
            TimelineRepo.saveTimeline(body(reply).getStory());
        } else {
            Response<ArticleListResponse> reply = ApiClient.api.getEventsListByTimeStamp("list",
                    UiUtils.formatTimestamp(System.currentTimeMillis())).execute();
            StoryRepo.saveStoryList(body(reply).getArticles());
        }
    }

    private static <T> T body(Response<T> reply) throws IOException {
        if (!reply.isSuccessful()) {
            throw new IOException("sync answered " + reply.code());
        }
        return reply.body();
    }
}

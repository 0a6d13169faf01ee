/*
 * Checks application start-up and ApiClient's request methods against a BackendServer that testkit
 * Device starts once for the class. Each request takes a Reply as its AuthCallback. fetch issues
 * the request, runs the main looper until a callback fires, and requires onSuccess with the code
 * that RequestCodes gives for the endpoint name. Later requests reuse ids and words from earlier
 * responses, so eachEndpointFamilyReachesTheBackend depends on its fetches running in the order
 * written. Other tests cover an error body, a device with no active network and a poll vote
 * changing the stored scores.
 */
package com.seldavex.newsbytes.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import app.chart.CategoryResponse;
import app.chart.ConfigResponse;
import app.model.ArticleListResponse;
import app.model.StoryListResponse;
import app.model.StoryResponse;
import app.util.PrefsHelper;
import backend.BackendServer;
import callback.AuthCallback;
import com.seldavex.newsbytes.ComBank;
import com.seldavex.newsbytes.R;
import history.EventsByDateResponse;
import io.realm.Realm;
import liveblog.ActiveLiveBlogResponse;
import liveblog.LiveBlogResponse;
import polls.PollScoreResponse;
import request.RequestCodes;
import response.BaseResponse;
import search.SearchResponse;
import search.TopicsResponse;
import testkit.Device;
import visualstory.VisualStoriesResponse;

/** Start-up and the networking core: every endpoint family against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /**
     * Shared by every test in the class; only baseUrl is read from it here.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        // Runs once before all tests; the start-up test checks that ApiClient's request URLs begin
        // with this server's base URL.
        backend = Device.backend();
    }

    /** What ApiClient reported for one request. */
    static class Reply implements AuthCallback<Object> {
        /**
         * Count 1: the first callback releases await, though any later callback would still
         * overwrite kind, code and body.
         */
        final CountDownLatch done = new CountDownLatch(1);
        /**
         * kind is success, error or failure, after the callback that fired.
         */
        String kind;
        int code;
        Object body;

        public void onSuccess(int requestCode, Object response) {
            report("success", requestCode, response);
        }

        public void onError(int requestCode, Object errorResponse) {
            report("error", requestCode, errorResponse);
        }

        public void onFailure(int requestCode, String message) {
            report("failure", requestCode, message);
        }

        /** Runs the main looper, where the answer arrives as on a device, until it has come. */
        boolean await() throws InterruptedException {
            // Allows up to 200 rounds of a 100 ms sleep, each followed by a looper idle, about 20
            // s in all. The sleep gives the call time to complete, and the idle then runs any
            // callback posted to the main looper.
            for (int i = 0; i < 200 && done.getCount() > 0; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // False means no callback fired within the limit.
            return done.getCount() == 0;
        }

        /**
         * The fields are stored before the count drops, so whoever sees the count reach 0 also
         * sees them.
         */
        private void report(String kind, int code, Object body) {
            this.kind = kind;
            this.code = code;
            this.body = body;
            done.countDown();
        }
    }

    /**
     * Runs one request through a fresh Reply and returns its body cast to the requested type. The
     * cast is unchecked, so a wrong type shows only where the caller uses the result. Failure
     * messages include the endpoint and the body received.
     */
    @SuppressWarnings("unchecked")
    private static <T> T fetch(String endpoint, Class<T> type, Consumer<Reply> request) throws InterruptedException {
        Reply reply = new Reply();
        request.accept(reply);
        assertTrue(endpoint + " answered", reply.await());
        assertEquals(endpoint + ": " + reply.body, "success", reply.kind);
        assertEquals(RequestCodes.getRequestCode(endpoint), reply.code);
        return (T) reply.body;
    }

    @Test
    public void startUpLeavesFontsPreferencesStoreAndClientReady() {
        // The application Robolectric created is the app's ComBank class, so its start-up code has
        // run before the checks below.
        assertTrue(RuntimeEnvironment.getApplication() instanceof ComBank);
        assertNotNull(ComBank.MyriadTypefaces.INSTANCE.getRegular());
        assertNotNull(ComBank.FrankRuhlTypeface.INSTANCE.getMedium());
        assertNotNull(ComBank.preferences);
        // A value written through PrefsHelper reads back, which shows preferences were set up at
        // start-up.
        PrefsHelper.putBoolean("o_nboarding_seen", true);
        assertTrue(PrefsHelper.getBoolean("o_nboarding_seen"));
        assertNotNull(Realm.getDefaultInstance());
        // Building the call without executing it exposes its URL: the base URL, the menu path, and
        // action=menu taken from the argument.
        assertEquals(backend.baseUrl() + "menu?action=menu",
                ApiClient.api.getCategoryMenu("menu").request().url().toString());
    }

    @Test
    public void eachEndpointFamilyReachesTheBackend() throws InterruptedException {
        // The category list must hold at least one article, because its first article's id,
        // timestamp and title drive the later requests.
        ArticleListResponse events = fetch("events", ArticleListResponse.class,
                r -> ApiClient.fetchEventsListByCategory("list", "latest", "english", r));
        assertFalse(events.getArticles().isEmpty());
        int eventId = events.getArticles().get(0).getId();
        assertEquals(eventId, fetch("events", ArticleListResponse.class,
                r -> ApiClient.fetchEventsListByEventId("event", eventId, r)).getArticles().get(0).getId());
        // The date request starts from the first article's timestamp and must return some dates.
        assertFalse(fetch("events", EventsByDateResponse.class,
                r -> ApiClient.fetchEventsListByDate(events.getArticles().get(0).getTimestamp(), "dateslist", 40, r))
                .getDates().isEmpty());

        StoryResponse timeline = fetch("timelines", StoryResponse.class,
                r -> ApiClient.fetchTimelineStoryData("timeline", "english", "event", eventId, r));
        assertFalse(timeline.getStory().getCards().isEmpty());
        assertNotNull(fetch("timelines", StoryListResponse.class,
                r -> ApiClient.fetchAllTimelines("timelines", "english", "timeline", String.valueOf(eventId), r)).getStories());

        // The topic id comes from the fetched timeline's first topic, and the search word from the
        // first word of the first article title.
        int topicId = timeline.getStory().getTopics().get(0).getId();
        TopicsResponse topic = fetch("topics", TopicsResponse.class, r -> ApiClient.fetchEventsByTopic("news", topicId, 0, 20, r));
        assertFalse(topic.getData().getArticles().isEmpty());

        String word = events.getArticles().get(0).getTitle().split(" ")[0];
        SearchResponse search = fetch("search", SearchResponse.class, r -> ApiClient.fetchSearchResults("timelines", word, 0, 20, r));
        assertFalse(search.getData().getNews().getItems().isEmpty());

        VisualStoriesResponse stories = fetch("visualstory", VisualStoriesResponse.class,
                r -> ApiClient.fetchVisualStoriesList("list", "english", r));
        assertEquals("success", stories.getStatus());
        assertFalse(stories.getItems().get(0).getStory().getElements().isEmpty());

        // The election, menu and live blog calls check only that data is present.
        assertNotNull(fetch("tickers", ConfigResponse.class, r -> ApiClient.fetchElectionData("all", r)).getData().getCharts());
        assertFalse(fetch("menu", CategoryResponse.class, r -> ApiClient.fetchCategoryMenu("menu", r)).getData().getCategories().isEmpty());

        ActiveLiveBlogResponse blogs = fetch("widgets", ActiveLiveBlogResponse.class, r -> ApiClient.fetchActiveLiveBlog("activeblogs", r));
        // The first active blog's id feeds the request for that single blog.
        int blogId = blogs.getLiveBlogs().get(0).getId();
        assertNotNull(fetch("widgets", LiveBlogResponse.class, r -> ApiClient.fetchActiveLiveBlogById("liveblog", blogId, r)).getData());
    }

    @Test
    public void anErrorBodyReachesOnError() throws InterruptedException {
        Reply reply = new Reply();
        // Event id -1 must draw an error body, which reaches onError as a BaseResponse with a
        // message.
        ApiClient.fetchEventsListByEventId("event", -1, reply);
        assertTrue(reply.await());
        assertEquals("error", reply.kind);
        assertNotNull(((BaseResponse) reply.body).getError().getMessage());
    }

    @Test
    public void offlineRequestsFailWithTheNoInternetMessage() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the result is checked without await, so the failure must be
        // reported synchronously, with the error_internet string as its message.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Reply reply = new Reply();
        ApiClient.fetchCategoryMenu("menu", reply);
        assertEquals("failure", reply.kind);
        assertEquals(context.getString(R.string.error_internet), reply.body);
    }

    @Test
    public void aPollVoteIsCountedByTheBackend() throws InterruptedException {
        // poll 301 of the stand-in's data; its first two scores are choices 1 and 2
        PollScoreResponse before = fetch("polls", PollScoreResponse.class, r -> ApiClient.requestPollsScore("vote", 301, 1, r));
        // Choice 1 gets one vote, then choice 2 gets two; only the third call's scores are
        // compared with the first's.
        fetch("polls", PollScoreResponse.class, r -> ApiClient.requestPollsScore("vote", 301, 2, r));
        PollScoreResponse after = fetch("polls", PollScoreResponse.class, r -> ApiClient.requestPollsScore("vote", 301, 2, r));
        // Score index 1 (choice 2) must rise and index 0 (choice 1) must fall between the first
        // and last responses.
        assertTrue(score(after, 1) > score(before, 1));
        assertTrue(score(after, 0) < score(before, 0));
        float sum = 0;
        for (int i = 0; i < after.getData().getScores().size(); i++) {
            sum += score(after, i);
        }
        // The scores behave as percentages: they sum to 100, within 0.5 to allow for rounding.
        assertEquals(100f, sum, 0.5f);
    }

    /**
     * Scores arrive as strings; a value that is not numeric makes parseFloat throw
     * NumberFormatException.
     */
    private static float score(PollScoreResponse scores, int index) {
        return Float.parseFloat(scores.getData().getScores().get(index).getValue());
    }
}

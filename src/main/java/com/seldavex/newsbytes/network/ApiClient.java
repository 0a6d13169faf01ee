/*
 * Static wrapper that builds the HTTP stack and runs each `APIInterface` call asynchronously,
 * reporting its outcome to an `AuthCallback`. `init` stores the `Context` and builds the first
 * client. Every fetch or request method then calls `reconfigure`, which replaces both `retrofit`
 * and `api` with a newly built client carrying the wanted Content-Type, before creating its
 * `Call`. `enqueueRequest` checks connectivity, enqueues the call, and maps success, HTTP error
 * and transport failure to `onSuccess`, `onError` and `onFailure`, each tagged with a code from
 * `RequestCodes`. `init` must run first, because `enqueueRequest` reads the stored `Context`.
 */
package com.seldavex.newsbytes.network;

import android.content.Context;
import android.util.Log;

import com.seldavex.newsbytes.R;
import com.google.gson.JsonParseException;

import app.util.NetworkUtils;
import app.util.UiUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import callback.AuthCallback;

import request.RequestCodes;

import response.ApiError;
import response.BaseResponse;

import app.model.ArticleListResponse;
import app.model.StoryListResponse;
import app.model.StoryResponse;

import app.chart.CategoryResponse;
import app.chart.ConfigResponse;

import history.EventsByDateResponse;

import liveblog.ActiveLiveBlogResponse;
import liveblog.LiveBlogResponse;

import polls.PollScoreResponse;

import search.SearchResponse;
import search.TopicsResponse;

import visualstory.VisualStoriesResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    private static final String TAG = "a";
    /**
     * This field is replaced on every `reconfigure`, so code reading it directly gets whichever
     * client was built last.
     */
    public static APIInterface api;
    /**
     * Set only by `init`. It is used for the connectivity check and for error strings, so a null
     * here makes `enqueueRequest` fail.
     */
    private static Context context;
    /**
     * Besides building `api`, this instance supplies the converter that parses error bodies in
     * `enqueueRequest`. That converter therefore comes from whichever client was current when the
     * response arrived.
     */
    private static Retrofit retrofit;

    public static void init(Context mContext) {
        context = mContext;

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        // Connect, write and read timeouts are each 60 seconds. A stalled request ends in
        // `onFailure` after that.
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // The logging interceptor is added before the header interceptor. Application interceptors
        // run in the order added, so the logged request shows headers as they were before
        // Content-Type and `device_type` were set. At BODY level, full bodies are logged too.
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);

        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", "application/json");
                // `header` replaces any existing Content-Type, while `addHeader` appends
                // `device_type` alongside any value the request already carries.
                requestBuilder.addHeader("device_type", "android");
                requestBuilder.method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });

        // The Gson converter maps JSON bodies onto the response classes declared in
        // `APIInterface`.
        retrofit = new Retrofit.Builder()
                .baseUrl(RequestCodes.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
        api = retrofit.create(APIInterface.class);
    }

    /**
     * Builds a whole new `OkHttpClient` and `Retrofit` with the same timeouts and logging as
     * `init`, but sends the given Content-Type. Calls already enqueued keep running on the client
     * they were created from.
     */
    public static void reconfigure(String baseUrl, final String contentType, boolean shouldCancelPrevious) {

        String url = baseUrl;

        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        httpClientBuilder.connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        httpClientBuilder.addInterceptor(httpLoggingInterceptor);

        httpClientBuilder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain)
                    throws IOException {
                Request original = chain.request();

                // Request customization: add request headers
                Request.Builder requestBuilder = original.newBuilder()
                        .header("Content-Type", contentType);
                // `contentType` is captured as final, so every request through this client sends
                // the value given when the client was built.
                requestBuilder.addHeader("device_type", "android");
                requestBuilder.method(original.method(), original.body());

                Request request = requestBuilder.build();
                return chain.proceed(request);
            }
        });
        // When `UiUtils.isNotBlank(baseUrl)` is false, the default base URL is used. Retrofit
        // throws `IllegalArgumentException` below if the URL is invalid or its path does not end
        // in '/'.
        if (!UiUtils.isNotBlank(baseUrl))
            url = RequestCodes.getBaseUrl();

        retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClientBuilder.build())
                .build();
        api = retrofit.create(APIInterface.class);
    }

    /*** Methods to perform different HTTP requests* */

    public static void fetchVisualStoriesList(String action, String language, AuthCallback authCallback) {
        // Rebuilding with JSON here undoes a form-urlencoded client left behind by an earlier
        // `requestPollsScore`. Every fetch method repeats this step for the same reason.
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<VisualStoriesResponse> call = api.getVisualStoriesList(action, language);
        enqueueRequest(RequestCodes.getRequestCode("visualstory"), call, authCallback);
    }

    public static void fetchActiveLiveBlogById(String action, int liveBlogId, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<LiveBlogResponse> call = api.getActiveLiveBlogById(action, liveBlogId);
        // Both live-blog fetches report under the `widgets` request code, so a callback handling
        // both must tell them apart by the response type.
        enqueueRequest(RequestCodes.getRequestCode("widgets"), call, authCallback);
    }
    public static void fetchActiveLiveBlog(String action, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ActiveLiveBlogResponse> call = api.getActiveLiveBlog(action);
        enqueueRequest(RequestCodes.getRequestCode("widgets"), call, authCallback);
    }

    public static void fetchSearchResults(String action, String query, int start, int count, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<SearchResponse> call = api.getSearchResults(action, query, start, count);
        enqueueRequest(RequestCodes.getRequestCode("search"), call, authCallback);
    }

    public static void fetchTimelineStoryData(String action, String language, String type,
                                              int timelineId, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<StoryResponse> call = api.getTimelineStoryData(action, language, type, timelineId);
        // Timeline story data and the timeline list share the `timelines` request code.
        enqueueRequest(RequestCodes.getRequestCode("timelines"), call, authCallback);
    }

    public static void fetchAllTimelines(String action, String category, String language, String  ids, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        // Arguments are forwarded by position to `getAllTimelines`, whose slots are `action`,
        // `language`, `type` and `ids`.
        Call<StoryListResponse> call = api.getAllTimelines(action, category, language, ids);
        enqueueRequest(RequestCodes.getRequestCode("timelines"), call, authCallback);
    }

    public static void fetchEventsByTopic(String action, int topicId, int start, int count, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<TopicsResponse> call = api.getEventsByTopic(action, topicId, start, count);
        enqueueRequest(RequestCodes.getRequestCode("topics"), call, authCallback);

    }

    public static void fetchEventsByUrl(String action, String notifUrl, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ArticleListResponse> call = api.getEventsByUrl(action, notifUrl);
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);
    }

    public static void requestPollsScore(String action, int pollId, int option, AuthCallback authCallback) {
        // This is the only call built with a form-urlencoded client, matching the `@Field`
        // parameters of `requestPollsScore`. The next fetch switches back to JSON.
        reconfigure(RequestCodes.getBaseUrl(), "application/x-www-form-urlencoded", true);
        Call<PollScoreResponse> call = api.requestPollsScore(action, pollId, option);
        enqueueRequest(RequestCodes.getRequestCode("polls"), call, authCallback);

    }

    public static void fetchEventsListByEventId(String action, int eventId, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ArticleListResponse> call = api.getEventsListByEventId(action, eventId);
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);
    }

    public static void fetchEventsListByCategory(String action, String category,
                                                 String language,
                                                 AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ArticleListResponse> call = api.getEventsListByCategory(action, category, language);
        // Every `events`-path fetch in this class uses the same `events` request code, so the code
        // alone does not identify which query produced a response.
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);
    }

    public static void fetchEventsListByCategoryWithTimestamp(String action, String category, String language, String timestamp,
                                                              AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ArticleListResponse> call = api.getEventsListByCategoryWithTimestamp(action, category, language, timestamp);
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);
    }

    public static void fetchEventsListByTimeStamp(String action, String timestamp, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ArticleListResponse> call = api.getEventsListByTimeStamp(action, timestamp);
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);
    }

    public static void fetchEventsListByDate(String date, String action, int days, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<EventsByDateResponse> call = api.getEventsListByDate(date, action, days);
        // The date string is forwarded as the timestamp query value, without encoding.
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);
    }

    public static void fetchElectionData(String action, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ConfigResponse> call = api.getElectionData(action);
        enqueueRequest(RequestCodes.getRequestCode("tickers"), call, authCallback);
    }

    public static void fetchCategoryMenu(String action, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<CategoryResponse> call = api.getCategoryMenu(action);
        enqueueRequest(RequestCodes.getRequestCode("menu"), call, authCallback);
    }

    public static void fetchNewsByTimeStamp(String timestamp, String action, AuthCallback authCallback) {
        reconfigure(RequestCodes.getBaseUrl(), "application/json", true);
        Call<ArticleListResponse> call = api.getAllNewsByTimeStamp(timestamp, action);
        enqueueRequest(RequestCodes.getRequestCode("events"), call, authCallback);

    }

    /**
     * The response body is passed to the callback as a plain `Object`, whatever `T` is, so
     * receivers cast it by request code. `call` is enqueued exactly once, and a `Call` cannot be
     * reused afterwards.
     */
    public static <T> void enqueueRequest(final int requestCode, Call<T> call, final AuthCallback<Object> authCallback) {
        String url = call.request().url().toString();

        //Handle all types of errors here
        Log.i("TAG Url", "request url: " + call.request().url());
        // When offline, nothing is sent. The callback, if not null, gets `onFailure` right away
        // with the no-internet string.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // On Android, Retrofit delivers these callbacks on the main thread, so receivers may
            // update views directly.
            call.enqueue(new Callback<T>() {

                @Override
                public void onFailure(Call<T> call, Throwable t) {
                    // Reached for transport errors, timeouts, and failures to convert a successful
                    // body. `t.getMessage()` may be null and is passed on unchanged.
                    Log.i("TAG", "API Failure Response : " + t.getMessage());
                    authCallback.onFailure(requestCode, t.getMessage());
                }

                @Override
                public void onResponse(Call<T> call, retrofit2.Response<T> response) {

                    // Success means an HTTP status from 200 to 299. The body may still be null,
                    // for example on a 204 response.
                    if (response.isSuccessful()) { //Success
                        Log.i("TAG Response", "API Success Response: " + response.code() + " - " + response.body());
                        authCallback.onSuccess(requestCode, response.body());
                    } else {            //Error
                        // The loader is dismissed only on this HTTP-error path. On success or
                        // failure it is left for the callback to handle.
                        UiUtils.dismissLoader();
                        BaseResponse errorResponse = null;
                        Converter<okhttp3.ResponseBody, BaseResponse> converter = retrofit.responseBodyConverter(BaseResponse.class, BaseResponse.class.getAnnotations());

                        try {
                            // Parses the error body as a `BaseResponse`. On an `IOException` or
                            // `JsonParseException`, `errorResponse` stays null and `onError`
                            // receives null.
                            errorResponse = (BaseResponse) converter.convert(response.errorBody());
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JsonParseException e) {
                            Log.e(TAG, "json response structure changed, gaali de saale backend wale ko");
                        }
                        try {

                            // The log picks, in order, the API error message, "Error message is
                            // empty" for a blank message, "Error object is empty - " for a missing
                            // error object, or "No Log" when parsing failed.
                            Log.i("TAG", "API Error Response: " +
                                    response.code() + " - "
                                    + (errorResponse != null ?
                                    (errorResponse.getError() != null ?
                                            (UiUtils.isNotBlank(errorResponse.getError().getMessage()) ? errorResponse.getError()
                                                    .getMessage() : "Error message is empty") : "Error object is empty - ")
                                            : "No Log"));
                            authCallback.onError(requestCode, errorResponse);

                        } catch (Exception e1) {
                            // If logging or `onError` throws, a `BaseResponse` holding the general
                            // error string is built and `onError` is called again. A callback can
                            // therefore see `onError` twice for one response.
                            e1.printStackTrace();
                            errorResponse = new BaseResponse();
                            ApiError errorResponse1 = new ApiError();
                            errorResponse1.setMessage(context.getResources().getString(R.string.error_general));
                            errorResponse.setError(errorResponse1);
                            authCallback.onError(requestCode, errorResponse);
                        }
                    }
                }
            });
        } else {
            // The null check appears only on this offline path. The enqueued callbacks above call
            // `authCallback` without it.
            if (authCallback != null)
                authCallback.onFailure(requestCode, context.getString(R.string.error_internet));
        }
    }
}

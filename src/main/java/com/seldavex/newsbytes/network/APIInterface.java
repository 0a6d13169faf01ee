/*
 * Retrofit endpoint declarations, resolved against the base URL that `ApiClient` gives its
 * `Retrofit` instance. Most calls are GETs to a handful of paths (`events`, `timelines`, `topics`,
 * `widgets` and others), and the `action` query parameter selects the operation, so one path
 * serves several methods. Query parameters are appended in declaration order. Bodies are turned
 * into the declared response types by whichever converter the building `Retrofit` has.
 */
package com.seldavex.newsbytes.network;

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

import auth.LoginRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {

    //General API calls

    @GET("events")
    Call<ArticleListResponse> getEventsListByCategory(
            @Query("action") String action,
            @Query(value = "category", encoded = true) String category,
            @Query("language") String language);

    /**
     * `encoded = true` on `category` and `timestamp` means Retrofit inserts these values without
     * percent-encoding them, so callers must pass them already encoded.
     */
    @GET("events")
    Call<ArticleListResponse> getEventsListByCategoryWithTimestamp(
            @Query("action") String action,
            @Query(value = "category", encoded = true) String category,
            @Query("language") String language,
            @Query(value = "timestamp", encoded = true) String timestamp);

    @GET("events")
    Call<ArticleListResponse> getEventsList(
            @Query("action") String action);

    /**
     * The only JSON-body call. `LoginRequest` is serialized by the configured converter, and the
     * reply is read as a `String`.
     */
    @POST("api/user/validate")
    Call<String> requestUserLogin(@Body LoginRequest requestBody);

    /**
     * Declared as `Call<Object>`, so a Gson converter yields generic maps, lists and numbers
     * instead of a typed model.
     */
    @GET("events")
    Call<Object> getWidgetEventsListByTimeStamp(
            @Query("action") String action,
            @Query(value = "timestamp", encoded = true) String timestamp);

    @GET("events")
    Call<ArticleListResponse> getEventsListByTimeStamp(
            @Query("action") String action,
            @Query(value = "timestamp", encoded = true) String timestamp);

    @GET("events")
    Call<ArticleListResponse> getEventsListByEventId(
            @Query("action") String action,
            @Query("eventId") int eventID);

    /**
     * The `date` argument is sent as the `timestamp` query parameter, unencoded, before `action`
     * and `days`.
     */
    @GET("events")
    Call<EventsByDateResponse> getEventsListByDate(
            @Query(value = "timestamp", encoded = true) String date,
            @Query("action") String action,
            @Query("days") int days);

    /**
     * The four strings map to `action`, `language`, `type` and `ids` in that order. `ids` is
     * encoded, so a list such as "1,2,3" goes out with its commas untouched.
     */
    @GET("timelines")
    Call<StoryListResponse> getAllTimelines(
            @Query("action") String action,
            @Query("language") String language,
            @Query("type") String type,
            @Query(value = "ids", encoded = true) String ids);

    /**
     * Because `url` is not re-encoded, a raw link containing `&` or `=` would break into extra
     * query parameters. Callers must percent-encode it first.
     */
    @GET("events")
    Call<ArticleListResponse> getEventsByUrl(
            @Query("action") String action,
            @Query(value = "url", encoded = true) String url);

    /**
     * `start` and `count` page through a topic's events by offset and page size.
     */
    @GET("topics")
    Call<TopicsResponse> getEventsByTopic(
            @Query("action") String action,
            @Query("id") int topicID,
            @Query("start") int start,
            @Query("count") int count);

    @GET("timelines")
    Call<StoryResponse> getTimelineStoryData(
            @Query("action") String action,
            @Query("language") String language,
            @Query("type") String type,
            @Query("id") int timelineId);

    @GET("visualstory")
    Call<VisualStoriesResponse> getVisualStoriesList(
            @Query("action") String action,
            @Query("language") String language);

    /**
     * The only method whose fields use @Field and carry @FormUrlEncoded. ApiClient switches Content-Type to
     * form-urlencoded for this call alone.
     */
    @FormUrlEncoded
    @POST("polls")
    Call<PollScoreResponse> requestPollsScore(
            @Field("action") String action,
            @Field("poll_id") int pollId,
            @Field("choice") int option);

    @GET("search")
    Call<SearchResponse> getSearchResults(
            @Query("action") String action,
            @Query("q") String query,
            @Query("start") int start,
            @Query("count") int count);

    @GET("tickers")
    Call<ConfigResponse> getElectionData(
            @Query("action") String action);

    @GET("menu")
    Call<CategoryResponse> getCategoryMenu(
            @Query("action") String action);

    /**
     * This shares the `widgets` path with `getActiveLiveBlog`. Only the presence of `id` and the
     * response type distinguish the two.
     */
    @GET("widgets")
    Call<LiveBlogResponse> getActiveLiveBlogById (
            @Query("action") String action,
            @Query("id") int liveBlogId);

    @GET("widgets")
    Call<ActiveLiveBlogResponse> getActiveLiveBlog (
            @Query("action") String action);

    /**
     * The parameter order is the reverse of `getEventsListByTimeStamp`: `timestamp` comes first
     * here.
     */
    @GET("events")
    Call<ArticleListResponse> getAllNewsByTimeStamp(@Query(value = "timestamp", encoded = true) String timestamp,
                                                @Query("action") String action);
}

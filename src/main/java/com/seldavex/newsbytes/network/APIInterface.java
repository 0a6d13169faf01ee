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

import sf.b_2;

import uf.e_2;
import uf.f_2;
import uf.o_2;
import uf.t_2;

/**
 * The endpoint name in each method's first annotation must match the name ApiClient passes to
 * RequestCodes.getRequestCode, so calls on the same endpoint share one request code.
 */
public interface APIInterface<T> {

    //General API calls

    @f_2("events")
    b_2<ArticleListResponse> getEventsListByCategory(
            @t_2("action") String action,
            @t_2(value = "category", encoded = true) String category,
            @t_2("language") String language);

    @f_2("events")
    b_2<ArticleListResponse> getEventsListByCategoryWithTimestamp(
            @t_2("action") String action,
            @t_2(value = "category", encoded = true) String category,
            @t_2("language") String language,
            @t_2(value = "timestamp", encoded = true) String timestamp);

    @f_2("events")
    b_2<ArticleListResponse> getEventsList(
            @t_2("action") String action);

    @o_2("api/user/validate")
    b_2<String> requestUserLogin(@uf.a_2 LoginRequest requestBody);

    /**
     * Result is typed as Object, so callers must cast whatever arrives.
     */
    @f_2("events")
    b_2<Object> getWidgetEventsListByTimeStamp(
            @t_2("action") String action,
            @t_2(value = "timestamp", encoded = true) String timestamp);

    @f_2("events")
    b_2<ArticleListResponse> getEventsListByTimeStamp(
            @t_2("action") String action,
            @t_2(value = "timestamp", encoded = true) String timestamp);

    @f_2("events")
    b_2<ArticleListResponse> getEventsListByEventId(
            @t_2("action") String action,
            @t_2("eventId") int eventID);

    /**
     * The date comes first and action second, unlike most methods here; callers must keep this
     * positional order.
     */
    @f_2("events")
    b_2<EventsByDateResponse> getEventsListByDate(
            @t_2(value = "timestamp", encoded = true) String date,
            @t_2("action") String action,
            @t_2("days") int days);

    @f_2("timelines")
    b_2<StoryListResponse> getAllTimelines(
            @t_2("action") String action,
            @t_2("language") String language,
            @t_2("type") String type,
            @t_2(value = "ids", encoded = true) String ids);

    @f_2("events")
    b_2<ArticleListResponse> getEventsByUrl(
            @t_2("action") String action,
            @t_2(value = "url", encoded = true) String url);

    /**
     * start and count select a page of results.
     */
    @f_2("topics")
    b_2<TopicsResponse> getEventsByTopic(
            @t_2("action") String action,
            @t_2("id") int topicID,
            @t_2("start") int start,
            @t_2("count") int count);

    @f_2("timelines")
    b_2<StoryResponse> getTimelineStoryData(
            @t_2("action") String action,
            @t_2("language") String language,
            @t_2("type") String type,
            @t_2("id") int timelineId);

    @f_2("visualstory")
    b_2<VisualStoriesResponse> getVisualStoriesList(
            @t_2("action") String action,
            @t_2("language") String language);

    /**
     * The only method whose fields use uf.c_2 and carry e_2. ApiClient switches Content-Type to
     * form-urlencoded for this call alone.
     */
    @e_2
    @o_2("polls")
    b_2<PollScoreResponse> requestPollsScore(
            @uf.c_2("action") String action,
            @uf.c_2("poll_id") int pollId,
            @uf.c_2("choice") int option);

    @f_2("search")
    b_2<SearchResponse> getSearchResults(
            @t_2("action") String action,
            @t_2("q") String query,
            @t_2("start") int start,
            @t_2("count") int count);

    @f_2("tickers")
    b_2<ConfigResponse> getElectionData(
            @t_2("action") String action);

    @f_2("menu")
    b_2<CategoryResponse> getCategoryMenu(
            @t_2("action") String action);

    /**
     * Shares the widgets endpoint with getActiveLiveBlog and differs only by the id argument and
     * the response type.
     */
    @f_2("widgets")
    b_2<LiveBlogResponse> getActiveLiveBlogById (
            @t_2("action") String action,
            @t_2("id") int liveBlogId);

    @f_2("widgets")
    b_2<ActiveLiveBlogResponse> getActiveLiveBlog (
            @t_2("action") String action);

    /**
     * The timestamp comes before action here, the reverse of getEventsListByTimeStamp.
     */
    @f_2("events")
    b_2<ArticleListResponse> getAllNewsByTimeStamp(@t_2(value = "timestamp", encoded = true) String timestamp,
                                                @t_2("action") String action);
}

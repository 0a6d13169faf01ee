/*
 * Shows a pager of article stories that moves forward on its own every storyDurationMs, with a
 * one-second countdown that drives a progress bar on the current page. onViewCreated first reads
 * the launch arguments (loadArguments) to pick a starting list: a search result, a calendar
 * selection, bookmarks, a category or a topic id. It then builds the views, the timer and the
 * auto-advance runnable (initViews), and either binds that list or loads the stored or fetched
 * feed. Network replies come back through onSuccess, keyed by request code, which filters, merges
 * and re-sorts the list, stores it and posts it to the adapter. Page changes, taps, holds, flings
 * and lifecycle callbacks restart, pause or stop the shared static handler runnable and
 * CountdownTimer. The current id, share text, image url and flags such as from_calendar_click and
 * load_by_timestamp live in static fields and PrefsHelper entries that other screens also read.
 */
package com.seldavex.newsbytes.ui.dashboard;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.services.background.BackgroundService;
import com.seldavex.newsbytes.ui.calender.CalenderBasedUi;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.base.BaseActivity;
import app.events.ui.EventPagerAdapter;
import app.model.Article;
import app.model.ArticleListResponse;
import app.model.Story;
import app.model.StoryResponse;
import app.store.BookmarkRepo;
import app.store.StoryRepo;
import app.store.TimelineRepo;
import app.util.DebugLog;
import app.util.ErrorHandlingFragment;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;
import app.widget.CountdownTimer;
import app.widget.HomeKeyWatcher;
import transformer.DepthPageTransformer;
import com.google.gson.reflect.TypeToken;
import search.TopicsResponse;
import request.RequestCodes;
import app.listener.ItemClickListener;
import app.listener.HomeKeyListener;

import io.realm.RealmList;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Works as the pager adapter's item-click target for bookmark toggles, as the swipe-to-refresh
 * listener, as the click listener for the app icon, and as the callback of gestureDetector for
 * taps and flings.
 */
public class EventDashboardFragment extends ErrorHandlingFragment implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, GestureDetector.OnGestureListener {

    public static final String TAG = EventDashboardFragment.class.getSimpleName();
    /**
     * storiesBuffer is scratch space for the tag filter in onSuccess.
     */
    private RealmList<Article> storiesBuffer = new RealmList<>();
    /**
     * Holds the stories already on screen while a calendar-triggered page is loading; onSuccess
     * merges them back into the new page and then empties this list.
     */
    private RealmList<Article> timestampStories = new RealmList<>();
    private LinearLayout container;
    private static TextView exploreText;
    private View rootView;
    private ImageView appIcon;
    private TextView tapBackText, tapNextText;
    /**
     * Id of the story on screen. Being static, it is shared by every instance, and each time it
     * changes it is also written to the "arg1" preference.
     */
    public static int currentEventId;
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL on touchHoldView.
     */
    public static boolean isTouchHeld;
    /**
     * List bound to the adapter. It is reassigned, not only mutated, in many places, and the
     * runnable and page listener read the field on each call, so they always see the newest list.
     */
    private RealmList<Article> stories = new RealmList<>();
    private RealmList<Article> bookmarkedStories = new RealmList<>();
    /**
     * Copy of the list as last shown by onSuccess, or of a category list from the arguments; the
     * next category page is merged with it.
     */
    private RealmList<Article> cachedStories = new RealmList<>();
    private Bundle arguments;
    public static NonSwipeableViewPager storyPager;
    public static EventPagerAdapter storyAdapter;
    /**
     * Static like handler and autoAdvanceRunnable, so one countdown and one advance cycle are
     * shared by every instance; onPause, onStop and onDestroy stop them.
     */
    public static CountdownTimer storyTimer;
    public static Handler handler;
    public static Runnable autoAdvanceRunnable;
    /**
     * Time each story stays on screen. durationSeconds and progressStep are computed from it once,
     * when the class is initialised, so changing it at runtime does not update them.
     */
    public static int storyDurationMs = 25000;
    /**
     * Index picked in the calendar; -1 means start at the first story.
     */
    public static int selectedIndex = -1;
    /**
     * Seconds left in the current story as of the last tick; lastProgressSeconds is the copy taken
     * at touch-down.
     */
    public static long progressSeconds;
    public static long lastProgressSeconds;
    /**
     * Percent of the story elapsed, e.g. 7 seconds elapsed × progressStep 4 = 28.
     */
    public static int progressValue;
    /**
     * 25000 / 1000 = 25 seconds.
     */
    public static int durationSeconds = storyDurationMs / 1000;
    /**
     * 100 / 25 = 4 percent per second.
     */
    public static int progressStep = 100 / durationSeconds;
    public static ProgressBar storyProgressBar, loaderProgressBar;
    public static RelativeLayout cuesContainer, progressContainer;
    private LinearLayout tutorialLayer;
    public static SwipeRefreshLayout swipeRefresh;
    public static View currentStoryView;
    private int[] screenSize;
    int remainingSeconds;
    /**
     * Watches for the home key; its listener clears the category and calendar state.
     */
    HomeKeyWatcher tutorialOverlay;
    int elapsedSeconds = 0;
    /**
     * Pager position, kept up to date by onPageSelected. onSuccess and onViewCreated also use it
     * as the position to restore.
     */
    private int currentIndex = 0;
    private ArrayList<String> storyIds = new ArrayList<>();
    /**
     * Ids of the current list joined with commas, e.g. ids 12, 15 and 19 give "12,15,19".
     */
    private String storyIdsCsv;
    public static Animation bounceAnimation, upBounceAnimation;
    public GestureDetector gestureDetector;
    private View touchHoldView;
    public static TextView loadingText;
    private int lastPosition;
    private RelativeLayout placeHolderContainer;
    /**
     * Kept so initViews can remove the previous listener before adding a new one, which keeps each
     * page change from being handled twice.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * The one-second animator now moving the bar. It is cancelled before a new one starts, so two
     * animators never drive the same progress value.
     */
    private static ObjectAnimator runningProgressAnimator;

    @Override
    public void onError(int requestCode, Object object) {

    }

    @Override
    public void onFailure(int requestCode, String message) {

    }

    /**
     * Handles replies by comparing requestCode with the codes resolveResourceId returns for
     * "events", "topics" and "timelines"; any other code is ignored.
     */
    @Override
    public void onSuccess(int requestCode, Object object) {

        if (requestCode == resolveResourceId("events")) {
            setRefreshing(false);
            // The cast assumes the "events" code always delivers an ArticleListResponse.
            ArticleListResponse response = (ArticleListResponse) object;
            // Keep the shown stories when loading older ones from the calendar
            if (PrefsHelper.getBoolean("from_calendar_click")) {
                // addAll copies the elements, so the clear on the next line leaves
                // timestampStories filled.
                timestampStories.addAll(stories);
            }
            stories.clear();
            stories = response.getArticles();
            if (stories.size() > 0) {
                // With no clicked_category the feed path runs. A non-empty category takes the else
                // branch further down.
                if (PrefsHelper.getString("clicked_category").equals("")) {
                    storiesBuffer.clear();
                    for (int i = 0; i < stories.size(); i++) {
                        // Drops the articles whose tag is one of the four listed, e.g. 10 articles
                        // with 2 tagged "TV" leave 8.
                        if (!stories.get(i).getTag().equals("Speakers") && !stories.get(i).getTag().equals("Phone") && !stories.get(i).getTag().equals("TV") && !stories.get(i).getTag().equals("Fitness Bands")) {
                            storiesBuffer.add(stories.get(i));
                        }
                    }
                    stories.clear();
                    stories.addAll(storiesBuffer);

                    // Clears the selected flag on every story; only the "timelines" branch sets
                    // it, and only on a timeline's related stories.
                    for (int i = 0; i < stories.size(); i++) {
                        stories.get(i).setSelected(false);
                    }
                    // Marks a story as bookmarked when its id equals a stored bookmark's id, by
                    // comparing every bookmark with every story.
                    bookmarkedStories = BookmarkRepo.getBookmarks();
                    for (int i = 0; i < bookmarkedStories.size(); i++) {
                        for (int j = 0; j < stories.size(); j++) {
                            if (bookmarkedStories.get(i).getId() == stories.get(j).getId()) {
                                stories.get(j).setBookmark(true);
                            }
                        }
                    }
                    // Only feed pages are saved to StoryRepo; pages reached from the calendar are
                    // shown but not stored.
                    if(!PrefsHelper.getBoolean("from_calendar_click")) {
                        StoryRepo.saveStoryList(stories);
                    }
                    storyIds.clear();
                    for (int i = 0; i < stories.size(); i++) {
                        storyIds.add(String.valueOf(stories.get(i).getId()));
                    }
                    // The joined ids are passed to BackgroundService under "storyIds".
                    storyIdsCsv = TextUtils.join(",", storyIds);
                    DebugLog.logVerbose("Timeline Ids ", storyIdsCsv + "");

                    // Any exception while starting the service, for example after the fragment has
                    // lost its activity, is caught, so the list is still shown.
                    try {
                        Intent intent = new Intent(getActivity(), BackgroundService.class);
                        intent.putExtra("storyIds", storyIdsCsv);
                        getActivity().startService(intent);

                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    // Stories loaded by timestamp
                    if (PrefsHelper.getBoolean("load_by_timestamp")) {
                        // load_by_timestamp is set by onPageSelected when the reader nears the end
                        // of the list, so this branch handles the page appended after that
                        // request.
                        if (PrefsHelper.getBoolean("from_calendar_click")) {
                            stories.addAll(timestampStories);
                            timestampStories.clear();
                            // t1 is compared to news, which reverses the natural order, so the
                            // newest timestamp string comes first.
                            Collections.sort(stories, new Comparator<Article>() {
                                @Override
                                public int compare(Article news, Article t1) {
                                    return t1.getTimestamp().compareTo(news.getTimestamp());
                                }
                            });

                        } else {
                            stories = StoryRepo.getRelatedStories();
                        }

                        // Clearing the flag sends the next "events" reply down the plain branch.
                        PrefsHelper.putBoolean("load_by_timestamp", false);
                        // The pager stays on the story the user was reading, found by its id:
                        // the list shown can hold more than the stored one (a category's stories).
                        for (int i = 0; i < stories.size(); i++) {
                            // If no story has that id, currentIndex keeps its previous value.
                            if (stories.get(i).getId() == currentEventId) currentIndex = i;
                        }
                        storyPager.setCurrentItem(currentIndex, true);
                        currentEventId = stories.get(currentIndex).getId();
                        PrefsHelper.putInt("arg1", stories.get(currentIndex).getId());
                    } else {
                        // A fresh feed opens at its first story and publishes that story's share
                        // text and image url.
                        storyPager.setCurrentItem(0, true);
                        currentEventId = stories.get(0).getId();
                        PrefsHelper.putInt("arg1", stories.get(0).getId());
                        // The share message is the title, a localised joining phrase and the story
                        // url.
                        PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                        PrefsHelper.putString("img_url", stories.get(0).getImg());
                    }
                } else {
                    // Stories of a clicked category
                    if (isCategoryPending) {
                        // isCategoryPending is set by refreshStories, so a category load the user
                        // started opens at its first story rather than at currentIndex.
                        isCategoryPending = false;
                        storyPager.setCurrentItem(0, true);
                        currentEventId = stories.get(0).getId();
                        PrefsHelper.putInt("arg1", stories.get(0).getId());
                    } else {
                        // Next page of the category, merged with the cached stories
                        if (stories.size() > 0) {
                            // Appends the cached stories and sorts by epoch, newest first; e.g.
                            // new epochs 300 and 100 with a cached 200 give 300, 200, 100.
                            stories.addAll(cachedStories);
                            Collections.sort(stories, new Comparator<Article>() {
                                @Override
                                public int compare(Article news, Article t1) {
                                    return t1.getTimestampEpoch().compareTo(news.getTimestampEpoch());
                                }
                            });

                        } else {
                            stories = StoryRepo.getRelatedStories();
                        }
                        storyPager.setCurrentItem(currentIndex, true);
                        currentEventId = stories.get(currentIndex).getId();
                        PrefsHelper.putInt("arg1", stories.get(currentIndex).getId());
                    }
                }
            } else {
                // An empty reply falls back to the stored list, with the cached stories inserted
                // in front in their own order, e.g. cached [A, B] and stored [C] give [A, B, C].
                stories = StoryRepo.getRelatedStories();
                for (int i = 0; i < cachedStories.size(); i++) {
                    stories.add(i, cachedStories.get(i));
                }
                storyPager.setCurrentItem(currentIndex, true);
                currentEventId = stories.get(currentIndex).getId();
                PrefsHelper.putInt("arg1", stories.get(currentIndex).getId());
                // Removing the category sends later loads down the feed path.
                PrefsHelper.remove("clicked_category");
            }
            // The list as shown becomes the cache that the next category page is merged with.
            cachedStories.clear();
            cachedStories.addAll(stories);

            // A zero delay still defers setEvents to a later pass of the main looper, after onSuccess
            // returns.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    storyAdapter.setEvents(stories);
                }
            }, 0);
            progressContainer.setVisibility(View.GONE);
        } else if (requestCode == resolveResourceId("topics")) {
            // A topics reply hides the spinner and loader the same way an "events" reply does.
            setRefreshing(false);
            progressContainer.setVisibility(View.GONE);
            TopicsResponse response = (TopicsResponse) object;
            // A topics response replaces the list as is, with no tag filtering or bookmark
            // marking; its first story becomes the current one.
            stories = response.getData().getArticles();
            if (stories.size() > 0) {
                currentEventId = stories.get(0).getId();
                PrefsHelper.putInt("arg1", stories.get(0).getId());
                PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                PrefsHelper.putString("img_url", stories.get(0).getImg());
            }
            // Posted for the same reason as the adapter update in the "events" branch.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    storyAdapter.setEvents(stories);
                }
            }, 0);

        } else if (requestCode == resolveResourceId("timelines")) {
            // Marks each related story as selected, then toggles the timeline bookmark that
            // onItemClick could not toggle because no stored timeline had cards.
            progressContainer.setVisibility(View.GONE);
            Story story = ((StoryResponse) object).getStory();
            for (int i = 0; i < story.getRelated().size(); i++) {
                story.getRelated().get(i).setSelected(true);
            }
            BookmarkRepo.toggleTimelineBookmark(story);

        }
    }

    /**
     * Mirrors the swipe spinner so that onRefresh does not start a second refresh while one is
     * running.
     */
    private boolean isRefreshing;

    /**
     * Maps a request name to its numeric code through RequestCodes; onSuccess compares incoming
     * codes with these values.
     */
    @Override
    public int resolveResourceId(String s) {
        int resourceId = RequestCodes.getRequestCode(s);
        return resourceId;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so arguments are
     * given through newInstance instead.
     */
    public EventDashboardFragment() {
        // Allocated but never stored
        new RealmList<Article>();
        new RealmList<Article>();
    }

    /**
     * Topic id from "Search Topic" arguments; -1 means none, and then onViewCreated does not call
     * fetchNewsById.
     */
    private int eventIdArg = -1;
    /**
     * True only for the bookmarks list. It turns off all paging fetches in onPageSelected and
     * makes a forward tap on the last story end the session.
     */
    private boolean isSavedShorts;

    /**
     * The view is inflated only once per instance and reused afterwards, so returning to the
     * fragment keeps the same view tree and pager.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_event_dashboard, null);
        }
        gestureDetector = new GestureDetector(getActivity(), this);
        String strHindi=getActivity().getString(R.string.str_next_story_hindi);
        String strMinute=getActivity().getString(R.string.str_in_minute_hindi);
        return rootView;
    }

    /**
     * Sends a "viewed_event" analytics event with the story id under "event_d" and the device's
     * Android id.
     */
    public void logStoryViewed(int id) {
        Bundle bundle = new Bundle();
        bundle.putInt("event_d", id);
        bundle.putString("device_id", UiUtils.getAndroidId(getActivity()));
        logEvent("viewed_event", bundle);
    }

    /**
     * Sends "bookmark_clicked" with the story id, the device id and "Bookmarked" or "Removed" for
     * the new state.
     */
    public void logBookmarkEvent(int id, boolean isCheck) {
        Bundle bundle = new Bundle();
        bundle.putInt("event_d", id);
        bundle.putString("device_id", UiUtils.getAndroidId(getActivity()));
        if (isCheck) {
            bundle.putString("bookmark_status", "Bookmarked");
        } else {
            bundle.putString("bookmark_status", "Removed");
        }
        logEvent("bookmark_clicked", bundle);
    }

    /**
     * Chooses the starting list from the "arg2" mode and fills stories, currentEventId and the
     * share preferences. It expects non-null arguments and a DashboardActivity host.
     */
    private void loadArguments() {
        arguments = getArguments();
        // The feed this one is added over stops advancing the pager and counting down.
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
            storyTimer.stop();
        }
        ((DashboardActivity) getActivity()).slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        // The null check is needed because a switch on a null String throws a
        // NullPointerException.
        if (arguments.getString("arg2") != null) {
            switch (arguments.getString("arg2")) {
                case "Search News":
                    isSavedShorts = false;
                    if (arguments.getString("arg1") != null) {
                        // "arg1" holds one article as JSON, which goes in front of the stored
                        // list.
                        Article article = (Article) GsonHelper.fromJsonClass(arguments.getString("arg1"), Article.class);
                        // If reading the stored list throws, the current stories list is kept and
                        // the article is added to it.
                        try {
                            stories = StoryRepo.getRelatedStories();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        stories.add(0, article);
                        currentEventId = stories.get(0).getId();
                        PrefsHelper.putInt("arg1", stories.get(0).getId());
                        PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                        PrefsHelper.putString("img_url", stories.get(0).getImg());
                    }
                    // Restarts the countdown for the new list; the other modes leave the timer to
                    // initViews.
                    startStoryTimer();
                    break;

                case "Calendar":
                    isSavedShorts = false;
                    stories.clear();
                    // "arg1" holds a JSON list and "arg3" the index chosen in the calendar.
                    String strItems = arguments.getString("arg1");
                    selectedIndex = arguments.getInt("arg3");
                    try {
                        stories = (RealmList<Article>) GsonHelper.fromJsonType(strItems, new TypeToken<RealmList<Article>>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This flag makes onSuccess merge older pages with the stories on screen and
                    // skip storing them.
                    PrefsHelper.putBoolean("from_calendar_click", true);
                    if (selectedIndex == -1) {
                        currentEventId = stories.get(0).getId();
                        PrefsHelper.putInt("arg1", stories.get(0).getId());
                        PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                        PrefsHelper.putString("img_url", stories.get(0).getImg());
                    } else {
                        currentEventId = stories.get(selectedIndex).getId();
                        PrefsHelper.putInt("arg1", stories.get(selectedIndex).getId());
                        PrefsHelper.putString("message", stories.get(selectedIndex).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(selectedIndex).getUrl());
                        PrefsHelper.putString("img_url", stories.get(selectedIndex).getImg());
                        // onViewCreated moves the pager to this index because it is above 0.
                        currentIndex = selectedIndex;
                        elapsedSeconds = 0;
                    }
                    break;
                case "Saved shorts":
                    isSavedShorts = true;
                    // Reads index 0 on the next line, so this mode expects at least one bookmark.
                    stories = BookmarkRepo.getBookmarks();
                    PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                    PrefsHelper.putString("img_url", stories.get(0).getImg());
                    break;
                case "Categories":
                    isSavedShorts = false;
                    // A category session is never a calendar session, so the calendar flag is
                    // cleared.
                    PrefsHelper.putBoolean("from_calendar_click", false);
                    if (!PrefsHelper.getString("clicked_category").equals("")) {
                        // "latest" is removed so that refreshStories goes down the feed path, and
                        // a fresh feed is loaded with the spinner showing.
                        if (PrefsHelper.getString("clicked_category").equals("latest")) {
                            PrefsHelper.remove("clicked_category");
                            refreshStories(true);

                        } else {
                            strItems = arguments.getString("arg1");
                            try {
                                stories = (RealmList<Article>) GsonHelper.fromJsonType(strItems, new TypeToken<RealmList<Article>>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Category stories are cached so that the next category page can be
                            // merged with them in onSuccess.
                            cachedStories.clear();
                            cachedStories.addAll(stories);
                            if (stories.size() > 0) {
                                currentEventId = stories.get(0).getId();
                                PrefsHelper.putInt("arg1", stories.get(0).getId());
                            } else {
                                // An empty category list falls back to the stored stories.
                                stories = StoryRepo.getRelatedStories();
                                currentEventId = stories.get(0).getId();
                                PrefsHelper.putInt("arg1", stories.get(0).getId());
                            }
                            PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                            PrefsHelper.putString("img_url", stories.get(0).getImg());
                        }
                    }
                    break;
                case "Search Topic":
                    isSavedShorts = false;
                    // Here "arg1" is an int id, not JSON; onViewCreated then fetches the topic.
                    eventIdArg = arguments.getInt("arg1");
                    break;
            }
        }
    }

    /**
     * Creates the handler, adapter, timer, runnable and listeners. onViewCreated calls it after
     * loadArguments and after it has found loadingText, which is used here.
     */
    private void initViews(View view) {
        handler = new Handler();
        container = view.findViewById(R.id.ll_linear_container);
        placeHolderContainer = view.findViewById(R.id.rl_place_holder_container);
        storyPager = view.findViewById(R.id.vp_view_pager);
        appIcon = view.findViewById(R.id.iv_app_icon);
        tutorialLayer = view.findViewById(R.id.ll_tutorial_layer);
        tapBackText = view.findViewById(R.id.tv_tap_back);
        tapNextText = view.findViewById(R.id.tv_tap_next);
        cuesContainer = view.findViewById(R.id.ll_cues_explo_container);
        exploreText = view.findViewById(R.id.tv_cues_explor_app);
        touchHoldView = view.findViewById(R.id.view_touch_hold);
        swipeRefresh = view.findViewById(R.id.swipe_refresh);
        swipeRefresh.setOnRefreshListener(this);
        bounceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_bounce);
        upBounceAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_up_bounce);
        AnimationUtils.loadAnimation(getActivity(), R.anim.slide_from_right);
        AnimationUtils.loadAnimation(getActivity(), R.anim.in_from_left);
        tapBackText.startAnimation(bounceAnimation);
        tapNextText.startAnimation(bounceAnimation);
        appIcon.setOnClickListener(this);

        // The adapter starts with no list and is filled later by setEvents; item clicks come back
        // to onItemClick.
        storyAdapter = new EventPagerAdapter(getActivity(), null, this::onItemClick);
        storyPager.setAdapter(storyAdapter);
        // Keeps up to three pages on each side attached as pager children, and
        // findCurrentStoryView searches those children for the current page.
        storyPager.setOffscreenPageLimit(3);
        storyPager.setPageTransformer(new DepthPageTransformer());
        loadingText.setText(getResources().getString(R.string.loading_stories));
        tapBackText.setText(getResources().getString(R.string.str_tap_back));
        tapNextText.setText(getResources().getString(R.string.str_tap_next));
        exploreText.setText(getResources().getString(R.string.explore_app));
        // The countdown starts now, but nothing posts the advance runnable here; onPageSelected,
        // onResume and the tutorial tap post it.
        startStoryTimer();
        // Moves one page forward unless the last story is showing, fills the bar, then posts
        // itself again after storyDurationMs. Pausing, holding and page changes remove it.
        autoAdvanceRunnable = new Runnable() {
            @Override
            public void run() {
                // On the last story the index stays the same and the same item is selected again.
                if (currentIndex != stories.size() - 1)
                    currentIndex++;

                storyPager.setCurrentItem(currentIndex, true);
                // Jump the elapsed count to the full story duration
                while (elapsedSeconds < durationSeconds) {
                    elapsedSeconds++;

                }
                // Fills the bar: 25 × 100 = 2500, which equals the bar maximum.
                updateProgressAnimation((long) elapsedSeconds, elapsedSeconds, false);
                // After the loop, elapsedSeconds equals durationSeconds whenever it started below
                // it, so remainingSeconds is 0.
                remainingSeconds = durationSeconds - elapsedSeconds;
                handler.postDelayed(this, storyDurationMs);
            }
        };

        // Holding the view pauses the story and releasing it resumes.
        touchHoldView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    lastProgressSeconds = progressSeconds;
                    isTouchHeld = true;
                    // The page view is looked up on each touch because the pager may have changed
                    // page since the last touch.
                    currentStoryView = findCurrentStoryView(storyPager);
                    try {
                        // If no current page view is found, findViewById on null throws, the error
                        // is caught and false is returned, so the touch is not consumed.
                        storyProgressBar = currentStoryView.findViewById(R.id.pb_progress_bar_story);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return false;
                    }
                    // Example: with 18 s left, totalElapsed = 25 - 18 = 7.
                    int totalElapsed = durationSeconds - (int) lastProgressSeconds;
                    TextView tvNextStoryTimer = currentStoryView.findViewById(R.id.tv_next_story_timer);
                    // Stops the pending advance, pauses the countdown and redraws the bar at the
                    // elapsed seconds, e.g. 7 gives progress 700 of 2500.
                    if (autoAdvanceRunnable != null) {
                        handler.removeCallbacks(autoAdvanceRunnable);
                        storyTimer.pause();
                        updateProgressAnimation(lastProgressSeconds, totalElapsed, false);
                    }
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    isTouchHeld = false;
                    int totalElapsed = durationSeconds - (int) lastProgressSeconds;
                    // The next advance is posted with the full storyDurationMs, while storyTimer
                    // resumes from where it was paused.
                    handler.postDelayed(autoAdvanceRunnable, storyDurationMs);
                    updateProgressAnimation(lastProgressSeconds, totalElapsed, false);
                    storyTimer.resume();
                }
                // Returning true for ACTION_DOWN is what makes this view receive the later
                // ACTION_UP or ACTION_CANCEL of the same gesture.
                return true;
            }
        });

        // Removes the listener added by an earlier call, so only one is attached.
        if (pageChangeListener != null) {
            storyPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {

            // Runs for every page change, whether from a swipe, a tap or the runnable. It
            // publishes the new current story, restarts the countdown and advance, then decides
            // whether more stories should be fetched.
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                currentEventId = stories.get(currentIndex).getId();
                PrefsHelper.putInt("arg1", stories.get(currentIndex).getId());
                ((DashboardActivity) getActivity()).onPageChanged(stories.get(currentIndex).getId());
                logStoryViewed(stories.get(currentIndex).getId());

                lastPosition = currentIndex;
                if (autoAdvanceRunnable != null) {
                    // Snaps the bar to 0 with no animation and shows "Next story in 25" before the
                    // new countdown starts.
                    updateProgressAnimation(Long.parseLong("25"), 0, true);
                    handler.removeCallbacks(autoAdvanceRunnable);
                    storyTimer.stop();
                    startStoryTimer();
                    handler.postDelayed(autoAdvanceRunnable, storyDurationMs);
                }
                PrefsHelper.putString("message", stories.get(currentIndex).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(currentIndex).getUrl());
                PrefsHelper.putString("img_url", stories.get(currentIndex).getImg());

                if (!isSavedShorts) {
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        // Once first_time_open is set, this whole check is skipped until a home
                        // press removes the flag.
                        if (!PrefsHelper.getBoolean("first_time_open")) {
                            if (PrefsHelper.getString("clicked_category").equals("")) {
                                // Opens the calendar when the reader is past index 40 and the next
                                // story falls on an earlier day of the month than the first story,
                                // e.g. first story on day 15, next story on day 14, index 41.
                                if (currentIndex + 1 < stories.size() && Integer.parseInt(formatDay(stories.get(0).getTimestamp())) > Integer.parseInt(formatDay(stories.get(currentIndex + 1).getTimestamp())) && currentIndex > 40) {
                                    PrefsHelper.putBoolean("first_time_open", true);
                                    PrefsHelper.putBoolean("open_calendar", true);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("arg1", stories.get(currentIndex).getTimestamp());
                                    if (autoAdvanceRunnable != null) {
                                        updateProgressAnimation(Long.parseLong("25"), 0, true);
                                        handler.removeCallbacks(autoAdvanceRunnable);
                                        storyTimer.stop();
                                        startStoryTimer();
                                        handler.postDelayed(autoAdvanceRunnable, storyDurationMs);
                                    }

                                    ((BaseActivity) getActivity()).openCalendar(bundle, false, false);

                                } else if (currentIndex == stories.size() - 2) {
                                     /*
                                          Fetching stories from timestamp here..
                                    */
                                    PrefsHelper.putBoolean("load_by_timestamp", true);
                                    // On the second-to-last story, e.g. index 18 of 20, the next
                                    // page is requested by timestamp; inside a calendar session
                                    // the current day is also saved under "time_stamp".
                                    if (PrefsHelper.getBoolean("from_calendar_click"))
                                        PrefsHelper.putString("time_stamp", formatDay(stories.get(currentIndex).getTimestamp()));
                                    fetchStoriesByTimestamp(stories.get(currentIndex).getTimestamp());
                                }
                            }
                        }
                    } else {
                        UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
                    }
                    try {
                        if (!isSavedShorts) {
                            // Last story reached: fetch more by category or by timestamp
                            if (currentIndex == stories.size() - 1) {
                                // On the last story more are fetched: by category with the last
                                // story's timestamp, or by timestamp for the feed. When offline,
                                // the placeholder replaces the story container.
                                if (NetworkUtils.isNetworkAvailable(getActivity())) {
                                    container.setVisibility(View.VISIBLE);
                                    placeHolderContainer.setVisibility(View.GONE);
                                    if (!PrefsHelper.getString("clicked_category").equals("")) {
                                        fetchCategoryStories(PrefsHelper.getString("clicked_category"), stories.get(currentIndex).getTimestamp());
                                    } else {
                                        PrefsHelper.putBoolean("load_by_timestamp", true);
                                        if (PrefsHelper.getBoolean("from_calendar_click"))
                                            PrefsHelper.putString("time_stamp", formatDay(stories.get(currentIndex).getTimestamp()));
                                        fetchStoriesByTimestamp(stories.get(currentIndex).getTimestamp());
                                    }
                                } else {
                                    container.setVisibility(View.GONE);
                                    placeHolderContainer.setVisibility(View.VISIBLE);
                                }
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };
        storyPager.addOnPageChangeListener(pageChangeListener);
        // this is the scroll refresh layout

        swipeRefresh.setColorSchemeResources(R.color.lighter_orange_text);
        // On a home press this clears the category, first_time_open and the calendar flag, so
        // later loads take the plain feed path.
        tutorialOverlay = new HomeKeyWatcher(getActivity());
        tutorialOverlay.setListener(new HomeKeyListener() {
            @Override
            public void onHomePressed() {
                PrefsHelper.remove("clicked_category");
                PrefsHelper.remove("first_time_open");
                PrefsHelper.putBoolean("from_calendar_click", false);


            }

            @Override
            public void onRecentAppsPressed() {

            }
        });
        // Registered here and unregistered in onDestroy.
        tutorialOverlay.register();

    }

    /**
     * Creates the fragment with the bundle that loadArguments reads, keyed by "arg1", "arg2" and
     * "arg3".
     */
    public static EventDashboardFragment newInstance(Bundle args) {
        EventDashboardFragment fragment = new EventDashboardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Shows the loader and requests the "list" of stories for date; the reply arrives in
     * onSuccess.
     */
    private void fetchListByDate(String date) {
        progressContainer.setVisibility(View.VISIBLE);
        ApiClient.fetchEventsListByTimeStamp("list", date, this);
    }

    private boolean isCategoryPending;

    /**
     * Requests a category page in "english" starting from date. When offline it stops the spinner
     * and shows a toast.
     */
    private void fetchCategoryStories(String category, String date) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            progressContainer.setVisibility(View.VISIBLE);
            ApiClient.fetchEventsListByCategoryWithTimestamp("list", category, "english", date, this);

        } else {
            setRefreshing(false);
            UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * The StoryResponse for this request is what the "timelines" branch of onSuccess handles.
     */
    private void fetchEventTimeline(int id) {
        ApiClient.fetchTimelineStoryData("timeline", "english", "event", id, this);
    }

    /**
     * Parses a "yyyy-MM-dd hh:mm:ss" string and returns its two-digit day of the month, e.g. a
     * timestamp on the 7th gives "07". On a parse failure it returns "".
     */
    private String formatDay(String strDate) {
        String day = "";
        SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        try {
            Date date = dateParser.parse(strDate);
            day = (String) DateFormat.format("dd", date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return day;
    }

    /**
     * Fetches online. When offline it stops the spinner, shows a toast and makes the stored list
     * current, taking its first story's id.
     */
    private void fetchStoriesByTimestamp(String dateString) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            progressContainer.setVisibility(View.VISIBLE);
            fetchListByDate(dateString);

        } else {
            setRefreshing(false);
            UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
            stories.clear();
            stories = StoryRepo.getRelatedStories();
            currentEventId = stories.get(0).getId();
        }
    }

    /**
     * Requests the stories of the topic in eventIdArg, and only when that id is set.
     */
    private void fetchNewsById() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            progressContainer.setVisibility(View.VISIBLE);
            if (eventIdArg != -1)
                ApiClient.fetchEventsByTopic("news", eventIdArg, 0, 20, this);

        } else {
            setRefreshing(false);
            UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Online, the stored list is shown as is only when its first story's epoch is not behind the
     * current time; otherwise a page for now is requested. An empty store also triggers a request,
     * with the loader showing.
     */
    private void loadStories() {

        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            stories.clear();
            stories = StoryRepo.getRelatedStories();
            DebugLog.logError("TAG_STORIES", stories + "");
            if (stories.size() > 0) {
                if (System.currentTimeMillis() > stories.get(0).getTimestampEpoch()) {
                    fetchStoriesByTimestamp(UiUtils.formatTimestamp(System.currentTimeMillis()));
                } else {
                    currentEventId = stories.get(0).getId();
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            storyAdapter.setEvents(stories);
                        }
                    }, 0);
                }
                // The share text and image come from the stored first story even while the newer
                // page is still being fetched.
                PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                PrefsHelper.putString("img_url", stories.get(0).getImg());

            } else {
                progressContainer.setVisibility(View.VISIBLE);
                fetchStoriesByTimestamp(UiUtils.formatTimestamp(System.currentTimeMillis()));
            }


        } else {
            // Offline, the stored list is bound as it is, even if it is empty.
            setRefreshing(false);
            UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
            stories.clear();
            stories = StoryRepo.getRelatedStories();
            if (stories.size() > 0)
                currentEventId = stories.get(0).getId();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    storyAdapter.setEvents(stories);
                }
            }, 0);
        }

    }


    /**
     * Stops any earlier countdown and starts a new one with 25000 ms in steps of 1000 ms. Each
     * tick updates the shared progress values and animates the bar of the current page.
     */
    public static void startStoryTimer() {
        if (storyTimer != null)
            storyTimer.stop();
        (storyTimer = new CountdownTimer(storyDurationMs, 1000, true) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 18000 ms left gives second 18, progressValue (25 − 18) × 4 = 28, and a
                // bar target of 28 / 4 = 7 seconds, which is progress 700.
                long second = millisUntilFinished / 1000;
                progressValue = (durationSeconds - (int) second) * progressStep;
                // The modulo 60 does not change values of 25 or less.
                progressSeconds = second % 60;
                setProgress(progressSeconds, progressValue);
                // The page view is looked up again on each tick so the bar follows page changes.
                currentStoryView = findCurrentStoryView(storyPager);
                updateProgressAnimation(progressSeconds, progressValue / progressStep, false);
            }

            @Override
            public void onFinish() {
            }
        }).start();
    }

    /**
     * Stores the seconds left and the percent elapsed in the shared static fields.
     */
    public static void setProgress(long counter, int progressVal) {

        progressSeconds = counter;
        progressValue = progressVal;
    }

    /**
     * Sets the next-story text to counter and moves the bar to progressCount × 100 on a 0–2500
     * scale, so progressCount counts elapsed seconds from 0 to 25. With reset the bar jumps at
     * once; otherwise it moves over one second, one tick. Nothing happens when there is no current
     * page view.
     */
    public static void updateProgressAnimation(Long counter, int progressCount, boolean reset) {
        if (currentStoryView != null) {
            try {
                storyProgressBar = currentStoryView.findViewById(R.id.pb_progress_bar_story);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            TextView tvNextStoryTimer = currentStoryView.findViewById(R.id.tv_next_story_timer);
            if (reset) {
                storyProgressBar.clearAnimation();
                if (runningProgressAnimator != null)
                    runningProgressAnimator.cancel();
                // The reset branch leaves the bar maximum as it is and keeps no reference to its
                // zero-length animator.
                tvNextStoryTimer.setText("Next story in " + counter);
                ObjectAnimator progressAnimator = ObjectAnimator.ofInt(storyProgressBar, "progress", progressCount * 100);
                progressAnimator.setDuration(0L);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                progressAnimator.start();
            } else {
                // Cancels the previous one-second animation so that a pause or a new tick starts
                // from a single animator.
                if (runningProgressAnimator != null)
                    runningProgressAnimator.cancel();
                // 2500 = 25 seconds × 100 steps, so the bar fills smoothly within each second.
                storyProgressBar.setMax(2500);
                tvNextStoryTimer.setText("Next story in " + counter);
                ObjectAnimator progressAnimator = ObjectAnimator.ofInt(storyProgressBar, "progress", progressCount * 100);
                runningProgressAnimator = progressAnimator;
                progressAnimator.setDuration(1000L);
                progressAnimator.setInterpolator(new LinearInterpolator());
                progressAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
                progressAnimator.start();
            }
        }
    }

    /**
     * Pager children are not kept in page order, so each page's position is read from its
     * LayoutParams and compared with the current item. Returns null when there is no adapter, no
     * data, no children or no match, or when reflection fails.
     */
    public static View findCurrentStoryView(ViewPager viewPager) {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null || adapter.getCount() == 0 || viewPager.getChildCount() == 0)
            return null;
        int currentIndex = viewPager.getCurrentItem();
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View view = viewPager.getChildAt(i);
            ViewPager.LayoutParams layoutParams = (ViewPager.LayoutParams) view.getLayoutParams();
            // Decor views are not pages, so they are skipped.
            if (!layoutParams.isDecor) {
                try {
                    // Page position of the layout params, read by reflection
                    Field f = ViewPager.LayoutParams.class.getDeclaredField("position");
                    // The position field is not public, so it has to be made accessible before it
                    // is read.
                    f.setAccessible(true);
                    int position = -1;
                    position = (Integer) f.get(layoutParams);
                    if (position == currentIndex)
                        return view;
                } catch (NoSuchFieldException e) {
                    return null;
                } catch (IllegalAccessException e) {
                    return null;
                }
            }
        }

        return null;
    }


    /**
     * Keeps the spinner and isRefreshing in step.
     */
    private void setRefreshing(boolean val) {
        swipeRefresh.setRefreshing(val);
        isRefreshing = val;
    }

    /**
     * Hides the explore cue after the menu count passes 1, updates the toolbar icons when the
     * panel is collapsed and redraws the pages. It restarts the story cycle only if the tutorial
     * was dismissed.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PrefsHelper.getInt("menu_item_click_count") > 1) {
            exploreText.setVisibility(View.GONE);
        }

        if (((DashboardActivity) getActivity()).slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)
            ((DashboardActivity) getActivity()).updateToolbarIcons(true, "event");
        if (storyAdapter != null)
            storyAdapter.notifyDataSetChanged();

        if (PrefsHelper.getBoolean("isLayerClicked")) {
            // After the tutorial has been dismissed, the countdown and advance restart from zero
            // and the tutorial layer is hidden.
            if (autoAdvanceRunnable != null) {
                handler.removeCallbacks(autoAdvanceRunnable);
                storyTimer.stop();
                startStoryTimer();
                handler.postDelayed(autoAdvanceRunnable, storyDurationMs);
                tutorialLayer.setVisibility(View.GONE);
            }
        } else {
            // While the tutorial is showing, auto-advance and the countdown stay stopped until a
            // tap in onSingleTapUp dismisses it.
            tutorialLayer.setVisibility(View.VISIBLE);
            handler.removeCallbacks(autoAdvanceRunnable);
            storyTimer.stop();
        }
    }


    /**
     * Finds the loader views, applies the night or day colours, then calls loadArguments and
     * initViews in that order, and finally chooses between a topic fetch, the argument list and a
     * delayed loadStories.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressContainer = view.findViewById(R.id.rl_progress_container);
        loaderProgressBar = view.findViewById(R.id.pb_loader_event);
        loadingText = view.findViewById(R.id.tv_loading_stories);
        if(PrefsHelper.getBoolean("is_night_mode_on")){
            progressContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
            loaderProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            loadingText.setTextColor(getResources().getColor(R.color.white));

        }else {
            progressContainer.setBackgroundColor(getResources().getColor(R.color.white));
            loaderProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
            loadingText.setTextColor(getResources().getColor(R.color.color_black));
        }

        loadArguments();
        initViews(view);
        if (eventIdArg != -1) {
            fetchNewsById();
        } else {
            // A list from the arguments is bound at once with no fetch.
            if (stories.size() > 0) {
                storyAdapter.setEvents(stories);
                // A restored index above 0 moves the pager there. Both loaders, this one and the
                // calendar screen's, are hidden after one second.
                if (currentIndex > 0) {
                    storyPager.setCurrentItem(currentIndex);

                    PrefsHelper.putString("message", stories.get(currentIndex).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(currentIndex).getUrl());
                    PrefsHelper.putString("img_url", stories.get(currentIndex).getImg());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressContainer.setVisibility(View.GONE);
                            CalenderBasedUi.progressContainer.setVisibility(View.GONE);
                        }
                    }, 1000);
                } else {
                    PrefsHelper.putString("message", stories.get(0).getTitle() + getResources().getString(R.string.str_read_complete_story) + stories.get(0).getUrl());
                    PrefsHelper.putString("img_url", stories.get(0).getImg());
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            progressContainer.setVisibility(View.GONE);
                        }
                    }, 0);
                }

            } else {
                // With no list, loading waits 200 ms before it starts.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        loadStories();
                    }
                }, 200);

            }
        }


    }

    /**
     * reset shows the refresh spinner. Either path clears the calendar flag, and a category load
     * sets isCategoryPending so onSuccess starts at the first story.
     */
    public void refreshStories(boolean reset) {
        // reset is true for swipe refresh and false for the app icon, which refreshes without the
        // spinner.
        if (reset)
            setRefreshing(true);
        PrefsHelper.putBoolean("from_calendar_click", false);
        if (!PrefsHelper.getString("clicked_category").equals("")) {
            isCategoryPending = true;
            fetchCategoryStories(PrefsHelper.getString("clicked_category"), UiUtils.formatTimestamp(System.currentTimeMillis()));
        } else {
            fetchStoriesByTimestamp(UiUtils.formatTimestamp(System.currentTimeMillis()));

        }
    }

    /**
     * Unregisters the home-key watcher and stops the advance cycle and the countdown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        tutorialOverlay.unregister();
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
        }

        storyTimer.stop();
    }

    /**
     * Stops auto-advance and the countdown while the fragment is not in the foreground; onResume
     * restarts both.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
        }

        storyTimer.stop();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (autoAdvanceRunnable != null) {
            handler.removeCallbacks(autoAdvanceRunnable);
        }

        storyTimer.stop();
    }

    /**
     * Ignored while a refresh is already running, so repeated swipes start only one fetch.
     */
    @Override
    public void onRefresh() {
        if (!isRefreshing)
            refreshStories(true);
    }

    /**
     * A tap on the app icon reloads the list without showing the swipe spinner.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_app_icon) {
            refreshStories(false);
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {


        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Taps count only inside a vertical band from y 700 px down to the screen height minus the
     * bottom sheet height minus 150 px, e.g. 2340 − (400 + 150) = 1790. The left 30 percent of the
     * pager width goes back and the rest goes forward, e.g. x < 324 on a 1080 px pager. While the
     * tutorial is showing, the first tap in the band dismisses it instead of navigating.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        screenSize = UiUtils.getScreenSize(getActivity());
        int touchHoldHeight = screenSize[1] - (DashboardActivity.bottomSheetLayout.getHeight() + 150);
        if (y > 700 && y < touchHoldHeight) {
            if (x < storyPager.getWidth() * 0.3) {
                if (!PrefsHelper.getBoolean("isLayerClicked")) {
                    PrefsHelper.putBoolean("isLayerClicked", true);
                    tutorialLayer.setVisibility(View.GONE);
                    DashboardActivity.bottomSheetLayout.startAnimation(upBounceAnimation);
                    if (autoAdvanceRunnable != null) {
                        startStoryTimer();
                        handler.postDelayed(autoAdvanceRunnable, storyDurationMs);
                    }
                } else {

                    // Moving back lets onPageSelected restart the cycle; the bar is snapped to 0
                    // and any playing media is paused.
                    if (storyPager.getCurrentItem() != 0) {
                        storyPager.setCurrentItem(storyPager.getCurrentItem() - 1, true);
                        updateProgressAnimation(Long.parseLong("25"), 0, true);
                        if (EventPagerAdapter.activePlayer != null) {
                            EventPagerAdapter.activePlayer.pause();
                        }
                    } else {
                        // On the first story in a calendar session, the calendar opens at the
                        // current story's timestamp.
                        if (PrefsHelper.getBoolean("from_calendar_click")) {
                            PrefsHelper.putBoolean("first_time_open", true);
                            PrefsHelper.putBoolean("open_calendar", true);
                            Bundle bundle = new Bundle();
                            bundle.putString("arg1", stories.get(currentIndex).getTimestamp());
                            ((BaseActivity) getActivity()).openCalendar(bundle, false, false);


                        }
                    }
                }
            } else {
                if (!PrefsHelper.getBoolean("isLayerClicked")) {
                    PrefsHelper.putBoolean("isLayerClicked", true);
                    tutorialLayer.setVisibility(View.GONE);
                    DashboardActivity.bottomSheetLayout.startAnimation(upBounceAnimation);
                    if (autoAdvanceRunnable != null) {
                        startStoryTimer();
                        handler.postDelayed(autoAdvanceRunnable, storyDurationMs);
                    }

                } else {
                    // Moving forward restarts the countdown and advance, and pauses any playing
                    // media.
                    if (storyPager.getCurrentItem() < stories.size() - 1) {
                        storyPager.setCurrentItem(storyPager.getCurrentItem() + 1, true);

                        if (autoAdvanceRunnable != null) {
                            updateProgressAnimation(Long.parseLong("25"), 0, true);
                            handler.removeCallbacks(autoAdvanceRunnable);
                            storyTimer.stop();
                            startStoryTimer();
                            handler.postDelayed(autoAdvanceRunnable, storyDurationMs);

                        }
                        if (EventPagerAdapter.activePlayer != null) {
                            EventPagerAdapter.activePlayer.pause();
                        }
                        // The explore cue appears once, on the fourth page, while the menu count
                        // is 0 or less; setting the count to 1 keeps it from appearing again.
                        if (storyPager.getCurrentItem() == 3 && PrefsHelper.getInt("menu_item_click_count") <= 0) {
                            cuesContainer.setVisibility(View.VISIBLE);
                            cuesContainer.startAnimation(bounceAnimation);
                            cuesContainer.setAlpha(0);
                            PrefsHelper.putInt("menu_item_click_count", 1);
                        } else {
                            cuesContainer.setVisibility(View.GONE);
                            cuesContainer.setAlpha(0);
                        }
                    } else if (isSavedShorts) {
                        // On the last bookmarked story, a forward tap sends a fragment result and
                        // switches the toolbar to its end-of-stories state.
                        forwardFragmentResult(100011, null, false);
                        ((DashboardActivity) getActivity()).updateToolbarIcons(false, "end_story");
                    }
                }
            }
            // true only for taps inside the band; taps outside it are left unhandled.
            return true;
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {

        return false;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // y is subtracted in reverse so that an upward swipe gives a positive angle: moving 300 px
        // up with no horizontal change gives atan2(300, 0) = 90 degrees, which is "up". Right is
        // near 0 and left near ±180.
        float angle = (float) Math.toDegrees(Math.atan2(e1.getY() - e2.getY(), e2.getX() - e1.getX()));
        // A purely leftward fling gives exactly 180 degrees, which matches no branch, so it
        // returns false. Right, left and down flings are consumed with no action.
        if (angle > -45 && angle <= 45) {
            //right
            return true;
        } else if (angle >= 135 && angle < 180 || angle < -135 && angle > -180) {
            //left
            return true;
        } else if (angle < -45 && angle >= -135) {
            //down
            return true;
        } else if (angle > 45 && angle <= 135) {
            //up
            if (autoAdvanceRunnable != null) {

                // An upward fling stops the advance cycle and the countdown before the timeline
                // panel expands.
                handler.removeCallbacks(autoAdvanceRunnable);
                storyTimer.stop();
                storyTimer.pause();
            }
            ((DashboardActivity) getActivity()).expandTimelinePanel(false);
            return true;
        }
        return false;
    }

    /**
     * Toggles the bookmark of the clicked article. It acts only when the current page view is
     * found, because it also updates that page's bookmark icon; otherwise nothing changes.
     */
    @Override
    public void onItemClick(Object object) {
        Article article = (Article) object;
        // Looks up a stored timeline whose parent id matches the article id.
        Story story = TimelineRepo.getTimelineByParentId(article.getId());
        currentStoryView = findCurrentStoryView(storyPager);
        if (currentStoryView != null) {

            try {
                ImageView ivBookmark = currentStoryView.findViewById(R.id.iv_bookmark);
                // With a stored timeline that has cards, the story and the timeline are toggled
                // together. Otherwise the timeline is fetched, and its bookmark is toggled when
                // the "timelines" response arrives in onSuccess.
                if (story != null && story.getCards().size() > 0) {
                    BookmarkRepo.toggleStoryBookmark(article);
                    BookmarkRepo.toggleTimelineBookmark(story);

                    // The icon is set after the toggle, so the outline shows when the article is
                    // no longer bookmarked and the filled icon when it is.
                    ivBookmark.setImageResource(!article.isBookmark() ? R.drawable.ic_vector_icon_bookmark : R.drawable.ic_vector_icon_bookmark_filled);
                    UiUtils.showAnimatedSnackbar(getActivity(), article.isBookmark() ? getString(R.string.bookmark_saved) : getString(
                            R.string.bookmark_removed), R.raw.bookmark);
                } else {
                    fetchEventTimeline(article.getId());
                    BookmarkRepo.toggleStoryBookmark(article);
                    ivBookmark.setImageResource(!article.isBookmark() ? R.drawable.ic_vector_icon_bookmark : R.drawable.ic_vector_icon_bookmark_filled);
                    UiUtils.showAnimatedSnackbar(getActivity(), article.isBookmark() ? getString(R.string.bookmark_saved) : getString(
                            R.string.bookmark_removed), R.raw.bookmark);

                }
                // Logs the state after the toggle.
                logBookmarkEvent(article.getId(), article.isBookmark());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

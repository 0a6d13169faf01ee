package com.seldavex.newsbytes.ui.dashboard;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.k_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import adapter.LiveBlogPagerAdapter;
import app.base.BaseBackAwareActivity;
import chart.ChartArticle;
import app.chart.ChartHolder;
import p3.HomeKeyListener;
import app.listener.ItemClickListener;
import liveblog.BannerItem;
import liveblog.LiveBlogDetail;
import app.ui.menu.CategoryAdapter;
import model.Article;
import app.model.Card;
import app.model.Story;
import app.model2.Post;
import app.store.LiveBlogRepo;
import app.store.StoryListRepo;
import app.store.TimelineRepo;
import app.timeline.CardController;
import app.timeline.RelatedTopicsAdapter;
import app.timeline.TimelinePagerAdapter;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;
import app.widget.HomeKeyWatcher;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.LineIndicator;
import com.seldavex.newsbytes.network.ApiClient;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.RealmList;

public class DashboardActivity extends BaseBackAwareActivity implements
        View.OnClickListener, View.OnTouchListener,
        k_2,
        ItemClickListener, SlidingUpPanelLayout.e_2, RMSwitch.a_2, GestureDetector.OnGestureListener {

    private HomeKeyWatcher menuHelper;
    public SlidingUpPanelLayout slidingPanel;
    private LinearLayout menuPanel, timelinePanel, profilePanel, searchPanel, bottomBar, webViewPanel;
    private boolean eventModeActive;
    private ViewPager2 bannerPager;
    private LiveBlogPagerAdapter bottomNavAdapter;
    private CardController cardAdapter;
    private ViewPager cardViewPager;
    private RecyclerView recyclerView;
    private TabLayout tabLayout;
    private RealmList<Card> filteredCards = new RealmList<>(),
            filteredStoriesAlt = new RealmList<>();
    private RelatedTopicsAdapter relatedAdapter;
    private TimelinePagerAdapter timelineAdapter;
    private RealmList<Article> storyCategories = new RealmList<>();
    private RealmList<ChartArticle> feedList2 = new RealmList<>();
    private RealmList<ChartHolder> articleList = new RealmList<>();
    private CategoryAdapter feedAdapter;
    private RealmList<BannerItem> categoryList = new RealmList<>();
    private RealmList<Post> cardStories;

    private Bundle pendingArgs;
    private RealmList<Card> cardList = new RealmList<>();
    private int argCode;
    public static LinearLayout titleContainer,
            eventHeader,
            actionButton1, actionButton2,
            profileContainer2;
    private RelativeLayout liveBlogContainer;
    private boolean fromNotification, pageChanged;
    public static RelativeLayout bottomContainer;
    public static View bottomSeparator;
    private int cardIndex, shownEventId;
    private TextView profileSubtitle, headlineText, authorText, dateText, emptyText, sourceText, summaryText;

    private ImageView headerImage;

    private RelativeLayout menuLabel4, menuItemBg2, menuLabel6, menuItemBg4, menuItemBg3;

    private View dividerView;
    private SearchView searchView;
    private ImageView backButton2, backIcon, menuIcon1, menuIcon5, closeIcon;
    public static ImageView menuIcon, shareIcon, actionIcon3, arrowUpImage;
    private ShimmerFrameLayout lightShimmer, nightShimmer2;
    public static TextView categoryText, eventSubtitleView, relatedTimelineTitle;
    public static TextView headlineText2;
    public static TextView articleSource, minsRemainText, cardCountText;
    public static LinearLayout navigationContainer;
    public static CircularProgressBar progressBar;
    public static RelativeLayout bottomSheetContainer;
    private Story currentStory;
    private Animation bounceAnimation;

    public GestureDetector gestureDetector;
    private LineIndicator lineIndicator;
    private RelativeLayout bottomBg, bannerOverlay;

    /**
     * Views must be looked up before the listeners and adapters below are attached. The panels,
     * pager, bottom navigation and web view are configured only after the initial feed decision.
     */
    private void initAnalytics() {
        fragmentManager = getSupportFragmentManager();
        bottomSheetContainer = findViewById(R.id.rl_bottom_sheet_container);
        navigationContainer = findViewById(R.id.ll_navigation_container);
        menuIcon = findViewById(R.id.iv_menu);
        actionButton1 = findViewById(R.id.ll_menu_container);
        actionButton2 = findViewById(R.id.ll_share_container);
        profileContainer2 = findViewById(R.id.ll_profile_container);
        findViewById(R.id.view_bottom_separator);
        shareIcon = findViewById(R.id.iv_share);
        actionIcon3 = findViewById(R.id.iv_profile);
        arrowUpImage = findViewById(R.id.image_arrow_up);
        slidingPanel = findViewById(R.id.sliding_panel);
        slidingPanel.setMinFlingVelocity(-100);
        configureScreenSize();
        articleSource = findViewById(R.id.tv_related_topic_heading);
        bottomBar = findViewById(R.id.rl_related_story_container);
        recyclerView = findViewById(R.id.rv_related_topics);
        eventHeader = findViewById(R.id.ll_slide_up_container);
        headlineText2 = findViewById(R.id.tv_slide_up);
        minsRemainText = findViewById(R.id.tv_mins_remain);
        titleContainer = findViewById(R.id.ll_title_container);
        categoryText = findViewById(R.id.tv_category);
        eventSubtitleView = findViewById(R.id.tv_next_title);
        relatedTimelineTitle = findViewById(R.id.tv_related_timeline_title);
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
        AnimationUtils.loadAnimation(this, R.anim.anim_up_bounce);

        menuIcon.setOnClickListener(this::onClick);
        shareIcon.setOnClickListener(this::onClick);
        actionIcon3.setOnClickListener(this::onClick);
        relatedTimelineTitle.setOnClickListener(this::onClick);
        arrowUpImage.setOnTouchListener(this);
        eventHeader.setOnTouchListener(this);
        headlineText2.setText(getResources().getString(R.string.str_timeline_read));
        minsRemainText.setText(getResources().getString(R.string.str_timeline_time));

        articleSource.setText(getResources().getString(R.string.str_in_timeline));

        relatedAdapter = new RelatedTopicsAdapter(this, null,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(relatedAdapter);

        timelinePanel = findViewById(R.id.sliding_panel_timeline);
        menuPanel = findViewById(R.id.sliding_panel_menu);
        profilePanel = findViewById(R.id.sliding_panel_profile);
        searchPanel = findViewById(R.id.sliding_panel_search);
        webViewPanel = findViewById(R.id.sliding_panel_webview);


        // fromNotification is set only in readIntentExtras, so that method has to run before this
        // one for a notification launch to skip the default feed.
        if (!fromNotification) {
            loadDefaultFeed();
        }

        setupPanels();
        bindViews();
        setupCardPager();
        setupBottomNav();
        initWebView();

        menuHelper = new HomeKeyWatcher(this);
        menuHelper.setListener(new HomeKeyListener() {
            @Override
            public void onHomePressed() {

                // A home-key press clears the stored category and first-open marker and resets the
                // calendar-click flag, so a later return starts without them.
                PrefsHelper.remove2("clicked_category");
                PrefsHelper.remove2("first_time_open");
                PrefsHelper.putBoolean2("from_calendar_click", false);
            }

            @Override
            public void onRecentAppsPressed() {

            }
        });
        // The watcher receives home-key events only after register() is called.
        menuHelper.register();

    }

    private void readIntentExtras() {

        pendingArgs = getIntent().getExtras();

        if (pendingArgs != null) {
            if (pendingArgs.getBoolean("notif_click", false)) {

                String eventIds = pendingArgs.getString("arg1");
                fromNotification = pendingArgs.getBoolean("notif_click", false);
                // Notification launches get this fixed code instead of the "arg_code" extra; other
                // launches fall back to -1 when that extra is absent.
                argCode = 100000;

                // The "arg1" extra must hold a decimal integer string, since Integer.parseInt
                // throws on null or on any other text.
                Integer currentId = Integer.parseInt(eventIds);


                loadEventDetail(currentId);


            } else {
                argCode = pendingArgs.getInt("arg_code", -1);
            }
        } else {
            argCode = -1;
        }
    }


    private void loadTimelineData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadActiveBlogs();
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    private void loadCategoryCards() {
        RealmList<LiveBlogDetail> result = new RealmList<>();
        categoryList = LiveBlogRepo.getActiveBlogs();
        // The tab strip appears only when there is more than one active live blog.
        if (categoryList.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        // With no active blogs stored locally, blogs are fetched from the network instead of being
        // shown.
        if (categoryList.size() > 0) {
            for (int i = 0; i < categoryList.size(); i++) {
                LiveBlogDetail dbDetail = LiveBlogRepo.getLiveBlogDetail(categoryList.get(i).getTitle());
                // Inserting at i keeps each detail at the same index as its banner item in
                // categoryList.
                result.add(i, dbDetail);
            }

            if (result.size() > 0) {
                liveBlogContainer.setVisibility(View.VISIBLE);
                cardViewPager.setVisibility(View.VISIBLE);
                bottomNavAdapter.setItems(result);

            } else {
                liveBlogContainer.setVisibility(View.GONE);
                cardViewPager.setVisibility(View.GONE);
            }
        } else {
            loadTimelineData();
        }
    }

    private void loadRelatedTopics() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            loadMenu();
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    private void loadRelatedTimeline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadStoryCards();
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    private void loadEventDetail(int eventId) {

        if (NetworkUtils.isNetworkAvailable(this)) {

            if (eventModeActive) {
                if (PrefsHelper.getBoolean("is_night_mode_on")) {
                    EventDashboardFragment.progressContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                    EventDashboardFragment.loaderProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
                    EventDashboardFragment.loadingText.setTextColor(getResources().getColor(R.color.white));
                } else {
                    EventDashboardFragment.progressContainer.setBackgroundColor(getResources().getColor(R.color.white));
                    EventDashboardFragment.loaderProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
                    EventDashboardFragment.loadingText.setTextColor(getResources().getColor(R.color.color_black));
                }

                // The overlay is made visible but not clickable.
                EventDashboardFragment.progressContainer.setClickable(false);
                EventDashboardFragment.progressContainer.setVisibility(View.VISIBLE);
            }
            // The loading overlay is only themed and shown in event mode. The network request is
            // made in both modes.
            ApiClient.fetchEventsListByEventId("event", eventId, this);
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    private void loadListByType(String topicType) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.fetchEventsListByCategory("list", topicType, "english", this);
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Refresh order is prepare, then fetch the related timeline, then rebuild the live-blog cards
     * from local storage.
     */
    private void refreshAll() {
        prepareRefresh();
        loadRelatedTimeline();
        loadCategoryCards();
    }

    private void updateStoryCards() {
        currentStory = TimelineRepo.getTimelineByParentId(EventDashboardFragment.currentEventId);
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            // Shimmer stays hidden when the event being loaded is the one already on screen
            // (shownEventId). It shows only when the event changed, in the shimmer that matches
            // the night-mode preference.
            if (shownEventId == EventDashboardFragment.currentEventId) {
                nightShimmer2.setVisibility(View.GONE);
                lightShimmer.setVisibility(View.GONE);
                nightShimmer2.o();
            } else {
                nightShimmer2.setVisibility(View.VISIBLE);
                lightShimmer.setVisibility(View.GONE);
                nightShimmer2.o();
            }
        } else {
            if (shownEventId == EventDashboardFragment.currentEventId) {
                nightShimmer2.setVisibility(View.GONE);
                lightShimmer.setVisibility(View.GONE);
                lightShimmer.o();
            } else {
                nightShimmer2.setVisibility(View.GONE);
                lightShimmer.setVisibility(View.VISIBLE);
                lightShimmer.o();
            }
        }

        if (currentStory != null) {
            PrefsHelper.putString2("message", currentStory.getTitle() + getResources().getString(R.string.str_read_complete_story) + currentStory.getUrl());
            PrefsHelper.putString2("img_url", currentStory.getCards().get(0).getImg());
            cardStories = currentStory.getTopics();
            storyCategories = currentStory.getRelated();
            cardList = currentStory.getCards();
            bindArticle(currentStory);
            if (cardList.size() > 0) {
                filteredCards.clear();

                for (int i = 0; i < cardList.size(); i++) {
                    // Cards whose platform is "Infogram Post" never reach the pager. getPlatform()
                    // must not be null here, because equals is called on it.
                    if (!cardList.get(i).getPlatform().equals("Infogram Post")) {
                        filteredCards.add(cardList.get(i));
                    }

                }
                // Every card except the first one
                filteredStoriesAlt.clear();
                // Entry k of filteredStoriesAlt is entry k+1 of filteredCards.
                for (int i = 0; i < filteredCards.size(); i++) {
                    if (!(i == 0)) {
                        try {
                            filteredStoriesAlt.add(filteredCards.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Only the first remaining card decides the bottom styling. A "fact" card gets a
                // white background and no separator; anything else gets the lighter gray with the
                // separator.
                if (filteredStoriesAlt.size() > 0 && filteredStoriesAlt.get(0).getConf().getType().equals("fact")) {
                    bottomSeparator.setVisibility(View.GONE);
                    bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    bottomSeparator.setVisibility(View.VISIBLE);
                    bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                }

                if (filteredStoriesAlt.size() > 0) {
                    // Integer division gives the progress for the first card out of 100, so 3
                    // cards give 33 and 7 cards give 14.
                    int indeterminateModeThird = 100 / filteredStoriesAlt.size();

                    cardCountText.setText("1" + " of " + (filteredStoriesAlt.size()) + " cards");
                    if (filteredStoriesAlt.size() > 1) {
                        categoryText.setText("Next Card");
                        // The "Next Card" preview reads index 1, so it is set only when there are
                        // at least two cards. With one card the previous text is left in place.
                        eventSubtitleView.setText(filteredStoriesAlt.get(1).getTitle());
                    }

                    progressBar.setProgressMax(100f);
                    progressBar.q(indeterminateModeThird, 1000L);


                    // pageChanged is a one-shot flag, cleared here so later refreshes go back to
                    // first-card progress. With cardIndex 2 of 4 cards, the progress is 50 and the
                    // label is "2 of 4 cards".
                    if (pageChanged) {
                        pageChanged = false;
                        int indeterminateMode = (cardIndex * 100) / filteredStoriesAlt.size();
                        cardCountText.setText((cardIndex) + " of " + (filteredStoriesAlt.size()) + " cards");
                        progressBar.setProgressMax(100f);
                        progressBar.q(indeterminateMode, 1000L);
                    }

                    // The adapter refresh and shimmer stop wait 500 ms. The Handler is bound to
                    // the calling thread's Looper, so both run on that thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // While "web_view_screen" names Twitter.com, Instagram or Polls, the
                            // pager keeps its current items. The preference is then removed, so
                            // only the first refresh after such a screen is skipped.
                            if (!PrefsHelper.getString("web_view_screen").equals("Twitter.com") &&
                                    !PrefsHelper.getString("web_view_screen").equals("Instagram") &&
                                    !PrefsHelper.getString("web_view_screen").equals("Polls")) {
                                // The zero delay still posts the update to the back of the message
                                // queue instead of running it inline.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        timelineAdapter.updateItems(filteredStoriesAlt);
                                    }
                                }, 0);
                            } else {
                                PrefsHelper.remove2("web_view_screen");
                            }

                            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                                nightShimmer2.setVisibility(View.GONE);
                                nightShimmer2.p();
                                lightShimmer.setVisibility(View.GONE);
                            } else {
                                nightShimmer2.setVisibility(View.GONE);
                                lightShimmer.setVisibility(View.GONE);
                                lightShimmer.p();
                            }
                        }
                    }, 500);

                    // This is recorded only when there are cards to show, so the next call for the
                    // same event skips the shimmer.
                    shownEventId = EventDashboardFragment.currentEventId;


                } else {
                    categoryText.setText("");
                    eventSubtitleView.setText("");
                    clearStoryControls();
                }

                logTimelineViewed(currentStory.getId());

            }


        } else {

            // With no stored story for the current event, the pager list is emptied and the other
            // fields keep their previous values.
            if (filteredStoriesAlt.size() > 0) {
                filteredStoriesAlt.clear();

            }

        }
    }

    /**
     * Locally stored stories are used first. The network is asked only when the local list is
     * empty.
     */
    private void loadTopicsSection() {
        feedList2 = StoryListRepo.getStories();
        if (feedList2.size() > 0) {
            feedAdapter.updateItems(feedList2, false);
        } else {
            loadRelatedTopics();
        }

    }

    /**
     * Screen size is stored as 1 (small), 2 (normal) or 3 (large). Extra-large and undefined sizes
     * write nothing and leave any earlier "screen_size" value in place.
     */
    private void configureScreenSize() {
        int s = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;


        switch (s) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:


                PrefsHelper.putInt2("screen_size", 1);


                break;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:


                PrefsHelper.putInt2("screen_size", 2);

                break;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:


                PrefsHelper.putInt2("screen_size", 3);

                break;
        }
    }

}

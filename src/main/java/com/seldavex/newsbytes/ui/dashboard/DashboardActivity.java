package com.seldavex.newsbytes.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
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

import banner.BannerItem;
import app.base.BaseBackAwareActivity;
import app.chart.ChartHolder;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.LineIndicator;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import election.ElectionEntry;
import election.ElectionItem;
import io.realm.RealmList;
import java.util.Timer;
import java.util.TimerTask;
import app.listener.ItemClickListener;
import liveblog.LiveBlogPagerAdapter;
import app.ui.menu.CategoryAdapter;
import news.Article;
import app.model.Card;
import app.model.Story;
import app.model2.Post;
import app.search.NewsSearchAdapter;
import stories.FeedAdapter;
import app.timeline.CardController;
import app.timeline.ElectionPagerAdapter;
import app.timeline.RelatedTopicsAdapter;
import app.timeline.TimelinePagerAdapter;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;
import app.widget.HomeKeyWatcher;
import app.widget.LightMenuDividerDecoration;

/**
 * This is the main screen. It is its own listener for clicks, touches, panel slides, switch
 * toggles, gestures and item clicks, so each callback has to tell its sources apart by view or id.
 */
public class DashboardActivity extends BaseBackAwareActivity implements View.OnClickListener, View.OnTouchListener, k_2, ItemClickListener,
        SlidingUpPanelLayout.PanelSlideListener, RMSwitch.RMSwitchObserver, GestureDetector.OnGestureListener {

    // Advances the election pager, wrapping back to the first page after the last one.
    public class AutoScrollTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask.run executes on the Timer's background thread, and ViewPager2 must be
            // changed on the main thread, so the page change is posted through runOnUiThread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bound is taken from electionItems, not from the pager's adapter. With an
                    // empty list the test is 0 < -1, which is false, so the pager is set to page 0
                    // on every tick.
                    if (electionPager.getCurrentItem() < electionItems.size() - 1) {
                        electionPager.setCurrentItem(electionPager.getCurrentItem() + 1, true);
                    } else {
                        electionPager.setCurrentItem(0, true);
                    }
                }
            });
        }
    }

    public static TextView articleTitle;
    public static TextView articleMeta;
    public static TextView articleSource;
    public static TextView headerTitle;
    public static LinearLayout eventHeader;
    public static LinearLayout bottomSheetLayout;
    public static LinearLayout profilePanel;
    public static LinearLayout searchPanel;
    public static LinearLayout menuPanel;
    public static ImageView arrowUpImage;
    public static NonSwipeableViewPager viewPager;
    public static RelativeLayout bottomSheetContainer;
    public static View dividerView;
    public static TextView cardCountText;
    public static TextView categoryText;
    public static TextView minsRemainText;
    public static TextView readingProgressView;
    public static TextView eventSubtitleView;
    public static CircularProgressBar progressBar;
    public static EventDashboardFragment eventFragment;
    public static RelativeLayout bottomContainer;
    public static LinearLayout navigationContainer;
    public static ImageView shareIcon;
    public static ImageView menuIcon;
    public static ImageView actionIcon;
    public static TextView headlineText;
    private static final String TAG = DashboardActivity.class.getSimpleName();
    private int[] screenSize;
    private ImageView notificationIcon;
    private boolean pageChanged;
    private ImageView nightModeIcon;
    private TextView dateText;
    private ImageView rateUsIcon;
    private ShimmerFrameLayout dayShimmer;
    private ImageView shareAppIcon;
    private ShimmerFrameLayout nightShimmer;
    private ImageView privacyPolicyIcon;
    private ShimmerFrameLayout lightShimmer;
    private ImageView termsIcon;
    private ShimmerFrameLayout nightShimmer2;
    private TextView userNameText;
    private RelativeLayout searchContainer;
    private TextView editProfileText;
    private int cardIndex;
    private RelativeLayout liveBlogContainer;
    private TextView savedShortsText;
    private Bundle pendingArgs;
    private ImageView searchIcon;
    private TextView notificationsText;
    private Intent receivedIntent;
    private TextView searchMenuText;
    private TextView nightModeText;
    private LinearLayout bottomBar;
    private TextView categoryHeading;
    private TextView autoSyncText;
    private LinearLayout actionButton1;
    private TextView electionHeading;
    private TextView rateUsText;
    private LinearLayout actionButton2;
    private TextView liveBlogHeading;
    private TextView shareAppText;
    private LinearLayout actionButton3;
    private TextView visualStoryHeading;
    private TextView privacyPolicyText;
    private LinearLayout actionButton4;
    private LinearLayout storiesContainer;
    private TextView termsText;
    private Animation fadeInAnimation;
    private LinearLayout electionWidgetContainer;
    private TextView loginText;
    public GestureDetector gestureDetector;
    private RecyclerView storiesList;
    private TextView logoutText;
    private RecyclerView categoryList;
    private boolean isFullscreenCard;
    private RMSwitch notificationSwitch;
    private LinearLayout navigationBar;
    private RMSwitch nightModeSwitch;
    private ImageView backIcon;
    private CategoryAdapter categoryAdapter;
    private ImageView profileBackIcon;
    private ImageView arrowIcon;
    private RelativeLayout profileLayout;
    private View topTint;
    private TimelinePagerAdapter timelinePagerAdapter;
    private RelativeLayout menuLayout;
    private View bottomTint;
    private RelativeLayout electionBackground;
    private RelativeLayout searchQueryContainer;
    private RelativeLayout searchLayout;
    private View searchTopSeparator;
    private RelativeLayout overlayContainer;
    private SearchView searchView;
    private View menuTopSeparator;
    private LinearLayout newsContainer;
    private RealmList<Post> posts;
    private View categoryTopSeparator;
    private LinearLayout topicsContainer;
    private String categoryName;
    private View categoryBottomSeparator;
    private TextView newsHeading;
    private int lastPosition;
    private ViewPager2 electionPager;
    private TextView topicsHeading;
    private int lastCardPosition;
    private ViewPager liveBlogPager;
    private RecyclerView searchNewsList;
    private boolean pendingPanelCollapse;
    private TabLayout liveBlogDots;
    private RecyclerView searchTopicsList;
    private RecyclerView feedList;
    private ElectionPagerAdapter electionAdapter;
    private NewsSearchAdapter newsSearchAdapter;
    private RelatedTopicsAdapter relatedTopicsAdapter;
    private CardController topicsAdapter;
    private Story currentStory;
    private int savedPosition;
    private boolean fromNotification;
    private Timer autoScrollTimer;
    private boolean eventMode;
    private LineIndicator electionIndicator;
    private LiveBlogPagerAdapter liveBlogAdapter;
    private RealmList<Article> storedArticles;
    private FeedAdapter storiesAdapter;
    private boolean hasFactImage;
    private HomeKeyWatcher homeKeyWatcher;
    private ImageView searchBackIcon;
    public SlidingUpPanelLayout slidingPanel;
    private RelativeLayout transformContainer;
    public String searchQuery;
    private int lastScrollOffset;
    private RelativeLayout savedShortsContainer;
    private TextView webTitle;
    private boolean collapseOnClose;
    private RelativeLayout notificationContainer;
    private WebView articleWebView;
    private RelativeLayout nightModeContainer;
    private ImageView webBackIcon;
    private int primaryCardTotal;
    private RelativeLayout rateUsContainer;
    private Animation bounceAnimation;
    private RelativeLayout shareAppContainer;
    private TextView footerText;
    private RelativeLayout privacyPolicyContainer;
    private TextView subtitleText;
    private RelativeLayout termsContainer;
    private LinearLayout headerContainer;
    private View profileTopSeparator;
    private ImageView userImage;
    private RelativeLayout swipeDownContainer;
    private ImageView savedShortsIcon;
    /**
     * These lists start empty instead of null, so size checks such as the one in AutoScrollTask
     * work before anything has loaded.
     */
    private RealmList<BannerItem> banners = new RealmList<>();
    private RealmList<Card> eventCards = new RealmList<>();
    private RealmList<Card> topicCards = new RealmList<>();
    private RealmList<Card> liveCards = new RealmList<>();
    private RealmList<Article> articleList = new RealmList<>();
    /**
     * Page tracking starts at the first page.
     */
    private int currentPage = 0;
    private int previousPage = 0;
    private boolean isPanelExpanded = false;
    private int menuClickCount = 0;
    private RealmList<ElectionEntry> electionEntries = new RealmList<>();
    private RealmList<ElectionEntry> filteredElectionEntries = new RealmList<>();
    private RealmList<ElectionItem> electionItems = new RealmList<>();
    private RealmList<BannerItem> bannerItems = new RealmList<>();
    private RealmList<ChartHolder> chartHolders;
    private RealmList<Article> filteredArticles;
    private RealmList<Post> searchPosts;

    /**
     * The chart, filtered-article and search-post lists are created here, so they are empty rather
     * than null before any data loads.
     */
    public DashboardActivity() {
        new RealmList<>();
        chartHolders = new RealmList<>();
        filteredArticles = new RealmList<>();
        searchPosts = new RealmList<>();
    }

    /**
     * Offline, the timeline is not requested and only a toast is shown, so whatever is already on
     * screen stays.
     */
    private void loadTimelineIfOnline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadTimeline();
        } else {
            UiUtils.updateToast(getApplicationContext(), String.valueOf(getResources().getString(R.string.error_internet)));
        }

    }

    /**
     * Offline, the stories, live blog and election sections are hidden rather than left empty, and
     * a toast explains why.
     */
    private void loadCategoriesIfOnline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadCategoryCards();
        } else {
            storiesContainer.setVisibility(View.GONE);
            liveBlogContainer.setVisibility(View.GONE);
            electionWidgetContainer.setVisibility(View.GONE);
            UiUtils.updateToast(this, String.valueOf(getResources().getString(R.string.error_internet)));
        }
    }

    private void bindMainViews() {
        searchContainer = findViewById(R.id.rl_search_container);
        RelativeLayout parentContainer = findViewById(R.id.rl_parent_container);
        menuLayout = findViewById(R.id.parent_layout_menu);
        electionBackground = findViewById(R.id.rl_election_bg_container);
        LinearLayout topSeparator = findViewById(R.id.ll_top_separator);
        menuTopSeparator = findViewById(R.id.top_separator_menu);
        categoryTopSeparator = findViewById(R.id.view_separator_category_top);
        categoryBottomSeparator = findViewById(R.id.view_separator_category_bottom);
        searchIcon = findViewById(R.id.iv_search);
        searchMenuText = findViewById(R.id.tv_search_menu);
        electionWidgetContainer = findViewById(R.id.ll_election_widget_container);
        electionHeading = findViewById(R.id.tv_election_heading);
        electionPager = findViewById(R.id.vp_election_viewpager);
        TabLayout electionDots = findViewById(R.id.tl_election_pager_dots);
        electionIndicator = findViewById(R.id.election_indicator_view);
        storiesContainer = findViewById(R.id.ll_stories_container);
        visualStoryHeading = findViewById(R.id.tv_visual_story_heading);
        storiesList = findViewById(R.id.rv_stories);
        categoryHeading = findViewById(R.id.tv_category_heading);
        liveBlogHeading = findViewById(R.id.tv_live_blog_heading);
        LinearLayout categoryContainer = findViewById(R.id.ll_category_container);
        categoryList = findViewById(R.id.rv_category_list);
        liveBlogContainer = findViewById(R.id.ll_live_blog_container);
        liveBlogPager = (ViewPager) findViewById(R.id.vp_live_blog);
        liveBlogDots = findViewById(R.id.tl_live_blog_pager_dots);
        // The adapters start with null data and are filled once content loads. Their item clicks
        // go to this activity's onItemClick.
        storiesAdapter = new FeedAdapter(this, null, this::onItemClick);
        storiesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        storiesList.setAdapter(storiesAdapter);
        liveBlogAdapter = new LiveBlogPagerAdapter(this, null, this::onItemClick);
        // The adapter must be set before setupWithViewPager, because the TabLayout builds its dots
        // from the adapter's pages.
        liveBlogPager.setAdapter(liveBlogAdapter);
        liveBlogDots.setupWithViewPager(liveBlogPager);
        electionAdapter = new ElectionPagerAdapter(this, null, this::onItemClick);
        electionPager.setAdapter(electionAdapter);
        // The indicator is attached after the pager has its adapter, so it can read the page
        // count.
        electionIndicator.setViewPager(electionPager);
        electionIndicator.setSelectedColor(getResources().getColor(R.color.color_blue_dark));
        electionIndicator.setUnSelectedColor(getResources().getColor(R.color.color_black_30));
        // Height, width and margin are passed to the indicator as plain numbers, without any
        // conversion from density-independent units.
        electionIndicator.setmIndicatorHeight(10);
        electionIndicator.setmIndicatorWidth(30);
        electionIndicator.setmIndicatorMargin(20);
        // A new Timer, and with it a new background thread, is created each time this method runs.
        // The field only refers to the latest one.
        autoScrollTimer = new Timer();
        // The first advance comes 2000 ms after binding, then every 3000 ms. Because this is
        // fixed-rate scheduling, ticks that were delayed run back-to-back to catch up, so several
        // page changes can arrive together.
        autoScrollTimer.scheduleAtFixedRate(new AutoScrollTask(), 2000, 3000);
        categoryAdapter = new CategoryAdapter(this, null, false, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        categoryList.setLayoutManager(layoutManager);
        categoryList.addItemDecoration(new LightMenuDividerDecoration(this));
        categoryList.setAdapter(categoryAdapter);
        searchMenuText.setHint(getResources().getString(R.string.search_hint));
        liveBlogHeading.setText(getResources().getString(R.string.str_live_blog));
        categoryHeading.setText(getResources().getString(R.string.str_categories));
        visualStoryHeading.setText(getResources().getString(R.string.str_visual_story));
        //Click listeners
        searchContainer.setOnClickListener(this);
        menuTopSeparator.setOnClickListener(this);
        // Theme colours and the menu are applied last, because they act on the views bound above.
        applyThemeColorsOnLoad();
        setUpMenu();
    }

    private void bindProfileViews() {
        // The review manager is created here, but its result is not kept.
        ReviewManagerFactory.create(this);
        profileLayout = findViewById(R.id.parent_layout_profile);
        topTint = findViewById(R.id.tint_top);
        bottomTint = findViewById(R.id.tint_bottom);
        RelativeLayout parentContainer = findViewById(R.id.rl_parent_container);
        profileTopSeparator = findViewById(R.id.top_separator_profile);
        profileBackIcon = findViewById(R.id.iv_back_profile);
        userImage = findViewById(R.id.iv_user_image);
        userNameText = findViewById(R.id.tv_user_name);
        editProfileText = findViewById(R.id.tv_edit_profile);
        loginText = findViewById(R.id.tv_login);
        transformContainer = findViewById(R.id.rl_transform_container);
        savedShortsContainer = findViewById(R.id.rl_saved_shorts_container);
        savedShortsIcon = findViewById(R.id.iv_saved_shorts);
        savedShortsText = findViewById(R.id.tv_saved_shorts);
        notificationContainer = findViewById(R.id.rl_notification_container);
        notificationIcon = findViewById(R.id.iv_notification);
        notificationsText = findViewById(R.id.tv_notifications);
        notificationSwitch = findViewById(R.id.rm_toggle_notification);
        // Observers are registered before the switches are given their stored state below.
        notificationSwitch.addSwitchObserver(this);
        nightModeContainer = findViewById(R.id.rl_night_mode_container);
        nightModeIcon = findViewById(R.id.iv_night_mode);
        nightModeText = findViewById(R.id.tv_night_mode);
        nightModeSwitch = findViewById(R.id.rm_toggle_night_mode);
        nightModeSwitch.addSwitchObserver(this);
        RelativeLayout autoSyncContainer = findViewById(R.id.rl_auto_sync_container);
        ImageView autoSyncIcon = findViewById(R.id.iv_auto_sync);
        autoSyncText = findViewById(R.id.tv_auto_sync);
        autoSyncSwitch = findViewById(R.id.rm_toggle_auto_sync);
        autoSyncSwitch.addSwitchObserver(this);
        rateUsContainer = findViewById(R.id.rl_rate_us_container);
        rateUsIcon = findViewById(R.id.iv_rate_us);
        rateUsText = findViewById(R.id.tv_rate_us);
        shareAppContainer = findViewById(R.id.rl_share_app_container);
        shareAppIcon = findViewById(R.id.iv_share_app);
        shareAppText = findViewById(R.id.tv_share_app);
        privacyPolicyContainer = findViewById(R.id.rl_privacy_policy_container);
        privacyPolicyIcon = findViewById(R.id.iv_privacy_policy);
        privacyPolicyText = findViewById(R.id.tv_privacy_policy);
        termsContainer = findViewById(R.id.rl_terms_container);
        termsIcon = findViewById(R.id.iv_terms);
        termsText = findViewById(R.id.tv_terms);
        logoutText = findViewById(R.id.tv_logout);

        profileBackIcon.setOnClickListener(this);
        transformContainer.setOnClickListener(this);
        savedShortsContainer.setOnClickListener(this);
        rateUsContainer.setOnClickListener(this);
        shareAppContainer.setOnClickListener(this);
        privacyPolicyContainer.setOnClickListener(this);
        termsContainer.setOnClickListener(this);
        logoutText.setOnClickListener(this);
        loginText.setOnClickListener(this);
        editProfileText.setOnClickListener(this);
        savedShortsText.setText(getResources().getString(R.string.str_bookmarks));
        notificationsText.setText(getResources().getString(R.string.str_notifications));
        nightModeText.setText(getResources().getString(R.string.str_night_mode));
        autoSyncText.setText(getResources().getString(R.string.str_auto_sync));
        rateUsText.setText(getResources().getString(R.string.str_rate_us));
        shareAppText.setText(getResources().getString(R.string.str_app_share));
        privacyPolicyText.setText(getResources().getString(R.string.str_privacy));
        termsText.setText(getResources().getString(R.string.str_terms));
        // At this point the notifications preference has just been stored as true, so the check
        // that follows reads that value.
        notificationSwitch.setChecked(true);
        PrefsHelper.putBoolean2("is_notifications", true);

        if (PrefsHelper.getBoolean("is_notifications")) {
            notificationSwitch.setChecked(true);
            PrefsHelper.putBoolean2("is_notifications", true);
        } else {
            notificationSwitch.setChecked(false);
            PrefsHelper.putBoolean2("is_notifications", false);
        }
        // Night Mode
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            nightModeSwitch.setChecked(true);
            PrefsHelper.putBoolean2("is_night_mode_on", true);
            applyThemeColors(true);
        } else {
            nightModeSwitch.setChecked(false);
            PrefsHelper.putBoolean2("is_night_mode_on", false);
            applyThemeColors(false);
        }


    }

    private void bindSearchViews() {
        RelativeLayout searchParentLayout = findViewById(R.id.rl_search_parent_container);
        RelativeLayout parentContainer = findViewById(R.id.rl_parent_container);
        searchLayout = findViewById(R.id.parent_layout_search);
        searchTopSeparator = findViewById(R.id.top_separator_search);
        searchQueryContainer = findViewById(R.id.rl_search_query_container);
        searchView = findViewById(R.id.sv_search_view);
        newsContainer = findViewById(R.id.ll_news_container);
        newsHeading = findViewById(R.id.tv_news_heading);
        searchNewsList = findViewById(R.id.rv_search_news);
        topicsHeading = findViewById(R.id.tv_topic_heading);
        topicsContainer = findViewById(R.id.ll_topics_container);
        searchTopicsList = findViewById(R.id.rv_search_topics);
        searchBackIcon = findViewById(R.id.iv_back_search);
        searchBackIcon.setOnClickListener(this);
        newsSearchAdapter = new NewsSearchAdapter(this, null, this);
        // Search results for news and topics scroll horizontally, each list with its own layout
        // manager.
        LinearLayoutManager horizontalLayoutManager2 = new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false);
        searchNewsList.setLayoutManager(horizontalLayoutManager2);
        searchNewsList.setAdapter(newsSearchAdapter);
        // Each adapter starts with null data and reports item clicks back to this activity.
        topicsAdapter = new CardController(this, null, this);
        LinearLayoutManager horizontalLayoutManager3 = new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false);
        searchTopicsList.setLayoutManager(horizontalLayoutManager3);
        searchTopicsList.setAdapter(topicsAdapter);
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        newsHeading.setText(getResources().getString(R.string.str_news));
        topicsHeading.setText(getResources().getString(R.string.str_topics));
        // The toolbar is set for the search screen while the panel is bound.
        updateToolbarIcons(false, "search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // The submitted query is kept in the public field so other code can read the last
                // search after this callback returns.
                searchQuery = query;
                loadTimelines(query);

                // Clearing focus closes the keyboard. It also stops a second submit event, which
                // some hardware keyboards send, from starting a duplicate search.
                searchView.clearFocus();

                // Returning false lets SearchView carry on with its own default handling after the
                // search has started here.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing triggers nothing. A search runs only when the query is submitted.
                return false;
            }
        });
    }

    private RMSwitch autoSyncSwitch;

}

/*
 * Runs the app's main screen: a fragment container for the event feed, with a sliding panel over
 * it. The panel swaps between a card-by-card timeline, the category menu, the profile, search
 * results and an in-app web view. onCreate reads the launch extras, then initAnalytics binds the
 * bottom navigation and builds every panel in a fixed order, because later steps use fields bound
 * by earlier ones. Server answers come back through onSuccess, keyed by request name, and fill
 * adapters and the card pager. Panel switches flip the five panels' visibility and refresh the
 * toolbar through updateToolbarIcons. State is shared through fields, through public static views
 * that fragments reach, and through PrefsHelper keys such as "web_view_screen", "timeline" and
 * "is_night_mode_on" that outlive any one handler.
 */
package com.seldavex.newsbytes.ui.dashboard;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.base.BaseBackAwareActivity;
import app.chart.CategoryResponse;
import app.chart.ChartHolder;
import app.chart.ConfigResponse;
import app.events.ui.EndStoryFragment;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model.ArticleListResponse;
import app.model.BannerItem;
import app.model.Card;
import app.model.LiveBlogDetail;
import app.model.Story;
import app.model.StoryResponse;
import app.model.User;
import app.model2.Post;
import app.search.NewsSearchAdapter;
import app.store.BookmarkRepo;
import app.store.LiveBlogRepo;
import app.store.StoryListRepo;
import app.store.StoryRepo;
import app.store.TimelineRepo;
import app.store.UserSession;
import app.timeline.ElectionPagerAdapter;
import app.timeline.NewsTimelineFragment;
import app.timeline.RelatedTopicTimelineFragment;
import app.timeline.RelatedTopicsAdapter;
import app.timeline.TimelinePagerAdapter;
import app.ui.menu.CategoryAdapter;
import app.util.DebugLog;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;
import app.widget.HomeKeyWatcher;
import app.widget.LightMenuDividerDecoration;
import app.widget.MenuDividerDecoration;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rm.rmswitch.RMSwitch;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.LineIndicator;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.services.background.LiveBlogBackgroundService;
import com.seldavex.newsbytes.ui.TransformationActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import component.DashboardComponent;
import election.ElectionEntry;
import election.ElectionItem;
import io.realm.RealmList;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;
import liveblog.ActiveLiveBlogResponse;
import liveblog.LiveBlogFragment;
import liveblog.LiveBlogPagerAdapter;
import app.listener.HomeKeyListener;
import search.SearchResponse;
import stories.FeedAdapter;
import transformer.DepthPageTransformer;
import visualstory.VisualStoriesResponse;

/**
 * This is the main screen. It is its own listener for clicks, touches, panel slides, switch
 * toggles, gestures and item clicks, so each callback has to tell its sources apart by view or id.
 *
 * Dashboard screen that pages through a story's cards. It keeps the bottom bar's card count,
 * progress ring, separator and colours in step with the selected card.
 *
 * Dashboard screen. It passes itself as the callback to every ApiClient request below and listens
 * for clicks, touches, gestures, switch changes and panel events.
 *
 * Screen that hosts the dashboard feed, the article bottom sheet and an in-app web view. The
 * fields declared public static are reachable without an instance and hold whichever views were
 * assigned to them last.
 *
 * Dashboard screen hosting the story fragments and a sliding panel. Only one content panel is
 * shown in the panel at a time: profile, menu, timeline, search or web view. This class also
 * receives item clicks, switch toggles, touches and gestures for the screen.
 *
 * The dashboard hosts a sliding panel holding the menu, timeline, profile, search and web view
 * panels. Each onClick branch that switches panels makes exactly one of the five visible.
 *
 * Activity that displays the news timeline and events.
 */
public class DashboardActivity extends BaseBackAwareActivity implements View.OnClickListener, View.OnTouchListener, LifecycleObserver, ItemClickListener,
        SlidingUpPanelLayout.PanelSlideListener, RMSwitch.RMSwitchObserver, GestureDetector.OnGestureListener {

    // Advances the election pager, wrapping back to the first page after the last one.
    public class AutoScrollTask extends TimerTask {
        /**
         * Timer calls this on its own background thread, not the main thread. The page change is
         * therefore posted through runOnUiThread, because a ViewPager2 has to be driven from the
         * main thread like any other view.
         */
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The bound is taken from tickers (what onSuccess gives the pager), not from
                    // the pager's adapter. With an empty list the test is 0 < -1, which is false,
                    // so the pager is set to page 0 on every tick.
                    if (electionPager.getCurrentItem() < tickers.size() - 1) {
                        // Advancing with smooth scroll animates each step. With three tickers the
                        // pages go 0, 1, 2, then back to 0 on the following tick, since 2 < 2 is
                        // false.
                        electionPager.setCurrentItem(electionPager.getCurrentItem() + 1, true);
                    } else {
                        electionPager.setCurrentItem(0, true);
                    }
                }
            });
        }
    }

    /**
     * bindViews assigns this title view, and bindArticle writes the trimmed story title into it
     * with a fade-in. Being static, it can be reached without an activity instance.
     */
    public static TextView articleTitle;
    /**
     * Shows lastUpdatedLabel followed by the formatted story timestamp. bindArticle passes the
     * joined text through Html.fromHtml, so markup in it is rendered rather than shown.
     */
    public static TextView articleMeta;
    /**
     * Bound in initAnalytics to the related-topic heading and aliased there as tvBannerFooter.
     * showTimeline makes it visible, and the taps that run past the last card hide it again.
     */
    public static TextView articleSource;
    public static TextView headerTitle;
    /**
     * The slide-up strip at the bottom of the feed. initAnalytics also stores it as
     * bottomSheetLayout and llSectionOne, so all three names point at one view, and a visibility
     * change made through any of them shows through the others.
     */
    public static LinearLayout eventHeader;
    public static LinearLayout bottomSheetLayout;
    public static LinearLayout profilePanel;
    public static LinearLayout searchPanel;
    public static LinearLayout menuPanel;
    /**
     * Has this activity as its touch listener, so onTouch opens the timeline when the finger
     * lifts. applyThemeColors swaps its drawable between the white and the black up-arrow.
     */
    public static ImageView arrowUpImage;
    /**
     * The card pager of the timeline panel. Its page listener in bindViews keeps the card count,
     * the ring and the bottom colours in step. onPanelStateChanged rewinds it to card 0 and
     * removes its child views when the panel collapses.
     */
    public static NonSwipeableViewPager viewPager;
    public static RelativeLayout bottomSheetContainer;
    public static View dividerView;
    /**
     * Reads "k of N cards". k is the one-based card number and N the size of whichever list the
     * pager shows: cardList in event mode, filteredStoriesAlt otherwise.
     */
    public static TextView cardCountText;
    /**
     * Holds the "Next Card" label, or empty text when no card follows. It is paired with
     * eventSubtitleView, which holds the title of that following card.
     */
    public static TextView categoryText;
    public static TextView minsRemainText;
    public static TextView readingProgressView;
    public static TextView eventSubtitleView;
    /**
     * Reading ring with a maximum of 100. Progress is the one-based card number times 100, divided
     * by the card count in integer arithmetic, so card 3 of 7 gives 300 / 7 = 42.
     */
    public static CircularProgressBar progressBar;
    /**
     * dispatchTouchEvent looks this up again on every touch while the panel is collapsed, by the
     * tag "main event". It therefore follows whatever fragment openFragment last added under that
     * tag.
     */
    public static EventDashboardFragment eventFragment;
    public static RelativeLayout bottomContainer;
    public static LinearLayout navigationContainer;
    public static ImageView shareIcon;
    public static ImageView menuIcon;
    public static ImageView actionIcon;
    /**
     * bindProfileViews points this at the profile's user-name view, and refreshProfile writes the
     * logged-in user's name into it.
     */
    public static TextView headlineText;
    private static final String TAG = DashboardActivity.class.getSimpleName();
    /**
     * Filled on every single tap from UiUtils.getScreenSize. Index 1 is used as the screen height
     * when computing the lowest accepted tap.
     */
    private int[] screenSize;
    private ImageView notificationIcon;
    /**
     * Set when the user returns to the timeline from a web view or from the menu. The next card
     * load then shows cardIndex in the count instead of card 1, and clears the flag.
     */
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
    /**
     * One-based card to return to. The web-view branches of onItemClick and the menu button store
     * it. The return paths select page cardIndex - 1, and showTimeline copies it into
     * savedPosition. Zero means no card is remembered.
     */
    private int cardIndex;
    private RelativeLayout liveBlogContainer;
    private TextView savedShortsText;
    /**
     * The bundle that loadDefaultFeed hands to openFragment. It comes from the launch extras, from
     * onNewIntent, or from menuActivity through pendingBundle, so whichever of these ran last
     * decides what the next feed fragment receives.
     */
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
    /**
     * True while the selected card is a picture card. onSingleTapUp then steps through its slides,
     * and only changes card at the first or the last slide.
     */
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
    /**
     * Zero-based page that the card pager selected last.
     */
    private int lastPosition;
    private ViewPager2 electionPager;
    private TextView topicsHeading;
    private int lastCardPosition;
    private ViewPager liveBlogPager;
    private RecyclerView searchNewsList;
    /**
     * Set by a down fling, or when taps run past the last card. The next EXPANDED or ANCHORED
     * state with the timeline showing collapses the panel again and clears the flag.
     */
    private boolean pendingPanelCollapse;
    private TabLayout liveBlogDots;
    private RecyclerView searchTopicsList;
    private RecyclerView feedList;
    private ElectionPagerAdapter electionAdapter;
    private NewsSearchAdapter newsSearchAdapter;
    private RelatedTopicsAdapter relatedTopicsAdapter;
    private RelatedTopicsAdapter topicsAdapter;
    /**
     * The timeline shown in the panel. updateStoryCards reads it from TimelineRepo, and the
     * timelines answer in onSuccess replaces it with the response's story. Its English tag picks
     * the rating gradient, and it is passed to the timeline bookmark toggle.
     */
    private Story currentStory;
    /**
     * One-based card number. onPageSelected sets it to position + 1, and showTimeline and
     * onPanelStateChanged set it from cardIndex. The menu button turns 0 into 1 before storing it
     * back in cardIndex.
     */
    private int savedPosition;
    /**
     * True when the screen was launched or re-launched from a notification. initAnalytics then
     * skips loadDefaultFeed, because readIntentExtras has already requested that event.
     */
    private boolean fromNotification;
    /**
     * Started in bindMainViews and cancelled in onDestroy. After the cancel, the scheduled task no
     * longer posts page changes to a finished activity.
     */
    private Timer autoScrollTimer;
    /**
     * Chooses between the two card lists. When true the pager works on cardList as the story
     * delivers it. When false it works on filteredStoriesAlt, which leaves out the first card.
     * onPageSelected, onSingleTapUp and onSuccess all branch on this flag.
     */
    private boolean eventMode;
    private LineIndicator electionIndicator;
    private LiveBlogPagerAdapter liveBlogAdapter;
    private RealmList<Article> storedArticles;
    private FeedAdapter storiesAdapter;
    /**
     * True when the fact card shown has a poll. onFling then leaves the panel open on a down swipe
     * instead of collapsing it.
     */
    private boolean hasFactImage;
    private HomeKeyWatcher homeKeyWatcher;
    private ImageView searchBackIcon;
    public SlidingUpPanelLayout slidingPanel;
    private RelativeLayout transformContainer;
    /**
     * The last submitted query. Opening the search panel again reruns it when it is not blank.
     */
    public String searchQuery;
    /**
     * In non-event mode this holds the count of primary cards that onPageSelected computes. It is
     * computed only while the value is still zero or less.
     */
    private int lastScrollOffset;
    private RelativeLayout savedShortsContainer;
    private TextView webTitle;
    /**
     * Stores the argument last passed to showTimeline.
     */
    private boolean collapseOnClose;
    private RelativeLayout notificationContainer;
    private WebView articleWebView;
    private RelativeLayout nightModeContainer;
    private ImageView webBackIcon;
    /**
     * Event-mode counterpart of lastScrollOffset, computed from cardList on the first page
     * selection.
     */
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
     * Replaced on each loadCategoryCards call with the active blogs stored in LiveBlogRepo.
     */
    private RealmList<BannerItem> banners = new RealmList<>();
    private RealmList<Card> eventCards = new RealmList<>();
    private RealmList<Card> topicCards = new RealmList<>();
    private RealmList<Card> liveCards = new RealmList<>();
    private RealmList<Article> articleList = new RealmList<>();
    private int currentPage = 0;
    private int previousPage = 0;
    private boolean isPanelExpanded = false;
    private int menuClickCount = 0;
    private RealmList<ElectionEntry> electionEntries = new RealmList<>();
    private RealmList<ElectionEntry> filteredElectionEntries = new RealmList<>();
    private RealmList<ElectionItem> electionItems = new RealmList<>();
    private RealmList<BannerItem> bannerItems = new RealmList<>();
    /**
     * These three are created in the constructor instead of at their declaration. Either way, they
     * exist before onCreate runs.
     */
    private RealmList<ChartHolder> chartHolders;
    private RealmList<Article> filteredArticles;
    private RealmList<Post> searchPosts;

    /**
     * Runs before onCreate, so only plain lists are built here; no view or resource is touched.
     */
    public DashboardActivity() {
        new RealmList<>();
        chartHolders = new RealmList<>();
        filteredArticles = new RealmList<>();
        searchPosts = new RealmList<>();
    }

    /**
     * Guards loadTimeline with a connectivity check. When offline, only a toast appears, and both
     * the shimmer and the request are skipped.
     */
    private void loadTimelineIfOnline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadTimeline();
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }

    }

    /**
     * When online, the stored live blogs are shown, or requested when none is stored. When
     * offline, the stories, live-blog and election widgets are hidden and a toast is shown.
     */
    private void loadCategoriesIfOnline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadCategoryCards();
        } else {
            storiesContainer.setVisibility(View.GONE);
            liveBlogContainer.setVisibility(View.GONE);
            electionWidgetContainer.setVisibility(View.GONE);
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Binds the menu panel: the search row, the election ticker, the visual stories row, the
     * category list and the live-blog pager. Each adapter starts with no items and is filled later
     * from onSuccess or from stored data. The election pager begins auto-scrolling here.
     */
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
        liveBlogPager = findViewById(R.id.vp_live_blog);
        liveBlogDots = findViewById(R.id.tl_live_blog_pager_dots);
        storiesAdapter = new FeedAdapter(this, null, this::onItemClick);
        // The visual stories row scrolls horizontally, from the first item onward.
        storiesList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        storiesList.setAdapter(storiesAdapter);
        liveBlogAdapter = new LiveBlogPagerAdapter(this, null, this::onItemClick);
        liveBlogPager.setAdapter(liveBlogAdapter);
        // The dot strip mirrors the live-blog pager's pages. loadCategoryCards hides it when there
        // is at most one blog.
        liveBlogDots.setupWithViewPager(liveBlogPager);
        electionAdapter = new ElectionPagerAdapter(this, null, this::onItemClick);
        electionPager.setAdapter(electionAdapter);
        // The line indicator follows the election pager's current page. The calls below set its
        // selected and unselected colours and its bar height, width and margin.
        electionIndicator.setViewPager(electionPager);
        electionIndicator.setSelectedColor(getResources().getColor(R.color.color_blue_dark));
        electionIndicator.setUnSelectedColor(getResources().getColor(R.color.color_black_30));
        electionIndicator.setmIndicatorHeight(10);
        electionIndicator.setmIndicatorWidth(30);
        electionIndicator.setmIndicatorMargin(20);
        autoScrollTimer = new Timer();
        // The first advance comes after 2000 ms, then one every 3000 ms at a fixed rate, whether
        // or not the ticker panel is visible. onDestroy cancels the Timer.
        autoScrollTimer.scheduleAtFixedRate(new AutoScrollTask(), 2000, 3000);
        categoryAdapter = new CategoryAdapter(this, null, false, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        categoryList.setLayoutManager(layoutManager);
        // The light divider is only the starting decoration. applyTheme removes every decoration
        // and adds the light or the dark one.
        categoryList.addItemDecoration(new LightMenuDividerDecoration(this));
        categoryList.setAdapter(categoryAdapter);
        // applyTheme and onSuccess name these menu views and the category adapter differently.
        headerContainer = topSeparator;
        profileContainer = electionBackground;
        separatorTwo = categoryTopSeparator;
        separatorThree = categoryBottomSeparator;
        searchHint = searchMenuText;
        labelFirst = electionHeading;
        labelSecond = visualStoryHeading;
        labelThird = categoryHeading;
        labelFourth = liveBlogHeading;
        lineIndicator = electionIndicator;
        menuAdapter = categoryAdapter;
        visualStoryPanel = storiesContainer;
        visualStoryAdapter = storiesAdapter;
        tickerPanel = electionWidgetContainer;
        tickerTitle = electionHeading;
        tickerPager = electionPager;
        tickerAdapter = electionAdapter;
        searchMenuText.setHint(getResources().getString(R.string.search_hint));
        liveBlogHeading.setText(getResources().getString(R.string.str_live_blog));
        categoryHeading.setText(getResources().getString(R.string.str_categories));
        visualStoryHeading.setText(getResources().getString(R.string.str_visual_story));
        //Click listeners
        searchContainer.setOnClickListener(this);
        menuTopSeparator.setOnClickListener(this);
        // Must come after the alias assignments above. applyTheme colours headerContainer,
        // labelFirst to labelFourth, separatorTwo, separatorThree, profileContainer and searchHint
        // through those names.
        applyThemeColorsOnLoad();
        // Fills the category list from storage, or requests the menu from the server when nothing
        // is stored.
        setUpMenu();
    }

    /**
     * Binds the profile panel, wires its clicks and switches, labels its rows, and sets the two
     * switches from stored preferences. It also applies the stored theme to the profile views and
     * the bottom navigation.
     */
    private void bindProfileViews() {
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
        // All three switches report to onCheckStateChange, which tells them apart by view id.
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
        // onCheckStateChange has no case for this switch's id, so its toggles reach the default
        // branch there.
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
        // applyThemeColors and refreshProfile name these profile views differently.
        rootLayout = profileLayout;
        dividerView = profileTopSeparator;
        arrowIcon2 = profileBackIcon;
        bottomDivider1 = topTint;
        bottomDivider2 = bottomTint;
        profileImage = userImage;
        headlineText = userNameText;
        authorText = editProfileText;
        menuLabel7 = loginText;
        menuLabel4 = logoutText;
        categoryRoot = savedShortsContainer;
        menuIcon1 = savedShortsIcon;
        dateText = savedShortsText;
        menuItemBg2 = notificationContainer;
        arrowImage = notificationIcon;
        headerText = notificationsText;
        menuItemBg3 = nightModeContainer;
        backIcon = nightModeIcon;
        emptyText = nightModeText;
        menuItemBg4 = rateUsContainer;
        arrowIcon = rateUsIcon;
        listRoot = shareAppContainer;
        menuIcon5 = shareAppIcon;
        closeIcon = privacyPolicyIcon;
        menuLabel6 = privacyPolicyText;
        bottomRoot = termsContainer;
        headerImage = termsIcon;

        // Each of these routes to onClick, which switches on the id of the clicked view.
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
        // A fresh install stores notifications as on; a stored choice is kept, and the check that
        // follows reads it.
        if (!PrefsHelper.contains("is_notifications")) {
            PrefsHelper.putBoolean("is_notifications", true);
        }
        // Each branch writes back the value it just read. The stored choice is left unchanged, and
        // the switch is set to match it.
        if (PrefsHelper.getBoolean("is_notifications")) {
            notificationSwitch.setChecked(true);
            PrefsHelper.putBoolean("is_notifications", true);
        } else {
            notificationSwitch.setChecked(false);
            PrefsHelper.putBoolean("is_notifications", false);
        }
        // Night Mode
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            nightModeSwitch.setChecked(true);
            PrefsHelper.putBoolean("is_night_mode_on", true);
            applyThemeColors(true);
        } else {
            nightModeSwitch.setChecked(false);
            PrefsHelper.putBoolean("is_night_mode_on", false);
            applyThemeColors(false);
        }


    }

    /**
     * Binds the search panel: a query field, a horizontal news row and a horizontal topics row.
     * Submitting a query stores it and sends the search request. The results arrive in onSuccess,
     * which shows or hides each row.
     */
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
        // Both search adapters start empty and report clicks to onItemClick, which dispatches on
        // the bundle's "arg2" type.
        newsSearchAdapter = new NewsSearchAdapter(this, null, this);
        LinearLayoutManager horizontalLayoutManager2 = new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false);
        searchNewsList.setLayoutManager(horizontalLayoutManager2);
        searchNewsList.setAdapter(newsSearchAdapter);
        topicsAdapter = new RelatedTopicsAdapter(this, null, this);
        LinearLayoutManager horizontalLayoutManager3 = new LinearLayoutManager(DashboardActivity.this, LinearLayoutManager.HORIZONTAL, false);
        searchTopicsList.setLayoutManager(horizontalLayoutManager3);
        searchTopicsList.setAdapter(topicsAdapter);
        // applySearchBarTheme and onSuccess name these search views and the news adapter differently.
        headerLayout = searchLayout;
        headerItemLayout = searchQueryContainer;
        headerDivider = searchTopSeparator;
        headerArrowIcon = searchBackIcon;
        headerTitle = newsHeading;
        headerSubtitle = topicsHeading;
        searchArticlesPanel = newsContainer;
        searchTopicsPanel = topicsContainer;
        articleAdapter = newsSearchAdapter;
        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        newsHeading.setText(getResources().getString(R.string.str_news));
        topicsHeading.setText(getResources().getString(R.string.str_topics));
        // Sets the toolbar for the collapsed search state at bind time. llSectionOne and
        // llSectionTwo, which this call hides, were already bound in initAnalytics.
        updateToolbarIcons(false, "search");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Stored so that reopening the search panel can run the same query again.
                searchQuery = query;
                loadTimelines(query);

                // Taking focus off the query field also closes the soft keyboard while the results
                // load.
                searchView.clearFocus();

                // Returning false leaves SearchView's own submit handling in place; the search
                // request has already been sent above.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone sends nothing; only a submitted query searches.
                return false;
            }
        });
    }

    private RMSwitch autoSyncSwitch;

    private TextView headerTitle2;
    private ImageView bookmarkIcon;
    private ImageView ratingGradient;
    public static View bottomSeparator;
    private LinearLayout layerOverlay;
    private RealmList<Card> cardList = new RealmList<>();
    private RealmList<Card> filteredStoriesAlt = new RealmList<>();
    private TextView swipeDownCue;
    private TimelinePagerAdapter timelineAdapter;
    private TimelinePagerAdapter cardAdapter;
    private TextView profileSubtitle;
    private LineIndicator lineIndicator;
    private int pageCount;

    /**
     * Binds the timeline panel: card pager, bottom bar with count and reading ring, bookmark
     * button, rating gradient, swipe cue, tutorial layer and four shimmer placeholders. It
     * registers this activity as the panel slide listener and installs the page listener that
     * drives the bottom bar as the cards change.
     */
    private void bindViews() {
        RelativeLayout mainView = findViewById(R.id.rl_timeline_container);
        RelativeLayout topContainer = findViewById(R.id.rl_top_container);
        bottomContainer = findViewById(R.id.rl_bottom_container);
        RelativeLayout progressContainer = findViewById(R.id.rl_progress_container);
        viewPager = findViewById(R.id.vp_view_pager_timeline);
        View topSeparator = findViewById(R.id.top_separator);
        bottomSeparator = findViewById(R.id.mid_separator);
        articleTitle = findViewById(R.id.tv_timeline_story_title);
        bookmarkIcon = findViewById(R.id.iv_bookmark);
        ratingGradient = findViewById(R.id.iv_rating_gradient);
        articleMeta = findViewById(R.id.tv_updated_time);
        readingProgressView = findViewById(R.id.tv_reading_progress);
        progressBar = findViewById(R.id.pb_reading_progress);
        // progressCircle is the same ring, under the name that other screens read.
        progressCircle = progressBar;
        cardCountText = findViewById(R.id.tv_card_count_detail);
        ProgressBar progressLoader = findViewById(R.id.pb_loader_timeline);
        LinearLayout progressHeader = findViewById(R.id.ll_progress_container);
        swipeDownContainer = findViewById(R.id.rl_cue_swipe_down_container);
        swipeDownCue = findViewById(R.id.tv_cue_swipe_down);
        RelativeLayout relativeLayout = findViewById(R.id.rl_relative_viewpager_container);
        // bindArticle plays this fade on the title each time a story is bound.
        fadeInAnimation = AnimationUtils.loadAnimation( DashboardActivity.this, R.anim.fade_in);
        AnimationUtils.loadAnimation( DashboardActivity.this, R.anim.slide_from_right);

        AnimationUtils.loadAnimation( DashboardActivity.this, R.anim.in_from_left);

        // setup the sliding panels here
        slidingPanel.setDragView(findViewById(R.id.rl_top_container));
        slidingPanel.setClickable(true);

        dayShimmer = findViewById(R.id.shimmer_view_container);
        nightShimmer = findViewById(R.id.shimmer_view_container_dark);
        lightShimmer = findViewById(R.id.shimmer_view_container_timeline);
        nightShimmer2 = findViewById(R.id.shimmer_view_container_timeline_dark);
        // shimmerMenu and shimmerProfile are the timeline's light and dark shimmers, under the
        // names that onSuccess stops.
        shimmerMenu = lightShimmer;
        shimmerProfile = nightShimmer2;
       // Tutorial layer over the cards. onResume hides it once "isLayerClicked" is stored. The
       // first tap on either side of a card hides it and stores "isTimelineLayerClicked".
       layerOverlay = findViewById(R.id.ll_timeline_tutorial_layer);
        headerTitle2 = findViewById(R.id.tv_tap_back);
       subtitleText = findViewById(R.id.tv_tap_next);
       // bounceAnimation must already be loaded at this point; initAnalytics loads it before it
       // calls bindViews.
       headerTitle2.startAnimation(bounceAnimation);
      subtitleText.startAnimation(bounceAnimation);

       bookmarkIcon.setOnClickListener(this::onClick);

        slidingPanel.addPanelSlideListener(this);

        // Starts with no cards. updateStoryCards and the timelines answer in onSuccess hand it the
        // list to show.
        timelineAdapter = new TimelinePagerAdapter(this, null, this);

        viewPager.setAdapter(timelineAdapter);
        // ViewPager raises any limit below 1 to 1, so one page on each side of the current one is
        // still kept.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageTransformer(new DepthPageTransformer());


        readingProgressView.setText(getResources().getString(R.string.str_reading_progress));
       headerTitle2.setText(getResources().getString(R.string.str_tap_back));
       subtitleText.setText(getResources().getString(R.string.str_tap_next));
        swipeDownCue.setText(getResources().getString(R.string.swipe_down));




        // card page changerr
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page indexes are zero-based while the count is one-based. Selecting page 3 gives
                // savedPosition 4, shown as "4 of N cards".
                savedPosition = position + 1;
                lastPosition = position;
                // The card branches run only once a list has cards. Unless a last-card branch
                // returns early, the theme block at the end of this method runs afterwards and
                // sets the bar colours again.
                if (cardList.size() > 0 || filteredStoriesAlt.size() > 0) {
                    if (eventMode) {
                        // Computed only while the total is still zero or less. The loop assigns on
                        // every card, so only the last card decides: if its conf text is
                        // "synopsis", the total is two fewer than the list size (6 cards give 4);
                        // otherwise it is the full size.
                        if (primaryCardTotal <= 0) {
                            for (int n = 0; n < cardList.size(); n++) {
                                if (cardList.get(n).getConf().getText().equals("synopsis")) {
                                    primaryCardTotal = cardList.size() - 2;
                                } else {
                                    primaryCardTotal = cardList.size();
                                }
                            }
                        }
                        // A picture card gets a black bar with the count, ring and label hidden.
                        // The ring and the text are still updated, so they are current when a
                        // later card shows them. pageCount holds the slide count that tap
                        // navigation compares against.
                        if (cardList.get(position).isPictures()) {
                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                            cardCountText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            readingProgressView.setVisibility(View.GONE);
                            isFullscreenCard = true;
                            pageCount = cardList.get(position).getSlides().size();
                            // With 5 cards and page 1 selected, savedPosition is 2 and the ring
                            // goes to 2 * 100 / 5 = 40.
                            int slidePosition = (savedPosition  * 100) / cardList.size();
                            cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                            progressBar.setProgressMax(100f);
                            progressBar.setProgressWithAnimation(slidePosition, 1000L);
                        }
                        else {
                            cardCountText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            readingProgressView.setVisibility(View.VISIBLE);
                            isFullscreenCard = false;
                            if (position <= cardList.size() - 1) {
                                // Last card. eventHeader and bottomSheetLayout are one view (see
                                // initAnalytics), so the GONE set two lines below is the state
                                // that remains.
                                if (position == cardList.size() - 1) {
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    // A fact card with a poll keeps the separator and sets
                                    // hasFactImage, which stops a down fling from collapsing the
                                    // panel. Without a poll, the separator is hidden.
                                    if (cardList.get(position).getConf().getText().equals("fact")) {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                                        if (cardList.get(position).getPoll() != null) {
                                            bottomSeparator.setVisibility(View.VISIBLE);
                                            hasFactImage = true;
                                        } else {
                                            hasFactImage = false;
                                            bottomSeparator.setVisibility(View.GONE);
                                        }
                                    }
                                    else {
                                        bottomSeparator.setVisibility(View.VISIBLE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                    // When the card before the last one is a synopsis card, the
                                    // count and the ring are left as they were.
                                    if (!(cardList.get(position- 1).getConf().getText().equals("synopsis"))) {
                                        int cardPosition = (savedPosition * 100) / cardList.size();
                                        cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                                        progressBar.setProgressMax(100f);
                                        progressBar.setProgressWithAnimation(cardPosition, 1000L);
                                    }

                                    // The stored theme overrides the background chosen above for
                                    // the last card: black at night, light gray by day.
                                    if (PrefsHelper.getBoolean("is_night_mode_on")) {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                                    }
                                    else {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                    // Returning here skips the shared theme block at the end, so
                                    // the text colours keep what the earlier branches set.
                                    return;
                                }
                                else {
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    // Not the last card, so the footer announces the following
                                    // card. Since savedPosition is position + 1,
                                    // get(savedPosition) is that following card.
                                    categoryText.setText("Next Card");
                                    eventSubtitleView.setText(cardList.get(savedPosition).getTitle());


                                    if (cardList.get(position).getConf().getText().equals("fact")) {
                                        bottomSeparator.setVisibility(View.GONE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                                    }
                                    else {
                                        bottomSeparator.setVisibility(View.VISIBLE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }

                                    // A synopsis card with a "rating" trait shows the rating
                                    // gradient and the line indicator. The gradient drawable
                                    // depends on the story's English tag; any other tag keeps
                                    // whatever background the view already had.
                                    if (cardList.get(position).getConf().getText().equals("synopsis")) {
                                        if (cardList.get(position).getTraits().getType().equals("rating")) {
                                            ratingGradient.setVisibility(View.VISIBLE);
                                            lineIndicator.setVisibility(View.VISIBLE);

                                            if (currentStory.getTagEn().equals("Auto")) {
                                                ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_auto_rating_gradient));
                                            }
                                            else if (currentStory.getTagEn().equals("Technology")) {
                                                ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_technology_rating_gradient));
                                            }

                                            // position == 0 is tested first, so get(position - 1)
                                            // is only reached from the second page on.
                                            if (position == 0 || !(cardList.get(position- 1).getConf().getText().equals("synopsis"))) {
                                                int cardPosition = (savedPosition * 100) / cardList.size();
                                                cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                                                progressBar.setProgressMax(100f);
                                                progressBar.setProgressWithAnimation(cardPosition, 1000L);
                                            }
                                        }

                                        // Every synopsis card switches the count, the label and
                                        // the ring to white. The theme block at the end then sets
                                        // the count and label colours again, while the ring keeps
                                        // its white.
                                        cardCountText.setTextColor(getResources().getColor(R.color.white));
                                        readingProgressView.setTextColor(getResources().getColor(R.color.white));
                                        progressBar.setProgressBarColor(getResources().getColor(R.color.white));
                                    }
                                    else {
                                        // Other cards hide the gradient and the line indicator,
                                        // and use dark text with the blue ring.
                                        ratingGradient.setVisibility(View.GONE);
                                        lineIndicator.setVisibility(View.GONE);
                                        cardCountText.setTextColor(getResources().getColor(R.color.color_black));
                                        readingProgressView.setTextColor(getResources().getColor(R.color.color_black_50));
                                        progressBar.setProgressBarColor(getResources().getColor(R.color.color_blue_dark));
                                        int cardPosition = (savedPosition * 100) / cardList.size();
                                        cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                                        progressBar.setProgressMax(100f);
                                        progressBar.setProgressWithAnimation(cardPosition, 1000L);
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // Same layout rules as the event branch, applied to filteredStoriesAlt,
                        // the card list without its first card.
                        if (lastScrollOffset <= 0) {
                            for (int n = 0; n < filteredStoriesAlt.size(); n++) {
                                if (filteredStoriesAlt.get(n).getConf().getText().equals("synopsis")) {
                                    lastScrollOffset = filteredStoriesAlt.size() - 2;
                                } else {
                                    lastScrollOffset = filteredStoriesAlt.size();
                                }
                            }
                        }
                        if (filteredStoriesAlt.get(position).isPictures()) {
                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                            cardCountText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            readingProgressView.setVisibility(View.GONE);
                            isFullscreenCard = true;
                            // Here pageCount is the slide count of the picture card taken from
                            // filteredStoriesAlt.
                            pageCount = filteredStoriesAlt.get(position).getSlides().size();
                            int slidePosition = (savedPosition * 100) / filteredStoriesAlt.size();
                            cardCountText.setText(savedPosition + " of " + filteredStoriesAlt.size() + " cards");
                            progressBar.setProgressMax(100f);
                            progressBar.setProgressWithAnimation(slidePosition, 1000L);

                        } else {
                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                            cardCountText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            readingProgressView.setVisibility(View.VISIBLE);
                            isFullscreenCard = false;
                            if (position <= filteredStoriesAlt.size() - 1) {
                                if (position == filteredStoriesAlt.size() - 1) {
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    if (filteredStoriesAlt.get(position).getConf().getText().equals("fact")) {
                                        if (filteredStoriesAlt.get(position).getPoll() != null) {
                                            hasFactImage = true;
                                            bottomSeparator.setVisibility(View.VISIBLE);
                                        } else {
                                            hasFactImage = false;
                                            bottomSeparator.setVisibility(View.GONE);
                                        }
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                                    } else {
                                        bottomSeparator.setVisibility(View.VISIBLE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                    if (!(filteredStoriesAlt.get(position - 1).getConf().getText().equals("synopsis"))) {
                                        int cardPosition = (savedPosition * 100) / filteredStoriesAlt.size();
                                        cardCountText.setText(savedPosition + " of " + filteredStoriesAlt.size() + " cards");
                                        progressBar.setProgressMax(100f);
                                        progressBar.setProgressWithAnimation(cardPosition, 1000L);
                                    }

                                    if (PrefsHelper.getBoolean("is_night_mode_on")) {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                                    } else {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                    return;
                                } else {
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    categoryText.setText("Next Card");
                                    eventSubtitleView.setText(filteredStoriesAlt.get(savedPosition).getTitle());


                                    if (filteredStoriesAlt.get(position).getConf().getText().equals("fact")) {
                                        if (filteredStoriesAlt.get(position).getPoll() != null) {
                                            hasFactImage = true;
                                            bottomSeparator.setVisibility(View.VISIBLE);
                                        } else {
                                            hasFactImage = false;
                                            bottomSeparator.setVisibility(View.GONE);
                                        }

                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                                    } else {
                                        bottomSeparator.setVisibility(View.VISIBLE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                }

                                // This synopsis check runs for every card except the last one,
                                // because the last-card branch has already returned by this point.
                                if (filteredStoriesAlt.get(position).getConf().getText().equals("synopsis")) {
                                    if (filteredStoriesAlt.get(position).getTraits().getType().equals("rating")) {
                                        ratingGradient.setVisibility(View.VISIBLE);
                                        lineIndicator.setVisibility(View.VISIBLE);

                                        if (currentStory.getTagEn().equals("Auto")) {
                                            ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_auto_rating_gradient));
                                        } else if (currentStory.getTagEn().equals("Technology")) {
                                            ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_technology_rating_gradient));
                                        }

                                        if (position == 0 || !(filteredStoriesAlt.get(position - 1).getConf().getText().equals("synopsis"))) {
                                            int cardPosition = (savedPosition * 100) / filteredStoriesAlt.size();
                                            cardCountText.setText(savedPosition + " of " + filteredStoriesAlt.size() + " cards");
                                            progressBar.setProgressMax(100f);
                                            progressBar.setProgressWithAnimation(cardPosition, 1000L);
                                        }
                                    }

                                    cardCountText.setTextColor(getResources().getColor(R.color.white));
                                    readingProgressView.setTextColor(getResources().getColor(R.color.white));
                                    progressBar.setProgressBarColor(getResources().getColor(R.color.white));
                                } else {
                                    ratingGradient.setVisibility(View.GONE);
                                    lineIndicator.setVisibility(View.GONE);
                                    cardCountText.setTextColor(getResources().getColor(R.color.color_black));
                                    readingProgressView.setTextColor(getResources().getColor(R.color.color_black_50));
                                    progressBar.setProgressBarColor(getResources().getColor(R.color.color_blue_dark));
                                    int cardPosition = (savedPosition * 100) / filteredStoriesAlt.size();
                                    cardCountText.setText(savedPosition + " of " + filteredStoriesAlt.size() + " cards");
                                    progressBar.setProgressMax(100f);
                                    progressBar.setProgressWithAnimation(cardPosition, 1000L);
                                }

                            }
                        }
                    }
                }

                // Shared theme block. The bar background, the label and count colours and the
                // ring's track all follow the stored night-mode flag, whatever card is showing.
                if (PrefsHelper.getBoolean("is_night_mode_on")) {
                    bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                    readingProgressView.setTextColor(getResources().getColor(R.color.color_white_50));
                    cardCountText.setTextColor(getResources().getColor(R.color.white));
                    progressBar.setBackgroundProgressBarColor(getResources().getColor(R.color.color_white_20));
                }
                else {
                    bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                    readingProgressView.setTextColor(getResources().getColor(R.color.color_black_50));
                    cardCountText.setTextColor(getResources().getColor(R.color.color_black));
                    progressBar.setBackgroundProgressBarColor(getResources().getColor(R.color.color_black_20));

                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    private TextView shareLabel, listLabel;
    private ImageView backButton, closeIcon, profileImage;
    private CategoryAdapter feedAdapter;
    private RelativeLayout webViewContainer, loadingContainer, profileContainer;
    private View bottomDivider1, bottomDivider2;
    private Timer refreshTimer;
    private View separatorOne, separatorTwo, separatorThree;
    private TextView authorText, menuLabel6, menuLabel4, menuLabel7, labelFirst, labelSecond, labelThird, labelFourth;
    private Intent shareIntent;
    private Target shareTarget;
    private TextView searchHint;
    public static ImageView actionIcon3;
    /**
     * Fragment key for the launch target. -1 means no key was given, and loadDefaultFeed then
     * falls back to 100000.
     */
    private int argCode;
    private ViewPager2 bannerPager;
    private TextView emptyText;
    private RelativeLayout menuItemBg3;
    private ChartHolder chartHolder;

    /**
     * Shows the shimmer for the current theme, empties the "Next Card" texts, and requests the
     * timeline of the event that EventDashboardFragment currently shows. The answer arrives in
     * onSuccess, with this activity as the callback.
     */
    private void loadTimeline() {
        UiUtils.showLoader(getApplicationContext());
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            nightShimmer.setVisibility(View.VISIBLE);
            dayShimmer.setVisibility(View.GONE);
            nightShimmer.startShimmer();
        } else {
            nightShimmer.setVisibility(View.GONE);
            dayShimmer.setVisibility(View.VISIBLE);
            dayShimmer.startShimmer();
        }
        eventSubtitleView.setText("");
        categoryText.setText("");
        ApiClient.fetchTimelineStoryData("timeline", "english", "event", EventDashboardFragment.currentEventId, this);
    }

    /**
     * Requests the visual stories list. The branch of onSuccess that receives a
     * VisualStoriesResponse fills the stories row from it.
     */
    private void loadList() {
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchVisualStoriesList("list", "english", this);
    }

    // Loads menu
    private void loadMenu() {
        // The branch of onSuccess that receives a CategoryResponse filters the menu, stores it and
        // fills the category list.
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchCategoryMenu("menu", this);
    }

    /**
     * Opens the feed fragment without a back-stack entry. An argCode of -1 (no key given) maps to
     * 100000; any other value, such as one read from "arg_code", is used as it is.
     */
    private void loadDefaultFeed() {
        if (argCode != -1)
            openFragment(argCode, pendingArgs, false);
        else
            openFragment(100000, pendingArgs, false);
    }

    /**
     * EventDashboardFragment's static progress overlay is shown and made non-clickable before the
     * feed is reopened.
     */
    private void showEventDashboard() {
        EventDashboardFragment.progressContainer.setClickable(false);
        EventDashboardFragment.progressContainer.setVisibility(View.VISIBLE);
        loadDefaultFeed();
    }

    // WebView screen initialization
    private void initWebView() {
        RelativeLayout parentContainer = findViewById(R.id.rl_parent_container);
        loadingContainer = findViewById(R.id.rl_twitter_progress_container);
        // webViewContainer is the loading overlay. Each web branch shows it, and onPageFinished
        // hides it 700 ms after the page finishes.
        webViewContainer = loadingContainer;
        findViewById(R.id.top_separator_web_view);
        backButton = findViewById(R.id.iv_back_webview);
        webTitle = findViewById(R.id.tv_title);
        articleWebView = findViewById(R.id.wv_web_view);
        // webview is the same WebView, under the name that loadArticleWebView uses.
        webview = articleWebView;
        CookieManager.getInstance().setAcceptThirdPartyCookies(articleWebView, true);
        backButton.setOnClickListener(this::onClick);
        WebSettings settings = articleWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void loadActiveBlogs() {
        UiUtils.showLoader(getApplicationContext());
        // The branch of onSuccess that receives an ActiveLiveBlogResponse saves the blogs and
        // starts one background service per blog.
        ApiClient.fetchActiveLiveBlog("activeblogs", this);
    }

    private void loadAllFeeds() {
        UiUtils.showLoader(getApplicationContext());
        // Requests the election data with the key "all".
        ApiClient.fetchElectionData("all", this);
    }

    /**
     * Rebuilds the profile header from preferences. When logged in, it parses the stored user JSON
     * and shows the avatar, the name and the logout text. When logged out, it shows only the login
     * text. The edit-profile text is hidden in both cases, and the toolbar is then refreshed for
     * the profile panel.
     */
    private void refreshProfile() {
        if (PrefsHelper.getBoolean("is_logged_in")) {
            User user = GsonHelper.fromJsonClass(PrefsHelper.getString("user_detail"), User.class);
            // Center crop, then rounded corners of radius 150, applied to both the avatar and the
            // placeholder request.
            RequestOptions options = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(150));
            Glide.with(this).asDrawable().load(user.getPic()).apply(options).into(profileImage);
            // A stored URL may be the literal text "null" as well as empty. Either case loads the
            // circular placeholder.
            if (user.getPic().equals("null") || user.getPic().isEmpty()) {
                Glide.with(this).asDrawable().load(R.drawable.image_placeholder_circular).apply(options).into(profileImage);
                headlineText.setText(user.getName());
            } else
                headlineText.setText(user.getName());
            profileImage.setVisibility(View.VISIBLE);
            menuLabel7.setVisibility(View.GONE);
            headlineText.setVisibility(View.VISIBLE);
            authorText.setVisibility(View.GONE);
            menuLabel4.setVisibility(View.VISIBLE);
        } else {
            menuLabel7.setVisibility(View.VISIBLE);
            headlineText.setVisibility(View.GONE);
            authorText.setVisibility(View.GONE);
            profileImage.setVisibility(View.GONE);
            menuLabel4.setVisibility(View.GONE);
            Glide.with(this).asDrawable().load(R.drawable.image_placeholder_circular).into(profileImage);
        }
        updateToolbarIcons(false, "profile");
    }

    /**
     * Opens the system chooser with a plain-text message: the app's share string followed by the
     * app's store listing address. Any exception is printed, and nothing else happens.
     */
    private void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String shareMessage = "\n" + getResources().getString(R.string.str_app_share_message) + "\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.seldavex.newsbytes" + "\n\n";
            intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(intent, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the stored "message" text. When "img_url" is non-empty, the loaded bitmap is also
     * added as a PNG stream with read permission. With no network, only a toast is shown.
     */
    private void shareImage() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, PrefsHelper.getString("message"));
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            logShareClicked(EventDashboardFragment.currentEventId);
            String imgURL = PrefsHelper.getString("img_url");
            if (!imgURL.equals("")) {
                // Picasso holds its target weakly, so the field keeps it until the image answers.
                Picasso.with(getApplicationContext())
                        .load(imgURL)
                        .noFade()
                        .into(shareTarget = new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap resource, Picasso.LoadedFrom model) {
                                shareIntent.setType("image/png");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, saveShareImage(resource));
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startShareChooser();
                            }

                            @Override
                            public void onBitmapFailed(Drawable errorDrawable) {
                                startShareChooser();
                            }

                            @Override
                            public void onPrepareLoad(Drawable placeholder) {
                            }
                        });
            } else {
                startShareChooser();
            }
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    private void startShareChooser() {
        // The chooser wraps shareIntent and replaces it in the field. shareImage builds a fresh
        // intent on every share, so the wrapped one is not reused.
        shareIntent = Intent.createChooser(shareIntent, "Share via");
        startActivity(shareIntent);
    }

    /**
     * Themes the menu panel from the stored night-mode flag: the header tint, the headings, the
     * separators, the search row and the category list's divider.
     */
    private void applyTheme() {
        // Rebinds every category row under the new theme.
        if (categoryAdapter != null)
            categoryAdapter.notifyDataSetChanged();
        // Removing every decoration before adding one keeps repeated calls from stacking dividers.
        while (categoryList.getItemDecorationCount() > 0)
            categoryList.removeItemDecorationAt(0);
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            headerContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
            labelFirst.setTextColor(getResources().getColor(R.color.white));
            labelSecond.setTextColor(getResources().getColor(R.color.white));
            labelThird.setTextColor(getResources().getColor(R.color.white));
            labelFourth.setTextColor(getResources().getColor(R.color.white));
            profileContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            menuTopSeparator.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
            separatorTwo.setBackgroundColor(getResources().getColor(R.color.color_white_20));
            separatorThree.setBackgroundColor(getResources().getColor(R.color.color_white_20));
            searchContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            searchIcon.setColorFilter(getResources().getColor(R.color.white));
            searchHint.setHintTextColor(getResources().getColor(R.color.white));
            categoryList.addItemDecoration(new MenuDividerDecoration(this));
        } else {
            headerContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            labelFirst.setTextColor(getResources().getColor(R.color.color_black));
            labelSecond.setTextColor(getResources().getColor(R.color.color_black));
            labelThird.setTextColor(getResources().getColor(R.color.color_black));
            labelFourth.setTextColor(getResources().getColor(R.color.color_black));
            profileContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            separatorTwo.setBackgroundColor(getResources().getColor(R.color.color_black_20));
            separatorThree.setBackgroundColor(getResources().getColor(R.color.color_black_20));
            searchIcon.setColorFilter(getResources().getColor(R.color.color_black));
            searchHint.setHintTextColor(getResources().getColor(R.color.color_black));
            menuTopSeparator.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));
            searchContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            categoryList.addItemDecoration(new LightMenuDividerDecoration(this));
        }
    }

    public static TextView relatedTimelineTitle;
    public static LinearLayout profileContainer2;
    public static TextView headlineText2;
    private ImageView arrowImage, menuIcon5, headerImage;
    private TextView headerText;
    private ImageView arrowIcon2;
    private RelativeLayout rootLayout;
    private RelativeLayout headerItemLayout;
    private RelativeLayout headerLayout;
    private View headerDivider;
    private LinearLayout aboutContainer;
    private RealmList<Post> cardStories;
    private String lastUpdatedLabel;
    private TextView headerSubtitle;
    private FeedAdapter dashboardAdapter;
    private ImageView headerArrowIcon;
    private RelativeLayout categoryRoot;
    private RelativeLayout menuItemBg2;
    private WebView webview;
    private RelativeLayout menuItemBg4;
    private RelativeLayout listRoot, bottomRoot;
    private ImageView menuIcon1;
    private RealmList<ElectionItem> feedEntries;

    /**
     * Themes the profile panel and the bottom navigation. Both branches animate the profile root
     * from one colour to the other over 450 ms, then set each row's tint, icon filter and text
     * colour, and finally redraw the story and feed adapters.
     */
    private void applyThemeColors(boolean isNightMode) {
        if (isNightMode) {
            int colorFrom = getResources().getColor(R.color.white);
            int colorTo = getResources().getColor(R.color.color_black);
            // ArgbEvaluator blends the colour channel by channel, so the background fades instead
            // of switching at once.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(450);
            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    rootLayout.setBackgroundColor((int) animator.getAnimatedValue());
                }
            });
            colorAnimation.start();
            dividerView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
            categoryRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            menuIcon1.setColorFilter(getResources().getColor(R.color.white));
            dateText.setTextColor(getResources().getColor(R.color.white));
            menuItemBg2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            arrowImage.setColorFilter(getResources().getColor(R.color.white));
            headerText.setTextColor(getResources().getColor(R.color.white));
            menuItemBg3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            backIcon.setColorFilter(getResources().getColor(R.color.white));
            emptyText.setTextColor(getResources().getColor(R.color.white));
            menuItemBg4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            arrowIcon.setColorFilter(getResources().getColor(R.color.white));
            menuLabel4.setTextColor(getResources().getColor(R.color.white));
            listRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            menuIcon5.setColorFilter(getResources().getColor(R.color.white));
            authorText.setTextColor(getResources().getColor(R.color.white));
            privacyPolicyContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            closeIcon.setColorFilter(getResources().getColor(R.color.white));
            menuLabel6.setTextColor(getResources().getColor(R.color.white));
            bottomRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            headerImage.setColorFilter(getResources().getColor(R.color.white));
            menuLabel7.setTextColor(getResources().getColor(R.color.white));
            arrowIcon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_white));
            // The two tint views are hidden at night and shown by day.
            bottomDivider1.setVisibility(View.INVISIBLE);
            bottomDivider2.setVisibility(View.INVISIBLE);
            navigationContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
            bottomSheetContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
            menuIcon.setColorFilter(getResources().getColor(R.color.white));
            shareIcon.setColorFilter(getResources().getColor(R.color.white));
            actionIcon3.setColorFilter(getResources().getColor(R.color.white));
            actionButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons_semi_black));
            actionButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons_semi_black));
            profileContainer2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons_semi_black));
            headlineText2.setTextColor(getResources().getColor(R.color.white));
            minsRemainText.setTextColor(getResources().getColor(R.color.color_white_50));
            categoryText.setTextColor(getResources().getColor(R.color.color_event_3_mins));
            eventSubtitleView.setTextColor(getResources().getColor(R.color.white));
            arrowUpImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_white));
            relatedTimelineTitle.setTextColor(getResources().getColor(R.color.white));
            articleSource.setTextColor(getResources().getColor(R.color.color_white_40));
            // Each adapter is redrawn only when it exists.
            if (EventDashboardFragment.storyAdapter != null) EventDashboardFragment.storyAdapter.notifyDataSetChanged();
            if (dashboardAdapter != null) dashboardAdapter.notifyDataSetChanged();

        } else {
            int colorFrom = getResources().getColor(R.color.color_black);
            int colorTo = getResources().getColor(R.color.white);
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(450);

            colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    rootLayout.setBackgroundColor((int) animator.getAnimatedValue());
                }
            });

            colorAnimation.start();

            dividerView.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));
            categoryRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            menuIcon1.setColorFilter(getResources().getColor(R.color.color_black));
            dateText.setTextColor(getResources().getColor(R.color.color_black));
            menuItemBg2.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            arrowImage.setColorFilter(getResources().getColor(R.color.color_black));
            headerText.setTextColor(getResources().getColor(R.color.color_black));
            menuItemBg3.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            backIcon.setColorFilter(getResources().getColor(R.color.color_black));
            emptyText.setTextColor(getResources().getColor(R.color.color_black));
            menuItemBg4.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            arrowIcon.setColorFilter(getResources().getColor(R.color.color_black));
            menuLabel4.setTextColor(getResources().getColor(R.color.color_black));
            listRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            menuIcon5.setColorFilter(getResources().getColor(R.color.color_black));
            authorText.setTextColor(getResources().getColor(R.color.color_black));
            privacyPolicyContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            closeIcon.setColorFilter(getResources().getColor(R.color.color_black));
            menuLabel6.setTextColor(getResources().getColor(R.color.color_black));
            bottomRoot.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            headerImage.setColorFilter(getResources().getColor(R.color.color_black));
            menuLabel7.setTextColor(getResources().getColor(R.color.color_black));
            arrowIcon2.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_black));
            bottomDivider1.setVisibility(View.VISIBLE);
            bottomDivider2.setVisibility(View.VISIBLE);
            navigationContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            bottomSheetContainer.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            menuIcon.setColorFilter(getResources().getColor(R.color.color_black));
            shareIcon.setColorFilter(getResources().getColor(R.color.color_black));
            actionIcon3.setColorFilter(getResources().getColor(R.color.color_black));
            actionButton1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons));
            actionButton2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons));
            profileContainer2.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_icons));
            headlineText2.setTextColor(getResources().getColor(R.color.color_black));
            minsRemainText.setTextColor(getResources().getColor(R.color.color_black_40));
            categoryText.setTextColor(getResources().getColor(R.color.color_black_40));
            eventSubtitleView.setTextColor(getResources().getColor(R.color.color_black));
            arrowUpImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_black));
            relatedTimelineTitle.setTextColor(getResources().getColor(R.color.color_blue_dark));
            articleSource.setTextColor(getResources().getColor(R.color.color_black_40));
            if (EventDashboardFragment.storyAdapter != null) EventDashboardFragment.storyAdapter.notifyDataSetChanged();
            if (dashboardAdapter != null) dashboardAdapter.notifyDataSetChanged();

        }
    }
    /**
     * Themes the search panel. The SearchView's inner text field and button are looked up by the
     * ids search_src_text and search_button inside the SearchView.
     */
    private void applySearchBarTheme() {
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            headerLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_black)));
            headerArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_white));
            headerItemLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_profile_item)));
            headerDivider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
            headerTitle.setTextColor(getResources().getColor(R.color.white));
            headerSubtitle.setTextColor(getResources().getColor(R.color.white));
            EditText searchText = searchView.findViewById(R.id.search_src_text);
            ImageView searchIcon = searchView.findViewById(R.id.search_button);
            searchText.setHint(getResources().getString(R.string.search_hint));
            searchText.setHintTextColor(getResources().getColor(R.color.white));
            searchText.setTextColor(getResources().getColor(R.color.white));
            searchIcon.setColorFilter(getResources().getColor(R.color.white));
        } else {
            headerLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            headerArrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_up_black));
            headerItemLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_gray_lighter)));
            headerDivider.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));

            headerTitle.setTextColor(getResources().getColor(R.color.color_black));
            headerSubtitle.setTextColor(getResources().getColor(R.color.color_black));
            EditText searchText = searchView.findViewById(R.id.search_src_text);
            ImageView searchIcon = searchView.findViewById(R.id.search_button);
            searchText.setHint(getResources().getString(R.string.search_hint));
            searchText.setHintTextColor(getResources().getColor(R.color.color_black));
            searchText.setTextColor(getResources().getColor(R.color.color_black));
            searchIcon.setColorFilter(getResources().getColor(R.color.color_black));
        }
    }

    /**
     * Fills the timeline header from a story: the title with its fade-in, the last-updated line,
     * the bookmark icon, and the related-topic row when the story has topics.
     */
    private void bindArticle(Story storyEntry) {
        articleTitle.setAnimation(fadeInAnimation);
        // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to keep it
        // from being scaled a second time.
        articleTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen._15ssp));
        articleTitle.setText(storyEntry.getTitle().trim());
        // lastUpdatedLabel ends with a space (see onCreate), so the date follows it directly.
        articleMeta.setText(Html.fromHtml(lastUpdatedLabel + UiUtils.formatDisplayDate(storyEntry.getTimestamp())));
        bookmarkIcon.setImageResource(storyEntry.isBookmark() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);
        // cardStories is the story's topic list, set by updateStoryCards. With no topics, the
        // header and the bottom bar are hidden.
        if (this.cardStories != null && this.cardStories.size() > 0) {
            eventHeader.setVisibility(View.VISIBLE);
            bottomBar.setVisibility(View.VISIBLE);
            relatedAdapter.setItems(this.cardStories);
        } else {
            eventHeader.setVisibility(View.GONE);
            bottomBar.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a page into the web-view panel under the given title. Before loading, it clears the
     * cache, form data, history, SSL choices, cookies and web storage, so the page opens without
     * state left over from earlier pages.
     */
    private void loadArticleWebView(String articleEntryTitle, String articleEntryLink) {
        webTitle.setText(articleEntryTitle);

        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_NO_CACHE fetches every resource from the network, ignoring the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setUseWideViewPort(true);

        // Wide viewport together with overview mode fits the page's width to the screen.
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(true);
        webview.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webview.clearCache(true);
        webview.clearFormData();
        webview.clearHistory();
        webview.clearSslPreferences();
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();

        // Shows the loader when a page starts and dismisses it when the page finishes. The overlay
        // stays up 700 ms longer.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UiUtils.dismissLoader();
                // new Handler() binds to the main looper here, because onPageFinished is called on
                // the UI thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webViewContainer.setVisibility(View.GONE);
                    }
                }, 700);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UiUtils.showLoader(DashboardActivity.this);
            }
        });
        // Clears all web storage, such as local storage and databases, before the load.
        WebStorage.getInstance().deleteAllData();
        webview.loadUrl(articleEntryLink);
    }

    private HomeKeyWatcher menuHelper;
    private LinearLayout timelinePanel, webViewPanel;
    private boolean eventModeActive;
    private LiveBlogPagerAdapter bottomNavAdapter;
    private ViewPager cardViewPager;
    private RecyclerView recyclerView;
    private TabLayout tabLayout;
    private RealmList<Card> filteredCards = new RealmList<>();
    private RelatedTopicsAdapter relatedAdapter;
    private RealmList<Article> storyCategories = new RealmList<>();
    private RealmList<app.chart.Article> feedList2 = new RealmList<>();
    public static LinearLayout titleContainer;
    private int shownEventId;
    private TextView sourceText, summaryText;
    private ImageView backButton2;
    private RelativeLayout bottomBg, bannerOverlay;

    /**
     * Binds the bottom navigation, the slide-up header and the sliding panel, then builds every
     * panel in order. The views bound here are used by applyThemeColors and updateToolbarIcons
     * during setupPanels, so these bindings must come before that call.
     */
    private void initAnalytics() {
        // fragmentManager is read by openFragment and by handleBackPressWithFragments.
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
        // Stores the screen-size bucket that onSingleTapUp reads.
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
        // The panel router, TimelineStoryFragment, EventDashboardFragment and onSuccess name these
        // views and the related-topics adapter differently.
        bottomSheetLayout = eventHeader;
        llSectionOne = eventHeader;
        llSectionTwo = titleContainer;
        tvSectionTwo = categoryText;
        tvSectionThree = eventSubtitleView;
        tvSectionFour = relatedTimelineTitle;
        tvBannerFooter = articleSource;
        topicsPanel = bottomBar;
        // Loaded before bindViews, which starts it on the tutorial hints.
        bounceAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_bounce);
        AnimationUtils.loadAnimation(this, R.anim.anim_up_bounce);

        menuIcon.setOnClickListener(this::onClick);
        shareIcon.setOnClickListener(this::onClick);
        actionIcon3.setOnClickListener(this::onClick);
        relatedTimelineTitle.setOnClickListener(this::onClick);
        // A touch listener rather than a click listener. onTouch opens the timeline on ACTION_UP
        // and returns true, so these views' own click handling does not run.
        arrowUpImage.setOnTouchListener(this);
        eventHeader.setOnTouchListener(this);
        headlineText2.setText(getResources().getString(R.string.str_timeline_read));
        minsRemainText.setText(getResources().getString(R.string.str_timeline_time));

        articleSource.setText(getResources().getString(R.string.str_in_timeline));

        // Related topics of the current story. Clicks on them reach onItemClick.
        relatedAdapter = new RelatedTopicsAdapter(this, null,this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(relatedAdapter);
        // topicAdapter is the same adapter, under the name that onSuccess fills.
        topicAdapter = relatedAdapter;

        // The five content panels of the sliding panel. Which one is visible decides the toolbar
        // state that onResume and onPanelStateChanged choose.
        timelinePanel = findViewById(R.id.sliding_panel_timeline);
        menuPanel = findViewById(R.id.sliding_panel_menu);
        profilePanel = findViewById(R.id.sliding_panel_profile);
        searchPanel = findViewById(R.id.sliding_panel_search);
        webViewPanel = findViewById(R.id.sliding_panel_webview);


        // A notification launch has already requested its event in readIntentExtras, so the feed
        // is not opened here.
        if (!fromNotification) {
            loadDefaultFeed();
        }

        // Order matters: the menu, profile and search panels first, then the timeline views, the
        // live-blog aliases and the web view. Later steps use fields that earlier ones bound.
        setupPanels();
        bindViews();
        setupCardPager();
        setupBottomNav();
        initWebView();

        // Watches the home key. Pressing it clears the stored category, the first-open key and the
        // calendar flag, as onDestroy does.
        menuHelper = new HomeKeyWatcher(this);
        menuHelper.setListener(new HomeKeyListener() {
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
        menuHelper.register();

    }

    /**
     * Reads the launch extras into pendingArgs and argCode. A notification launch forces key
     * 100000 and requests its event at once. Otherwise "arg_code" is used, and a launch without
     * extras leaves -1.
     */
    private void readIntentExtras() {

        pendingArgs = getIntent().getExtras();

        if (pendingArgs != null) {
            if (pendingArgs.getBoolean("notif_click", false)) {

                String eventIds = pendingArgs.getString("arg1");
                fromNotification = pendingArgs.getBoolean("notif_click", false);
                argCode = 100000;

                // Integer.parseInt throws NumberFormatException when "arg1" is absent or is not a
                // number.
                Integer currentId = Integer.parseInt(eventIds);


                loadEventDetail(currentId);


            } else {
                argCode = pendingArgs.getInt("arg_code", -1);
            }
        } else {
            argCode = -1;
        }
    }


    /**
     * Live-blog refresh. It runs on every onResume, and from loadCategoryCards when no active blog
     * is stored.
     */
    private void loadTimelineData() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            loadActiveBlogs();
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Shows the stored live blogs in the live-blog pager. The details of each stored banner are
     * looked up, and only blogs with saved details become pages. When no blog is stored at all,
     * the active list is requested; the answer saves it and calls this method again, while an
     * empty answer hides the container without calling back.
     */
    private void loadCategoryCards() {
        RealmList<LiveBlogDetail> result = new RealmList<>();
        banners = LiveBlogRepo.getActiveBlogs();
        // Dots appear only for two or more blogs.
        if (banners.size() > 1) {
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }

        if (banners.size() > 0) {
            for (int i = 0; i < banners.size(); i++) {
                LiveBlogDetail dbDetail = LiveBlogRepo.getLiveBlogDetail(banners.get(i).getId());
                // A blog whose details LiveBlogBackgroundService hasn't saved yet gets no page.
                if (dbDetail != null) result.add(dbDetail);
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
            // Requests the category menu when online.
            loadMenu();
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    private void loadRelatedTimeline() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Requests the current timeline, by way of loadStoryCards.
            loadStoryCards();
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Requests an event by its id. While the app is in the foreground (eventModeActive, set on
     * ON_START and cleared on ON_STOP), EventDashboardFragment's loader is themed and shown first.
     */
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

                EventDashboardFragment.progressContainer.setClickable(false);
                EventDashboardFragment.progressContainer.setVisibility(View.VISIBLE);
            }
            ApiClient.fetchEventsListByEventId("event", eventId, this);
        } else {
            UiUtils.updateToast(this, getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Requests the event list of one category. onItemClick stores the category under
     * "clicked_category" before calling this, and the events branch of onSuccess checks that key.
     */
    private void loadListByType(String topicType) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.fetchEventsListByCategory("list", topicType, "english", this);
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Refreshes the whole menu panel: visual stories and election data first, then the timeline,
     * then the live blogs.
     */
    private void refreshAll() {
        prepareRefresh();
        loadRelatedTimeline();
        loadCategoryCards();
    }

    /**
     * Binds the current event's stored timeline into the card pager. When the story is missing or
     * empty, reloadEventsDelayed requests it from the server instead.
     */
    private void updateStoryCards() {
        currentStory = TimelineRepo.getTimelineByParentId(EventDashboardFragment.currentEventId);
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            // For the same event as last time, both shimmers are hidden, so reopening does not
            // flash a placeholder over cards that are already there. A different event shows the
            // shimmer for the current theme.
            if (shownEventId == EventDashboardFragment.currentEventId) {
                nightShimmer2.setVisibility(View.GONE);
                lightShimmer.setVisibility(View.GONE);
                nightShimmer2.startShimmer();
            } else {
                nightShimmer2.setVisibility(View.VISIBLE);
                lightShimmer.setVisibility(View.GONE);
                nightShimmer2.startShimmer();
            }
        } else {
            if (shownEventId == EventDashboardFragment.currentEventId) {
                nightShimmer2.setVisibility(View.GONE);
                lightShimmer.setVisibility(View.GONE);
                lightShimmer.startShimmer();
            } else {
                nightShimmer2.setVisibility(View.GONE);
                lightShimmer.setVisibility(View.VISIBLE);
                lightShimmer.startShimmer();
            }
        }

        if (currentStory != null) {
            // shareImage reads this message and the first card's image URL.
            PrefsHelper.putString("message", currentStory.getTitle() + getResources().getString(R.string.str_read_complete_story) + currentStory.getUrl());
            if (currentStory.getCards().size() > 0) {
                PrefsHelper.putString("img_url", currentStory.getCards().get(0).getImg());
            }
            cardStories = currentStory.getTopics();
            storyCategories = currentStory.getRelated();
            cardList = currentStory.getCards();
            bindArticle(currentStory);
            if (cardList.size() > 0) {
                // filteredCards is rebuilt from scratch on each call, leaving out the cards of the
                // one excluded platform.
                filteredCards.clear();

                for (int i = 0; i < cardList.size(); i++) {
                    if (!cardList.get(i).getPlatform().equals("Infogram Post")) {
                        filteredCards.add(cardList.get(i));
                    }

                }
                // Every card except the first one
                filteredStoriesAlt.clear();
                for (int i = 0; i < filteredCards.size(); i++) {
                    if (!(i == 0)) {
                        try {
                            filteredStoriesAlt.add(filteredCards.get(i));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                if (filteredStoriesAlt.size() > 0 && filteredStoriesAlt.get(0).getConf().getType().equals("fact")) {
                    bottomSeparator.setVisibility(View.GONE);
                    bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    bottomSeparator.setVisibility(View.VISIBLE);
                    bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                }

                if (filteredStoriesAlt.size() > 0) {
                    // Integer percent for the first card: 7 cards give 100 / 7 = 14.
                    int indeterminateModeThird = 100 / filteredStoriesAlt.size();

                    cardCountText.setText("1" + " of " + (filteredStoriesAlt.size()) + " cards");
                    if (filteredStoriesAlt.size() > 1) {
                        categoryText.setText("Next Card");
                        eventSubtitleView.setText(filteredStoriesAlt.get(1).getTitle());
                    }

                    progressBar.setProgressMax(100f);
                    progressBar.setProgressWithAnimation(indeterminateModeThird, 1000L);


                    // When coming back to a card (pageChanged), the count and the ring show
                    // cardIndex instead: card 4 of 8 gives 4 * 100 / 8 = 50.
                    if (pageChanged) {
                        pageChanged = false;
                        int indeterminateMode = (cardIndex * 100) / filteredStoriesAlt.size();
                        cardCountText.setText((cardIndex) + " of " + (filteredStoriesAlt.size()) + " cards");
                        progressBar.setProgressMax(100f);
                        progressBar.setProgressWithAnimation(indeterminateMode, 1000L);
                    }

                    // After 500 ms the cards are handed to the adapter and the shimmers stop. When
                    // the web view was opened from an embed card (the social-post or poll
                    // markers), the adapter keeps its pages and the marker is removed, so only
                    // that one return skips the refresh.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!PrefsHelper.getString("web_view_screen").equals("Twitter.com") &&
                                    !PrefsHelper.getString("web_view_screen").equals("Instagram") &&
                                    !PrefsHelper.getString("web_view_screen").equals("Polls")) {
                                // A zero delay still runs the update on a later pass of the main
                                // loop.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        timelineAdapter.updateItems(filteredStoriesAlt);
                                    }
                                }, 0);
                            } else {
                                PrefsHelper.remove("web_view_screen");
                            }

                            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                                nightShimmer2.setVisibility(View.GONE);
                                nightShimmer2.stopShimmer();
                                lightShimmer.setVisibility(View.GONE);
                            } else {
                                nightShimmer2.setVisibility(View.GONE);
                                lightShimmer.setVisibility(View.GONE);
                                lightShimmer.stopShimmer();
                            }
                        }
                    }, 500);

                    // Remembered so that the next load of the same event skips the shimmer.
                    shownEventId = EventDashboardFragment.currentEventId;


                } else {
                    categoryText.setText("");
                    eventSubtitleView.setText("");
                    // Only the cover card exists, so there is no card to count.
                    clearStoryControls();
                }

                // Logged only when the story had cards.
                logTimelineViewed(currentStory.getId());

            }


        } else {

            // No stored story, so the card list is emptied. reloadEventsDelayed then requests the
            // timeline.
            if (filteredStoriesAlt.size() > 0) {
                filteredStoriesAlt.clear();

            }

        }
    }

    private void loadTopicsSection() {
        // Uses the stored categories when there are any. Otherwise the menu is requested.
        feedList2 = StoryListRepo.getStories();
        if (feedList2.size() > 0) {
            categoryAdapter.updateItems(feedList2, false);
        } else {
            loadRelatedTopics();
        }

    }

    /**
     * Stores the screen-size bucket: small is 1, normal is 2, large is 3. Other sizes, such as
     * extra large, store nothing and leave any earlier value in place.
     */
    private void configureScreenSize() {
        int s = getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;


        switch (s) {
            case Configuration.SCREENLAYOUT_SIZE_SMALL:


                PrefsHelper.putInt("screen_size", 1);


                break;

            case Configuration.SCREENLAYOUT_SIZE_NORMAL:


                PrefsHelper.putInt("screen_size", 2);

                break;

            case Configuration.SCREENLAYOUT_SIZE_LARGE:


                PrefsHelper.putInt("screen_size", 3);

                break;
        }
    }

    public static LinearLayout llSectionOne;
    public static LinearLayout llSectionTwo;
    // TimelineStoryFragment reads these next to llSectionOne and llSectionTwo.
    public static TextView tvSectionTwo, tvSectionThree, tvSectionFour;
    public static TextView tvBannerFooter;
    public static CircularProgressBar progressCircle;
    private ViewPager2 storyPager;
    private NewsSearchAdapter adapterHolder;
    private TextView titleText;

    /**
     * Dispatches list clicks on the bundle's "arg2" type. Web types open the web-view panel,
     * remember the card to return to, and pause the story timer. The category, news, topic, slide
     * show, live blog and visual story types open the matching screen.
     */
    @Override
    public void onItemClick(Object data) {

        Bundle bundle = (Bundle) data;
        String type = bundle.getString("arg2");

        // "Topics" is handled here only while the timeline panel shows, and it only opens the
        // topic sheet when the panel is expanded. In every other case, the later "Topics" branch
        // opens a topic feed.
        if (type.equals("Topics") && timelinePanel.getVisibility() == View.VISIBLE) {
            int topicId = bundle.getInt("arg1");
            Bundle data2 = new Bundle();
            data2.putInt("arg1", topicId);
            searchView.clearFocus();

            if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED) && timelinePanel.getVisibility() == View.VISIBLE) {
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                NewsTimelineFragment.newInstance(data2)
                        .show(ft, NewsTimelineFragment.class.getSimpleName());
            }

        } else if (type.equals("External Links")) {
            String url = bundle.getString("arg1");
            String sourceUrl = bundle.getString("arg3");

            profilePanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            timelinePanel.setVisibility(View.GONE);
            searchPanel.setVisibility(View.GONE);

            webViewPanel.setVisibility(View.VISIBLE);
            // The title shown is the source URL from "arg3"; the page loaded is "arg1".
            loadArticleWebView(sourceUrl, url);

            // Stores the position one past the current item, e.g. 4 while item 3 is shown, as the
            // Twitter, Instagram and Polls branches do; showTimeline later copies it into savedPosition.
            cardIndex = viewPager.getCurrentItem()+1;

            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
            webViewContainer.setVisibility(View.VISIBLE);
            // With the "External Link" marker, the cancel button simply collapses the panel.
            PrefsHelper.putString("web_view_screen", "External Link");
        } else if (type.equals("Twitter")) {
            profilePanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            timelinePanel.setVisibility(View.GONE);
            searchPanel.setVisibility(View.GONE);

            webViewPanel.setVisibility(View.VISIBLE);
            loadArticleWebView("Twitter.com", bundle.getString("arg1"));

            updateToolbarIcons(false, "webview");
            cardIndex = viewPager.getCurrentItem() + 1;
            webViewContainer.setVisibility(View.VISIBLE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

            // This marker makes the cancel and back buttons return to page cardIndex - 1. It also
            // tells the next card load to keep the adapter's pages.
            PrefsHelper.putString("web_view_screen", "Twitter.com");

            // If timer is active RIGHT NOW, pause it immediately.

            if (EventDashboardFragment.autoAdvanceRunnable != null) {
                EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                EventDashboardFragment.storyTimer.pause();
            }

        } else if (type.equals("Instagram")) {
            profilePanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            timelinePanel.setVisibility(View.GONE);
            searchPanel.setVisibility(View.GONE);

            webViewPanel.setVisibility(View.VISIBLE);
            loadArticleWebView("Instagram", bundle.getString("arg1"));

            updateToolbarIcons(false, "webview");
            cardIndex = viewPager.getCurrentItem() + 1;
            webViewContainer.setVisibility(View.VISIBLE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

            PrefsHelper.putString("web_view_screen", "Instagram");

            if (EventDashboardFragment.autoAdvanceRunnable != null) {
                EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                EventDashboardFragment.storyTimer.pause();
            }
        } else if (type.equals("Polls")) {
            profilePanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            timelinePanel.setVisibility(View.GONE);
            searchPanel.setVisibility(View.GONE);

            webViewPanel.setVisibility(View.VISIBLE);
            cardIndex = viewPager.getCurrentItem() + 1;
            loadArticleWebView("Polls", bundle.getString("arg1"));
            updateToolbarIcons(false, "webview");

            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

            webViewContainer.setVisibility(View.VISIBLE);

            PrefsHelper.putString("web_view_screen", "Polls");

            if (EventDashboardFragment.autoAdvanceRunnable != null) {
                EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);

                EventDashboardFragment.storyTimer.pause();

                // The polls branch also stops the timer after pausing it.
                EventDashboardFragment.storyTimer.stop();
            }
        } else if (type.equals("Categories")) {

            // Check the theme and set the loader colors instantly
            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                // Dark Mode Colors
                EventDashboardFragment.progressContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.color_black));
                EventDashboardFragment.loaderProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(com.seldavex.newsbytes.R.color.white)));
                EventDashboardFragment.loadingText.setTextColor(getResources().getColor(com.seldavex.newsbytes.R.color.white));
            } else {
                // Light Mode Colors
                EventDashboardFragment.progressContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.white));
                EventDashboardFragment.loaderProgressBar.setIndeterminateTintList(ColorStateList.valueOf(getResources().getColor(com.seldavex.newsbytes.R.color.color_black)));
                EventDashboardFragment.loadingText.setTextColor(getResources().getColor(com.seldavex.newsbytes.R.color.color_black));
            }

            // Show the loader
            EventDashboardFragment.progressContainer.setVisibility(View.VISIBLE);

            // The category name is stored so that the events answer opens the list as a category
            // feed. onStop, onDestroy and the home key remove it again.
            String currentCat = bundle.getString("arg1");
            PrefsHelper.putString("clicked_category", currentCat);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

            // Clears the flag that would otherwise reopen the timeline when the panel collapses.
            if (PrefsHelper.getBoolean("timeline") || timelinePanel.getVisibility() == View.VISIBLE) {
                PrefsHelper.remove("timeline");
                timelinePanel.setVisibility(View.GONE);
            }

            logCategoryClicked(currentCat);
            loadListByType(currentCat);
        } else if (type.equals("News")) {

            // The article JSON is passed on unchanged as "arg1", with the type "Search News" and
            // key 100000.
            String json = bundle.getString("arg1");
            Article selected = (Article) GsonHelper.fromJsonClass(json, Article.class);

            Bundle data2 = new Bundle();
            data2.putString("arg1", json);
            data2.putString("arg2", "Search News");
            data2.putInt("arg_code", 100000);

            UiUtils.toggleKeyboard(this, false);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            openDashboard(data2, false, false);

        } else if (type.equals("Topics")) {

            int topics = bundle.getInt("arg1");
            Bundle data2 = new Bundle();
            data2.putInt("arg1", topics);
            data2.putString("arg2", "Search Topic");
            data2.putInt("arg_code", 100000);

            UiUtils.toggleKeyboard(this, false);
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            openDashboard(data2, false, false);
        } else if (type.equals("Slide Show")) {

            Bundle data2 = new Bundle();
            data2.putString("arg1", bundle.getString("arg1"));
            openFullScreenImage(data2, false);

        } else if (type.equals("Live Blog")) {

            // Live-blog ids arrive here as strings and are parsed before the sheet opens.
            int blogId = Integer.parseInt(bundle.getString("arg1"));

            Bundle data2 = new Bundle();
            data2.putInt("arg1", blogId);
            data2.putBoolean("arg2", true);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            LiveBlogFragment.newInstance(data2).show(ft, LiveBlogFragment.class.getSimpleName());

        } else if (type.equals("from_visual_stories")) {

            // The story id, card position, card id and an int id are passed through unchanged
            // under new keys.
            String storyId = bundle.getString("arg1");
            int cardPosition = bundle.getInt("arg3");
            String cardId = bundle.getString("arg4");
            int id = bundle.getInt("arg5");

            Bundle data2 = new Bundle();
            data2.putString("arg1", storyId);
            data2.putInt("arg2", cardPosition);
            data2.putString("arg3", cardId);
            data2.putInt("arg4", id);

            openVisualStory(data2, false, true);
        }
    }

    /**
     * Runs a search for the given text when online. The loader stays up until the search branch of
     * onSuccess dismisses it.
     */
    public void searchTimelines(String str) {

        if (NetworkUtils.isNetworkAvailable(this)) {

            UiUtils.showLoader(getApplicationContext());

            ApiClient.fetchSearchResults("timelines", str, 0, 20, this);
        } else {
            UiUtils.updateToast(this, getResources().getString(com.seldavex.newsbytes.R.string.error_internet));
        }
    }

    @Override
    public void onError(int eventCode, Object data) {
        super.onError(eventCode, data);
    }

    /**
     * Posted with zero delay, so it runs after the current UI work. It binds the stored timeline
     * and, when none is stored or it has no cards, requests the timeline from the server.
     */
    public void reloadEventsDelayed() {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                updateStoryCards();

                if (currentStory == null || currentStory.getCards().size() == 0) {

                    handleEmptyStory();
                }
            }
        }, 0);
    }

    public void openPlayStore() {

        // The market URI carries this app's own package name.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // Play Store not available: nothing to open
        }
    }

    /**
     * Opens the timeline panel over the feed. It reloads the cards, expands the panel, shows only
     * the timeline panel, resets the ring and pauses the story timer. It runs as a posted task, so
     * it follows any panel work already queued.
     */
    public void showTimeline(boolean closeFragment) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                reloadEventsDelayed();

                collapseOnClose = closeFragment;
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), com.seldavex.newsbytes.R.anim.slide_up_anim);
                llSectionOne.startAnimation(slideUpAnim);
                // The slide-up animation starts on the header while the header is hidden.
                llSectionOne.setVisibility(View.GONE);

                profilePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);

                timelinePanel.setVisibility(View.VISIBLE);
                searchPanel.setVisibility(View.GONE);
                webViewPanel.setVisibility(View.GONE);

                progressCircle.setProgress(0);

                // A cardIndex of 0 means no card is remembered, and savedPosition becomes 0 as
                // well.
                if (cardIndex != 0) {
                    savedPosition = cardIndex;
                } else {
                    savedPosition = 0;
                }

                // storyTimer is paused on every call, while the runnable is removed only when it
                // exists.
                EventDashboardFragment.storyTimer.pause();

                if (EventDashboardFragment.autoAdvanceRunnable != null) {
                    EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                }

                llSectionTwo.setVisibility(View.VISIBLE);
                bottomBar.setVisibility(View.VISIBLE);

                recyclerView.setVisibility(View.VISIBLE);
                tvBannerFooter.setVisibility(View.VISIBLE);

                updateToolbarIcons(true, "timeline");
            }
        }, 0);
    }

    /**
     * Sets the bottom navigation for the panel state. Each icon's tag holds the drawable id it
     * shows; onClick compares these tags to choose between share and profile, and between menu and
     * cancel.
     */
    public void updateToolbarIcons(boolean isExpanded, String panelId) {

        Integer actionTag = com.seldavex.newsbytes.R.drawable.ic_vector_icon_share;
        Integer menuTag = com.seldavex.newsbytes.R.drawable.ic_vector_icon_menu;

        if (isExpanded) {
            // panelId is compared case-sensitively. onSingleTapUp passes "Event", which matches
            // neither this test nor the next, so only the icons below change.
            if (panelId.equals("event")) {
                llSectionTwo.setVisibility(View.GONE);
                llSectionOne.setVisibility(View.VISIBLE);

                bottomBar.setVisibility(View.GONE);
            } else if (panelId.equals("timeline")) {
                llSectionTwo.setVisibility(View.VISIBLE);
                llSectionOne.setVisibility(View.GONE);

                bottomBar.setVisibility(View.VISIBLE);
            }

            actionIcon3.setVisibility(View.GONE);
            profileContainer2.setVisibility(View.GONE);
            shareIcon.setVisibility(View.VISIBLE);

            menuIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_menu));
            shareIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_share));

            menuIcon.setTag(menuTag);
            shareIcon.setTag(actionTag);

        } else {

            // In the collapsed states over the menu, profile, search or web view, the menu icon
            // becomes a cancel icon.
            if (panelId.equals("menu") || panelId.equals("profile") || panelId.equals("search") || panelId.equals("webview")) {

                // When logged in, the avatar replaces the share icon. When logged out, the share
                // icon shows the profile glyph and carries the profile tag, so tapping it opens
                // the profile panel.
                if (PrefsHelper.getBoolean("is_logged_in")) {
                    User user = GsonHelper.fromJsonClass(PrefsHelper.getString("user_detail"), User.class);

                    shareIcon.setVisibility(View.GONE);
                    actionIcon3.setVisibility(View.VISIBLE);
                    profileContainer2.setVisibility(View.VISIBLE);

                    RequestOptions coverOptions = new RequestOptions().transform(new CenterCrop(), new RoundedCorners(80));
                    Glide.with(this).asDrawable().load(user.getPic())
                            .apply(coverOptions)
                            .into(actionIcon3);

                    // The text "null" or an empty URL loads the circular placeholder over the
                    // avatar request.
                    if (user.getPic().equals("null") || user.getPic().isEmpty()) {
                        Glide.with(this).asDrawable().load(com.seldavex.newsbytes.R.drawable.image_placeholder_circular)
                                .apply(coverOptions)
                                .into(actionIcon3);
                    }
                } else {
                    actionIcon3.setVisibility(View.GONE);
                    profileContainer2.setVisibility(View.GONE);
                    shareIcon.setVisibility(View.VISIBLE);

                    shareIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_profile));
                }

                menuIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_cancel));

                menuIcon.setTag(com.seldavex.newsbytes.R.drawable.ic_vector_icon_cancel);
                shareIcon.setTag(com.seldavex.newsbytes.R.drawable.ic_vector_icon_profile);

                llSectionTwo.setVisibility(View.GONE);
                llSectionOne.setVisibility(View.GONE);

            } else if (panelId.equals("end_story")) {

                // The end-story state restores the menu and share icons and hides both header
                // sections.
                actionIcon3.setVisibility(View.GONE);
                profileContainer2.setVisibility(View.GONE);
                shareIcon.setVisibility(View.VISIBLE);
                menuIcon.setVisibility(View.VISIBLE);

                menuIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_menu));
                shareIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_share));

                menuIcon.setTag(menuTag);
                shareIcon.setTag(actionTag);

                llSectionTwo.setVisibility(View.GONE);
                llSectionOne.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckStateChange(RMSwitch switchView, boolean isChecked) {

        // Each toggle is stored before anything else acts on it, so code that reads the preference
        // afterwards sees the new value. The night-mode colour change is posted to the main queue
        // with no delay.
        switch (switchView.getId()) {

            case com.seldavex.newsbytes.R.id.rm_toggle_night_mode:
                if (isChecked) {
                    PrefsHelper.putBoolean("is_night_mode_on", true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyThemeColors(true);
                        }
                    }, 0);
                } else {
                    PrefsHelper.putBoolean("is_night_mode_on", false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyThemeColors(false);
                        }
                    }, 0);
                }
                break;
            // Notifications change only the preference and show a snackbar. Both states use the
            // same raw animation.
            case com.seldavex.newsbytes.R.id.rm_toggle_notification:
                if (isChecked) {
                    PrefsHelper.putBoolean("is_notifications", true);
                    UiUtils.showAnimatedSnackbar(this, getString(com.seldavex.newsbytes.R.string.notification_on), com.seldavex.newsbytes.R.raw.notification_on);
                } else {
                    PrefsHelper.putBoolean("is_notifications", false);
                    UiUtils.showAnimatedSnackbar(this, getString(com.seldavex.newsbytes.R.string.notification_off), com.seldavex.newsbytes.R.raw.notification_on);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Feeds each touch to a gesture detector before normal dispatch. The feed fragment's detector
     * gets it while the panel is collapsed and no end story is flagged; this activity's detector
     * gets it while the timeline is expanded. Exceptions in that step are printed, and super
     * always runs, so the views still get the event.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try {
            if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED && !PrefsHelper.getBoolean("show_end_story")) {

                // Looked up by the tag that openFragment gives the event dashboard.
                eventFragment = (EventDashboardFragment) getSupportFragmentManager().findFragmentByTag("main event");

                EndStoryFragment endStoryFragment = (EndStoryFragment) getSupportFragmentManager().findFragmentByTag("end story event");

                if (eventFragment != null) {
                    eventFragment.gestureDetector.onTouchEvent(event);
                }
            } else if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && timelinePanel.getVisibility() == View.VISIBLE) {
                gestureDetector.onTouchEvent(event);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.dispatchTouchEvent(event);
    }

    public void logCategoryClicked(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("category_name", name);
        bundle.putString("device_id", UiUtils.getAndroidId(this));

        logEvent("category_clicked", bundle);
    }

    /**
     * Creates the fragment for fragKey and commits it into fl_main_container. The event dashboard
     * and the end story are added under tags so that dispatchTouchEvent can find them; other
     * fragments replace the container's content.
     */
    @Override
    public void openFragment(int fragKey, Bundle data, boolean backRequired) {
        DebugLog.logVerbose(TAG, "open fragment: " + fragKey);
        // A null bundle becomes an empty one, so setArguments always receives a bundle.
        if (data == null) {
            data = new Bundle();
        }
        FragmentTransaction transaction = fragmentManager
                .beginTransaction();
        final Fragment fragment = createFragment(fragKey, data);

        // Only keys 100000 and 100011 get the enter, exit and pop animations.
        if (fragKey == 100000 || fragKey == 100011){
            transaction.setCustomAnimations(com.seldavex.newsbytes.R.anim.anim_enter, com.seldavex.newsbytes.R.anim.anim_exit, com.seldavex.newsbytes.R.anim.anim_pop_enter, com.seldavex.newsbytes.R.anim.anim_pop_exit);

        }

        if (fragment != null) {
            fragment.setArguments(data);

          if (fragment instanceof EventDashboardFragment){

                transaction.add(com.seldavex.newsbytes.R.id.fl_main_container, fragment, "main event");
            } else if (fragment instanceof EndStoryFragment){

                int viewId = com.seldavex.newsbytes.R.id.fl_main_container;
                transaction.add(viewId, fragment, "end story event");

            }else {
                transaction.replace(com.seldavex.newsbytes.R.id.fl_main_container, fragment);
            }

            // The back-stack entry is named after the key as text, e.g. "100000".
            if (backRequired) {
                transaction.addToBackStack(String.valueOf(fragKey));
            } else {
                DebugLog.logVerbose(TAG, "not adding to back stack: " + fragKey);
            }

            // Commit the transaction
            transaction.commitAllowingStateLoss();
        } else {
            DebugLog.logError(TAG, "fragment instance is null");
        }
    }

    public void logShareClicked(int eventId) {
        Bundle bundle = new Bundle();
        bundle.putInt("event_d", eventId);
        bundle.putString("device_id", UiUtils.getAndroidId(this));

        logEvent("share_clicked", bundle);
    }

    public void logTimelineViewed(int topicId) {
        Bundle bundle = new Bundle();
        bundle.putInt("timeline_id", topicId);
        bundle.putString("device_id", UiUtils.getAndroidId(this));

        logEvent("viewed_timeline", bundle);
    }

    /**
     * Collapses only when asked to; false leaves the panel as it is.
     */
    public void collapsePanel(boolean collapse) {

        if (collapse) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressWithFragments();
    }

    private TextView userEmailText;
    private TextView lastUpdatedText;
    private TextView versionText;
    private RMSwitch nightModeSwitch2;
    private View topDivider;
    private View bottomDivider;
    private View overlayView;
    private LinearLayout searchResultsLayout;
    private boolean from_notification;
    private DashboardComponent dashboardComponent;
    private RelativeLayout menuContainer;
    private boolean isFirstLoad;
    private int menuItemClickCount = 0;

    /**
     * Handles click events for the UI elements of the dashboard.
     *
     * @param view The view that was clicked (button, image, container, etc.).
     */
    @Override
    public void onClick(View view) {
        // The switch covers every view that has this activity as its click listener. A view id
        // with no case does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                // Back button: Close keyboard and collapse action sheet
                UiUtils.toggleKeyboard(DashboardActivity.this, false);
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                // The feed's cue overlay is also hidden and made fully transparent.
                EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                EventDashboardFragment.cuesContainer.setAlpha(0);
                break;

            case R.id.tv_slide_up:
            case R.id.image_arrow_up:
            case R.id.ll_slide_up_container:
            case R.id.tv_mins_remain:
                // Slide-up container: Trigger action sheet expansion
                if (EventDashboardFragment.autoAdvanceRunnable != null) {
                    EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                    EventDashboardFragment.storyTimer.stop();
                    EventDashboardFragment.storyTimer.pause();
                }
                expandTimelinePanel(false);
                break;

            case R.id.iv_share:
                // Share button: its tag is either the share icon or the profile icon
                if ((Integer) shareIcon.getTag() == R.drawable.ic_vector_icon_share) {
                    shareImage();
                }
                if ((Integer) shareIcon.getTag() == R.drawable.ic_vector_icon_profile) {
                    profilePanel.setVisibility(View.VISIBLE);
                    menuPanel.setVisibility(View.GONE);
                    timelinePanel.setVisibility(View.GONE);
                    searchPanel.setVisibility(View.GONE);
                    webViewPanel.setVisibility(View.GONE);

                    updateToolbarIcons(false, "profile");

                    refreshProfile();
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                }
                break;
            case R.id.iv_menu:

                if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
                    // If network is connected

                    if ((Integer) menuIcon.getTag() == R.drawable.ic_vector_icon_cancel) {
                        // If cancel button is clicked - Close current page, go back to dashboard
                        if (profilePanel.getVisibility() == View.VISIBLE || searchPanel.getVisibility() == View.VISIBLE) {
                            // Collapse search/profile
                            profilePanel.setVisibility(View.GONE);
                            menuPanel.setVisibility(View.VISIBLE);
                            timelinePanel.setVisibility(View.GONE);
                            searchPanel.setVisibility(View.GONE);
                            webViewPanel.setVisibility(View.GONE);

                            applyTheme();

                            updateToolbarIcons(false, "menu");
                            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                        } else if (webViewPanel.getVisibility() == View.VISIBLE) {
                            // If webview panel
                            if (PrefsHelper.getString("web_view_screen").equals("External Link")) {
                                PrefsHelper.remove("web_view_screen");
                                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                return;
                            }
                            if (PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                                    || PrefsHelper.getString("web_view_screen").equals("Instagram")
                                    || PrefsHelper.getString("web_view_screen").equals("Polls")) {
                                // Embed pages go back to the card they came from: cardIndex 4
                                // selects page 3.
                                pageChanged = true;
                                viewPager.setCurrentItem(cardIndex - 1, true);
                                expandTimelinePanel(false);
                            } else if (PrefsHelper.getString("web_view_screen").equals("Privacy policy")
                                    || PrefsHelper.getString("web_view_screen").equals("Terms of use")) {
                                PrefsHelper.remove("web_view_screen");
                                profilePanel.setVisibility(View.VISIBLE);
                                menuPanel.setVisibility(View.GONE);
                                timelinePanel.setVisibility(View.GONE);
                                searchPanel.setVisibility(View.GONE);
                                webViewPanel.setVisibility(View.GONE);

                                updateToolbarIcons(false, "profile");
                                refreshProfile();
                                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                            }


                        } else if (PrefsHelper.getBoolean("timeline")) {
                            // If timeline panel
                            PrefsHelper.remove("timeline");
                            pageChanged = true;
                            viewPager.setCurrentItem(cardIndex - 1, true);
                            expandTimelinePanel(false);
                        } else {
                            // If main action sheet clicked (main home page)
                            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            // Once the menu has been opened at least once, the feed cues stay
                            // hidden.
                            if (PrefsHelper.getInt("menu_item_click_count") > 0) {

                                EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                                EventDashboardFragment.cuesContainer.setAlpha(0);
                            }
                        }
                    } else {
                        // If cancel button is not clicked - open the menu
                        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && timelinePanel.getVisibility() == View.VISIBLE) {
                            // Opening the menu over the timeline remembers the card (a
                            // savedPosition of 0 becomes 1). It also sets the flag that the cancel
                            // and collapse paths use to come back to that card.
                            cardIndex = savedPosition == 0 ? 1 : savedPosition;
                            PrefsHelper.putBoolean("timeline", true);
                            bottomBar.setVisibility(View.GONE);
                        }

                        applyTheme();

                        // Two increments per click. The first click stores 1 and leaves the field
                        // at 2; the next click stores 3. Readers only test whether the stored
                        // value is above 0.
                        menuItemClickCount++;
                        PrefsHelper.putInt("menu_item_click_count", menuItemClickCount++);

                        profilePanel.setVisibility(View.GONE);
                        menuPanel.setVisibility(View.VISIBLE);
                        timelinePanel.setVisibility(View.GONE);
                        searchPanel.setVisibility(View.GONE);
                        webViewPanel.setVisibility(View.GONE);
                        // bottomSheetLayout is the slide-up strip. Its animation is cleared so
                        // that the GONE takes effect at once.
                        bottomSheetLayout.clearAnimation();
                        bottomSheetLayout.setVisibility(View.GONE);
                        // The topic sheet is hidden only if one exists.
                        if (null != NewsTimelineFragment.bottomSheet) {
                            NewsTimelineFragment.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
                        }

                        // Each opening of the menu fetches the visual stories, election data,
                        // timeline and live blogs again.
                        refreshAll();
                        updateToolbarIcons(false, "menu");
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                    }

                } else {
                    // else show network connection error dialog
                    final AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                    // When offline, a dialog replaces any panel change, and its OK button
                    // dismisses it.
                    View dialogView = DashboardActivity.this.getLayoutInflater().inflate(R.layout.dailog_no_internet, null);
                    builder.setView(dialogView);
                    builder.setCancelable(true);
                    final AlertDialog dialog = builder.create();
                    dialog.show();
                    Button btn_ok = dialogView.findViewById(R.id.btn_ok);
                    btn_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;


            case R.id.iv_bookmark:

                Story story2;
                // When the story is not stored locally, it is fetched with this activity as the
                // callback, and the "events" answer toggles it (bookmark_clicked).
                EventDashboardFragment.currentStoryView = EventDashboardFragment.findCurrentStoryView(EventDashboardFragment.storyPager);
                Article item = StoryRepo.getStoryById(EventDashboardFragment.currentEventId);
                if (item != null) {

                    // In the local case both bookmarks toggle. The stored timeline is then read
                    // again, so the icons and the snackbar show the new state.
                    BookmarkRepo.toggleStoryBookmark(item);
                    BookmarkRepo.toggleTimelineBookmark(currentStory);
                    story2 = TimelineRepo.getTimelineByParentId(item.getId());
                    bookmarkIcon.setImageResource(story2.isBookmark() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);
                    ImageView bookmarkIcon = EventDashboardFragment.currentStoryView.findViewById(R.id.iv_bookmark);
                    bookmarkIcon.setImageResource(story2.isBookmark() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);
                    UiUtils.showAnimatedSnackbar(DashboardActivity.this, story2.isBookmark() ? getString(R.string.bookmark_saved) : getString(R.string.bookmark_removed), R.raw.bookmark);

                } else {
                    PrefsHelper.putBoolean("bookmark_clicked", true);
                    ApiClient.fetchEventsListByEventId("event", EventDashboardFragment.currentEventId, DashboardActivity.this);
                }
                break;

            case R.id.rl_search_container:
                // When searchPanel Clicked
                profilePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);
                timelinePanel.setVisibility(View.GONE);
                searchPanel.setVisibility(View.VISIBLE);
                webViewPanel.setVisibility(View.GONE);
                searchView.onActionViewExpanded();
                // The last query is sent again, so the panel does not open empty.
                if (UiUtils.isNotBlank(searchQuery)) {
                    loadTimelines(searchQuery);
                }
                // Themes the search views for the current mode.
                setupSearchPanel();
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                break;

            case R.id.iv_profile:
                // When profile showed when showing main card/action sheet
                profilePanel.setVisibility(View.VISIBLE);
                menuPanel.setVisibility(View.GONE);
                timelinePanel.setVisibility(View.GONE);
                searchPanel.setVisibility(View.GONE);
                webViewPanel.setVisibility(View.GONE);

                updateToolbarIcons(false, "profile");
                refreshProfile();
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                break;


            case R.id.iv_back_profile:
                // When back_press pressed In profile page;
            case R.id.iv_back_search:
                // When back_press pressed In search page;
                // Go back to dashboard
                if (view.getId() == R.id.iv_back_search) {
                    // Both back buttons share this body, and only the search one also closes the
                    // keyboard. Either way the menu panel comes back and is refreshed.
                    UiUtils.toggleKeyboard(DashboardActivity.this, false);
                }
                profilePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.VISIBLE);
                timelinePanel.setVisibility(View.GONE);
                searchPanel.setVisibility(View.GONE);
                webViewPanel.setVisibility(View.GONE);
                applyTheme();
                refreshAll();
                updateToolbarIcons(false, "menu");
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                break;

            case R.id.rl_saved_shorts_container:
                // With no bookmarks, a toast is shown instead of an empty feed.
                if (BookmarkRepo.getBookmarks().size() > 0) {
                    Bundle args = new Bundle();
                    args.putString("arg2", "Saved shorts");
                    args.putInt("arg_code", 100000);
                    UiUtils.toggleKeyboard(DashboardActivity.this, false);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    openDashboard(args, false, true);
                } else {
                    Toast.makeText(this, getString(R.string.no_bookmarks_found), Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.tv_login:
                openLogin(null, false);
                break;

            case R.id.tv_logout:
                // After logout, the profile header is rebuilt and now shows the login text.
                UserSession.logout();
                refreshProfile();
                break;

            case R.id.rl_terms_container:
                // On Terms of use clicked on profile page
                profilePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);
                timelinePanel.setVisibility(View.GONE);
                searchPanel.setVisibility(View.GONE);
                webViewPanel.setVisibility(View.VISIBLE);

                loadArticleWebView("Terms of use", "https://www.dailyfeed.example/terms");
                webViewContainer.setVisibility(View.VISIBLE);
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                // This marker lets the back and cancel buttons return to the profile panel.
                PrefsHelper.putString("web_view_screen", "Terms of use");
                break;

            case R.id.rl_transform_container:
                UiUtils.toggleKeyboard(DashboardActivity.this, false);
                // The panel collapses before the new screen opens.
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                Intent intent2 = new Intent(getApplicationContext(), TransformationActivity.class);
                startActivity(intent2);
                break;
            case R.id.rl_privacy_policy_container:
                // On privacy policy clicked on profile page
                profilePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);
                timelinePanel.setVisibility(View.GONE);
                searchPanel.setVisibility(View.GONE);
                webViewPanel.setVisibility(View.VISIBLE);
                loadArticleWebView("Privacy policy", "https://www.dailyfeed.example/privacy");
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
                webViewContainer.setVisibility(View.VISIBLE);
                PrefsHelper.putString("web_view_screen", "Privacy policy");
                break;

            case R.id.rl_rate_us_container:
                openPlayStore();
                break;

            case R.id.rl_share_app_container:
                shareApp();
                break;

            case R.id.tv_related_timeline_title:
                // when clicked on timeline list card
                Bundle args = new Bundle();
                // The topic id is read from preferences under "arg1".
                args.putInt("arg1", PrefsHelper.getInt("arg1"));
                FragmentTransaction fm = getSupportFragmentManager().beginTransaction();
                RelatedTopicTimelineFragment.newInstance(args).show(fm, RelatedTopicTimelineFragment.class.getSimpleName());
                break;

            case R.id.iv_back_webview:
                // Back from the web view: legal pages return to the profile, embed pages return to
                // their card, and anything else collapses the panel.
                if (PrefsHelper.getString("web_view_screen").equals("Privacy policy") || PrefsHelper.getString("web_view_screen").equals("Terms of use")) {
                    PrefsHelper.remove("web_view_screen");
                    profilePanel.setVisibility(View.VISIBLE);
                    menuPanel.setVisibility(View.GONE);
                    timelinePanel.setVisibility(View.GONE);
                    searchPanel.setVisibility(View.GONE);
                    webViewPanel.setVisibility(View.GONE);

                    updateToolbarIcons(false, "profile");

                    refreshProfile();
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                } else if (PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                        || PrefsHelper.getString("web_view_screen").equals("Instagram")
                        || PrefsHelper.getString("web_view_screen").equals("Polls")) {
                    pageChanged = true;
                    viewPager.setCurrentItem(cardIndex - 1, true);
                    expandTimelinePanel(false);
                } else {
                    UiUtils.toggleKeyboard(DashboardActivity.this, false);
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                    EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                    EventDashboardFragment.cuesContainer.setAlpha(0);
                }
                break;

        }
    }

    /**
     * Initializes the activity.
     * This method sets up the basic components like layout and gesture detector when the activity starts.
     *
     * @param savedInstanceState Data saved from previous state of the activity, if any.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Observes the lifecycle of the whole process. ON_START and ON_STOP toggle eventModeActive
        // when the app, not just this screen, enters or leaves the foreground.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // This activity is also the gesture listener. dispatchTouchEvent feeds it while the
        // timeline is expanded.
        gestureDetector = new GestureDetector(this, this);
        lastUpdatedLabel = getResources().getString(R.string.str_last_updated) + " ";
        new StringBuilder().append(getResources().getString(R.string.str_last_updated_hindi)).append(" ");
        // Must come before initAnalytics, which reads the fromNotification, argCode and
        // pendingArgs values set here.
        readIntentExtras();
        initAnalytics();

        Window window = getWindow();
        // The window draws an opaque black status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.color_black));
    }


    /**
     * This function is called when the activity is destroyed.
     * It clears some temporary data.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the election auto-scroll, so its task no longer posts page changes.
        autoScrollTimer.cancel();
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);
        menuHelper.unregister();
        // The same clean-up as in the home-key listener.
        PrefsHelper.remove("clicked_category");
        PrefsHelper.remove("first_time_open");
        PrefsHelper.putBoolean("from_calendar_click", false);
    }

    /**
     * This function is used to detect swipe movements.
     * It checks the direction of the swipe: a down swipe collapses the panel,
     * an up swipe is recorded in the preferences.
     *
     * @param start   Where the swipe started.
     * @param end     Where the swipe ended.
     * @param velocityX Speed of horizontal swipe.
     * @param velocityY Speed of vertical swipe.
     * @return true if the swipe was handled, false otherwise.
     */

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        float dx = end.getX() - start.getX();
        // dy is start minus end, so an upward swipe gives a positive angle.
        float dy = start.getY() - end.getY();

        // Calculate angle in degrees
        double angletmp = Math.atan2(dy, dx);
        // atan2 gives -180 to 180 degrees. A straight swipe down (dx 0, dy -300) gives -90, which
        // falls in the down range.
        float angle = (float) Math.toDegrees(angletmp);

        // Horizontal flings return true and do nothing else.
        if (angle > -45 && angle <= 45) {
            // ➡️ RIGHT swipe (horizontal, right)
            return true;

        } else if ((angle >= 135 && angle < 180) || (angle < -135 && angle > -180)) {
            // ⬅️ LEFT swipe (horizontal, left)
            return true;

        } else if (angle < -45 && angle >= -135) {
            // ⬇️ DOWN swipe
            pendingPanelCollapse = true;
            // A fact card with a poll keeps the panel open on a down swipe. The collapse request
            // is still recorded in pendingPanelCollapse.
            if (!hasFactImage) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                hasFactImage = false;
            }
            return true;
        } else if (angle > 45 && angle <= 135) {
            // ⬆️ UP swipe
            PrefsHelper.putBoolean("swipe_clicked", true);

        }


        // An up fling stores "swipe_clicked" and returns false. Exact boundary angles such as -45
        // or 180 match no branch and return false as well.
        return false;
    }

    /**
     * This function is called when the app goes into the background.
     * It marks that the app is no longer in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        eventModeActive = false;
    }

    /**
     * This function is called when the app comes to the foreground.
     * It marks that the app is in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {

        eventModeActive = true;
    }

    /**
     * Called when the activity receives a new intent.
     * Handles notification clicks and the screen named in the "arg2" extra.
     *
     * @param intent The new intent that was started for this activity.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Same notification path as in readIntentExtras.
            if (intent.getBooleanExtra("notif_click", false)) {
                String eventIdStr = intent.getStringExtra("arg1");
                fromNotification = intent.getBooleanExtra("notif_click", false);
                argCode = 100000;
                loadEventDetail(Integer.parseInt(eventIdStr));
            } else {
                // Each known "arg2" type rebuilds pendingArgs from its own extras. "Calendar" also
                // carries "arg3" and shows the event dashboard loader first. An unknown type
                // changes nothing.
                if (null != intent.getStringExtra("arg2")) {
                    if (intent.getStringExtra("arg2").equals("Saved shorts")) {

                        argCode = intent.getIntExtra("arg_code", -1);

                        pendingArgs = new Bundle();
                        pendingArgs.putString("arg2", intent.getStringExtra("arg2"));
                        loadDefaultFeed();
                    } else if (intent.getStringExtra("arg2").equals("Search News")) {

                        argCode = intent.getIntExtra("arg_code", -1);

                        pendingArgs = new Bundle();
                        pendingArgs.putString("arg1", intent.getStringExtra("arg1"));
                        pendingArgs.putString("arg2", intent.getStringExtra("arg2"));
                        loadDefaultFeed();
                    } else if (intent.getStringExtra("arg2").equals("Search Topic")) {

                        argCode = intent.getIntExtra("arg_code", -1);
                        pendingArgs = new Bundle();
                        pendingArgs.putInt("arg1", intent.getIntExtra("arg1", -1));
                        pendingArgs.putString("arg2", intent.getStringExtra("arg2"));
                        loadDefaultFeed();
                    } else if (intent.getStringExtra("arg2").equals("Categories")) {

                        argCode = intent.getIntExtra("arg_code", -1);
                        pendingArgs = new Bundle();
                        pendingArgs.putString("arg1", intent.getStringExtra("arg1"));
                        pendingArgs.putString("arg2", intent.getStringExtra("arg2"));
                        loadDefaultFeed();
                    } else if (intent.getStringExtra("arg2").equals("Calendar")) {

                        argCode = intent.getIntExtra("arg_code", -1);
                        pendingArgs = new Bundle();
                        pendingArgs.putString("arg1", intent.getStringExtra("arg1"));
                        pendingArgs.putString("arg2", intent.getStringExtra("arg2"));
                        pendingArgs.putInt("arg3", intent.getIntExtra("arg3", -1));
                        showEventDashboard();
                    }
                }
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This function is called when the activity starts or returns to the foreground.
     * It updates UI elements and data.
     */
    @Override
    public void onResume() {
        super.onResume();

        // The tutorial layer stays visible until "isLayerClicked" has been stored.
        if (PrefsHelper.getBoolean("isLayerClicked")) {
            layerOverlay.setVisibility(View.GONE);
        } else {
            layerOverlay.setVisibility(View.VISIBLE);
        }

        // Runs on every resume, so the live-blog request is sent each time the screen comes back.
        loadTimelineData();
        // The panels are checked in order, and the first visible one sets the toolbar.
        if (timelinePanel.getVisibility() == View.VISIBLE) {
            updateToolbarIcons(true, "timeline");
        } else if (menuPanel.getVisibility() == View.VISIBLE) {
            updateToolbarIcons(false, "menu");
        } else if (profilePanel.getVisibility() == View.VISIBLE) {
            refreshProfile();
            updateToolbarIcons(false, "profile");
        } else if (searchPanel.getVisibility() == View.VISIBLE) {
            updateToolbarIcons(false, "search");
        } else if (webViewPanel.getVisibility() == View.VISIBLE) {
            updateToolbarIcons(false, "webview");
        }
    }

    private RMSwitch primarySwitch, secondarySwitch;
    private RealmList<BannerItem> bannerList = new RealmList<>();
    private boolean isArticleThere = false;

    /**
     * Handles taps on the timeline: the left 30% goes back and the rest goes forward, inside a
     * vertical band. The top of the band depends on the screen size and density, and its bottom
     * stays above the bottom sheet. Returns true in every case.
     */
    @Override
    public boolean onSingleTapUp(MotionEvent event) {

        float tapX = event.getX();
        float tapY = event.getY();
        screenSize = UiUtils.getScreenSize(this);

        int screenHeight = screenSize[1];
        // Example: a height of 2400 with the sheet at height 0 (GONE) puts the lowest accepted tap
        // just above 2050.
        int bottomSheetHeight = bottomSheetLayout.getHeight();
        int bottomBarHeight = bottomBar.getHeight();
        int recyclerHeight =  viewPager.getHeight();

        // Taps below this line (over the bottom sheet) are ignored
        int maxTapY = screenHeight - (bottomSheetHeight + 350);
        // Density times 160 gives dots per inch, so a density of 3.0 gives 480.
        int dpi = (int) (getResources().getDisplayMetrics().density * 160.0F);

        // isArticleThere starts false. While it stays false, only the final branch, with a top of
        // 400, runs.
        if (isArticleThere) {
            // Large screens accept taps below y 700. Normal screens accept them below 1200 above
            // 350 dpi, and below 1000 under 350 dpi. At exactly 350 dpi, neither normal branch
            // runs.
            if (PrefsHelper.getInt("screen_size") == 3) {
                if (tapY > 700 && tapY < maxTapY) {
                    if (tapX < viewPager.getWidth() * 0.3) {
                        // User tapped on left side
                        if (isFullscreenCard) {
                            // On a picture card, going back a card only happens from its first
                            // slide; TimelinePagerAdapter.storyIndex is the slide shown. ViewPager
                            // clamps a target of -1 to page 0.
                            if (TimelinePagerAdapter.storyIndex <= 0) {
                                // Go to the previous card
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        } else {
                            // The first tap on either side only dismisses the tutorial layer.
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    } else {
                        // User tapped on right side

                        if (isFullscreenCard) {
                            // Going forward changes card only from the last slide. Past the last
                            // card, the panel collapses and the feed moves on to the next story.
                            if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                                // Go to the next card in the parent resource
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }

                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        } else {
                            // Next Topic
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        // The swipe-down cue appears once, on reaching page 2. The
                                        // stored counter keeps it from showing again.
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        // Past the last card, the slide-up strip, the bottom bar
                                        // and the related row are hidden before the panel
                                        // collapses and the feed advances.
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (PrefsHelper.getInt("screen_size") == 2 && dpi > 350) {
                if (tapY > 1200 && tapY < maxTapY) {
                    if (tapX < viewPager.getWidth() * 0.3) {
                        // User tapped on left side
                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex <= 0) {
                                // Go to the previous card
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        } else {
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    } else {
                        // User tapped on right side

                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                                // Go to the next card in the parent resource
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }

                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        } else {
                            // Next Topic
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (PrefsHelper.getInt("screen_size") == 2 && dpi < 350) {
                if (tapY > 1000 && tapY < maxTapY) {
                    if (tapX < viewPager.getWidth() * 0.3) {
                        // User tapped on left side
                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex <= 0) {
                                // Go to the previous card
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        } else {
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (viewPager.getCurrentItem() != 0) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                                }
                            }
                        }
                    } else {
                        // User tapped on right side
                        if (isFullscreenCard) {
                            if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                                // Go to the next card in the parent resource
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }

                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                        // card exists
                                    } else {
                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        } else {
                            // Next Topic
                            if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                                PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                                layerOverlay.setVisibility(View.GONE);
                            } else {
                                if (eventMode) {
                                    if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                } else {
                                    if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                        if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                            swipeDownContainer.setVisibility(View.VISIBLE);
                                            swipeDownContainer.startAnimation(bounceAnimation);
                                            swipeDownContainer.setAlpha(1);
                                            PrefsHelper.putInt("swipe_down_timeline", 1);
                                        } else {
                                            swipeDownContainer.setVisibility(View.GONE);
                                            swipeDownContainer.setAlpha(0);
                                        }
                                    } else {
                                        updateToolbarIcons(true, "Event");
                                        eventHeader.setVisibility(View.GONE);
                                        bottomBar.setVisibility(View.GONE);
                                        recyclerView.setVisibility(View.GONE);
                                        articleSource.setVisibility(View.GONE);
                                        eventSubtitleView.setText("");
                                        categoryText.setText("");

                                        collapsePanel(true);
                                        pendingPanelCollapse = true;
                                        EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // With 30% of a 1080-pixel-wide pager, taps left of 324 go back.
            if (tapY > 400 && tapY < maxTapY) {
                if (tapX < viewPager.getWidth() * 0.3) {
                    // User tapped on left side

                    if (isFullscreenCard) {
                        if (TimelinePagerAdapter.storyIndex <= 0) {
                            // Go to the previous card
                            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                        }
                    } else {
                        if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                            PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                            layerOverlay.setVisibility(View.GONE);
                        } else {
                            if (viewPager.getCurrentItem() != 0) {
                                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
                            }
                        }
                    }
                } else {
                    // User tapped on right side

                    if (isFullscreenCard) {
                        if (TimelinePagerAdapter.storyIndex >= pageCount - 1) {
                            // Go to the next card in the parent resource
                            if (eventMode) {
                                if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    // card exists
                                } else {
                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }

                            } else {
                                if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                                    // card exists
                                } else {
                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }
                            }
                        }
                    } else {
                        // Next Topic
                        if (!PrefsHelper.getBoolean("isTimelineLayerClicked")) {
                            PrefsHelper.putBoolean("isTimelineLayerClicked", true);
                            layerOverlay.setVisibility(View.GONE);
                        } else {
                            if (eventMode) {
                                if (viewPager.getCurrentItem() < cardList.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                    if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                        swipeDownContainer.setVisibility(View.VISIBLE);
                                        swipeDownContainer.startAnimation(bounceAnimation);
                                        swipeDownContainer.setAlpha(1);
                                        PrefsHelper.putInt("swipe_down_timeline", 1);
                                    } else {
                                        swipeDownContainer.setVisibility(View.GONE);
                                        swipeDownContainer.setAlpha(0);
                                    }
                                } else {
                                    updateToolbarIcons(true, "Event");
                                    eventHeader.setVisibility(View.GONE);
                                    bottomBar.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                    articleSource.setVisibility(View.GONE);
                                    eventSubtitleView.setText("");
                                    categoryText.setText("");

                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }
                            } else {
                                if (viewPager.getCurrentItem() < filteredStoriesAlt.size() - 1) {
                                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                                    if ((viewPager.getCurrentItem() == 2) && PrefsHelper.getInt("swipe_down_timeline") <= 0) {
                                        swipeDownContainer.setVisibility(View.VISIBLE);
                                        swipeDownContainer.startAnimation(bounceAnimation);
                                        swipeDownContainer.setAlpha(1);
                                        PrefsHelper.putInt("swipe_down_timeline", 1);
                                    } else {
                                        swipeDownContainer.setVisibility(View.GONE);
                                        swipeDownContainer.setAlpha(0);
                                    }
                                } else {
                                    updateToolbarIcons(true, "Event");
                                    eventHeader.setVisibility(View.GONE);
                                    bottomBar.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.GONE);
                                    articleSource.setVisibility(View.GONE);
                                    eventSubtitleView.setText("");
                                    categoryText.setText("");

                                    collapsePanel(true);
                                    pendingPanelCollapse = true;
                                    EventDashboardFragment.storyPager.setCurrentItem(EventDashboardFragment.storyPager.getCurrentItem() + 1, true);
                                }
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The pending category is dropped whenever the screen stops.
        PrefsHelper.remove("clicked_category");
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Opens the timeline when the finger lifts over the slide-up strip or the arrow. Returning
        // true consumes every event, so those views' own click handling does not run.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            expandTimelinePanel(false);
        }
        return true;
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Unless a calendar open is in progress, leaving the app clears the first-open key and the
        // calendar flag.
        if (!PrefsHelper.getBoolean("open_calendar")) {
            PrefsHelper.remove("first_time_open");
            PrefsHelper.putBoolean("from_calendar_click", false);
        }
    }

    public static TextView nextCardLabel;
    public static TextView nextCardTitle;
    public static NonSwipeableViewPager lockableViewPager;
    public static RelativeLayout nextCardContainer;
    public static View nextCardDivider;
    public static CircularProgressBar progressIndicator;
    private boolean collapsePending;
    private ShimmerFrameLayout shimmerDay;
    private ShimmerFrameLayout shimmerNight;
    private ShimmerFrameLayout shimmerMenu;
    private ShimmerFrameLayout shimmerProfile;
    private RelativeLayout liveblogContainer;
    private Bundle pendingBundle;
    private TextView profileNameText;
    private TextView tickerTitle;
    private LinearLayout visualStoryPanel;
    private LinearLayout tickerPanel;
    private RMSwitch themeSwitch;
    private LinearLayout topicsPanel;
    private CategoryAdapter menuAdapter;
    private ImageView closeButton;
    private LinearLayout searchArticlesPanel;
    private RealmList<Post> topics;
    private LinearLayout searchTopicsPanel;
    private ViewPager2 tickerPager;
    private int currentCard;
    private boolean restoreProgress;
    private ElectionPagerAdapter tickerAdapter;
    private NewsSearchAdapter articleAdapter;
    private RelatedTopicsAdapter topicAdapter;
    private Story timeline;
    private boolean showCoverCard;
    private boolean timelineExpanded;
    private RealmList<Article> events;
    private FeedAdapter visualStoryAdapter;
    private RelativeLayout footerContainer;
    private RelativeLayout menuHeader;
    private RealmList<BannerItem> liveBlogs = new RealmList<>();
    private RealmList<Card> cards = new RealmList<>();
    private RealmList<Card> cardsWithoutCover = new RealmList<>();
    private RealmList<Article> relatedArticles = new RealmList<>();
    private int swipeCount = 0;
    private int pageIndex = 0;
    private boolean isProfileScreen = false;
    private RealmList<app.chart.Article> menuItems = new RealmList<>();
    private RealmList<app.chart.Article> filteredMenuItems = new RealmList<>();
    private RealmList<ChartHolder> tickers = new RealmList<>();
    private RealmList<ElectionItem> visualStories;
    private RealmList<Article> searchArticles;
    private RealmList<Post> searchTopics;

    @Override
    public void onSuccess(int requestCode, Object response) {
        // Handles every server answer. It branches on resolveResourceId of the request name and
        // casts the response to the matching type: timeline cards, category menu, election
        // tickers, search results, event lists, live blogs or visual stories.
        if (requestCode == resolveResourceId("timelines")) {
            // Timeline answer: stores the story and its topics, drops the cards of the excluded
            // platform, saves and binds the timeline, then feeds the pager.
            UiUtils.dismissLoader();
            StoryResponse storyResponse = (StoryResponse) response;
            currentStory = storyResponse.getStory();
            cardList = storyResponse.getStory().getCards();
            topics = storyResponse.getStory().getTopics();
            relatedArticles = storyResponse.getStory().getRelated();

            // shareImage reads this message and this image URL.
            PrefsHelper.putString("message", currentStory.getTitle() + getResources().getString(com.seldavex.newsbytes.R.string.str_read_complete_story) + currentStory.getUrl());
            PrefsHelper.putString("img_url", currentStory.getCards().get(0).getImg());

            if (cardList.size() > 0) {
                filteredCards.clear();
                for (int index = 0; index < cardList.size(); index++) {
                    if (!cardList.get(index).getPlatform().equals("Infogram Post")) {
                        filteredCards.add(cardList.get(index));
                    }
                }
                // Afterwards, cardList holds only the kept cards.
                cardList.clear();
                cardList.addAll(filteredCards);
            }
            for (int index = 0; index < relatedArticles.size(); index++) {
                // Every related article is marked selected before the timeline is saved.
                relatedArticles.get(index).setSelected(true);
            }
            TimelineRepo.saveTimeline(currentStory);
            bindTimeline(storyResponse.getStory());
            onTimelineLoaded(currentStory.getId());

            if (eventMode) {
                // Integer percent for card 1; for example, 4 cards give 25.
                int progress = 100 / cardList.size();
                cardCountText.setText("1 of " + cardList.size() + " cards");
                if (pageChanged) {
                    pageChanged = false;
                    int restoredProgress = cardIndex * 100 / cardList.size();
                    cardCountText.setText(cardIndex + " of " + cardList.size() + " cards");
                    progressBar.setProgressMax(100.0F);
                    progressBar.setProgressWithAnimation(restoredProgress, 1000L);
                }
                if (cardList.size() > 1) {
                    categoryText.setText("Next Card");
                    eventSubtitleView.setText(cardList.get(1).getTitle());
                    if (cardList.get(0).getConf().getCardType().equals("fact")) {
                        bottomSeparator.setVisibility(View.GONE);
                        bottomContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.white));
                    } else {
                        bottomSeparator.setVisibility(View.VISIBLE);
                        bottomContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.color_gray_lighter));
                    }
                }
                progressBar.setProgressMax(100.0F);
                progressBar.setProgressWithAnimation(progress, 1000L);
                // Returning from an embed page keeps the adapter's pages and only removes the
                // marker.
                if (!PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                        && !PrefsHelper.getString("web_view_screen").equals("Instagram")
                        && !PrefsHelper.getString("web_view_screen").equals("Polls")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            timelineAdapter.updateItems(cardList);
                        }
                    }, 0L);
                } else {
                    PrefsHelper.remove("web_view_screen");
                }
            } else {
                // Without the cover card, every card after the first one is shown
                filteredStoriesAlt.clear();
                for (int index = 0; index < cardList.size(); index++) {
                    if (index != 0) {
                        try {
                            filteredStoriesAlt.add(cardList.get(index));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                int progress = filteredStoriesAlt.size() > 0 ? 100 / filteredStoriesAlt.size() : 0;
                cardCountText.setText("1 of " + filteredStoriesAlt.size() + " cards");
                if (pageChanged) {
                    pageChanged = false;
                    // With no cards, the percent is 0 instead of a division by zero.
                    int restoredProgress = filteredStoriesAlt.size() > 0 ? cardIndex * 100 / filteredStoriesAlt.size() : 0;
                    cardCountText.setText(cardIndex + " of " + filteredStoriesAlt.size() + " cards");
                    progressBar.setProgressMax(100.0F);
                    progressBar.setProgressWithAnimation(restoredProgress, 1000L);
                }
                if (filteredStoriesAlt.size() > 1) {
                    categoryText.setText("Next Card");
                    eventSubtitleView.setText(filteredStoriesAlt.get(1).getTitle());
                    if (filteredStoriesAlt.get(0).getConf().getCardType().equals("fact")) {
                        bottomSeparator.setVisibility(View.GONE);
                        bottomContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.white));
                    } else {
                        bottomSeparator.setVisibility(View.VISIBLE);
                        bottomContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.color_gray_lighter));
                    }
                }
                progressBar.setProgressMax(100.0F);
                progressBar.setProgressWithAnimation(progress, 1000L);
                if (!PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                        && !PrefsHelper.getString("web_view_screen").equals("Instagram")
                        && !PrefsHelper.getString("web_view_screen").equals("Polls")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            timelineAdapter.updateItems(filteredStoriesAlt);
                        }
                    }, 0L);
                } else {
                    PrefsHelper.remove("web_view_screen");
                }
            }
            // The topic row shows only when the story has topics.
            if (topics.size() > 0) {
                topicsPanel.setVisibility(View.VISIBLE);
                topicAdapter.setItems(topics);
            } else {
                topicsPanel.setVisibility(View.GONE);
            }
            // After one second, all four shimmers are hidden. The two branches differ only in
            // which feed shimmer they also stop.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PrefsHelper.getBoolean("is_night_mode_on")) {
                        shimmerProfile.stopShimmer();
                        shimmerMenu.stopShimmer();
                        shimmerMenu.setVisibility(View.GONE);
                        shimmerProfile.setVisibility(View.GONE);
                        nightShimmer.setVisibility(View.GONE);
                        dayShimmer.setVisibility(View.GONE);
                        nightShimmer.stopShimmer();
                    } else {
                        shimmerProfile.stopShimmer();
                        shimmerMenu.stopShimmer();
                        shimmerMenu.setVisibility(View.GONE);
                        shimmerProfile.setVisibility(View.GONE);
                        nightShimmer.setVisibility(View.GONE);
                        dayShimmer.setVisibility(View.GONE);
                        dayShimmer.stopShimmer();
                    }
                }
            }, 1000L);

        } else if (requestCode == resolveResourceId("menu")) {
            UiUtils.dismissLoader();
            menuItems = ((CategoryResponse) response).getData().getCategories();

            // Six category titles are left out of the menu.
            for (int i = 0; i < menuItems.size(); i++) {
                if (menuItems.get(i).getTitle().equals("Fitness Band Reviews")
                        || menuItems.get(i).getTitle().equals("Phone Reviews")
                        || menuItems.get(i).getTitle().equals("Speaker Reviews")
                        || menuItems.get(i).getTitle().equals("Delhi")
                        || menuItems.get(i).getTitle().equals("Inspirational")
                        || menuItems.get(i).getTitle().equals("Career")) {
                } else {
                    // filteredMenuItems is not cleared here, so a second answer adds to the items
                    // left by the first one.
                    filteredMenuItems.add(menuItems.get(i));
                }

            }
            StoryListRepo.saveStories(filteredMenuItems);
            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                // The boolean passes the current theme to the adapter.
                menuAdapter.updateItems(filteredMenuItems, true);
            } else {
                menuAdapter.updateItems(filteredMenuItems, false);
            }

        }
        if (requestCode == resolveResourceId("tickers")) {
            UiUtils.dismissLoader();
            ConfigResponse tickerResponse = (ConfigResponse) response;
            // An inactive ticker config hides the panel. An active one replaces tickers, which the
            // auto-scroll tasks use as their bound.
            if (tickerResponse.isActive()) {
                tickerPanel.setVisibility(View.VISIBLE);
                tickers = tickerResponse.getData().getCharts().getData();
                tickerTitle.setText(tickerResponse.getData().getTitle());
                tickerAdapter.updateItems(tickers);

            } else {
                tickerPanel.setVisibility(View.GONE);
            }

        } else if (requestCode == resolveResourceId("search")) {
            UiUtils.dismissLoader();
            SearchResponse searchResponse = (SearchResponse) response;
            searchTopics = searchResponse.getData().getTopics().getItems();
            searchArticles = searchResponse.getData().getNews().getItems();
            // An empty topic or article list hides that panel, so no earlier search's results
            // stay under this one.
            if (searchTopics.size() > 0) {
                searchTopicsPanel.setVisibility(View.VISIBLE);
                topicsAdapter.setItems(searchTopics);
            } else {
                searchTopicsPanel.setVisibility(View.GONE);
            }
            if (searchArticles.size() > 0) {
                searchArticlesPanel.setVisibility(View.VISIBLE);
                articleAdapter.setItems(searchArticles);
            } else {
                searchArticlesPanel.setVisibility(View.GONE);
            }
        } else if (requestCode == resolveResourceId("events")) {
            UiUtils.dismissLoader();
            // Event list answer. With a pending category, the list opens as a category feed. With
            // a pending bookmark, the first event's bookmark toggles. Otherwise the first event
            // opens as a search-news feed.
            events = ((ArticleListResponse) response).getArticles();
            if (events.size() > 0) {
                if (!PrefsHelper.getString("clicked_category").equals("")) {
                    RealmList<Article> eventListOutputFiltered = new RealmList<>();
                    eventListOutputFiltered.clear();
                    String savedCategory = PrefsHelper.getString("clicked_category");

                    // For "latest", two tags are left out; other categories pass the list on
                    // unchanged.
                    if (savedCategory.equals("latest")) {
                        for (int i = 0; i < events.size(); i++) {
                            if (events.get(i).getTag().equals("Fitness Bands")
                                    || events.get(i).getTag().equals("Phone")) {

                            } else {
                                eventListOutputFiltered.add(events.get(i));
                            }

                        }
                    }
                    try {
                        Bundle bundle = new Bundle();
                        if (savedCategory.equals("latest")) {
                            bundle.putString("arg1", GsonHelper.toJson(eventListOutputFiltered));
                        } else {
                            bundle.putString("arg1", GsonHelper.toJson(events));
                        }
                        bundle.putString("arg2", "Categories");
                        bundle.putInt("arg_code", 100000);
                        openDashboard(bundle, false, false);
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (PrefsHelper.getBoolean("bookmark_clicked")) {
                    // The first event is marked unselected. Both bookmarks then toggle, and the
                    // icons follow the stored timeline's new state.
                    events.get(0).setSelected(false);

                    BookmarkRepo.toggleStoryBookmark(events.get(0));
                    BookmarkRepo.toggleTimelineBookmark(currentStory);

                    // Reload the timeline to read its updated bookmark state
                    Story story2 = TimelineRepo.getTimelineByParentId(events.get(0).getId());
                    bookmarkIcon.setImageResource(story2.isBookmark() ? com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark_filled : com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark);

                    // Keep the bookmark icon of the current story in sync
                    ImageView imageView = (ImageView) EventDashboardFragment.currentStoryView.findViewById(com.seldavex.newsbytes.R.id.iv_bookmark);
                    imageView.setImageResource(story2.isBookmark() ? com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark_filled : com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark);
                    UiUtils.showAnimatedSnackbar(this, story2.isBookmark() ? getString(com.seldavex.newsbytes.R.string.bookmark_saved) : getString(com.seldavex.newsbytes.R.string.bookmark_removed), com.seldavex.newsbytes.R.raw.bookmark);

                } else {
                    // pendingBundle carries the first event as JSON; menuActivity copies it into
                    // pendingArgs and reopens the feed.
                    pendingBundle = new Bundle();
                    pendingBundle.putString("arg1", GsonHelper.toJson(events.get(0)));
                    pendingBundle.putString("arg2", "Search News");
                    pendingBundle.putInt("arg_code", 100000);

                    menuActivity();
                }
            }
        } else if (requestCode == resolveResourceId("widgets")) {
            UiUtils.dismissLoader();
            // Live-blog answer: the blogs are saved, then one LiveBlogBackgroundService starts for
            // each stored active blog, with its id under "activeBlogId".
            liveBlogs = ((ActiveLiveBlogResponse) response).getLiveBlogs();
            if (liveBlogs.size() > 0) {

                liveBlogContainer.setVisibility(View.VISIBLE);
                LiveBlogRepo.saveActiveBlogs(liveBlogs);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Start a background service for every active live blog
                        for (BannerItem liveBlog : LiveBlogRepo.getActiveBlogs()) {
                            int activeBlogId = liveBlog.getId();
                            Intent serviceIntent = new Intent(DashboardActivity.this, LiveBlogBackgroundService.class);
                            serviceIntent.putExtra("activeBlogId", activeBlogId);
                            startService(serviceIntent);
                        }
                    }
                }, 0L);

                // Runs right away, so only blogs whose details are already stored get pages.
                loadCategoryCards();
            } else {
                liveBlogContainer.setVisibility(View.GONE);
            }
        } else if (requestCode == resolveResourceId("visualstory")) {
            UiUtils.dismissLoader();
            VisualStoriesResponse visualStoryResponse = (VisualStoriesResponse) response;
            // Any status other than "success" shows a toast and leaves the row as it was.
            if (visualStoryResponse.getStatus().equals("success")) {
                visualStories = visualStoryResponse.getItems();
                if (visualStories.size() > 0) {
                    // The first story is dropped. 5 items show 4, and a single item leaves none,
                    // which hides the row.
                    visualStories.remove(0);
                }
                if (visualStories.size() > 0) {
                    visualStoryPanel.setVisibility(View.VISIBLE);
                    visualStoryAdapter.setStories(visualStories);
                } else {
                    visualStoryPanel.setVisibility(View.GONE);
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void handleBackPressWithFragments() {
        // Back first collapses an expanded or anchored panel. Otherwise the base class handles it
        // while fragmentManager is set and its getBackStackEntryCount() is above 1; in every other case the exit
        // handling runs.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED) || slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.ANCHORED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            if (fragmentManager != null && fragmentManager.getBackStackEntryCount() > 1) {
                super.handleBackPressWithFragments();
            } else {
                handleExitPress();
            }
        }
    }


    /**
     * Writes the bitmap as a PNG into the app's external pictures directory, under a time-stamped
     * name. It returns a content URI from FileProvider with the authority package name +
     * ".fileprovider". PNG is lossless, so the quality value of 90 has no effect. On IOException
     * it returns null.
     */
    public Uri saveShareImage(Bitmap finalBitmap) {
        try {
            File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();
            return FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onFailure(int requestCode, String message) {
        super.onFailure(requestCode, message);
    }

    /**
     * Reacts to panel moves. A collapse rewinds the timeline, can reopen it at a remembered card,
     * restarts the feed's auto-advance and empties the card pager. Expand and anchor pause the
     * auto-advance and pick the toolbar for the visible panel; dragging pauses it too.
     */
    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState prev, SlidingUpPanelLayout.PanelState newStatex) {
        switch (newStatex) {
            case COLLAPSED:
                if (timelinePanel.getVisibility() == View.VISIBLE) {
                    // Collapsing the timeline rewinds it to the first card and resets the swipe
                    // counters.
                    viewPager.setCurrentItem(0, true);
                    pageIndex = 0;
                    swipeCount = 0;
                    if (isProfileScreen) {
                        isProfileScreen = false;
                    }
                    if (timelineExpanded) {
                        timelineExpanded = false;
                        expandTimelinePanel(false);
                    }

                    // Any pending bookmark-request flag is cleared here.
                    if (PrefsHelper.getBoolean("bookmark_clicked")) {
                        PrefsHelper.putBoolean("bookmark_clicked", false);
                    }

                } else if (menuPanel.getVisibility() == View.VISIBLE) {
                    EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                    EventDashboardFragment.cuesContainer.setAlpha(0f);
                    // If the menu was opened over the timeline, collapsing returns to the
                    // remembered card.
                    if (PrefsHelper.getBoolean("timeline")) {
                        PrefsHelper.remove("timeline");
                        viewPager.setCurrentItem(cardIndex - 1, true);
                        expandTimelinePanel(false);
                    }
                } else if (profilePanel.getVisibility() == View.VISIBLE) {


                } else if (searchPanel.getVisibility() == View.VISIBLE) {


                } else if (webViewPanel.getVisibility() == View.VISIBLE) {

                }

                // Checked again, because the branches above can change the panel state.
                if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    int progressStart = 25;
                    // Restart autoplay when collapsing
                    if (EventDashboardFragment.autoAdvanceRunnable != null) {
                        // Long.parseLong(String.valueOf(25)) is simply 25 as a long. The progress
                        // animation restarts from that value.
                        EventDashboardFragment.updateProgressAnimation(Long.parseLong(String.valueOf(progressStart)), 0, true);
                        EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                        // The timer is stopped and restarted, and the advance is posted again
                        // after storyDurationMs.
                        EventDashboardFragment.storyTimer.stop();
                        EventDashboardFragment.startStoryTimer();
                        EventDashboardFragment.handler.postDelayed(EventDashboardFragment.autoAdvanceRunnable, EventDashboardFragment.storyDurationMs);
                    }

                    if (PrefsHelper.getInt("menu_item_click_count") > 0) {
                        EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                        EventDashboardFragment.cuesContainer.setAlpha(0f);
                    }

                    UiUtils.toggleKeyboard(this, false);
                    updateToolbarIcons(true, "event");
                    // Pull-to-refresh works again only while the panel is collapsed.
                    EventDashboardFragment.swipeRefresh.setEnabled(true);
                    viewPager.setSaveFromParentEnabled(false);
                    // The card views are removed, so the pager holds no pages while collapsed.
                    // updateItems fills it again on the next open.
                    viewPager.removeAllViews();

                }
                break;
            case EXPANDED:
            case ANCHORED:
                // savedPosition comes from cardIndex, and is 0 when no card is remembered.
                if (cardIndex != 0) {
                    savedPosition = cardIndex;
                } else {
                    savedPosition = 0;
                }
                if (timelinePanel.getVisibility() == View.VISIBLE) {
                    // A collapse requested by a fling or an end-of-cards tap wins over this
                    // expansion.
                    if (pendingPanelCollapse) {
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        pendingPanelCollapse = false;
                    }
                    // The timeline is not left anchored half-way; it collapses instead.
                    if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED) {
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    }
                    updateToolbarIcons(true, "timeline");
                } else if (menuPanel.getVisibility() == View.VISIBLE) {
                    updateToolbarIcons(false, "menu");
                } else if (profilePanel.getVisibility() == View.VISIBLE) {
                    updateToolbarIcons(false, "profile");
                } else if (searchPanel.getVisibility() == View.VISIBLE) {
                    updateToolbarIcons(false, "search");

                } else if (webViewPanel.getVisibility() == View.VISIBLE) {
                    updateToolbarIcons(false, "webview");

                }

                // Pause autoplay while the panel is expanded
                if (EventDashboardFragment.autoAdvanceRunnable != null) {
                    EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                    EventDashboardFragment.storyTimer.stop();
                    EventDashboardFragment.storyTimer.pause();


                }
                // Pull-to-refresh is off while the panel is open.
                EventDashboardFragment.swipeRefresh.setEnabled(false);

                break;
            case DRAGGING:
                EventDashboardFragment.swipeRefresh.setEnabled(false);
                if (EventDashboardFragment.autoAdvanceRunnable != null) {
                    EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                    EventDashboardFragment.storyTimer.stop();
                    EventDashboardFragment.storyTimer.pause();
                }

                break;
            default:
                break;
        }
    }

    public void onPageChanged(int i) {
    }

    @Override
    public void onPanelSlide(View view, float v) {

    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Return values from this listener go unused, because dispatchTouchEvent discards what
        // onTouchEvent reports.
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
    public void onShowPress(MotionEvent e) {

    }

    /**
     * Same wrap-around stepping as AutoScrollTask, through the tickerPager name, which
     * bindMainViews points at the election pager.
     */
    public class TickerAutoScrollTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (tickerPager.getCurrentItem() < tickers.size() - 1) {
                        tickerPager.setCurrentItem(tickerPager.getCurrentItem() + 1, true);
                    } else {
                        tickerPager.setCurrentItem(0, true);
                    }
                }
            });
        }
    }

    /**
     * Opens the timeline panel. EventDashboardFragment and the slide-up taps call this name;
     * showTimeline does the work.
     */
    public void expandTimelinePanel(boolean closeFragment) {
        showTimeline(closeFragment);
    }

    private void loadTimelines(String query) {
        // Search submissions, and reopening the search panel, come through here.
        searchTimelines(query);
    }

    /**
     * WebViewFragment and ProfileFragment call this name for updateToolbarIcons.
     */
    public void updateNavigationState(boolean isExpanded, String panelId) {
        updateToolbarIcons(isExpanded, panelId);
    }

    private void onTimelineLoaded(int timelineId) {
        // Logs a viewed_timeline event for the timeline id.
        logTimelineViewed(timelineId);
    }

    private void bindTimeline(Story story) {
        bindArticle(story);
    }

    /**
     * onSuccess leaves the article to open in pendingBundle; loadDefaultFeed opens pendingArgs.
     */
    private void menuActivity() {
        // The article bundle replaces pendingArgs, so the feed opens on that article.
        pendingArgs = pendingBundle;
        loadDefaultFeed();
    }

    private void setupSearchPanel() {
        applySearchBarTheme();
    }

    private void setupPanels() {
        // Binds the menu, profile and search panels in that order. The profile theming needs the
        // navigation views that initAnalytics bound beforehand.
        bindMainViews();
        bindProfileViews();
        bindSearchViews();
    }

    private void loadStoryCards() {
        loadTimeline();
    }

    private void setUpMenu() {
        loadTopicsSection();
    }

    /**
     * bindMainViews themes the menu views it has just bound; applyTheme reads the stored theme and
     * colours exactly those (applyThemeColors colours the profile views, bound later).
     */
    private void applyThemeColorsOnLoad() {
        applyTheme();
    }

    /**
     * The menu's visual stories row and ticker widget are fetched afresh each time the menu opens.
     */
    private void prepareRefresh() {
        loadList();
        loadAllFeeds();
    }

    /**
     * With no card after the cover, the card count and progress ring are cleared along with the
     * "Next Card" texts.
     */
    private void clearStoryControls() {
        cardCountText.setText("");
        progressBar.setProgress(0);
    }

    /**
     * The timeline is not stored yet, so it is requested (loadTimeline's reply fills the panel).
     */
    private void handleEmptyStory() {
        loadTimelineIfOnline();
    }

    private void setupCardPager() {
        // bindViews has already given the card pager its adapter, transformer and page listener.
    }

    /**
     * loadCategoryCards fills the live-blog pager under these names; bindMainViews bound it.
     */
    private void setupBottomNav() {
        // Only aliases. loadCategoryCards reads these names, so this has to run before the first
        // refreshAll.
        bottomNavAdapter = liveBlogAdapter;
        cardViewPager = liveBlogPager;
        tabLayout = liveBlogDots;
    }
}

package com.seldavex.newsbytes.ui.dashboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.LineIndicator;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.ui.TransformationActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.base.BaseBackAwareActivity;
import app.chart.ChartHolder;
import component.DashboardComponent;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model.Story;
import app.store.BookmarkRepo;
import app.store.StoryRepo;
import app.store.TimelineRepo;
import app.store.UserSession;
import app.timeline.NewsTimelineFragment;
import app.timeline.RelatedTopicTimelineFragment;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import io.realm.t0_2;

/**
 * The dashboard hosts a sliding panel holding the menu, timeline, profile, search and web view
 * panels. Each onClick branch that switches panels makes exactly one of the five visible.
 */
public class DashboardActivity extends BaseBackAwareActivity implements View.OnClickListener,
        View.OnTouchListener, LifecycleObserver, ItemClickListener,
        SlidingUpPanelLayout.PanelSlideListener, RMSwitch.a_2, GestureDetector.OnGestureListener {

    public static NonSwipeableViewPager viewPager;
    public static LinearLayout bottomSheetLayout;
    public GestureDetector gestureDetector;
    public String searchQuery;
    public SlidingUpPanelLayout slidingPanel;
    public static ImageView menuIcon, shareIcon;
    private ImageView profileImage;
    private int argCode;
    private Bundle pendingArgs;
    private TextView userNameText;
    private TextView userEmailText;
    private TextView lastUpdatedText;
    private TextView versionText;
    private LinearLayout menuPanel;
    private LinearLayout timelinePanel;
    private LinearLayout profilePanel;
    private LinearLayout searchPanel;
    private LinearLayout webViewPanel;
    private RMSwitch nightModeSwitch, nightModeSwitch2;
    private RMSwitch notificationSwitch;
    private boolean eventModeActive;
    private LinearLayout bottomBar;
    private ImageView bookmarkIcon;
    private View topDivider;
    private View bottomDivider;
    private View overlayView;
    private RelativeLayout webViewContainer;
    private SearchView searchView;
    private LinearLayout searchResultsLayout;
    private String lastUpdatedLabel;
    private int savedPosition;
    private int cardIndex;
    private boolean pageChanged;
    private Story currentStory;
    private LineIndicator lineIndicator;
    private boolean from_notification;
    private DashboardComponent dashboardComponent;
    private RelativeLayout menuContainer;
    private boolean isFirstLoad;
    private RelativeLayout profileContainer;
    private RelativeLayout searchContainer;
    private LinearLayout layerOverlay;
    private boolean pendingPanelCollapse;
    private boolean hasFactImage = false;
    private int menuItemClickCount = 0;
    private t0_2<ChartHolder> articleList = new t0_2<>();

    /**
     * Handles click events for the UI elements of the dashboard.
     *
     * @param view The view that was clicked (button, image, container, etc.).
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Back button: Close keyboard and collapse action sheet
                UiUtils.toggleKeyboard(DashboardActivity.this, false);
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);

                EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                // Alpha is reset to 0 along with visibility whenever the cues are hidden.
                EventDashboardFragment.cuesContainer.setAlpha(0);
                break;

            case R.id.tv_slide_up:
            case R.id.image_arrow_up:
            case R.id.ll_slide_up_container:
            case R.id.tv_mins_remain:
                // Slide-up container: Trigger action sheet expansion
                if (EventDashboardFragment.autoAdvanceRunnable != null) {
                    EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                    EventDashboardFragment.storyTimer.b();
                    EventDashboardFragment.storyTimer.h();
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
                                PrefsHelper.remove2("web_view_screen");
                                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                                return;
                            }
                            if (PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                                    || PrefsHelper.getString("web_view_screen").equals("Instagram")
                                    || PrefsHelper.getString("web_view_screen").equals("Polls")) {
                                pageChanged = true;
                                viewPager.N(cardIndex - 1, true);
                                expandTimelinePanel(false);
                            } else if (PrefsHelper.getString("web_view_screen").equals("Privacy policy")
                                    || PrefsHelper.getString("web_view_screen").equals("Terms of use")) {
                                PrefsHelper.remove2("web_view_screen");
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
                            PrefsHelper.remove2("timeline");
                            pageChanged = true;
                            viewPager.N(cardIndex - 1, true);
                            expandTimelinePanel(false);
                        } else {
                            // If main action sheet clicked (main home page)
                            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                            // The cues are hidden only once the menu has been opened at least
                            // once.
                            if (PrefsHelper.getInt("menu_item_click_count") > 0) {

                                EventDashboardFragment.cuesContainer.setVisibility(View.GONE);
                                EventDashboardFragment.cuesContainer.setAlpha(0);
                            }
                        }
                    } else {
                        // If cancel button is not clicked - open the menu
                        if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && timelinePanel.getVisibility() == View.VISIBLE) {
                            // cardIndex is kept at 1 or more because every return to the timeline
                            // passes cardIndex - 1 to the pager. A savedPosition of 0 gives
                            // cardIndex 1 and target 0, not -1. A savedPosition of 4 gives
                            // cardIndex 4 and target 3.
                            cardIndex = savedPosition == 0 ? 1 : savedPosition;
                            // This flag marks that the menu was opened over an expanded timeline.
                            // A later cancel tap then goes back to that timeline card instead of
                            // collapsing the panel.
                            PrefsHelper.putBoolean2("timeline", true);
                            bottomBar.setVisibility(View.GONE);
                        }

                        applyTheme();

                        menuItemClickCount++;
                        // The stored count is what the home-collapse branch of the cancel handler
                        // reads.
                        PrefsHelper.putInt2("menu_item_click_count", menuItemClickCount++);

                        profilePanel.setVisibility(View.GONE);
                        menuPanel.setVisibility(View.VISIBLE);
                        timelinePanel.setVisibility(View.GONE);
                        searchPanel.setVisibility(View.GONE);
                        webViewPanel.setVisibility(View.GONE);
                        // Clearing the animation first stops a running animation from keeping the
                        // sheet drawn after it is set to GONE.
                        bottomSheetLayout.clearAnimation();
                        bottomSheetLayout.setVisibility(View.GONE);
                        // The bottom sheet is static and is only touched once the timeline
                        // fragment has created it.
                        if (null != NewsTimelineFragment.bottomSheet) {
                            NewsTimelineFragment.bottomSheet.H0(BottomSheetBehavior.STATE_HIDDEN);
                        }

                        refreshAll();
                        updateToolbarIcons(false, "menu");
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);

                    }

                } else {
                    // else show network connection error dialog
                    final AlertDialog.Builder builder = new AlertDialog.Builder(DashboardActivity.this);
                    View dialogView = DashboardActivity.this.getLayoutInflater().inflate(R.layout.dailog_no_internet, null);
                    builder.p(dialogView);
                    builder.d(true);
                    final AlertDialog dialog = builder.a();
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
                // callback, and no bookmark is toggled.
                Article item = StoryRepo.getStoryById(EventDashboardFragment.currentEventId);
                if (item != null) {

                    BookmarkRepo.toggleStoryBookmark(item);
                    BookmarkRepo.toggleTimelineBookmark(currentStory);
                    // The timeline is read again after toggling, so both icons below show the
                    // stored bookmark state.
                    story2 = TimelineRepo.getTimelineByParentId(item.getId());
                    bookmarkIcon.setImageResource(story2.isBookmarked() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);
                    ImageView bookmarkIcon = EventDashboardFragment.currentStoryView.findViewById(R.id.iv_bookmark);
                    // The bookmark icon inside the current story card is updated too, so it
                    // matches the toolbar icon.
                    bookmarkIcon.setImageResource(story2.isBookmarked() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);
                    UiUtils.showAnimatedSnackbar(DashboardActivity.this, story2.isBookmarked() ? getString(R.string.bookmark_saved) : getString(R.string.bookmark_removed), R.raw.bookmark);

                    PrefsHelper.putBoolean2("bookmark_clicked", true);
                } else {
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
                searchView.c();
                // The last query is run again so the search panel does not reopen with empty
                // results.
                if (UiUtils.isNotBlank(searchQuery)) {
                    loadTimelines(searchQuery);
                }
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


            // Both back buttons fall through to one handler. Only the search back button also
            // hides the keyboard.
            case R.id.iv_back_profile:
                // When back_press pressed In profile page;
            case R.id.iv_back_search:
                // When back_press pressed In search page;
                // Go back to dashboard
                if (view.getId() == R.id.iv_back_search) {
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
                // Saved shorts opens only when at least one bookmark exists. With none, a toast is
                // shown.
                if (BookmarkRepo.getBookmarks().size() > 0) {
                    Bundle args = new Bundle();
                    args.putString("arg2", "Saved shorts");
                    // This is the same arg_code value that onNewIntent assigns for notification
                    // clicks.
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
                // The profile is redrawn straight away so it shows the signed-out state.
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
                // This value is recorded so that back and cancel return to the profile panel.
                PrefsHelper.putString2("web_view_screen", "Terms of use");
                break;

            case R.id.rl_transform_container:
                UiUtils.toggleKeyboard(DashboardActivity.this, false);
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
                // This value is recorded so that back and cancel return to the profile panel.
                PrefsHelper.putString2("web_view_screen", "Privacy policy");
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
                // The value stored under "arg1" is passed on to the related-topic timeline.
                args.putInt("arg1", PrefsHelper.getInt("arg1"));
                FragmentTransaction fm = M().m();
                RelatedTopicTimelineFragment.newInstance(args).p2(fm, RelatedTopicTimelineFragment.class.getSimpleName());
                break;

            case R.id.iv_back_webview:
                // This follows the cancel handler in onClick, except that any other
                // "web_view_screen" value, including none, collapses the panel here.
                if (PrefsHelper.getString("web_view_screen").equals("Privacy policy") || PrefsHelper.getString("web_view_screen").equals("Terms of use")) {
                    PrefsHelper.remove2("web_view_screen");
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
                    viewPager.N(cardIndex - 1, true);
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
        // The ON_START and ON_STOP handlers below are tied to ProcessLifecycleOwner. They
        // therefore follow the whole app moving to the foreground or background, not just this
        // activity.
        ProcessLifecycleOwner.k().a().a(this);
        gestureDetector = new GestureDetector(this, this);
        // The trailing space lets the update time be appended directly after the label.
        lastUpdatedLabel = getResources().getString(R.string.str_last_updated) + " ";
        new StringBuilder().append(getResources().getString(R.string.str_last_updated_hindi)).append(" ");
        readIntentExtras();
        initAnalytics();

        Window window = getWindow();
        // The status bar color set below only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        // set and FLAG_TRANSLUCENT_STATUS cleared.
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
        // Per-session flags are reset here so that the next launch starts from their default
        // state.
        PrefsHelper.remove2("clicked_category");
        PrefsHelper.remove2("first_time_open");
        PrefsHelper.putBoolean2("from_calendar_click", false);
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
        // dy is start minus end so that an upward swipe is positive, as on a y-up axis. atan2 then
        // gives an angle between -180 and 180 degrees. For example, dx 0 and dy 100 gives 90 (up),
        // dx 0 and dy -100 gives -90 (down), and dx -100 and dy 50 gives about 153 (left).
        float dy = start.getY() - end.getY();

        // Calculate angle in degrees
        double angletmp = Math.atan2(dy, dx);
        float angle = (float) Math.toDegrees(angletmp);

        // Horizontal swipes are consumed but cause no action.
        if (angle > -45 && angle <= 45) {
            // ➡️ RIGHT swipe (horizontal, right)
            return true;

        } else if ((angle >= 135 && angle < 180) || (angle < -135 && angle > -180)) {
            // ⬅️ LEFT swipe (horizontal, left)
            return true;

        } else if (angle < -45 && angle >= -135) {
            // ⬇️ DOWN swipe
            pendingPanelCollapse = true;
            // The panel collapses only while no fact image is shown.
            if (!hasFactImage) {
                slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                hasFactImage = false;
            }
            return true;
        } else if (angle > 45 && angle <= 135) {
            // ⬆️ UP swipe
            PrefsHelper.putBoolean2("swipe_clicked", true);

        }


        return false;
    }

    /**
     * This function is called when the app goes into the background.
     * It marks that the app is no longer in the foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        // eventModeActive is false whenever the app as a whole is in the background.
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
            // On a notification tap, "arg1" must be a decimal integer string. If it is missing or
            // not numeric, parseInt throws.
            if (intent.getBooleanExtra("notif_click", false)) {
                String eventIdStr = intent.getStringExtra("arg1");
                from_notification = intent.getBooleanExtra("notif_click", false);
                argCode = 100000;
                loadEventDetail(Integer.parseInt(eventIdStr));
            } else {
                if (null != intent.getStringExtra("arg2")) {
                    if (intent.getStringExtra("arg2").equals("Saved shorts")) {

                        // arg_code falls back to -1 when the extra is absent. The extras are kept
                        // in pendingArgs for the load that follows.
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
                        pendingArgs.putString("arg1", intent.getStringExtra("arg1"));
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

        // The layer overlay stays hidden once "isLayerClicked" has been set.
        if (PrefsHelper.getBoolean("isLayerClicked")) {
            layerOverlay.setVisibility(View.GONE);
        } else {
            layerOverlay.setVisibility(View.VISIBLE);
        }

        // After reloading, the toolbar icons are brought back in line with the first visible panel
        // in this order. If no panel is visible, the icons are left as they are.
        loadTimelineData();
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


}

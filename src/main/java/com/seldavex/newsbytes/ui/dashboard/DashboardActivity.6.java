package com.seldavex.newsbytes.ui.dashboard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;
import androidx.lifecycle.k_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import account.User;
import app.base.BaseBackAwareActivity;
import app.chart.ChartHolder;
import election.ElectionItem;
import app.events.ui.EndStoryFragment;
import feed.FeedAdapter;
import liveblog.LiveBlogFragment;
import liveblog.LiveBlogPagerAdapter;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model.Story;
import app.search.NewsSearchAdapter;
import app.timeline.NewsTimelineFragment;
import app.util.DebugLog;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;
import app.widget.HomeKeyWatcher;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.network.ApiClient;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import h2.y_2;

import io.realm.t0_2;
import java.util.Timer;

/**
 * Dashboard screen hosting the story fragments and a sliding panel. Only one content panel is
 * shown in the panel at a time: profile, menu, timeline, search or web view. This class also
 * receives item clicks, switch toggles, touches and gestures for the screen.
 */
public class DashboardActivity extends BaseBackAwareActivity implements
        View.OnClickListener,
        k_2,
        ItemClickListener, SlidingUpPanelLayout.e_2, RMSwitch.a_2, View.OnTouchListener, GestureDetector.OnGestureListener {

    public static LinearLayout llSectionOne;
    public static LinearLayout llSectionTwo;
    public static LinearLayout profileContainer2;
    public static NonSwipeableViewPager viewPager;
    public static TextView tvBannerFooter;
    public static CircularProgressBar progressCircle;
    public static EventDashboardFragment eventFragment;
    public static ImageView menuIcon;
    public static ImageView shareIcon;
    public static ImageView actionIcon3;
    private static final String TAG = DashboardActivity.class.getSimpleName();
    private ImageView arrowImage;
    private ImageView backIcon;
    private ImageView arrowIcon;
    private TextView headerText;
    private LinearLayout menuPanel;
    private TextView footerText;
    private LinearLayout timelinePanel;
    private LinearLayout profilePanel;
    private LinearLayout searchPanel;
    private LinearLayout webViewPanel;
    public GestureDetector gestureDetector;
    private RMSwitch nightModeSwitch;
    private LinearLayout bottomBar;
    private RMSwitch notificationSwitch;
    private RelativeLayout headerItemLayout;
    private RelativeLayout webViewContainer;
    private SearchView searchView;
    private LinearLayout aboutContainer;
    private int savedPosition;
    private ViewPager2 storyPager;
    /**
     * Item position saved when a web view opens over the story; showTimeline copies it into
     * savedPosition.
     */
    private int cardIndex;
    private RecyclerView recyclerView;
    private NewsSearchAdapter adapterHolder;
    private Story currentStory;
    private boolean eventMode;
    private Timer refreshTimer;
    private boolean collapseOnClose;
    private LiveBlogPagerAdapter bottomNavAdapter;
    private FeedAdapter dashboardAdapter;
    private HomeKeyWatcher menuHelper;
    public SlidingUpPanelLayout slidingPanel;
    private int lastCardPosition;
    private TextView headerTitle;
    private RelativeLayout listRoot;
    private TextView titleText;
    private ImageView backButton;
    private int primaryCardTotal = 0;
    private boolean hasFactImage = false;
    private t0_2<ChartHolder> articleList = new t0_2<>();
    private t0_2<ElectionItem> feedEntries;

    @Override
    public void onItemClick(Object data) {

        Bundle bundle = (Bundle) data;
        String type = bundle.getString("arg2");

        // The type in "arg2" selects the branch. "arg1" carries the payload, and its type differs
        // per branch: an int topic id, a URL string, JSON, or a numeric string.
        if (type.equals("Topics")) {
            int topicId = bundle.getInt("arg1");
            Bundle data2 = new Bundle();
            data2.putInt("arg1", topicId);
            searchView.clearFocus();

            // The timeline fragment opens only when the panel is expanded with the timeline panel
            // showing. Otherwise the click just clears the search focus.
            if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.f_2.EXPANDED) && timelinePanel.getVisibility() == View.VISIBLE) {
                w_2 ft = M().m();
                NewsTimelineFragment.newInstance(data2)
                        .p2(ft, NewsTimelineFragment.class.getSimpleName());
            }

        } else if (type.equals("External Links")) {
            String url = bundle.getString("arg1");
            String sourceUrl = bundle.getString("arg3");

            profilePanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            timelinePanel.setVisibility(View.GONE);
            searchPanel.setVisibility(View.GONE);

            webViewPanel.setVisibility(View.VISIBLE);
            loadArticleWebView(sourceUrl, url);

            // Stores the position one past the current item, e.g. 4 while item 3 is shown. The
            // Twitter and Instagram branches store the current item itself, and showTimeline later
            // copies this value into savedPosition.
            cardIndex = viewPager.getCurrentItem()+1;

            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.EXPANDED);
            webViewContainer.setVisibility(View.VISIBLE);
            PrefsHelper.putString2("web_view_screen", "External Link");
        } else if (type.equals("Twitter")) {
            profilePanel.setVisibility(View.GONE);
            menuPanel.setVisibility(View.GONE);
            timelinePanel.setVisibility(View.GONE);
            searchPanel.setVisibility(View.GONE);

            webViewPanel.setVisibility(View.VISIBLE);
            loadArticleWebView("Twitter.com", bundle.getString("arg1"));

            updateToolbarIcons(false, "webview");
            cardIndex = viewPager.getCurrentItem();
            webViewContainer.setVisibility(View.VISIBLE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.EXPANDED);

            PrefsHelper.putString2("web_view_screen", "Twitter.com");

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
            cardIndex = viewPager.getCurrentItem();
            webViewContainer.setVisibility(View.VISIBLE);
            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.EXPANDED);

            PrefsHelper.putString2("web_view_screen", "Instagram");

            // As with Twitter, any queued auto-advance is removed and the story timer paused while
            // the web view covers the story.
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

            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.EXPANDED);

            webViewContainer.setVisibility(View.VISIBLE);

            PrefsHelper.putString2("web_view_screen", "Polls");

            if (EventDashboardFragment.autoAdvanceRunnable != null) {
                EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);

                EventDashboardFragment.storyTimer.pause();

                // Polls also stop the timer, not only pause it.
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

            String currentCat = bundle.getString("arg1");
            PrefsHelper.putString2("clicked_category", currentCat);
            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.COLLAPSED);

            // A pending "timeline" flag or a visible timeline panel is cleared, so choosing a
            // category always leaves the timeline closed.
            if (PrefsHelper.getBoolean("timeline") || timelinePanel.getVisibility() == View.VISIBLE) {
                PrefsHelper.remove2("timeline");
                timelinePanel.setVisibility(View.GONE);
            }

            logCategoryClicked(currentCat);
            loadListByType(currentCat);
        } else if (type.equals("News")) {

            String json = bundle.getString("arg1");
            Article selected = GsonHelper.fromJsonClass(json, Article.class);

            Bundle data2 = new Bundle();
            data2.putString("arg1", json);
            data2.putString("arg2", "Search News");
            data2.putInt("arg_code", 100000);

            UiUtils.toggleKeyboard(this, false);
            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.COLLAPSED);
            openDashboard(data2, false, false);

        } else if (type.equals("Topics")) {

            int topics = bundle.getInt("arg1");
            Bundle data2 = new Bundle();
            data2.putInt("arg1", topics);
            data2.putString("arg2", "Search Topic");
            data2.putInt("arg_code", 100000);

            UiUtils.toggleKeyboard(this, false);
            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.COLLAPSED);
            openDashboard(data2, false, false);
        } else if (type.equals("Slide Show")) {

            Bundle data2 = new Bundle();
            data2.putString("arg1", bundle.getString("arg1"));
            openFullScreenImage(data2, false);

        } else if (type.equals("Live Blog")) {

            // Here "arg1" is a string and must hold a decimal integer; anything else makes
            // parseInt throw NumberFormatException, which is not caught.
            int blogId = Integer.parseInt(bundle.getString("arg1"));

            Bundle data2 = new Bundle();
            data2.putInt("arg1", blogId);
            data2.putBoolean("arg2", true);
            w_2 ft = M().m();
            LiveBlogFragment.newInstance(data2).p2(ft, LiveBlogFragment.class.getSimpleName());

        } else if (type.equals("from_visual_stories")) {

            String storyId = bundle.getString("arg1");
            int cardPosition = bundle.getInt("arg3");
            String cardId = bundle.getString("arg4");
            int id = bundle.getInt("arg5");

            // The keys shift down by one on the way through: arg3 becomes arg2, arg4 becomes arg3,
            // and arg5 becomes arg4.
            Bundle data2 = new Bundle();
            data2.putString("arg1", storyId);
            data2.putInt("arg2", cardPosition);
            data2.putString("arg3", cardId);
            data2.putInt("arg4", id);

            openVisualStory(data2, false, true);
        }
    }

    public void searchTimelines(String str) {

        // Connectivity is checked first, so the loader is shown only when a request is actually
        // sent.
        if (NetworkUtils.isNetworkAvailable(this)) {

            UiUtils.showLoader(getApplicationContext());

            ApiClient.fetchSearchResults("timelines", str, 0, 20, this);
        } else {
            UiUtils.updateToast(this, String.valueOf(getResources().getString(com.seldavex.newsbytes.R.string.error_internet)));
        }
    }

    @Override
    public void onRequestFailed(int eventCode, Object data) {
        super.onRequestFailed(eventCode, data);
    }

    public void reloadEventsDelayed() {

        // A Handler built without a looper binds to the calling thread's looper, so this must be
        // called from a thread that has one, normally the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                updateStoryCards();

                // A missing story and a story with zero cards are both treated as empty.
                if (currentStory == null || currentStory.getCards().size() == 0) {

                    handleEmptyStory();
                }
            }
        }, 0);
    }

    public void openPlayStore() {

        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // Play Store not available: nothing to open
        }
    }

    public void showTimeline(boolean closeFragment) {
        // Posting with a zero delay defers the work to a later pass of the main looper, after the
        // caller has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // reloadEventsDelayed only posts another runnable, so the reload runs after the
                // rest of this one has finished switching to the timeline panel.
                reloadEventsDelayed();

                collapseOnClose = closeFragment;
                slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.EXPANDED);

                Animation slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(), com.seldavex.newsbytes.R.anim.slide_up_anim);
                llSectionOne.startAnimation(slideUpAnim);
                llSectionOne.setVisibility(View.GONE);

                profilePanel.setVisibility(View.GONE);
                menuPanel.setVisibility(View.GONE);

                timelinePanel.setVisibility(View.VISIBLE);
                searchPanel.setVisibility(View.GONE);
                webViewPanel.setVisibility(View.GONE);

                progressCircle.setProgress(0);

                // savedPosition ends up equal to cardIndex. For example, it is 4 after an external
                // link was opened while item 3 was showing.
                if (cardIndex != 0) {
                    savedPosition = cardIndex;
                } else {
                    savedPosition = 0;
                }

                // Pause the story timer and drop any queued auto-advance so the cards do not move
                // on behind the timeline.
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
     * panelId is one of "event", "timeline", "menu", "profile", "search", "webview" or
     * "end_story". With isExpanded true, only "event" and "timeline" change the sections; any
     * other id leaves them alone while the icons reset. With isExpanded false, an unlisted id
     * changes nothing.
     */
    public void updateToolbarIcons(boolean isExpanded, String panelId) {

        Integer actionTag = com.seldavex.newsbytes.R.drawable.ic_vector_icon_share;
        Integer menuTag = com.seldavex.newsbytes.R.drawable.ic_vector_icon_menu;

        if (isExpanded) {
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

            // Each icon's tag records the drawable resource it now shows, since an ImageView
            // offers no way to read that back.
            menuIcon.setTag(menuTag);
            shareIcon.setTag(actionTag);

        } else {

            if (panelId.equals("menu") || panelId.equals("profile") || panelId.equals("search") || panelId.equals("webview")) {

                if (PrefsHelper.getBoolean("is_logged_in")) {
                    // The user is rebuilt from the JSON saved under "user_detail" each time the
                    // icons are refreshed.
                    User user = (User) GsonHelper.fromJsonClass(PrefsHelper.getString("user_detail"), User.class);

                    shareIcon.setVisibility(View.GONE);
                    actionIcon3.setVisibility(View.VISIBLE);
                    profileContainer2.setVisibility(View.VISIBLE);

                    q2.f_2 coverOptions = new q2.f_2().q0(new h2.i_2(), new y_2(80));
                    com.bumptech.glide.b_2.v(this).n().K0(user.getImageUrl())
                            .a(coverOptions)
                            .E0(actionIcon3);

                    // The stored image URL may be the literal text "null" or empty. In that case
                    // the placeholder is loaded into the same view, replacing the earlier request.
                    if (user.getImageUrl().equals("null") || user.getImageUrl().isEmpty()) {
                        com.bumptech.glide.b_2.v(this).n().H0(com.seldavex.newsbytes.R.drawable.image_placeholder_circular)
                                .a(coverOptions)
                                .E0(actionIcon3);
                    }
                } else {
                    actionIcon3.setVisibility(View.GONE);
                    profileContainer2.setVisibility(View.GONE);
                    shareIcon.setVisibility(View.VISIBLE);

                    shareIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_profile));
                }

                menuIcon.setImageDrawable(getResources().getDrawable(com.seldavex.newsbytes.R.drawable.ic_vector_icon_cancel));

                menuIcon.setTag(com.seldavex.newsbytes.R.drawable.ic_vector_icon_cancel);
                // The share icon is tagged as the profile icon in both login states, including
                // when it is hidden.
                shareIcon.setTag(com.seldavex.newsbytes.R.drawable.ic_vector_icon_profile);

                llSectionTwo.setVisibility(View.GONE);
                llSectionOne.setVisibility(View.GONE);

            } else if (panelId.equals("end_story")) {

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
    public void d(RMSwitch switchView, boolean isChecked) {

        switch (switchView.getId()) {

            case com.seldavex.newsbytes.R.id.rm_toggle_night_mode:
                if (isChecked) {
                    // The preference is written at once, while the theme is applied on a later
                    // pass of the main looper, after this switch callback has returned.
                    PrefsHelper.putBoolean2("is_night_mode_on", true);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyThemeColors(true);
                        }
                    }, 0);
                } else {
                    PrefsHelper.putBoolean2("is_night_mode_on", false);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            applyThemeColors(false);
                        }
                    }, 0);
                }
                break;
            case com.seldavex.newsbytes.R.id.rm_toggle_notification:
                if (isChecked) {
                    PrefsHelper.putBoolean2("is_notifications", true);
                    UiUtils.showAnimatedSnackbar(this, getString(com.seldavex.newsbytes.R.string.notification_on), com.seldavex.newsbytes.R.raw.notification_on);
                } else {
                    PrefsHelper.putBoolean2("is_notifications", false);
                    UiUtils.showAnimatedSnackbar(this, getString(com.seldavex.newsbytes.R.string.notification_off), com.seldavex.newsbytes.R.raw.notification_on);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        try {
            // While the panel is collapsed and no end-story screen is flagged, touches go to the
            // event fragment's gesture detector. While the panel is expanded on the timeline, they
            // go to this activity's detector. Either way the event still reaches the normal
            // dispatch below.
            if (slidingPanel.getPanelState() == SlidingUpPanelLayout.f_2.COLLAPSED && !PrefsHelper.getBoolean("show_end_story")) {

                // The tags "main event" and "end story event" must match the ones openFragment
                // uses when adding these fragments. The lookup runs on every touch and also
                // refreshes the static eventFragment.
                eventFragment = (EventDashboardFragment) M().i0("main event");

                EndStoryFragment endStoryFragment = (EndStoryFragment) M().i0("end story event");

                if (eventFragment != null) {
                    eventFragment.gestureDetector.onTouchEvent(event);
                }
            } else if (slidingPanel.getPanelState() == SlidingUpPanelLayout.f_2.EXPANDED && timelinePanel.getVisibility() == View.VISIBLE) {
                gestureDetector.onTouchEvent(event);
            }

            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Category clicks are logged together with the device's Android ID.
     */
    public void logCategoryClicked(String name) {
        Bundle bundle = new Bundle();
        bundle.putString("category_name", name);
        bundle.putString("device_id", UiUtils.getAndroidId(this));

        logEvent("category_clicked", bundle);
    }

    @Override
    public void openFragment(int fragKey, Bundle data, boolean backRequired) {
        DebugLog.logVerbose(TAG, "open fragment: " + fragKey);
        // A null argument bundle is replaced by an empty one, so every fragment created here
        // receives arguments.
        if (data == null) {
            data = new Bundle();
        }
        w_2 transaction = fragmentManager
                .m();
        final Fragment fragment = createFragment(fragKey, data);

        // Only keys 100000 and 100011 get the enter, exit and pop animations.
        if (fragKey == 100000 || fragKey == 100011){
            transaction.t(com.seldavex.newsbytes.R.anim.anim_enter, com.seldavex.newsbytes.R.anim.anim_exit, com.seldavex.newsbytes.R.anim.anim_pop_enter, com.seldavex.newsbytes.R.anim.anim_pop_exit);

        }

        if (fragment != null) {
            fragment.L1(data);

          // The event and end-story fragments are added on top of the container's content under
          // fixed tags, which dispatchTouchEvent looks up. Every other fragment replaces the
          // container's content and gets no tag.
          if (fragment instanceof EventDashboardFragment){

                transaction.c(com.seldavex.newsbytes.R.id.fl_main_container, fragment, "main event");
            } else if (fragment instanceof EndStoryFragment){

                int viewId = com.seldavex.newsbytes.R.id.fl_main_container;
                transaction.c(viewId, fragment, "end story event");

            }else {
                transaction.r(com.seldavex.newsbytes.R.id.fl_main_container, fragment);
            }

            if (backRequired) {
                // The back-stack entry is named after the key, e.g. "100000".
                transaction.h(String.valueOf(fragKey));
            } else {
                DebugLog.logVerbose(TAG, "not adding to back stack: " + fragKey);
            }

            // Commit the transaction
            transaction.k();
        } else {
            // Nothing is committed when no fragment matches the key.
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
     * Passing false leaves the panel as it is.
     */
    public void collapsePanel(boolean collapse) {

        if (collapse) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.f_2.COLLAPSED);
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressWithFragments();
    }
}

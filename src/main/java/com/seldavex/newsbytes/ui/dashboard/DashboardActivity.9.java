package com.seldavex.newsbytes.ui.dashboard;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.k_2;
import androidx.viewpager2.widget.ViewPager2;

import adapters.TickerAdapter;
import adapters.TimelineCardAdapter;
import adapters.TopicAdapter;
import articles.ArticleAdapter;
import app.base.BaseBackAwareActivity;
import app.listener.ItemClickListener;
import feed.FeedAdapter;
import home.MenuItem;
import home.MenuResponse;
import home.TickerItem;
import home.TickerResponse;
import liveblog.LiveBlog;
import liveblog.LiveBlogResponse;
import menu.MenuAdapter;
import model.Article;
import app.model.ArticleListResponse;
import app.model.Card;
import app.model.Story;
import app.model.StoryResponse;
import search.SearchResponse;
import app.store.BookmarkRepo;
import app.store.LiveBlogRepo;
import store.MenuRepo;
import app.store.TimelineRepo;
import stories.VisualStoryAdapter;
import topic.Topic;
import app.util.GsonHelper;
import app.util.PrefsHelper;
import app.util.UiUtils;
import visualstory.VisualStory;
import visualstory.VisualStoryResponse;

import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.services.background.LiveBlogBackgroundService;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.RealmList;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimerTask;

public class DashboardActivity extends BaseBackAwareActivity implements View.OnClickListener, View.OnTouchListener,
        k_2, ItemClickListener, SlidingUpPanelLayout.PanelSlideListener, RMSwitch.a_2,
        GestureDetector.OnGestureListener {

    /**
     * These views are public and static so other classes can reach them without a reference to
     * this activity. They always point at this activity's views.
     */
    public static TextView nextCardLabel;
    public static TextView nextCardTitle;
    public static NonSwipeableViewPager lockableViewPager;
    public static RelativeLayout nextCardContainer;
    public static View nextCardDivider;
    public static TextView cardCountText;
    public static CircularProgressBar progressIndicator;
    private boolean collapsePending;
    private ShimmerFrameLayout shimmerDay;
    private ShimmerFrameLayout shimmerNight;
    private ShimmerFrameLayout shimmerMenu;
    private ImageView headerImage;
    private ShimmerFrameLayout shimmerProfile;
    private RelativeLayout liveblogContainer;
    private Bundle pendingBundle;
    private TextView profileNameText;
    private LinearLayout menuPanel;
    private LinearLayout timelinePanel;
    private TextView tickerTitle;
    private LinearLayout profilePanel;
    private LinearLayout searchPanel;
    private LinearLayout webViewPanel;
    private LinearLayout visualStoryPanel;
    private LinearLayout tickerPanel;
    public GestureDetector gestureDetector;
    private RMSwitch themeSwitch;
    private LinearLayout topicsPanel;
    private RMSwitch notificationSwitch;
    private ImageView bookmarkIcon;
    private MenuAdapter menuAdapter;
    private ImageView closeButton;
    private TimelineCardAdapter cardAdapter;
    private SearchView searchView;
    private LinearLayout searchArticlesPanel;
    private RealmList<Topic> topics;
    private LinearLayout searchTopicsPanel;
    private int savedPosition;
    private ViewPager2 tickerPager;
    private int currentCard;
    private boolean restoreProgress;
    private TickerAdapter tickerAdapter;
    private ArticleAdapter articleAdapter;
    private TopicAdapter topicAdapter;
    private Story timeline;
    private boolean showCoverCard;
    private boolean timelineExpanded;
    private FeedAdapter feedAdapter;
    private RealmList<Article> events;
    private VisualStoryAdapter visualStoryAdapter;
    public SlidingUpPanelLayout slidingPanel;
    private RelativeLayout headerContainer;
    private RelativeLayout footerContainer;
    private TextView headerTitle;
    private RelativeLayout menuHeader;
    private TextView headerSubtitle;
    private RealmList<LiveBlog> liveBlogs = new RealmList<>();
    private RealmList<Card> cards = new RealmList<>();
    private RealmList<Card> filteredCards = new RealmList<>();
    private RealmList<Card> cardsWithoutCover = new RealmList<>();
    private RealmList<Article> relatedArticles = new RealmList<>();
    private int swipeCount = 0;
    private int pageIndex = 0;
    private boolean isProfileScreen = false;
    private RealmList<MenuItem> menuItems = new RealmList<>();
    private RealmList<MenuItem> filteredMenuItems = new RealmList<>();
    private RealmList<TickerItem> tickers = new RealmList<>();
    private RealmList<VisualStory> visualStories;
    private RealmList<Article> searchArticles;
    private RealmList<Topic> searchTopics;

    @Override
    public void onSuccess(int requestCode, Object response) {
        if (requestCode == resolveResourceId("timelines")) {
            UiUtils.dismissLoader();
            StoryResponse storyResponse = (StoryResponse) response;
            timeline = storyResponse.getStory();
            cards = storyResponse.getStory().getCards();
            topics = storyResponse.getStory().getTopics();
            relatedArticles = storyResponse.getStory().getRelated();

            // These values are stored before the Infogram posts are filtered out, so img_url is
            // the image of the first card as the story delivered it.
            PrefsHelper.putString2("message", timeline.getTitle() + getResources().getString(com.seldavex.newsbytes.R.string.str_read_complete_story) + timeline.getUrl());
            PrefsHelper.putString2("img_url", timeline.getCards().get(0).getImageUrl());

            // Only cards whose post type is not "Infogram Post" stay in cards, in their original
            // order. The counts, the next-card preview and the adapter below all work from this
            // filtered list.
            if (cards.size() > 0) {
                // filteredCards is a field, so it is emptied before each refill to keep cards from
                // an earlier response out of it.
                filteredCards.clear();
                for (int index = 0; index < cards.size(); index++) {
                    if (!cards.get(index).getPostType().equals("Infogram Post")) {
                        filteredCards.add(cards.get(index));
                    }
                }
                cards.clear();
                cards.addAll(filteredCards);
            }
            for (int index = 0; index < relatedArticles.size(); index++) {
                relatedArticles.get(index).setSelected(true);
            }
            // The timeline is saved and bound before onTimelineLoaded receives its id.
            TimelineRepo.saveTimeline(timeline);
            bindTimeline(storyResponse.getStory());
            onTimelineLoaded(timeline.getId());

            // With the cover card, the whole list is shown. Without it, the card at index 0 is
            // dropped and every count below uses cardsWithoutCover.
            if (showCoverCard) {
                // Integer division gives the share of the bar for the first card. For example, 4
                // cards give 25 and 3 cards give 33, so the bar can stop short of 100.
                int progress = 100 / cards.size();
                cardCountText.setText("1 of " + cards.size() + " cards");
                if (restoreProgress) {
                    restoreProgress = false;
                    // Multiplying before dividing keeps the fraction. Card 2 of 5 gives 2 * 100 /
                    // 5 = 40, while 2 / 5 * 100 would give 0.
                    int restoredProgress = currentCard * 100 / cards.size();
                    cardCountText.setText(currentCard + " of " + cards.size() + " cards");
                    progressIndicator.setProgressMax(100.0F);
                    progressIndicator.setProgressWithAnimation(restoredProgress, 1000L);
                }
                // The preview needs a second card because its title comes from index 1. A "fact"
                // first card gives a white background with no divider. Any other first card gives
                // the lighter gray background with the divider shown.
                if (cards.size() > 1) {
                    nextCardLabel.setText("Next Card");
                    nextCardTitle.setText(cards.get(1).getTitle());
                    if (cards.get(0).getCardType().getName().equals("fact")) {
                        nextCardDivider.setVisibility(View.GONE);
                        nextCardContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.white));
                    } else {
                        nextCardDivider.setVisibility(View.VISIBLE);
                        nextCardContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.color_gray_lighter));
                    }
                }
                progressIndicator.setProgressMax(100.0F);
                progressIndicator.setProgressWithAnimation(progress, 1000L);
                // After the Twitter.com, Instagram or Polls screens the adapter keeps its current
                // cards. The flag is removed so that it takes effect only once.
                if (!PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                        && !PrefsHelper.getString("web_view_screen").equals("Instagram")
                        && !PrefsHelper.getString("web_view_screen").equals("Polls")) {
                    // A zero delay still defers setCards until after the current message, when
                    // this method and the view updates above have finished.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cardAdapter.setCards(cards);
                        }
                    }, 0L);
                } else {
                    PrefsHelper.remove2("web_view_screen");
                }
            } else {
                // Without the cover card, every card after the first one is shown
                cardsWithoutCover.clear();
                // Index 0 is skipped; every later card is copied in order.
                for (int index = 0; index < cards.size(); index++) {
                    if (index != 0) {
                        try {
                            cardsWithoutCover.add(cards.get(index));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                // The first card is not counted here. For example, 6 cards leave 5 in
                // cardsWithoutCover, which gives 20 per card and the label "1 of 5 cards".
                int progress = 100 / cardsWithoutCover.size();
                cardCountText.setText("1 of " + cardsWithoutCover.size() + " cards");
                if (restoreProgress) {
                    restoreProgress = false;
                    // Uses the same order as the cover-card branch, so card 3 of 5 gives 300 / 5 =
                    // 60.
                    int restoredProgress = currentCard * 100 / cardsWithoutCover.size();
                    cardCountText.setText(currentCard + " of " + cardsWithoutCover.size() + " cards");
                    progressIndicator.setProgressMax(100.0F);
                    progressIndicator.setProgressWithAnimation(restoredProgress, 1000L);
                }
                if (cardsWithoutCover.size() > 1) {
                    nextCardLabel.setText("Next Card");
                    nextCardTitle.setText(cardsWithoutCover.get(1).getTitle());
                    if (cardsWithoutCover.get(0).getCardType().getName().equals("fact")) {
                        nextCardDivider.setVisibility(View.GONE);
                        nextCardContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.white));
                    } else {
                        nextCardDivider.setVisibility(View.VISIBLE);
                        nextCardContainer.setBackgroundColor(getResources().getColor(com.seldavex.newsbytes.R.color.color_gray_lighter));
                    }
                }
                progressIndicator.setProgressMax(100.0F);
                progressIndicator.setProgressWithAnimation(progress, 1000L);
                if (!PrefsHelper.getString("web_view_screen").equals("Twitter.com")
                        && !PrefsHelper.getString("web_view_screen").equals("Instagram")
                        && !PrefsHelper.getString("web_view_screen").equals("Polls")) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            cardAdapter.setCards(cardsWithoutCover);
                        }
                    }, 0L);
                } else {
                    PrefsHelper.remove2("web_view_screen");
                }
            }
            // The topics panel is shown only when the story has topics, and hidden otherwise.
            if (topics.size() > 0) {
                topicsPanel.setVisibility(View.VISIBLE);
                topicAdapter.setTopics(topics);
            } else {
                topicsPanel.setVisibility(View.GONE);
            }
            // One second after loading, all four shimmer views are hidden. The night-mode flag
            // decides only whether shimmerNight or shimmerDay gets the last call.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PrefsHelper.getBoolean("is_night_mode_on")) {
                        shimmerProfile.p();
                        shimmerMenu.p();
                        shimmerMenu.setVisibility(View.GONE);
                        shimmerProfile.setVisibility(View.GONE);
                        shimmerNight.setVisibility(View.GONE);
                        shimmerDay.setVisibility(View.GONE);
                        shimmerNight.p();
                    } else {
                        shimmerProfile.p();
                        shimmerMenu.p();
                        shimmerMenu.setVisibility(View.GONE);
                        shimmerProfile.setVisibility(View.GONE);
                        shimmerNight.setVisibility(View.GONE);
                        shimmerDay.setVisibility(View.GONE);
                        shimmerDay.p();
                    }
                }
            }, 1000L);

        } else if (requestCode == resolveResourceId("menu")) {
            UiUtils.dismissLoader();
            menuItems = ((MenuResponse) response).getData().getItems();

            // Menu items whose titles match one of these six names are left out. The rest are
            // saved and handed to the adapter in their original order.
            for (int i = 0; i < menuItems.size(); i++) {
                if (menuItems.get(i).getTitle().equals("Fitness Band Reviews")
                        || menuItems.get(i).getTitle().equals("Phone Reviews")
                        || menuItems.get(i).getTitle().equals("Speaker Reviews")
                        || menuItems.get(i).getTitle().equals("Delhi")
                        || menuItems.get(i).getTitle().equals("Inspirational")
                        || menuItems.get(i).getTitle().equals("Career")) {
                } else {
                    filteredMenuItems.add(menuItems.get(i));
                }

            }
            MenuRepo.saveMenuItems(filteredMenuItems);
            // The adapter is told whether night mode is on, so the items are drawn in the matching
            // style.
            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                menuAdapter.updateItems(filteredMenuItems, true);
            } else {
                menuAdapter.updateItems(filteredMenuItems, false);
            }

        }
        // This starts a new if chain, so it is tested even after the timelines or menu branch
        // above has run.
        if (requestCode == resolveResourceId("tickers")) {
            UiUtils.dismissLoader();
            TickerResponse tickerResponse = (TickerResponse) response;
            // An inactive ticker only hides the panel; tickers keeps whatever items it held
            // before.
            if (tickerResponse.isActive()) {
                tickerPanel.setVisibility(View.VISIBLE);
                tickers = tickerResponse.getData().getTicker().getItems();
                tickerTitle.setText(tickerResponse.getData().getTitle());
                tickerAdapter.setItems(tickers);

            } else {
                tickerPanel.setVisibility(View.GONE);
            }

        } else if (requestCode == resolveResourceId("search")) {
            UiUtils.dismissLoader();
            SearchResponse searchResponse = (SearchResponse) response;
            searchTopics = searchResponse.getData().getTopics().getItems();
            searchArticles = searchResponse.getData().getArticles().getItems();
            // Each panel is only ever made visible here. An empty topic or article list leaves
            // that panel as it was.
            if (searchTopics.size() > 0) {
                searchTopicsPanel.setVisibility(View.VISIBLE);
                topicAdapter.setTopics(searchTopics);
            }
            if (searchArticles.size() > 0) {
                searchArticlesPanel.setVisibility(View.VISIBLE);
                articleAdapter.setArticles(searchArticles);
            }
        } else if (requestCode == resolveResourceId("events")) {
            UiUtils.dismissLoader();
            events = ((ArticleListResponse) response).getArticles();
            if (events.size() > 0) {
                // A saved category opens the event list in a new dashboard. For "latest", events
                // in the Fitness Bands and Phone categories are removed first. Any other category
                // passes the full list.
                if (!PrefsHelper.getString("clicked_category").equals("")) {
                    RealmList<Article> eventListOutputFiltered = new RealmList<>();
                    eventListOutputFiltered.clear();
                    String savedCategory = PrefsHelper.getString("clicked_category");

                    if (savedCategory.equals("latest")) {
                        for (int i = 0; i < events.size(); i++) {
                            if (events.get(i).getCategory().equals("Fitness Bands")
                                    || events.get(i).getCategory().equals("Phone")) {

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
                    events.get(0).setSelected(false);

                    BookmarkRepo.toggleArticleBookmark(events.get(0));
                    BookmarkRepo.toggleTimelineBookmark(timeline);

                    // Reload the timeline to read its updated bookmark state
                    Story story2 = TimelineRepo.getTimelineById(events.get(0).getTimelineId());
                    bookmarkIcon.setImageResource(story2.isBookmarked() ? com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark_filled : com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark);

                    // Keep the bookmark icon of the current story in sync
                    ImageView imageView = (ImageView) EventDashboardFragment.currentStoryView.findViewById(com.seldavex.newsbytes.R.id.iv_bookmark);
                    imageView.setImageResource(story2.isBookmarked() ? com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark_filled : com.seldavex.newsbytes.R.drawable.ic_vector_icon_bookmark);
                    UiUtils.showAnimatedSnackbar(this, story2.isBookmarked() ? getString(com.seldavex.newsbytes.R.string.bookmark_saved) : getString(com.seldavex.newsbytes.R.string.bookmark_removed), com.seldavex.newsbytes.R.raw.bookmark);

                } else {
                    // The first event is kept in pendingBundle rather than opened here;
                    // menuActivity runs after it is stored.
                    pendingBundle = new Bundle();
                    pendingBundle.putString("arg1", GsonHelper.toJson(events.get(0)));
                    pendingBundle.putString("arg2", "Search News");
                    pendingBundle.putInt("arg_code", 100000);

                    menuActivity();
                }
            }
        } else if (requestCode == resolveResourceId("widgets")) {
            UiUtils.dismissLoader();
            liveBlogs = ((LiveBlogResponse) response).getLiveBlogs();
            // Live blogs are saved before the services start, and the loop reads them back from
            // LiveBlogRepo. Each stored blog gets its own service start, with its id passed as
            // "activeBlogId". loadCategoryCards runs only when at least one blog came back.
            if (liveBlogs.size() > 0) {

                liveblogContainer.setVisibility(View.VISIBLE);
                LiveBlogRepo.saveActiveBlogs(liveBlogs);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Start a background service for every active live blog
                        for (LiveBlog liveBlog : LiveBlogRepo.getActiveBlogs()) {
                            int activeBlogId = liveBlog.getId();
                            Intent serviceIntent = new Intent(DashboardActivity.this, LiveBlogBackgroundService.class);
                            serviceIntent.putExtra("activeBlogId", activeBlogId);
                            startService(serviceIntent);
                        }
                    }
                }, 0L);

                loadCategoryCards();
            } else {
                liveblogContainer.setVisibility(View.GONE);
            }
        } else if (requestCode == resolveResourceId("visualstory")) {
            UiUtils.dismissLoader();
            VisualStoryResponse visualStoryResponse = (VisualStoryResponse) response;
            if (visualStoryResponse.getStatus().equals("success")) {
                visualStories = visualStoryResponse.getItems();
                // The first returned story is dropped before the rest reach the adapter.
                visualStories.remove(0);
                if (visualStories.size() > 0) {
                    visualStoryPanel.setVisibility(View.GONE);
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
        // while fragmentManager is set and its m0() is above 1; in every other case the exit
        // handling runs.
        if (slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.EXPANDED) || slidingPanel.getPanelState().equals(SlidingUpPanelLayout.PanelState.ANCHORED)) {
            slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            if (fragmentManager != null && fragmentManager.m0() > 1) {
                super.handleBackPressWithFragments();
            } else {
                handleExitPress();
            }
        }
    }


    public Uri saveShareImage(Bitmap finalBitmap) {
        try {
            // The name includes the current time in milliseconds, so each call writes a new file
            // instead of replacing an earlier one.
            File imageFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 90.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();
            return Uri.fromFile(imageFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onMessage(int requestCode, String message) {
        super.onMessage(requestCode, message);
    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState prev, SlidingUpPanelLayout.PanelState newStatex) {
        switch (newStatex) {
            case COLLAPSED:
                // Collapsing the timeline returns the pager to the first page and resets the swipe
                // and page counters. It also closes an expanded timeline and clears the
                // bookmark_clicked flag.
                if (timelinePanel.getVisibility() == View.VISIBLE) {
                    lockableViewPager.setCurrentItem(0, true);
                    pageIndex = 0;
                    swipeCount = 0;
                    if (isProfileScreen) {
                        isProfileScreen = false;
                    }
                    if (timelineExpanded) {
                        timelineExpanded = false;
                        expandTimelinePanel(false);
                    }

                    if (PrefsHelper.getBoolean("bookmark_clicked")) {
                        PrefsHelper.putBoolean2("bookmark_clicked", false);
                    }

                } else if (menuPanel.getVisibility() == View.VISIBLE) {
                    EventDashboardFragment.swipeHintLayout.setVisibility(View.GONE);
                    EventDashboardFragment.swipeHintLayout.setAlpha(0f);
                    // When the "timeline" flag is set, collapsing the menu returns the pager to
                    // the page before currentCard. The flag is removed so this happens once.
                    if (PrefsHelper.getBoolean("timeline")) {
                        PrefsHelper.remove2("timeline");
                        lockableViewPager.setCurrentItem(currentCard - 1, true);
                        expandTimelinePanel(false);
                    }
                } else if (profilePanel.getVisibility() == View.VISIBLE) {


                } else if (searchPanel.getVisibility() == View.VISIBLE) {


                } else if (webViewPanel.getVisibility() == View.VISIBLE) {

                }

                // The state is checked again because the steps above change the pager and panels
                // while this listener is still running.
                if (slidingPanel.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                    int progressStart = 25;
                    // Restart autoplay when collapsing
                    if (EventDashboardFragment.autoAdvanceRunnable != null) {
                        // Long.parseLong(String.valueOf(25)) is just the long value 25.
                        EventDashboardFragment.updateProgressAnimation(Long.parseLong(String.valueOf(progressStart)), 0, true);
                        // Any queued auto-advance is removed before a new one is posted, so only
                        // one is ever pending.
                        EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                        EventDashboardFragment.storyTimer.b();
                        EventDashboardFragment.startStoryTimer();
                        EventDashboardFragment.handler.postDelayed(EventDashboardFragment.autoAdvanceRunnable, EventDashboardFragment.storyDurationMs);
                    }

                    if (PrefsHelper.getInt("menu_item_click_count") > 0) {
                        EventDashboardFragment.swipeHintLayout.setVisibility(View.GONE);
                        EventDashboardFragment.swipeHintLayout.setAlpha(0f);
                    }

                    UiUtils.toggleKeyboard(this, false);
                    updateToolbarIcons(true, "event");
                    EventDashboardFragment.swipeRefresh.setEnabled(true);
                    // The pager stops taking saved state from its parent and drops its child views
                    // before the next expand.
                    lockableViewPager.setSaveFromParentEnabled(false);
                    lockableViewPager.removeAllViews();

                }
                break;
            case EXPANDED:
            case ANCHORED:
                // Both branches amount to savedPosition = currentCard.
                if (currentCard != 0) {
                    savedPosition = currentCard;
                } else {
                    savedPosition = 0;
                }
                if (timelinePanel.getVisibility() == View.VISIBLE) {
                    // A collapse requested earlier is carried out the next time the timeline panel
                    // opens. The timeline is never left anchored either; ANCHORED is turned into
                    // COLLAPSED.
                    if (collapsePending) {
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                        collapsePending = false;
                    }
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
                    EventDashboardFragment.storyTimer.b();
                    EventDashboardFragment.storyTimer.h();


                }
                // Pull-to-refresh stays off while the panel is open or being dragged, and is
                // turned back on only when it collapses.
                EventDashboardFragment.swipeRefresh.setEnabled(false);

                break;
            case DRAGGING:
                EventDashboardFragment.swipeRefresh.setEnabled(false);
                if (EventDashboardFragment.autoAdvanceRunnable != null) {
                    EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
                    EventDashboardFragment.storyTimer.b();
                    EventDashboardFragment.storyTimer.h();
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
     * The timer thread cannot touch views, so each step is posted to the UI thread. After the last
     * ticker it wraps to the first; with 3 tickers the order is 0, 1, 2, 0.
     */
    public class AutoScrollTask extends TimerTask {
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

}

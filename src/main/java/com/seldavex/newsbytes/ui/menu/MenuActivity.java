/*
 * Shows the menu screen: a sliding-up panel holding an auto-rotating election pager and a
 * three-column category grid. It also opens fragments in the main container. onCreate binds views
 * and adapters through initAnalytics and setupViews, then loadContent requests election data when
 * online and fills categories from StoryListRepo. It goes to the network for categories only when
 * the stored list is empty. Responses arrive in onSuccess, which matches the request code,
 * dismisses the loader and pushes the data into the adapters, saving categories to the repository.
 * A Timer started in setupViews moves the pager every three seconds until onDestroy cancels it.
 */
package com.seldavex.newsbytes.ui.menu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.menu.CategoryAdapter;
import app.base.BaseBackAwareActivity;
import app.chart.Article;
import app.chart.CategoryResponse;
import app.chart.ChartHolder;
import app.chart.ConfigResponse;
import app.store.StoryListRepo;
import app.timeline.ElectionPagerAdapter;
import app.util.DebugLog;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.ui.dashboard.EventDashboardFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.RealmList;

import java.util.Timer;
import java.util.TimerTask;

import app.listener.ItemClickListener;

public class MenuActivity extends BaseBackAwareActivity implements View.OnClickListener, SlidingUpPanelLayout.PanelSlideListener, ItemClickListener {
    private static final String TAG = MenuActivity.class.getSimpleName();
    /**
     * These four views are public static, so they can be reached without an instance;
     * initAnalytics assigns them, and resetIcons depends on that having happened first.
     */
    public static ImageView menuIcon;
    public static ImageView shareIcon;
    public static LinearLayout slideUpContainer;
    public static LinearLayout titleContainer;
    private SlidingUpPanelLayout slidingPanel;
    private RelativeLayout searchContainer;
    private TextView electionHeading;
    private RecyclerView categoryRecycler;
    private RealmList<Article> categories;
    private CategoryAdapter categoryAdapter;
    private View topSeparator;
    private ViewPager2 electionPager;
    private TabLayout electionDots;
    private Timer pageTimer;
    /**
     * Starts as an empty list so RotateTask can call size() before any ticker response arrives;
     * onSuccess replaces it with the received charts.
     */
    private RealmList<ChartHolder> tickers = new RealmList<>();
    private ElectionPagerAdapter electionAdapter;
    private FragmentManager supportFragmentManager;

    @Override
    public void openFragment(int fragmentCode, Bundle extras, boolean addToBackStack) {
        DebugLog.logVerbose(TAG, "open fragment: " + fragmentCode);

        // With no extras an empty Bundle is used; otherwise the caller's own Bundle object becomes
        // the fragment's arguments.
        Bundle bundle = new Bundle();

        if (extras != null) {
            bundle = extras;
        }

        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        Fragment fragment = createFragment(fragmentCode, bundle);

        // Codes 100003 and 100004 fade in on enter and fade out on pop exit, with no exit or
        // pop-enter animation; every other code keeps the default transitions. The case has no
        // break, so it falls into the empty default.
        switch (fragmentCode) {
            case 100003:
            case 100004: {
                beginTransaction.setCustomAnimations(R.anim.fade_in, 0, 0, R.anim.fade_out);
            }
            default: {

            }
        }

        if (fragment != null) {
            fragment.setArguments(bundle);

            // EventDashboardFragment is added on top, so the fragment beneath stays in the
            // container; every other fragment replaces what is there.
            if (fragment instanceof EventDashboardFragment) {
                beginTransaction.add(R.id.fl_main_container, fragment);
            } else {
                beginTransaction.replace(R.id.fl_main_container, fragment);
            }

            if (addToBackStack) {
                // The back-stack entry is named by the code as text, e.g. 100003 becomes "100003".
                beginTransaction.addToBackStack(String.valueOf(fragmentCode));
            } else {
                DebugLog.logVerbose(TAG, "not adding to back stack: " + fragmentCode);
            }

            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state, at the cost that this transaction may be missing if the state is later
            // restored.
            beginTransaction.commitAllowingStateLoss();
        } else {
            DebugLog.logError(TAG, "fragment instance is null");
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    private void refreshAllStories() {
        // When offline, no loader is shown and the user only gets the internet error toast.
        if (NetworkUtils.isNetworkAvailable(MenuActivity.this)) {
            requestAllStories();
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);

        // initAnalytics must run before loadContent: it binds the views and, through setupViews,
        // creates the adapters that loadCategories and onSuccess write to.
        initAnalytics();

        loadContent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the rotation task so it no longer posts pager moves after the activity is gone;
        // pageTimer is created in setupViews during onCreate.
        pageTimer.cancel();
    }

    private void loadContent() {
        refreshAllStories();

        loadCategories();

        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    private void loadCategories() {
        // A stored list is shown at once; only an empty one leads to a network fetch through
        // refreshMenu.
        categories = StoryListRepo.getStories();

        if (categories.size() > 0) {
            categoryAdapter.updateItems(categories, false);
        } else {
            refreshMenu();
        }
    }

    private void setupViews() {
        searchContainer = findViewById(R.id.rl_search_container);
        RelativeLayout parentContainer = findViewById(R.id.rl_parent_container);
        topSeparator = findViewById(R.id.top_separator);
        ImageView searchIcon = findViewById(R.id.iv_search);
        TextView searchText = findViewById(R.id.tv_search_menu);
        LinearLayout electionWidgetContainer = findViewById(R.id.ll_election_widget_container);
        electionHeading = findViewById(R.id.tv_election_heading);
        electionPager = findViewById(R.id.vp_election_viewpager);
        electionDots = findViewById(R.id.tl_election_pager_dots);
        LinearLayout storiesContainer = findViewById(R.id.ll_stories_container);
        RecyclerView storiesRecycler = findViewById(R.id.rv_stories);
        TextView categoryHeading = findViewById(R.id.tv_category_heading);
        LinearLayout categoryContainer = findViewById(R.id.ll_category_container);
        categoryRecycler = findViewById(R.id.rv_category_list);

        // The adapter starts with no data; onSuccess fills it when the ticker response arrives.
        electionAdapter = new ElectionPagerAdapter(MenuActivity.this, null, MenuActivity.this);
        electionPager.setAdapter(electionAdapter);

        // The mediator creates one dot tab per pager page; the strategy sets nothing, so the tabs
        // carry no text or icon.
        new TabLayoutMediator(electionDots, electionPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

            }
        }).attach();

        pageTimer = new Timer();
        // First move after 2000 ms, then every 3000 ms; the task runs on the Timer's own
        // background thread.
        pageTimer.scheduleAtFixedRate(new RotateTask(), 2000, 3000);

        categoryAdapter = new CategoryAdapter(MenuActivity.this, null, false, MenuActivity.this);
        // Categories are laid out three per row.
        categoryRecycler.setLayoutManager(new GridLayoutManager(MenuActivity.this, 3));
        categoryRecycler.setAdapter(categoryAdapter);

        searchContainer.setOnClickListener(this::onClick);
        topSeparator.setOnClickListener(this::onClick);
    }

    private void requestMenu() {
        // The loader shown here is dismissed in onSuccess when the matching response arrives.
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchCategoryMenu("menu", MenuActivity.this);
    }

    private void requestAllStories() {
        UiUtils.showLoader(getApplicationContext());
        ApiClient.fetchElectionData("all", MenuActivity.this);
    }

    private void initAnalytics() {
        supportFragmentManager = getSupportFragmentManager();
        menuIcon = findViewById(R.id.iv_menu);
        shareIcon = findViewById(R.id.iv_share);
        ImageView slideUpLogo = findViewById(R.id.image_arrow_up);
        slideUpContainer = findViewById(R.id.ll_slide_up_container);
        TextView slideUpTitle = findViewById(R.id.tv_slide_up);
        TextView timeSpentToRead = findViewById(R.id.tv_mins_remain);
        titleContainer = findViewById(R.id.ll_title_container);
        TextView storyCategory = findViewById(R.id.tv_category);
        TextView storyTitle = findViewById(R.id.tv_title);
        TextView relatedTimelineSubtitle = findViewById(R.id.tv_related_timeline_title);

        menuIcon.setOnClickListener(this::onClick);
        shareIcon.setOnClickListener(this::onClick);
        slidingPanel = findViewById(R.id.sliding_panel_menu);
        // Panel state changes are delivered to onPanelStateChanged from here on.
        slidingPanel.addPanelSlideListener(MenuActivity.this);

        // resetIcons must come after the four static views above are found, since it touches each
        // of them.
        resetIcons();

        setupViews();
    }

    @Override
    public void onSuccess(int requestCode, Object response) {
        // Both checks are separate ifs comparing the code with the id resolved for a name, so a
        // response is handled by whichever name it matches.
        if (requestCode == resolveResourceId("menu")) {
            UiUtils.dismissLoader();

            CategoryResponse menuResult = ((CategoryResponse) response);
            categories = menuResult.getData().getCategories();
            // Saving the categories lets the next loadCategories show them without a network
            // request.
            StoryListRepo.saveStories(categories);
            categoryAdapter.updateItems(categories, false);
        }

        if (requestCode == resolveResourceId("tickers")) {
            UiUtils.dismissLoader();

            ConfigResponse configResponse = ((ConfigResponse) response);
            // Replacing tickers also moves the wrap bound that RotateTask uses.
            tickers = configResponse.getData().getCharts().getData();
            electionHeading.setText(configResponse.getData().getTitle());
            electionAdapter.updateItems(tickers);
        }
    }

    private void refreshMenu() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            requestMenu();
        } else {
            UiUtils.updateToast(getApplicationContext(), getResources().getString(R.string.error_internet));
        }
    }

    @Override
    public void onItemClick(Object item) {
        // The item is CategoryAdapter's Bundle; arg1 holds the category's URL.
        PrefsHelper.putString("clicked_category", ((Bundle) item).getString("arg1"));
        // The preference is written before handleBackPress, so it is already stored when the back
        // handling runs.
        handleBackPress();
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
        switch (newState) {
            case COLLAPSED:
                break;
            case EXPANDED:
                break;
        }
    }

    public void resetIcons() {
        titleContainer.setVisibility(View.GONE);
        slideUpContainer.setVisibility(View.GONE);
        // Sets the profile drawable on the share icon and the cancel drawable on the menu icon;
        // both containers are hidden.
        shareIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_icon_profile));
        menuIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_vector_icon_cancel));
    }

    // Advances the election pager one page, wrapping back to the first page.
    public class RotateTask extends TimerTask {
        @Override
        public void run() {
            // Timer tasks run off the main thread, so the pager change is posted to the UI thread.
            MenuActivity.this.runOnUiThread(new Runnable() {
                public void run() {
                    // With 4 tickers, pages 0 to 2 advance by one and page 3 returns to 0; with no
                    // tickers the bound is -1, so the pager is set to 0.
                    if (electionPager.getCurrentItem() < tickers.size() - 1) {
                        electionPager.setCurrentItem(electionPager.getCurrentItem() + 1);
                    } else {
                        electionPager.setCurrentItem(0);
                    }
                }
            });
        }
    }
}

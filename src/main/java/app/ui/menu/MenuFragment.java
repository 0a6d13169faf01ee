/*
 * Runs a bottom-sheet menu that slides in from below and shows a paged election widget that
 * scrolls itself and a three-column grid of categories. On view creation it binds views and
 * adapters, requests election data and loads categories from the local store or, when that is
 * empty, from the network. Results come back through the AuthCallback methods, keyed by request
 * code, and fill the two adapters. Choosing a category saves its URL in preferences and goes back;
 * tapping the top separator slides the sheet out before going back.
 */
package app.ui.menu;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.widget.ScaledOvershootInterpolator;

import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import app.chart.Article;
import app.chart.CategoryResponse;
import app.chart.ChartHolder;
import app.chart.ConfigResponse;

import app.store.StoryListRepo;

import app.timeline.ElectionPagerAdapter;

import app.base.BaseActivity;
import app.base.BaseBottomSheetFragment;

import io.realm.RealmList;

import java.util.Timer;
import java.util.TimerTask;

import callback.AuthCallback;
import app.listener.ItemClickListener;

public class MenuFragment extends BaseBottomSheetFragment implements AuthCallback, ItemClickListener, View.OnClickListener{

    /**
     * These are static so the static animateIn can reach them. They are set in onAttach and
     * onCreateView/bindViews, and cleared in onDetach and onDestroyView.
     */
    public static Context appContext;
    public static CoordinatorLayout parentLayout;
    /**
     * Starts empty so the auto-scroll task can run before data arrives; with size zero the pager
     * is simply set to item 0.
     */
    private RealmList<ChartHolder> tickers = new RealmList<>();
    private RealmList<Article> articles;
    private CategoryAdapter categoryAdapter;
    private ElectionPagerAdapter storiesAdapter;
    private ViewPager2 electionPager;
    private TabLayout pagerDots;
    private TextView electionHeading;
    private RecyclerView categoryList;
    /**
     * Created in bindViews and cancelled in onDestroyView.
     */
    private Timer timer;
    private RelativeLayout searchContainer;
    private View topSeparator;

    /**
     * Slides the static parentLayout from an offset equal to the second value of
     * UiUtils.getScreenSize up to 0 in 500 ms; appContext and parentLayout must both be set first,
     * as onAttach and onCreateView do.
     */
    public static void animateIn() {
        int[] size = UiUtils.getScreenSize((Activity) MenuFragment.appContext);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(MenuFragment.parentLayout, "translationY", new float[]{(float) size[1], 0.0f});
        objectAnimator.setDuration(500);
        objectAnimator.setInterpolator(new ScaledOvershootInterpolator(0.7f));
        objectAnimator.start();
    }

    private void loadMenuFeed() {
        // Without a network only a toast is shown; nothing retries later.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            requestMenu();
            return;
        }
        UiUtils.updateToast(getActivity(), getResources().getString(com.seldavex.newsbytes.R.string.error_internet));
    }

    private void loadAllFeed() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            requestAll();
            return;
        }
        UiUtils.updateToast(getActivity(), getResources().getString(com.seldavex.newsbytes.R.string.error_internet));
    }

    private void loadCategories() {
        // Categories come from the store first; the network is only asked when it holds none.
        articles = StoryListRepo.getStories();
        if (articles.size() > 0) {
            categoryAdapter.updateItems(articles, false);
            return;
        }
        loadMenuFeed();
    }

    private void bindViews(View view){
        searchContainer = view.findViewById(R.id.rl_search_container);
        parentLayout = view.findViewById(R.id.rl_parent_container);
        topSeparator = view.findViewById(R.id.top_separator);
        final ImageView searchIcon = view.findViewById(R.id.iv_search);
        final TextView searchText = view.findViewById(R.id.tv_search_menu);

        final LinearLayout electionWidget = view.findViewById(R.id.ll_election_widget_container);
        electionHeading = view.findViewById(R.id.tv_election_heading);
        electionPager = view.findViewById(R.id.vp_election_viewpager);
        pagerDots = view.findViewById(R.id.tl_election_pager_dots);

        final LinearLayout storiesContainer = view.findViewById(R.id.ll_stories_container);
        final RecyclerView storyList = view.findViewById(R.id.rv_stories);

        final TextView categoryHeading = view.findViewById(R.id.tv_category_heading);
        final LinearLayout categoryLayout = view.findViewById(R.id.ll_category_container);
        categoryList = view.findViewById(R.id.rv_category_list);

        // The pager starts with no data; storiesAdapter.updateItems fills it in onSuccess.
        storiesAdapter = new ElectionPagerAdapter(getActivity(), null, this);
        electionPager.setAdapter(storiesAdapter);
        // The tab strategy leaves every tab blank, so the TabLayout shows one plain tab per page,
        // working as page dots.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(pagerDots, electionPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {

            }
        });
        tabLayoutMediator.attach();
        timer = new Timer();
        // First tick after 2 s, then every 3 s; the task posts to the UI thread because Timer runs
        // it on its own thread.
        timer.scheduleAtFixedRate(new AutoScrollTask(), 2000, 3000);


        // Starts empty; categories arrive through updateItems from loadCategories or onSuccess.
        categoryAdapter = new CategoryAdapter(getActivity(), null, false, this);
        categoryList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        categoryList.setAdapter(categoryAdapter);

        searchContainer.setOnClickListener(this);
        topSeparator.setOnClickListener(this);

        ((DashboardActivity) getActivity()).updateToolbarIcons(false, "menu");

    }

    public static MenuFragment newInstance(Bundle bundle) {
        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void requestMenu() {
        // The loader is dismissed in the result callbacks.
        UiUtils.showLoader(getActivity());
        ApiClient.fetchCategoryMenu("menu", this);
    }

    private void requestAll() {
        UiUtils.showLoader(getActivity());
        ApiClient.fetchElectionData("all", this);
    }

    @Override
    public void onItemClick(Object object) {
        // The URL under arg1 is saved as clicked_category before the sheet closes through the
        // activity's back handling.
        final Bundle clickedCategory = (Bundle) object;
        PrefsHelper.putString("clicked_category", clickedCategory.getString("arg1"));
        ((BaseActivity) getActivity()).handleBackPress();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        MenuFragment.appContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        MenuFragment.appContext = null;
    }

    /**
     * Reverses animateIn over 700 ms and only calls handleBackPress when the animation ends, so
     * the sheet leaves the screen before it is dismissed.
     */
    public void animateOut() {
        int[] size = UiUtils.getScreenSize(getActivity());
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(MenuFragment.parentLayout, "translationY", new float[]{0.0f, (float) size[1]});
        objectAnimator.setDuration(700);
        objectAnimator.setInterpolator(new AnticipateOvershootInterpolator(0.7f));
        objectAnimator.addListener(new Animator.AnimatorListener() {
            public void onAnimationCancel(Animator animator) {
            }

            public void onAnimationRepeat(Animator animator) {
            }

            public void onAnimationStart(Animator animator) {
            }

            public void onAnimationEnd(Animator animator) {
                MenuFragment.this.handleBackPress();
            }
        });
        objectAnimator.start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // parentLayout is set here, before the static animateIn reads it; appContext was set
        // earlier in onAttach.
        View rootView = inflater.inflate(com.seldavex.newsbytes.R.layout.fragment_menu, null);
        parentLayout = rootView.findViewById(R.id.rl_parent_container);
        MenuFragment.animateIn();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stopping the timer ends the scroll task, which would otherwise keep driving the pager of
        // a destroyed view.
        timer.cancel();
        MenuFragment.parentLayout = null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapters must exist before loading, since both loads may update the adapters.
        bindViews(view);
        loadAllFeed();
        loadCategories();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The search container forwards result code 100003 to the host; the top separator closes
        // the sheet animated; other views do nothing.
        if (id != com.seldavex.newsbytes.R.id.rl_search_container) {
            if (id == com.seldavex.newsbytes.R.id.top_separator) {
                animateOut();
            }
        } else {
            forwardFragmentResult(100003,null,true);
        }
    }

    @Override
    public void onSuccess(int requestCode, Object obj) {
        // Request codes are matched against resolveResourceId of menu and tickers; a menu result
        // is saved to the store, so loadCategories can use it later, and shown in the grid.
        if(requestCode == resolveResourceId("menu")) {
            UiUtils.dismissLoader();
            final CategoryResponse categoryResponse = (CategoryResponse) obj;
            articles = categoryResponse.getData().getCategories();
            StoryListRepo.saveStories(articles);
            categoryAdapter.updateItems(articles, false);
        }
        // A tickers result sets the widget heading and the pager's pages.
        if(requestCode == resolveResourceId("tickers")) {
            UiUtils.dismissLoader();
            final ConfigResponse configResponse = (ConfigResponse) obj;
            tickers = configResponse.getData().getCharts().getData();
            electionHeading.setText(configResponse.getData().getTitle());
            storiesAdapter.updateItems(tickers);
        }
    }

    @Override
    public void onError(int requestCode, Object obj) {
        UiUtils.dismissLoader();
        // The toast needs an attached fragment for getString and getActivity, so it is skipped
        // after detach; the loader is dismissed either way.
        if (isAdded()) UiUtils.updateToast(getActivity(), getString(R.string.error_general));
    }

    @Override
    public void onFailure(int requestCode, String message) {
        UiUtils.dismissLoader();
        // A non-blank failure message is shown as is; otherwise the general error text.
        if (isAdded()) UiUtils.updateToast(getActivity(), UiUtils.isNotBlank(message) ? message : getString(R.string.error_general));
    }

    /**
     * Advances the election pager one page per tick and wraps to the start.
     */
    public class AutoScrollTask extends TimerTask {

        @Override
        public void run() {

            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // With three tickers the pager goes 0, 1, 2, then back to 0, since 2 is not
                    // below 3 - 1.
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

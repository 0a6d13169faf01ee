/*
 * Runs a search screen inside a bottom sheet. Submitting text in the SearchView calls
 * loadSearchResults, which checks the network, shows a loader and asks ApiClient for results with
 * this fragment as the callback. onSuccess, onError and onFailure act only on the "search" tag.
 * onSuccess fills the news and topics adapters and shows both sections, while the other two close
 * the loader and show a toast. A tap on a result returns here as a Bundle in onItemClick, which
 * re-marks it and sends it on through forwardFragmentResult.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseBottomSheetFragment;
import callback.AuthCallback;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model2.Post;
import search.SearchResponse;
import app.timeline.RelatedTopicsAdapter;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.UiUtils;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;

import io.realm.RealmList;

public class SearchFragment extends BaseBottomSheetFragment implements AuthCallback,
        ItemClickListener, View.OnClickListener {

    private RecyclerView newsList;
    private RecyclerView topicsList;
    private SearchView searchView;
    private LinearLayout newsContainer;
    private LinearLayout topicsContainer;
    private NewsSearchAdapter newsAdapter;
    private TextView newsHeading;
    private TextView topicsHeading;
    /**
     * Hold the lists from the latest successful response; each success overwrites them.
     */
    private RealmList<Article> newsItems;
    private RealmList<Post> topicItems;
    private RelatedTopicsAdapter topicsAdapter;
    private ImageView backButton;

    /**
     * Holds the last text passed to the query listener's onQueryTextSubmit(). It is written only there.
     */
    public String query;

    // Private Functions
    private void loadSearchResults(String query) {
        // Without a network no request or loader is started; only a toast is shown.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // The loader shown here is dismissed in onSuccess, onError or onFailure, and only for the "search" tag.
            UiUtils.showLoader(getActivity());
            // The fragment passes itself as the AuthCallback, so the result arrives in onSuccess,
            // onError or onFailure below.
            ApiClient.fetchSearchResults("timelines", query, 0, 20, this);
        } else {
            UiUtils.updateToast(getActivity(),
                    getResources().getString(R.string.error_internet));
        }
    }

    private void setupViews(View view) {
        RelativeLayout searchContainer = view.findViewById(R.id.rl_search_parent_container);
        View topSeparator = view.findViewById(R.id.top_separator);
        RelativeLayout queryContainer = view.findViewById(R.id.rl_search_query_container);

        searchView = view.findViewById(R.id.sv_search_view);
        newsContainer = view.findViewById(R.id.ll_news_container);
        newsHeading = view.findViewById(R.id.tv_news_heading);
        newsList = view.findViewById(R.id.rv_search_news);
        topicsHeading = view.findViewById(R.id.tv_topic_heading);
        topicsContainer = view.findViewById(R.id.ll_topics_container);
        topicsList = view.findViewById(R.id.rv_search_topics);
        backButton = view.findViewById(R.id.iv_back);

        // The method reference sends back-button taps to this fragment's onClick.
        backButton.setOnClickListener(this::onClick);

        newsList.setVisibility(View.VISIBLE);
        // Both adapters start with a null list, which gives zero rows until onSuccess calls
        // setItems.
        newsAdapter = new NewsSearchAdapter(getActivity(), null, this);
        newsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        newsList.setAdapter(newsAdapter);

        topicsList.setVisibility(View.VISIBLE);
        topicsAdapter = new RelatedTopicsAdapter(getActivity(), null, this);
        topicsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        topicsList.setAdapter(topicsAdapter);

        searchView.onActionViewExpanded();
        // The keyboard opens with the expanded search field. The next line casts the host activity
        // to DashboardActivity, so this fragment must be hosted by one.
        UiUtils.toggleKeyboard(getActivity(), true);
        ((DashboardActivity) getActivity()).updateToolbarIcons(false, "search");

        searchView.setQueryHint(getResources().getString(R.string.search_hint));
        newsHeading.setText(getResources().getString(R.string.str_news));
        topicsHeading.setText(getResources().getString(R.string.str_topics));

        // Searches for the entered query
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // The text is stored before the request starts, so the field holds the submitted
                // query even when the network check fails.
                query = s;
                loadSearchResults(s);
                // Returning false lets the SearchView run its default submit handling as well.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Typing alone starts no search; only a submit does.
                return false;
            }
        });
    }

    // Constructors
    public SearchFragment() {

    }

    /**
     * Builds the fragment with its arguments set before it is attached.
     */
    public static SearchFragment newInstance(Bundle args) {
        SearchFragment search = new SearchFragment();
        search.setArguments(args);
        return search;
    }

    // Overridden Functions
    @Override
    public void onItemClick(Object data) {
        // Expects the Bundle format from the list adapters: "arg2" names the source, and any value
        // other than "News" or "Topics" is ignored.
        Bundle itemData = (Bundle) data;
        String itemType = itemData.getString("arg2");

        if (itemType.equals("News")) {
            String newsJson = itemData.getString("arg1");
            Article article = GsonHelper.fromJsonClass(newsJson, Article.class);
            Bundle bundle = new Bundle();
            // The JSON is forwarded as received; only the "arg2" marker changes to "Search News".
            bundle.putString("arg1", newsJson);
            bundle.putString("arg2", "Search News");
            UiUtils.toggleKeyboard(getActivity(), false);
            // Both branches hide the keyboard first and pass the same code and flag, so the
            // receiver tells news from topics only by "arg2".
            forwardFragmentResult(100000, bundle, true);
        } else if (itemType.equals("Topics")) {
            int topicId = itemData.getInt("arg1");
            Bundle bundle = new Bundle();
            bundle.putInt("arg1", topicId);
            bundle.putString("arg2", "Search Topic");
            UiUtils.toggleKeyboard(getActivity(), false);
            forwardFragmentResult(100000, bundle, true);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Go to previous fragment
                UiUtils.toggleKeyboard(getActivity(), false);
                handleBackPress();
                break;
        }
    }

    @Override
    public void onError(int methodTag, Object message) {
        // Responses whose tag is not the "search" id are ignored, and the loader is left alone for
        // them.
        if (methodTag == resolveResourceId("search")) {
            UiUtils.dismissLoader();
            // isAdded guards getString, which needs the fragment to be attached when a late
            // response arrives.
            if (isAdded()) UiUtils.updateToast(getActivity(), getString(R.string.error_general));
        }
    }

    @Override
    public void onFailure(int methodTag, String message) {
        if (methodTag == resolveResourceId("search")) {
            UiUtils.dismissLoader();
            // A blank or null server message falls back to the general error text.
            if (isAdded()) UiUtils.updateToast(getActivity(), UiUtils.isNotBlank(message) ? message : getString(R.string.error_general));
        }
    }

    @Override
    public void onSuccess(int methodTag, Object data) {
        if (methodTag == resolveResourceId("search")) {
            UiUtils.dismissLoader();
            SearchResponse response = (SearchResponse) data;
            // Both lists come from one response; the containers are made visible only after the
            // first success.
            newsItems = response.getData().getNews().getItems();
            topicItems = response.getData().getTopics().getItems();
            newsContainer.setVisibility(View.VISIBLE);
            topicsContainer.setVisibility(View.VISIBLE);
            // setItems ignores a null list, so a section without items keeps its previous rows.
            newsAdapter.setItems(newsItems);
            topicsAdapter.setItems(topicItems);
        }
    }
}

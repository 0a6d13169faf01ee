/*
 * Runs as a bottom-sheet dialog that reads a topic id from its arguments, requests that topic's
 * news, and lists the returned articles in a horizontal NewsAdapter under a topic header.
 * onViewCreated calls readArguments, initViews and loadNews in that order, because loadNews needs
 * both topicId and the progress view. Replies come back through the AuthCallback methods, which
 * fill the adapter and hide the progress view. When the dialog shows, setupBottomSheet stores its
 * behavior in the shared static field. A click on an article then collapses the dashboard panel,
 * opens the dashboard with that article, and hides the sheet.
 */
package app.timeline;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.network.ApiClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import app.base.BaseActivity;
import app.base.BaseBottomSheetFragment;
import callback.AuthCallback;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model2.Post;
import request.RequestCodes;
import search.TopicsResponse;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import io.realm.RealmList;

public class NewsTimelineFragment extends BaseBottomSheetFragment implements ItemClickListener, AuthCallback {
    /**
     * Static and public, so every instance shares one behavior: the one from the most recently
     * shown sheet, cleared when that sheet's view is destroyed. onItemClick acts on it.
     */
    public static BottomSheetBehavior bottomSheet;
    private RecyclerView newsList;
    /**
     * Replaced in onSuccess by the article list from the response; the adapter receives its own
     * copy through setItems.
     */
    private RealmList<Article> items = new RealmList<>();
    private LinearLayout topicsContainer;
    /**
     * Stays 0 unless the arguments supply a value other than -1.
     */
    private int topicId;
    private TextView topicTitle, newsHeading;
    private ImageView topicImage;
    private RelativeLayout progressContainer;
    private NewsAdapter adapter;
    private CoordinatorLayout rootLayout;
    private View topSeparator;

    public NewsTimelineFragment() {
        // Required empty public constructor
    }

    /**
     * getArguments must not be null here, which newInstance guarantees. Bundle.getInt returns 0
     * for a missing key, so a missing "arg1" sets topicId to 0. A value of -1 leaves topicId
     * unchanged, which is also 0 on a new instance.
     */
    private void readArguments() {
        Bundle bundle = getArguments();

        if (bundle.getInt("arg1") != -1) {
            topicId = bundle.getInt("arg1");
        }
    }

    /**
     * The progress view is shown only when a request is actually sent; offline, the only effect is
     * a toast. The result arrives in onSuccess, onFailure or onError.
     */
    private void loadNews() {
        boolean isBonline = NetworkUtils.isNetworkAvailable(getActivity());

        if (isBonline) {
            progressContainer.setVisibility(View.VISIBLE);
            ApiClient.fetchEventsByTopic("news", topicId, 0, 20, this);
        } else {
            UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Looks up the views, attaches an empty NewsAdapter to a horizontal list and hides the news
     * heading. The night-mode preference is read once, so a change made while the sheet is open is
     * not applied until the view is created again.
     */
    private void initViews(View view) {
        rootLayout = view.findViewById(R.id.rl_parent_container);

        topicsContainer = view.findViewById(R.id.ll_topics_container);

        topicImage = view.findViewById(R.id.iv_topic_image);
        topicTitle = view.findViewById(R.id.tv_topic);

        progressContainer = view.findViewById(R.id.rl_progress_container);

        ProgressBar pbLoad = view.findViewById(R.id.pb_loader_topic);
        topSeparator = view.findViewById(R.id.top_separator);

        LinearLayout newsContainer = view.findViewById(R.id.ll_news_container);
        newsHeading = view.findViewById(R.id.tv_news_heading);
        newsList = view.findViewById(R.id.rv_news_timeline);
        // A null list gives an empty adapter; rows appear only after onSuccess calls setItems.
        adapter = new NewsAdapter(getActivity(), null, this);
        newsList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        newsList.setAdapter(adapter);
        newsHeading.setVisibility(View.GONE);

        boolean nightMode = PrefsHelper.getBoolean("is_night_mode_on");

        if (nightMode) {
            rootLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_event_card_bg)));
            topicsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_related_topics_black));
            topSeparator.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_top_separator)));
            topicTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            rootLayout.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.white)));
            topSeparator.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.FontColorHint)));
            topicsContainer.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_related_topics));
            topicTitle.setTextColor(getResources().getColor(R.color.color_black));
        }
    }

    /**
     * Static because it writes the static field. It finds the Material sheet container by
     * design_bottom_sheet. It sets the peek height to the full display height so the sheet opens
     * at full height, and makes the sheet hideable so onItemClick can move it to STATE_HIDDEN. If
     * the container is not found, the field is left as it was.
     */
    private static void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);

        if (bottomSheet != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            NewsTimelineFragment.bottomSheet = BottomSheetBehavior.from(bottomSheet);
            // Resources.getSystem() gives the whole display's metrics, in pixels, not this
            // window's.
            NewsTimelineFragment.bottomSheet.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            NewsTimelineFragment.bottomSheet.setHideable(true);
            // Asks the coordinator's parent for a new layout so the new peek height takes effect.
            coordinatorLayout.getParent().requestLayout();
        }
    }

    public static NewsTimelineFragment newInstance(Bundle data) {
        NewsTimelineFragment fragment = new NewsTimelineFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * Shows the header and sets its title. An empty image string hides the image view; any other
     * value is loaded with Glide.
     */
    private void bindTopic(Post data) {
        topicsContainer.setVisibility(View.VISIBLE);
        topicTitle.setText(data.getTitle());

        if (data.getImg().equals("")) {
            topicImage.setVisibility(View.GONE);
        } else {
            Glide.with(getActivity()).asDrawable().load(data.getImg()).into(topicImage);
        }
    }

    @Override
    public void onItemClick(Object data) {
        Bundle bundle = (Bundle) data;
        String jsonData = bundle.getString("arg1");
        Article article = GsonHelper.fromJsonClass(jsonData, Article.class);

        Bundle args = new Bundle();
        args.putString("arg1", jsonData);
        args.putString("arg2", "Search News");
        args.putInt("arg_code", 100000);

        ((DashboardActivity)getActivity()).collapsePanel(true);
        ((DashboardActivity)getActivity()).slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        ((BaseActivity) getActivity()).openDashboard(args, false, true);

        // Hiding the sheet is possible because setupBottomSheet made it hideable.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDestroyView() {
        // The sheet view is looked up again and BottomSheetBehavior.from returns the behavior
        // attached to it. The shared field is cleared only when it still holds this dialog's
        // behavior, so destroying an older sheet does not clear the behavior of one shown after
        // it. This runs before super.onDestroyView.
        Dialog dialog = getDialog();
        FrameLayout sheet = dialog == null ? null : dialog.findViewById(R.id.design_bottom_sheet);
        if (sheet != null && bottomSheet == BottomSheetBehavior.from(sheet)) {
            bottomSheet = null;
        }
        super.onDestroyView();
    }

    @Override
    public int resolveResourceId(String code) {
        return RequestCodes.getRequestCode(code);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_related_topic_timelines, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // readArguments must run before loadNews, which sends topicId, and initViews must run
        // before it, because loadNews shows progressContainer.
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews(view);
        loadNews();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The cast relies on the base class creating a BottomSheetDialog. The show listener runs
        // each time the dialog is shown, so the sheet setup is applied again on each show.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> setupBottomSheet(dialogInterface));
        return dialog;
    }

    @Override
    public void onSuccess(int resId, Object data) {
        if (resId == resolveResourceId("topics")) {
            TopicsResponse response = (TopicsResponse) data;
            items = response.getData().getArticles();
            try {
                // The first article is dropped before the rest are listed
                if (items.size() > 0) {
                    items.remove(0);
                    adapter.setItems(items);
                    bindTopic(response.getData().getTopic());
                }

                progressContainer.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
                progressContainer.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onFailure(int resId, String msg) {
        // Hides the progress view in every case; the toast appears only when a message is given.
        progressContainer.setVisibility(View.GONE);
        if (msg != null) {
            UiUtils.updateToast(getActivity(), msg);
        }
    }

    @Override
    public void onError(int resId, Object data) {
        // getString needs an attached fragment, so the toast is shown only while isAdded() is
        // true; the progress view is hidden either way.
        progressContainer.setVisibility(View.GONE);
        if (isAdded()) {
            UiUtils.updateToast(getActivity(), getString(R.string.error_general));
        }
    }
}

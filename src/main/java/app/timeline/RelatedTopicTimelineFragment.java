/*
 * Runs as a bottom-sheet dialog, built on the same layout as the news timeline, that loads the
 * related stories for a timeline id and lists them in a horizontal NewsAdapter; the topic header
 * stays hidden. onViewCreated calls readArguments, initViews and loadTimelines in that order, so
 * the id and views exist before the request. The reply reaches onSuccess, which hands the related
 * list to the adapter. This sheet keeps its BottomSheetBehavior in an instance field set when the
 * dialog shows, and onItemClick uses it to hide the sheet after opening the chosen story.
 */
package app.timeline;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.network.ApiClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.base.BaseActivity;
import app.base.BaseBottomSheetFragment;
import callback.AuthCallback;
import app.listener.ItemClickListener;
import app.model.Article;
import app.model.StoryResponse;
import request.RequestCodes;
import app.util.GsonHelper;
import app.util.NetworkUtils;
import app.util.UiUtils;

import io.realm.RealmList;

public class RelatedTopicTimelineFragment extends BaseBottomSheetFragment implements ItemClickListener, AuthCallback {
    /**
     * Replaced in onSuccess by the response's related list; the adapter gets its own copy through
     * setItems.
     */
    private RealmList<Article> timelines = new RealmList<>();
    private RecyclerView timelineList;
    /**
     * Per-instance, unlike the static field in NewsTimelineFragment. It is null until
     * setupBottomSheet runs on show.
     */
    private BottomSheetBehavior bottomSheet;
    private NewsAdapter adapter;
    private LinearLayout topicsContainer;
    private int timelineId;
    private RelativeLayout progressContainer;

    public RelatedTopicTimelineFragment() {
        // Required empty public constructor
    }

    /**
     * getArguments must not be null, which newInstance guarantees. A missing "arg1" reads as 0. A
     * value of -1 leaves timelineId at its current value, which is 0 on a new instance.
     */
    private void readArguments() {
        Bundle bundle = getArguments();

        if (bundle.getInt("arg1") != -1) {
            timelineId = bundle.getInt("arg1");
        }
    }

    /**
     * Offline, only a toast is shown and no request is sent; online, fetchTimeline shows the
     * progress view and sends the request.
     */
    private void loadTimelines() {
        boolean isBonline = NetworkUtils.isNetworkAvailable(getActivity());

        if (isBonline) {
            fetchTimeline();
        } else {
            UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
        }
    }

    /**
     * Only the list, the progress view and the topics container are kept in fields; the header is
     * hidden for this sheet. The adapter starts empty because it is given a null list.
     */
    private void initViews(View view) {
        CoordinatorLayout root = view.findViewById(R.id.rl_parent_container);
        topicsContainer = view.findViewById(R.id.ll_topics_container);
        ImageView topicImage = view.findViewById(R.id.iv_topic_image);
        TextView topicTitle = view.findViewById(R.id.tv_topic);
        topicsContainer.setVisibility(View.GONE);
        progressContainer = view.findViewById(R.id.rl_progress_container);
        ProgressBar pbLoad = view.findViewById(R.id.pb_loader_topic);
        LinearLayout newsContainer = view.findViewById(R.id.ll_news_container);
        TextView newsTitle = view.findViewById(R.id.tv_news_heading);
        timelineList = view.findViewById(R.id.rv_news_timeline);
        adapter = new NewsAdapter(getActivity(), null, this);
        timelineList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        timelineList.setAdapter(adapter);
    }

    /**
     * The local variable shadows the field of the same name, so this. is needed to store the
     * behavior. The peek height is the full display height and the sheet is hideable, which lets
     * onItemClick set STATE_HIDDEN.
     */
    private void setupBottomSheet(DialogInterface dialogInterface) {
        BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            this.bottomSheet = BottomSheetBehavior.from(bottomSheet);
            this.bottomSheet.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
            this.bottomSheet.setHideable(true);
            coordinatorLayout.getParent().requestLayout();
        }
    }

    public static RelatedTopicTimelineFragment newInstance(Bundle data) {
        RelatedTopicTimelineFragment fragment = new RelatedTopicTimelineFragment();
        fragment.setArguments(data);
        return fragment;
    }

    /**
     * The progress view is shown before the request is sent; the reply is matched in onSuccess
     * under "timelines".
     */
    private void fetchTimeline() {
        progressContainer.setVisibility(View.VISIBLE);
        ApiClient.fetchTimelineStoryData("timeline", "english", "event", timelineId, this);
    }

    @Override
    public void onItemClick(Object data) {
        Bundle bundle = (Bundle) data;
        String jsonData = bundle.getString("arg1");
        Article article = GsonHelper.fromJsonClass(jsonData, Article.class);

        // The article JSON is passed on unchanged under arg1, so the click bundle must come from
        // NewsAdapter, which stores a string there. The value from getActivity() must be both a
        // DashboardActivity and a BaseActivity, or the casts throw ClassCastException.
        Bundle args = new Bundle();
        args.putString("arg1", jsonData);
        args.putString("arg2", "Search News");
        args.putInt("arg_code", 100000);

        ((DashboardActivity)getActivity()).collapsePanel(true);
        ((BaseActivity) getActivity()).openDashboard(args, false, true);

        // Needs the behavior stored by setupBottomSheet; the dialog must have been shown before a
        // click arrives.
        bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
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
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initViews(view);
        loadTimelines();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(dialogInterface -> setupBottomSheet(dialogInterface));
        return dialog;
    }

    @Override
    public void onSuccess(int resId, Object data) {
        // Only the id for "timelines" is handled. A null related list is ignored by setItems, so
        // the previous rows stay, but the progress view is still hidden.
        if (resId == resolveResourceId("timelines")) {
            StoryResponse response = (StoryResponse) data;
            timelines = response.getStory().getRelated();

            adapter.setItems(timelines);
            progressContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailure(int resId, String msg) {
        // Hides the progress view in every case and shows a toast only when the message is not
        // null.
        progressContainer.setVisibility(View.GONE);
        if (msg != null) {
            UiUtils.updateToast(getActivity(), msg);
        }
    }

    @Override
    public void onError(int resId, Object data) {
        // The toast needs an attached fragment for getString, so it is skipped once the fragment
        // is detached.
        progressContainer.setVisibility(View.GONE);
        if (isAdded()) {
            UiUtils.updateToast(getActivity(), getString(R.string.error_general));
        }
    }
}

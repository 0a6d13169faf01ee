/*
 * Shows one story as a bottom sheet: a pager of cards under a header with title, last update time,
 * bookmark state, related topics and a reading-progress counter. onViewCreated reads the story id
 * and a category flag from the arguments and binds the views. It then loads the stored story
 * through TimelineRepo or fetches it through ApiClient, whose reply lands in onSuccess. Both paths
 * fill the card lists and the pager adapter, then call the page listener directly so the current
 * page is labelled. The page listener also drives label views held as static fields of
 * DashboardActivity, the activity that onResume casts the host to.
 */
package com.seldavex.newsbytes.ui.timelinestory;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseBottomSheetFragment;
import app.model.Article;
import app.model.Card;
import app.model.Story;
import app.model.StoryResponse;
import app.model2.Post;
import app.store.BookmarkRepo;
import app.store.StoryRepo;
import app.store.TimelineRepo;
import app.timeline.RelatedTopicsAdapter;
import app.timeline.NewsTimelineFragment;
import app.timeline.RelatedTopicTimelineFragment;
import app.timeline.TimelinePagerAdapter;
import app.util.NetworkUtils;
import app.util.PrefsHelper;
import app.util.UiUtils;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.seldavex.newsbytes.network.ApiClient;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.realm.RealmList;

import callback.AuthCallback;
import app.listener.ItemClickListener;

import request.RequestCodes;

/**
 * Acts as the network callback and as the click listener for the header views, and is handed to
 * both adapters when bindViews creates them.
 */
public class TimelineStoryFragment extends BaseBottomSheetFragment implements AuthCallback, View.OnClickListener, ItemClickListener
    {
        /**
         * Topics of the current story, shown in the horizontal related-topics list; set by
         * loadStory or onSuccess before showStory reads them.
         */
        private RealmList<Post> relatedTopics;

        /**
         * All cards of the current story, in order; the page listener reads this list when
         * fromCategory is true.
         */
        private RealmList<Card> storyCards;

        private Story    currentStory;

        /**
         * Read from "arg1"; it keys the repo lookups, the network fetch, the related-timeline
         * sheet and the bookmark toggle.
         */
        private int      storyId;

        /**
         * Zero-based index of the selected page, set by the page listener.
         */
        private int      currentPosition;

        /**
         * One-based number of the selected page and the numerator of the progress; position 2
         * gives 3.
         */
        int              currentPage             = 0;

        /**
         * Denominator of the counter when fromCategory is true; it starts at 0, is computed on the
         * first page selection and then kept.
         */
        private int      cardTotal               = 0;

        /**
         * Same as cardTotal, but for unreadCards when fromCategory is false.
         */
        private int      unreadCardTotal         = 0;

        /**
         * Read from "arg2"; true makes the page listener read storyCards and makes onSuccess give
         * the pager storyCards itself instead of the copy.
         */
        private boolean  fromCategory;

        private NonSwipeableViewPager viewPager;

        private RelativeLayout        bottomContainer;

        private RelativeLayout        relatedStoryContainer;

        private RecyclerView          relatedTopicsList;

        /**
         * Copy of the cards that the pager shows after loadStory, or after onSuccess when
         * fromCategory is false; it starts empty, so its size checks never meet null.
         */
        private RealmList<Card> unreadCards = new RealmList<>();

        private TextView titleView, updatedTimeView, cardCountView, readingProgressView;

        private TimelinePagerAdapter storyAdapter;

        /**
         * Kept so the page logic can be run directly for the current page once the adapter has
         * been filled.
         */
        private ViewPager.OnPageChangeListener pageListener;

        private ImageView   menuView, shareView, bookmarkView, ratingGradientView;

        private CircularProgressBar progressBar;

        private RelatedTopicsAdapter relatedTopicsAdapter;

        /**
         * Without arguments, fromCategory stays false and storyId stays 0.
         */
        private void readArguments() {
            Bundle bundle = getArguments();

            if (bundle != null) {
                fromCategory = bundle.getBoolean("arg2");
                storyId = bundle.getInt("arg1");
            }
        }

        /**
         * When no story is stored for storyId nothing changes and unreadCards stays empty, which
         * makes onViewCreated fetch from the network. A stored story with no cards also leaves the
         * header and unreadCards untouched.
         */
        private void loadStory() {
            if ((currentStory = TimelineRepo.getTimelineByParentId(storyId)) != null) {
                // Joins the title, a resource string and the story URL into one text saved under
                // "message".
                PrefsHelper.putString("message", currentStory.getTitle() + getResources().getString(R.string.str_read_complete_story) + currentStory.getUrl());
                // The first card image is stored only when the story has at least one card.
                if (currentStory.getCards().size() > 0)
                    PrefsHelper.putString("img_url", currentStory.getCards().get(0).getImg());
                relatedTopics = currentStory.getTopics();
                currentStory.getRelated();

                if ((storyCards = currentStory.getCards()).size() > 0) {
                    unreadCards.clear();
                    for (int i = 0; i< storyCards.size(); i++) {
                        // No index equals both 0 and 1, so this test passes for every index and
                        // each card is copied in order.
                        if (i != 0 || i!= 1) {
                            try {
                                unreadCards.add(storyCards.get(i));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    showStory(currentStory);
                }
            }
        }

        /**
         * Without a connection only a toast is shown and nothing is fetched.
         */
        private void loadStoryIfOnline() {
            if(NetworkUtils.isNetworkAvailable(getActivity())) {
                fetchTimeline();
            } else {
                UiUtils.updateToast(getActivity(), getResources().getString(R.string.error_internet));
            }
        }

        /**
         * Looks up the views, creates both adapters with no items and installs the page listener.
         * It must run before loadStory or onSuccess, which write into these views and adapters.
         */
        private void bindViews(View view)
            {
                RelativeLayout topContainer = view.findViewById(R.id.rl_top_container);
                bottomContainer = view.findViewById(R.id.rl_bottom_container);
                viewPager = view.findViewById(R.id.vp_view_pager_timeline);
                View separator = view.findViewById(R.id.top_separator);
                titleView = view.findViewById(R.id.tv_timeline_story_title);
                bookmarkView = view.findViewById(R.id.iv_bookmark);
                ratingGradientView = view.findViewById(R.id.iv_rating_gradient);
                updatedTimeView = view.findViewById(R.id.tv_updated_time);
                readingProgressView = view.findViewById(R.id.tv_reading_progress);

                progressBar = view.findViewById(R.id.pb_reading_progress);
                cardCountView = view.findViewById(R.id.tv_card_count_detail);
                relatedStoryContainer = view.findViewById(R.id.rl_related_story_container);
                relatedTopicsList = view.findViewById(R.id.rv_related_topics);
                relatedTopicsAdapter = new RelatedTopicsAdapter(getActivity(), null, this);
                relatedTopicsList.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL, false));
                relatedTopicsList.setAdapter(relatedTopicsAdapter);

                menuView = view.findViewById(R.id.iv_menu);
                shareView = view.findViewById(R.id.iv_share);

                LinearLayout slideUpContainer = view.findViewById(R.id.ll_slide_up_container);

                menuView.setOnClickListener(this::onClick);
                shareView.setOnClickListener(this::onClick);
                bookmarkView.setOnClickListener(this::onClick);
                view.findViewById(R.id.tv_related_timeline_title).setOnClickListener(this::onClick);

                storyAdapter = new TimelinePagerAdapter(getActivity(), null, this);
                // The pager ignores swipes, so page changes come only from code, not from the user
                // dragging.
                viewPager.setAdapter(storyAdapter);
                // Keeps the counter, colors, background and DashboardActivity labels in step with
                // the selected page; position must be a valid index into the list the branch
                // reads.
                viewPager.addOnPageChangeListener(pageListener = new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position)
                        {
                            currentPage = position + 1;
                            currentPosition = position;

                            // Both branches do the same work: this one reads storyCards with
                            // cardTotal, the other unreadCards with unreadCardTotal.
                            if(fromCategory)
                                {
                                    // Picture cards get a black bottom bar and all others a light
                                    // gray one.
                                    if(storyCards.get(position).isPictures())
                                        {
                                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                                        } else
                                        {
                                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                        }

                                    // The loop overwrites cardTotal on each pass, so only the last
                                    // card decides: with 7 cards whose last conf text is
                                    // "synopsis" the total is 5, otherwise 7.
                                    if(cardTotal <= 0)
                                        {
                                            for(int i = 0; i < storyCards.size(); i++)
                                                {
                                                    if(storyCards.get(i).getConf().getText().equals("synopsis"))
                                                        {
                                                            cardTotal = storyCards.size() - 2;
                                                        } else
                                                        {
                                                            cardTotal = storyCards.size();
                                                        }
                                                }
                                        }

                                    //region slider label
                                    if(position <= storyCards.size() - 1)
                                        {
                                            // On the last card the Dashboard labels switch to
                                            // their end state, and the method returns before the
                                            // color and rating logic below runs.
                                            if(position == (storyCards.size() - 1))
                                                {
                                                    DashboardActivity.llSectionTwo.setVisibility(View.GONE);
                                                    DashboardActivity.llSectionOne.setVisibility(View.GONE);
                                                    DashboardActivity.tvSectionFour.setVisibility(View.VISIBLE);

                                                    // Reads the previous card only when the last page
                                                    // is not position 0.
                                                    if(position == 0 || !storyCards.get(position - 1).getConf().getText().equals("synopsis"))
                                                        {
                                                            // Progress is a whole percentage: page 3 of 6 gives
                                                            // 300 / 6 = 50, and page 2 of 3 gives 66 because
                                                            // integer division drops the remainder.
                                                            int percentage = (currentPage * 100) / cardTotal;
                                                            cardCountView.setText(currentPage + " of " + cardTotal + " cards");
                                                            progressBar.setProgress(percentage);
                                                        }

                                                    return;
                                                }

                                            {
                                                // Any other card makes the Dashboard labels preview
                                                // the next card's tag and title; position + 1 exists
                                                // because the last card returned above.
                                                DashboardActivity.llSectionOne.setVisibility(View.GONE);
                                                DashboardActivity.llSectionTwo.setVisibility(View.VISIBLE);
                                                DashboardActivity.tvSectionFour.setVisibility(View.GONE);

                                                DashboardActivity.tvSectionTwo.setText(storyCards.get(position + 1).getTagEn());
                                                DashboardActivity.tvSectionThree.setText(storyCards.get(position + 1).getTitle());

                                                // Synopsis cards turn the counter, label and bar
                                                // white; when their kind is also "rating", the
                                                // gradient shows and the related stories hide.
                                                if(storyCards.get(position).getConf().getText().equals("synopsis"))
                                                    {
                                                        if(storyCards.get(position).getTraits().getKind().equals("rating"))
                                                            {
                                                                ratingGradientView.setVisibility(View.VISIBLE);
                                                                relatedStoryContainer.setVisibility(View.GONE);

                                                                // The counter changes only on the first page or when
                                                                // the previous card is not a synopsis, so a synopsis
                                                                // card that follows another synopsis leaves it as it
                                                                // was.
                                                                if(position == 0 || !storyCards.get(position - 1).getConf().getText().equals("synopsis"))
                                                                    {
                                                                        int percentage = (currentPage * 100) / cardTotal;
                                                                        cardCountView.setText(currentPage + " of " + cardTotal + " cards");
                                                                        progressBar.setProgress(percentage);
                                                                    }
                                                            }

                                                        cardCountView.setTextColor(getActivity().getResources().getColor(R.color.white));
                                                        readingProgressView.setTextColor(getActivity().getResources().getColor(R.color.white));
                                                        progressBar.setProgressBarColor(getActivity().getResources().getColor(R.color.white));
                                                    } else
                                                    {
                                                        // Other cards restore the dark colors, show the
                                                        // related stories and always update the counter.
                                                        ratingGradientView.setVisibility(View.GONE);
                                                        relatedStoryContainer.setVisibility(View.VISIBLE);

                                                        cardCountView.setTextColor(getActivity().getResources().getColor(R.color.color_black));
                                                        readingProgressView.setTextColor(getActivity().getResources().getColor(R.color.color_black_50));
                                                        progressBar.setProgressBarColor(getActivity().getResources().getColor(R.color.color_blue_dark));

                                                        int percentage = (currentPage * 100) / cardTotal;
                                                        cardCountView.setText(currentPage + " of " + cardTotal + " cards");
                                                        progressBar.setProgress(percentage);
                                                    }
                                            }
                                        }
                                } else
                                {
                                    // Same steps for unreadCards and unreadCardTotal, except that
                                    // the synopsis and rating checks come after the label block;
                                    // the last card still skips them through its return.
                                    if(unreadCards.get(position).isPictures())
                                        {
                                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                                        } else
                                        {
                                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                        }

                                    // Computed once, by the same last-card rule as cardTotal.
                                    if(unreadCardTotal <= 0)
                                        {
                                            for(int i = 0; i < unreadCards.size(); i++)
                                                {
                                                    if(unreadCards.get(i).getConf().getText().equals("synopsis"))
                                                        {
                                                            unreadCardTotal = unreadCards.size() - 2;
                                                        } else
                                                        {
                                                            unreadCardTotal = unreadCards.size();
                                                        }
                                                }
                                        }

                                    //region slider label
                                    if(position <= unreadCards.size() - 1)
                                        {
                                            if(position == (unreadCards.size() - 1))
                                                {
                                                    DashboardActivity.llSectionTwo.setVisibility(View.GONE);
                                                    DashboardActivity.llSectionOne.setVisibility(View.GONE);
                                                    DashboardActivity.tvSectionFour.setVisibility(View.VISIBLE);

                                                    if(position == 0 || !unreadCards.get(position - 1).getConf().getText().equals("synopsis"))
                                                        {
                                                            int percentage = (currentPage * 100) / unreadCardTotal;
                                                            cardCountView.setText(currentPage + " of " + unreadCardTotal + " cards");
                                                            progressBar.setProgress(percentage);
                                                        }

                                                    return;
                                                }

                                            {
                                                DashboardActivity.llSectionOne.setVisibility(View.GONE);
                                                DashboardActivity.llSectionTwo.setVisibility(View.VISIBLE);
                                                DashboardActivity.tvSectionFour.setVisibility(View.GONE);
                                                DashboardActivity.tvSectionTwo.setText(unreadCards.get(position + 1).getTagEn());
                                                DashboardActivity.tvSectionThree.setText(unreadCards.get(position + 1).getTitle());
                                            }
                                        }

                                    //endregion

                                    if(unreadCards.get(position).getConf().getText().equals("synopsis"))
                                        {

                                            // As in the other branch, only synopsis cards of kind
                                            // "rating" show the gradient and may update the
                                            // counter.
                                            if(unreadCards.get(position).getTraits().getKind().equals("rating"))
                                                {
                                                    ratingGradientView.setVisibility(View.VISIBLE);
                                                    relatedStoryContainer.setVisibility(View.GONE);

                                                    if(position == 0 || !unreadCards.get(position - 1).getConf().getText().equals("synopsis"))
                                                        {
                                                            int percentage = (currentPage * 100) / unreadCardTotal;
                                                            cardCountView.setText(currentPage + " of " + unreadCardTotal + " cards");
                                                            progressBar.setProgress(percentage);
                                                        }
                                                }

                                            cardCountView.setTextColor(getActivity().getResources().getColor(R.color.white));
                                            readingProgressView.setTextColor(getActivity().getResources().getColor(R.color.white));
                                            progressBar.setProgressBarColor(getActivity().getResources().getColor(R.color.white));
                                        } else
                                        {
                                            ratingGradientView.setVisibility(View.GONE);
                                            relatedStoryContainer.setVisibility(View.VISIBLE);

                                            cardCountView.setTextColor(getActivity().getResources().getColor(R.color.color_black));
                                            readingProgressView.setTextColor(getActivity().getResources().getColor(R.color.color_black_50));
                                            progressBar.setProgressBarColor(getActivity().getResources().getColor(R.color.color_blue_dark));

                                            int percentage = (currentPage * 100) / unreadCardTotal;
                                            cardCountView.setText(currentPage + " of " + unreadCardTotal + " cards");
                                            progressBar.setProgress(percentage);
                                        }


                                }
                        }
                });

            }

        /**
         * The bundle becomes the fragment arguments read in readArguments: "arg1" is the int story
         * id and "arg2" the boolean fromCategory.
         */
        public static TimelineStoryFragment newInstance(Bundle bundle)
            {
                TimelineStoryFragment f = new TimelineStoryFragment();
                f.setArguments(bundle);

                return f;
            }

        /**
         * Shows the loader and requests the story for storyId with this fragment as callback;
         * onSuccess acts on the "timelines" code, and onFailure and onError dismiss the loader.
         */
        private void fetchTimeline()
            {
                UiUtils.showLoader(getActivity());
                ApiClient.fetchTimelineStoryData("timeline", "english", "event", storyId, this);
            }

        /**
         * Fills only the header and the related topics. It reads the relatedTopics field rather
         * than the story, so callers set that field first, as loadStory and onSuccess do.
         */
        private void showStory(Story story) {

                titleView.setText(story.getTitle());
                // The date text is prefixed with a bold label, rendered through Html.fromHtml.
                updatedTimeView.setText(Html.fromHtml("<b>Last updated on </b>" + UiUtils.formatDateTimeWithSuffix(story.getTimestamp())));
                bookmarkView.setImageResource(story.isBookmark() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);

            // The related section shows only when topics exist; a null or empty list hides it.
            if (relatedTopics != null && relatedTopics.size() > 0) {
                relatedStoryContainer.setVisibility(View.VISIBLE);
                relatedTopicsAdapter.setItems(relatedTopics);
            } else {
                relatedStoryContainer.setVisibility(View.GONE);
            }
        }

        /**
         * The item is a Bundle whose "arg2" names its source. "Topics" opens a topic timeline
         * sheet for the int in "arg1", while "External Links" and "Twitter" forward the link
         * string in "arg1" under code 100006 along with a label. Any other value does nothing.
         */
        @Override
        public void onItemClick(Object item) {
            Bundle bundle = (Bundle) item;

            String title = bundle.getString("arg2");

            if(title.equals("Topics")){
                int topicalId = bundle.getInt("arg1");

                Bundle bundle_now = new Bundle();

                bundle_now.putInt("arg1" ,topicalId);

                FragmentTransaction fm_topics = getActivity().getSupportFragmentManager().beginTransaction();

                NewsTimelineFragment fragment = NewsTimelineFragment.newInstance(bundle_now);

                fragment.show(fm_topics, NewsTimelineFragment.class.getSimpleName());
            } else if(title.equals("External Links")){
                String link = bundle.getString("arg1");
                String name = bundle.getString("arg3");

                Bundle link_bundle = new Bundle();
                link_bundle.putString("arg1", link);
                link_bundle.putString("arg2", name);

                forwardFragmentResult(100006, link_bundle , true);
            } else if(title.equals("Twitter")){
                Bundle tweets_bundle = new Bundle();
                tweets_bundle.putString("arg1", bundle.getString("arg1"));
                // Twitter links get a fixed label instead of a name taken from the item.
                tweets_bundle.putString("arg2", "Twitter.com");

                forwardFragmentResult(100006, tweets_bundle, true);
            }
        }

        @Override
        public void onAttach(Context context) {
                super.onAttach(context);
        }

        /**
         * Turns a resource name into the request code that onSuccess compares against.
         */
        @Override
        public int resolveResourceId(String resourceIdentifier) {
                return RequestCodes.getRequestCode(resourceIdentifier);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return inflater.inflate(R.layout.fragment_timeline_story, null);
        }

        @Override
        public void onPause()
            {
                super.onPause();
            }

        /**
         * Casts getActivity() to DashboardActivity, so this fragment must be hosted there.
         */
        @Override
        public void onResume() {
            super.onResume();
            ((DashboardActivity) getActivity()).updateToolbarIcons(true, "timeline");
        }

        /**
         * Order matters here: readArguments supplies storyId, and bindViews must create the views
         * and adapters before any load writes into them.
         */
        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                readArguments();
                bindViews(view);

                // A non-empty "clicked_category" preference starts a network fetch; otherwise the
                // stored story is tried first.
                if(!PrefsHelper.getString("clicked_category").equals("")){
                    loadStoryIfOnline();
                } else{
                    loadStory();
                }

                // unreadCards is non-empty only if loadStory found a stored story with cards, and
                // then the pager is filled from it at once; otherwise the story is fetched.
                if (unreadCards.size() > 0) {
                    storyAdapter.updateItems(unreadCards);
                    // ViewPager does not report its starting page as a selection, so the listener
                    // is called directly to label the page already shown.
                    pageListener.onPageSelected(viewPager.getCurrentItem());
                } else{
                    loadStoryIfOnline();
                }
            }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_related_timeline_title:

                    // The related-timeline sheet receives storyId as "arg1".
                    Bundle bundle = new Bundle();
                    bundle.putInt("arg1", storyId);

                    FragmentTransaction fm_topics = getActivity().getSupportFragmentManager().beginTransaction();

                    RelatedTopicTimelineFragment relatedTopicsFragment = RelatedTopicTimelineFragment.newInstance(bundle);

                    relatedTopicsFragment.show(fm_topics, RelatedTopicTimelineFragment.class.getSimpleName());
                    break;

                case R.id.iv_bookmark:
                    // Toggles the bookmark on both the stored article and the timeline story, then
                    // re-reads the timeline by the article's id so the icon and the snackbar
                    // reflect the saved state.
                    Article storyArticle = StoryRepo
                            .getStoryById(storyId);

                    BookmarkRepo.toggleStoryBookmark(storyArticle);
                    BookmarkRepo.toggleTimelineBookmark(currentStory);
                    Story storyTimeline = TimelineRepo.getTimelineByParentId(storyArticle.getId());

                    bookmarkView.setImageResource(
                            storyTimeline.isBookmark() ? R.drawable.ic_vector_icon_bookmark_filled : R.drawable.ic_vector_icon_bookmark);

                    UiUtils.showAnimatedSnackbar(
                            getActivity(),
                            storyTimeline.isBookmark() ? "Bookmark Saved" : "Bookmark Removed",
                            R.raw.bookmark);
                    break;
                    // Taps on any other registered view, including menu and share, end here and do
                    // nothing.
                    default:
                        break;
            }
        }

        @Override
        public void onSuccess(int code, Object data) {
                // Acts only on the "timelines" code; for any other code the loader is not
                // dismissed here.
                if (code == resolveResourceId("timelines")) {
                        UiUtils.dismissLoader();
                        StoryResponse storyResponse = (StoryResponse) data;

                        // The reply replaces the current story, its cards and its topics before
                        // showStory runs, since showStory reads relatedTopics.
                        currentStory = storyResponse.getStory();
                        storyCards = storyResponse.getStory().getCards();
                        relatedTopics = storyResponse.getStory().getTopics();
                        storyResponse.getStory().getRelated();

                        PrefsHelper.putString("message", currentStory.getTitle() + getResources().getString(R.string.str_read_complete_story) + currentStory.getUrl());
                        // The first card's image URL is saved under "img_url" next to the share
                        // text.
                        PrefsHelper.putString("img_url", currentStory.getCards().get(0).getImg());

                        showStory(storyResponse.getStory());

                        // With fromCategory the pager shows storyCards itself; otherwise
                        // unreadCards is rebuilt as a full copy by the same loop as loadStory.
                        if (fromCategory) {
                            storyAdapter.updateItems(storyCards);
                        } else {
                            unreadCards.clear();
                            for (int i = 0; i< storyCards.size(); i++) {
                                if (i != 0 || i!= 1) {
                                    try {
                                        unreadCards.add(storyCards.get(i));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            storyAdapter.updateItems(unreadCards);
                        }
                        // Labels the current page directly, for the same reason as in
                        // onViewCreated.
                        pageListener.onPageSelected(viewPager.getCurrentItem());


                        // Same visibility rule as showStory, applied again after the adapter
                        // update.
                        if (relatedTopics.size() > 0) {
                            relatedStoryContainer.setVisibility(View.VISIBLE);
                            relatedTopicsAdapter.setItems(relatedTopics);
                        } else {
                            relatedStoryContainer.setVisibility(View.GONE);
                        }


                }
            }

        @Override
        public void onFailure(int code, String message) {
                UiUtils.dismissLoader();
                // Shows the server message when it is not blank, else a general error; the isAdded
                // check matters because getString fails on a fragment that is not attached.
                if (isAdded()) UiUtils.updateToast(getActivity(), UiUtils.isNotBlank(message) ? message : getString(R.string.error_general));
            }

        @Override
        public void onError(int code, Object data) {
                UiUtils.dismissLoader();
                // Errors always show the general message, again only while the fragment is
                // attached.
                if (isAdded()) UiUtils.updateToast(getActivity(), getString(R.string.error_general));
            }
    }

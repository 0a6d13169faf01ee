package com.seldavex.newsbytes.ui.dashboard;

import android.view.GestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.k_2;
import androidx.viewpager.widget.ViewPager;

import app.base.BaseBackAwareActivity;
import app.chart.ChartHolder;
import app.model.Card;
import app.model.Story;
import app.timeline.CardController;
import app.timeline.TimelinePagerAdapter;
import app.util.PrefsHelper;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.LineIndicator;
import com.seldavex.newsbytes.customviews.NonSwipeableViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.rm.rmswitch.RMSwitch;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import io.realm.RealmList;

import app.listener.ItemClickListener;

import transformer.DepthPageTransformer;

/**
 * Dashboard screen that pages through a story's cards. It keeps the bottom bar's card count,
 * progress ring, separator and colours in step with the selected card.
 */
public class DashboardActivity extends BaseBackAwareActivity implements
        View.OnClickListener, View.OnTouchListener, k_2, ItemClickListener,
        SlidingUpPanelLayout.e_2, RMSwitch.a_2,
        GestureDetector.OnGestureListener  {

    /**
     * Static view fields are shared by every instance of this class. Each bindViews call points
     * them at the current activity's views, so the most recently bound activity wins.
     */
    public static TextView articleTitle;
    public static TextView cardCountText;
    public static TextView readingProgressView;
    public static LinearLayout eventHeader;
    public static TextView categoryText;
    public static TextView eventSubtitleView;

    private RelativeLayout swipeDownContainer;
    private TextView headerTitle2;
    private TextView subtitleText;
    private ImageView bookmarkIcon;
    private ImageView ratingGradient;

    public static View bottomSeparator;
    private LinearLayout layerOverlay;

    /**
     * In the non-event branch this holds the synopsis-adjusted card total, cached once it is
     * positive.
     */
    private int lastScrollOffset = 0;

    public static NonSwipeableViewPager viewPager;

    public static TextView articleMeta;
    private RealmList<Card> cardList = new RealmList<>();
    private RealmList<Card> filteredStoriesAlt = new RealmList<>();
    private int savedPosition;
    private int lastPosition;
    /**
     * In the event branch this holds the synopsis-adjusted card total, cached once it is positive.
     */
    private int primaryCardTotal = 0;
    private TextView swipeDownCue;

    public static CircularProgressBar progressBar;

    public SlidingUpPanelLayout slidingPanel;

    private ShimmerFrameLayout dayShimmer;
    private ShimmerFrameLayout nightShimmer;
    private ShimmerFrameLayout lightShimmer;
    private ShimmerFrameLayout nightShimmer2;

    public static RelativeLayout bottomContainer;
    private Animation fadeInAnimation;

    private LinearLayout bottomBar;

    public static LinearLayout bottomSheetLayout;

    private boolean eventMode;
    private boolean isFullscreenCard;

    private TimelinePagerAdapter timelineAdapter;

    private boolean hasFactImage = false;

    private RealmList<ChartHolder> articleList = new RealmList<>();

    private CardController cardAdapter;
    private Animation bounceAnimation;

    private TextView profileSubtitle;

    public GestureDetector gestureDetector;
    private LineIndicator lineIndicator;

    private Story currentStory;
    private int pageCount;



    /**
     * Looks up the views, starts the tutorial cue animations and wires up the pager. slidingPanel
     * and bounceAnimation must be assigned before this runs. eventHeader, bottomBar, categoryText,
     * eventSubtitleView, lineIndicator and currentStory must be assigned before the first page
     * selection.
     */
    private void bindViews() {
        RelativeLayout mainView = (RelativeLayout) findViewById(R.id.rl_timeline_container);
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
        cardCountText = findViewById(R.id.tv_card_count_detail);
        ProgressBar progressLoader = (ProgressBar) findViewById(R.id.pb_loader_timeline);
        LinearLayout progressHeader = findViewById(R.id.ll_progress_container);
        swipeDownContainer = findViewById(R.id.rl_cue_swipe_down_container);
        swipeDownCue = findViewById(R.id.tv_cue_swipe_down);
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.rl_relative_viewpager_container);
        fadeInAnimation = AnimationUtils.loadAnimation( DashboardActivity.this, R.anim.fade_in);
        AnimationUtils.loadAnimation( DashboardActivity.this, R.anim.slide_from_right);

        AnimationUtils.loadAnimation( DashboardActivity.this, R.anim.in_from_left);

        // setup the sliding panels here
        slidingPanel.setDragView(findViewById(R.id.rl_top_container));
        // A clickable panel consumes taps, so they do not fall through to the views beneath it.
        slidingPanel.setClickable(true);

        dayShimmer = findViewById(R.id.shimmer_view_container);
        nightShimmer = findViewById(R.id.shimmer_view_container_dark);
        lightShimmer = findViewById(R.id.shimmer_view_container_timeline);
        nightShimmer2 = findViewById(R.id.shimmer_view_container_timeline_dark);
       layerOverlay = findViewById(R.id.ll_timeline_tutorial_layer);
        headerTitle2 = findViewById(R.id.tv_tap_back);
       subtitleText = findViewById(R.id.tv_tap_next);
       // Both tap cues share one Animation instance, so they animate in step.
       headerTitle2.startAnimation(bounceAnimation);
      subtitleText.startAnimation(bounceAnimation);

       // Routes bookmark taps through this activity's View.OnClickListener.
       bookmarkIcon.setOnClickListener(this::onClick);

        slidingPanel.o(this);

        timelineAdapter = new TimelinePagerAdapter(this, null, this);

        viewPager.setAdapter(timelineAdapter);
        // ViewPager raises any limit below 1 to 1, so one neighbouring page stays attached on each
        // side.
        viewPager.setOffscreenPageLimit(0);
        viewPager.setPageTransformer(new DepthPageTransformer());


        readingProgressView.setText(getResources().getString(R.string.str_reading_progress));
       headerTitle2.setText(getResources().getString(R.string.str_tap_back));
       subtitleText.setText(getResources().getString(R.string.str_tap_next));
        swipeDownCue.setText(getResources().getString(R.string.swipe_down));




        // card page changerr
        viewPager.c(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // savedPosition is the 1-based number of the selected card. It is used for the "N
                // of M cards" label and also as the index of the card after the selected one.
                // Position 0 gives "1 of M".
                savedPosition = position + 1;
                lastPosition = position;
                // With both lists empty, nothing card-specific runs; only the theming at the end
                // applies.
                if (cardList.size() > 0 || filteredStoriesAlt.size() > 0) {
                    // Both branches apply the same layout rules. The first works on cardList and
                    // the second on filteredStoriesAlt.
                    if (eventMode) {
                        // The synopsis-adjusted total is worked out only while it is still zero or
                        // below. Later selections reuse the stored value.
                        if (primaryCardTotal <= 0) {
                            for (int n = 0; n < cardList.size(); n++) {
                                if (cardList.get(n).getConf().getText().equals("synopsis")) {
                                    primaryCardTotal = cardList.size() - 2;
                                } else {
                                    primaryCardTotal = cardList.size();
                                }
                            }
                        }
                        // Picture cards hide the count and progress but still update them. The
                        // values are then current when a text card makes them visible again.
                        if (cardList.get(position).isPictures()) {
                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                            cardCountText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            readingProgressView.setVisibility(View.GONE);
                            // isFullscreenCard is true only while a picture card is selected;
                            // every other card resets it to false.
                            isFullscreenCard = true;
                            // pageCount holds the number of slides in the picture card at this
                            // position.
                            pageCount = filteredStoriesAlt.get(position).getSlides().size();
                            // The multiplication comes before the division so integer division
                            // does not collapse the result to zero. Card 2 of 3 gives 200 / 3 =
                            // 66, and the last card always gives exactly 100.
                            int slidePosition = (savedPosition  * 100) / cardList.size();
                            cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                            progressBar.setProgressMax(100f);
                            progressBar.q(slidePosition, 1000L);
                        }
                        else {
                            cardCountText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            readingProgressView.setVisibility(View.VISIBLE);
                            isFullscreenCard = false;
                            // This keeps the indexed reads below from using a position past the
                            // end of cardList.
                            if (position <= cardList.size() - 1) {
                                if (position == cardList.size() - 1) {
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    if (cardList.get(position).getConf().getText().equals("fact")) {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                                        if (cardList.get(position).getPoll() != null) {
                                            bottomSeparator.setVisibility(View.VISIBLE);
                                            // hasFactImage is true only for a fact card that
                                            // carries a poll, and such a card also shows the
                                            // separator.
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
                                    // Progress is refreshed here only when the previous card is
                                    // not a synopsis. Otherwise the count and bar keep their
                                    // earlier values.
                                    if (!(cardList.get(position- 1).getConf().getText().equals("synopsis"))) {
                                        int cardPosition = (savedPosition * 100) / cardList.size();
                                        cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                                        // The progress maximum is set to 100 so that the
                                        // percentage computed just above maps directly onto the
                                        // ring.
                                        progressBar.setProgressMax(100f);
                                        progressBar.q(cardPosition, 1000L);
                                    }

                                    if (PrefsHelper.getBoolean("is_night_mode_on")) {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                                    }
                                    else {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                    // The last card leaves early, so the night-mode text and
                                    // progress-track colours at the end of this method are not
                                    // applied to it. Only its background follows night mode,
                                    // through the check just above.
                                    return;
                                }
                                else {
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    categoryText.setText("Next Card");
                                    // This branch runs only when position is below the last index.
                                    // So savedPosition is at most size - 1, and this reads the
                                    // title of the card after the selected one.
                                    eventSubtitleView.setText(cardList.get(savedPosition).getTitle2());


                                    if (cardList.get(position).getConf().getText().equals("fact")) {
                                        bottomSeparator.setVisibility(View.GONE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.white));
                                    }
                                    else {
                                        bottomSeparator.setVisibility(View.VISIBLE);
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }

                                    // Synopsis cards draw white text and a white bar. When the
                                    // card's traits type is "rating", the rating gradient and line
                                    // indicator are shown behind them.
                                    if (cardList.get(position).getConf().getText().equals("synopsis")) {
                                        if (cardList.get(position).getTraits().getType().equals("rating")) {
                                            ratingGradient.setVisibility(View.VISIBLE);
                                            lineIndicator.setVisibility(View.VISIBLE);

                                            // Only "Auto" and "Technology" tags get their own
                                            // gradient. Any other tag keeps whatever background
                                            // the view already had.
                                            if (currentStory.getTagEn().equals("Auto")) {
                                                ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_auto_rating_gradient));
                                            }
                                            else if (currentStory.getTagEn().equals("Technology")) {
                                                ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_technology_rating_gradient));
                                            }

                                            if (!(cardList.get(position- 1).getConf().getText().equals("synopsis"))) {
                                                int cardPosition = (savedPosition * 100) / cardList.size();
                                                cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                                                progressBar.setProgressMax(100f);
                                                progressBar.q(cardPosition, 1000L);
                                            }
                                        }

                                        cardCountText.setTextColor(getResources().getColor(R.color.white));
                                        readingProgressView.setTextColor(getResources().getColor(R.color.white));
                                        progressBar.setProgressBarColor(getResources().getColor(R.color.white));
                                    }
                                    else {
                                        ratingGradient.setVisibility(View.GONE);
                                        lineIndicator.setVisibility(View.GONE);
                                        cardCountText.setTextColor(getResources().getColor(R.color.color_black));
                                        readingProgressView.setTextColor(getResources().getColor(R.color.color_black_50));
                                        progressBar.setProgressBarColor(getResources().getColor(R.color.color_blue_dark));
                                        int cardPosition = (savedPosition * 100) / cardList.size();
                                        cardCountText.setText(savedPosition + " of " + cardList.size() + " cards");
                                        progressBar.setProgressMax(100f);
                                        progressBar.q(cardPosition, 1000L);
                                    }
                                }
                            }
                        }
                    }
                    else {
                        // The same cached total as the event branch, kept in lastScrollOffset for
                        // filteredStoriesAlt.
                        if (lastScrollOffset <= 0) {
                            for (int n = 0; n < filteredStoriesAlt.size(); n++) {
                                if (filteredStoriesAlt.get(n).getConf().getText().equals("synopsis")) {
                                    lastScrollOffset = filteredStoriesAlt.size() - 2;
                                } else {
                                    lastScrollOffset = filteredStoriesAlt.size();
                                }
                            }
                        }
                        // Picture cards hide the count and progress but still update them, the
                        // same as the event branch.
                        if (filteredStoriesAlt.get(position).isPictures()) {
                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                            cardCountText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            readingProgressView.setVisibility(View.GONE);
                            isFullscreenCard = true;
                            pageCount = filteredStoriesAlt.get(position).getSlides().size();
                            int slidePosition = (savedPosition * 100) / filteredStoriesAlt.size();
                            cardCountText.setText(savedPosition + " of " + filteredStoriesAlt.size() + " cards");
                            progressBar.setProgressMax(100f);
                            progressBar.q(slidePosition, 1000L);

                        } else {
                            bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                            cardCountText.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.VISIBLE);
                            readingProgressView.setVisibility(View.VISIBLE);
                            isFullscreenCard = false;
                            // This keeps the indexed reads below from using a position past the
                            // end of filteredStoriesAlt.
                            if (position <= filteredStoriesAlt.size() - 1) {
                                if (position == filteredStoriesAlt.size() - 1) {
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    if (filteredStoriesAlt.get(position).getConf().getText().equals("fact")) {
                                        // A fact card with a poll sets hasFactImage and shows the
                                        // separator; a fact card without one clears both.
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
                                        progressBar.q(cardPosition, 1000L);
                                    }

                                    if (PrefsHelper.getBoolean("is_night_mode_on")) {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_black));
                                    } else {
                                        bottomContainer.setBackgroundColor(getResources().getColor(R.color.color_gray_lighter));
                                    }
                                    // Same early exit as the event branch: the trailing night-mode
                                    // text and track colours are skipped for the last card.
                                    return;
                                } else {
                                    bottomSheetLayout.setVisibility(View.GONE);
                                    eventHeader.setVisibility(View.VISIBLE);
                                    bottomBar.setVisibility(View.VISIBLE);
                                    categoryText.setText("Next Card");
                                    // Position is below the last index here, so savedPosition is a
                                    // valid index and yields the next card's title.
                                    eventSubtitleView.setText(filteredStoriesAlt.get(savedPosition).getTitle2());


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

                                // Synopsis styling matches the event branch: white text and bar,
                                // plus the gradient and indicator for "rating" traits.
                                if (filteredStoriesAlt.get(position).getConf().getText().equals("synopsis")) {
                                    if (filteredStoriesAlt.get(position).getTraits().getType().equals("rating")) {
                                        ratingGradient.setVisibility(View.VISIBLE);
                                        lineIndicator.setVisibility(View.VISIBLE);

                                        if (currentStory.getTagEn().equals("Auto")) {
                                            ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_auto_rating_gradient));
                                        } else if (currentStory.getTagEn().equals("Technology")) {
                                            ratingGradient.setBackground(getResources().getDrawable(R.drawable.bg_technology_rating_gradient));
                                        }

                                        if (!(filteredStoriesAlt.get(position - 1).getConf().getText().equals("synopsis"))) {
                                            int cardPosition = (savedPosition * 100) / filteredStoriesAlt.size();
                                            cardCountText.setText(savedPosition + " of " + filteredStoriesAlt.size() + " cards");
                                            progressBar.setProgressMax(100f);
                                            progressBar.q(cardPosition, 1000L);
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
                                    progressBar.q(cardPosition, 1000L);
                                }

                            }
                        }
                    }
                }

                // This runs after every selection that does not return early, including when both
                // lists are empty. It replaces the background colours chosen in the branches above
                // with the night or day colour.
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

}

/*
 * Builds the ViewPager pages for a list of Card items, each inflated from one layout and bound as
 * a picture slide story, an event, a poll, a fact or "why-does-it-matter" card, an embedded web
 * post, or a rating synopsis. instantiateItem creates a StoryCardHolder, which looks up the page's
 * views and attaches their list adapters. It then picks the visible containers from isPictures()
 * and the card's conf kind and subtype, and applies night or day colors to the page and to static
 * views of DashboardActivity. Many holder views are static, so they point at the page built most
 * recently; handlers that must reach their own page capture a local reference or use holder
 * instance fields. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds the
 * pages.
 */
package app.timeline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.customviews.ScrollDisabledWebView;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.willy.ratingbar.ScaleRatingBar;

import app.model.Card;
import app.listener.ItemClickListener;
import app.events.ui.DescriptionAdapter;
import app.events.ui.PollsAdapter;
import app.util.PrefsHelper;
import app.util.UiUtils;

import io.realm.RealmList;

import java.nio.charset.StandardCharsets;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Clicks that the host must handle, such as full views and slide images, leave the adapter as a
 * Bundle sent through the static shareListener.
 */
public class TimelinePagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Static so that the static nested StoryCardHolder can use it for its adapters and layout
     * managers; each constructor call overwrites it, so the adapter built last sets it for all
     * instances.
     */
    public static Context context;
    /**
     * Receives Bundles keyed "arg1", "arg2" and sometimes "arg3"; each call site checks it for
     * null first. It is also handed to ExternalLinksAdapter when a holder is built, so its value
     * at that moment is the one that adapter keeps.
     */
    public static ItemClickListener shareListener;
    /**
     * Index of the slide shown by the picture story. It is static and reset to 0 each time a
     * picture card with slides is bound; each page steps through its slides with its own index and
     * stores it here.
     */
    public static int storyIndex;
    /**
     * Time of the latest ACTION_DOWN on a tap zone, in milliseconds; one field serves every page
     * of this adapter.
     */
    long lastTouchTime = 0L;
    /**
     * Threshold between a tap and a hold. With a press at t and release at t + 700, 500 < 700 is
     * true, the release is consumed and the skip or reverse click does not fire; a release at t +
     * 200 gives false and the click runs.
     */
    long storyDurationMs = 500L;
    /**
     * The adapter's own list; the constructor and updateItems copy cards into it with addAll, so
     * the caller's list object itself is not held.
     */
    private RealmList<Card> items = new RealmList<>();

    /**
     * A null or empty list leaves items empty, and getCount then returns 0.
     */
    public TimelinePagerAdapter(Context c, RealmList<Card> list, ItemClickListener listener) {
        this.context = c;

        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
        shareListener = listener;
    }

    @Override
    public int getCount() {
        // The page count follows the adapter's copy, so changes to the caller's list show only
        // after updateItems.
        return items.size();
    }

    /**
     * The object is the page view that instantiateItem returned, so it can be removed directly
     * from the pager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View)object);
    }

    // The page shown resumes its web view, which a tap on full view paused.
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Every page is inflated from the same layout, which holds wv_tweet_card, so this lookup
        // finds the web view of the page now shown whatever kind of card it binds.
        super.setPrimaryItem(container, position, object);
        ((ScrollDisabledWebView) ((View) object).findViewById(R.id.wv_tweet_card)).onResume();
    }

    /**
     * Only "&amp;" is replaced, in a single pass. For example, "Q&amp;A" becomes "Q&A", and
     * "&amp;lt;" becomes "&lt;", which is not decoded any further.
     */
    private String decodeAmpersand(String str) {
        // str must not be null, since replace is called on it directly.
        return str.replace("&amp;", "&");
    }

    // Binds the Story to the View

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        // Inflates a fresh page, attaches it to the container, binds the card at position and
        // returns the same view, which isViewFromObject later matches by identity.
        ViewGroup viewGroup;
        final StoryCardHolder holder;

        // Inflation uses the static context rather than the container's context.
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false, so the view comes back without a parent and the addView below is
        // the one attachment.
        viewGroup = (ViewGroup) inflater.inflate(R.layout.item_cards, container, false);
        // Building the holder overwrites the static view fields of StoryCardHolder, so from here
        // on they refer to this page.
        holder = new StoryCardHolder(viewGroup);
        if (viewGroup != null) container.removeView(viewGroup);
        container.addView(viewGroup);

        // Pauses the stories while pressed; a press held longer than storyDurationMs consumes the release
        View.OnTouchListener onTouchListener = (v, motionEvent) -> {
            // The same listener is set on both tap zones, so a hold on either pauses the progress
            // bars.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Records the press start that the ACTION_UP branch measures against.
                    lastTouchTime = System.currentTimeMillis();
                    holder.storiesView.pause();
                    return false;
                // Resumes the progress when the gesture is taken away from the tap zone, for
                // example when the pager intercepts a swipe, so the story does not stay paused.
                case MotionEvent.ACTION_CANCEL:
                    holder.storiesView.resume();
                    return false;
                case MotionEvent.ACTION_UP:
                    long now = System.currentTimeMillis();
                    holder.storiesView.resume();
                    // Returning true keeps the release from reaching the view's own touch
                    // handling, so the click listener on the tap zone is not called after a long
                    // press.
                    return storyDurationMs < now - lastTouchTime;
            }
            // Moves and other actions pass through untouched.
            return false;
        };



        // These two listeners point at the adapter's onClick, which has no body; both are replaced
        // by dedicated listeners near the end of this method.
        holder.tweetFullViewText.setOnClickListener(this);
        holder.instagramFullViewText.setOnClickListener(this);
// Binds the timeline card

        if(items.get(position) != null) {
            // The Card is stored as a tag so the full view click handlers can read it back from
            // the clicked view instead of capturing position.
            StoryCardHolder.parentContainer.setTag((Object)items.get(position));
            holder.tweetFullViewText.setTag((Object)items.get(position));
            holder.instagramFullViewText.setTag((Object)items.get(position));
            Card timelineCard = items.get(position);
            // Picture cards skip the kind switch below and show only the slide story views.
            if (timelineCard.isPictures()) {
                StoryCardHolder.imageVideoContainer.setVisibility(View.VISIBLE);
                StoryCardHolder.eventCardContainer.setVisibility(View.GONE);
                StoryCardHolder.factCardContainer.setVisibility(View.GONE);
                StoryCardHolder.storyProgressContainer.setVisibility(View.VISIBLE);

                // With no slides nothing is loaded and the tap zones get no listeners, so the page
                // keeps the layout's defaults for the image.
                if(timelineCard.getSlides().size() > 0) {
                    // A single slide hides the progress bars but still loads and shows its image.
                    if(timelineCard.getSlides().size() > 1) {
                        holder.storiesView.setVisibility(View.VISIBLE);
                    } else {
                        holder.storiesView.setVisibility(View.GONE);
                    }

                    // Both counters start at the first slide; the bar animation and the image
                    // loaded below begin there too.
                    storyIndex = 0;
                    // A one-element array lets the anonymous listener and lambdas change the
                    // index, since captured locals must be effectively final.
                    final int[] pageIndex = {0};
                    StoriesProgressView.StoriesListener storiesListener = new StoriesProgressView.StoriesListener() {
                        @Override
                        public void onNext() {
                            // Steps forward and loads that slide's getXimg image. With three
                            // slides, the first onNext moves 0 to 1 and loads slide 1, the next
                            // moves 1 to 2.
                            storyIndex = ++pageIndex[0];
                            String url = timelineCard.getSlides().get(pageIndex[0]).getXimg();
                            // Glide loads the bitmap with disk caching of both source and
                            // transformed data; the listener only dismisses the shared loader and
                            // returns false, so Glide still sets the result or error on
                            // storyImage.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            // The loader is dismissed on failure as well, so a
                                            // broken URL does not leave it showing.
                                            UiUtils.dismissLoader();
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            UiUtils.dismissLoader();
                                            return false;
                                        }
                                    }).into(holder.storyImage);
                        }

                        @Override
                        public void onPrev() {
                            // Keeps the index at 0 or above when stepping back from the first
                            // slide.
                            if ((pageIndex[0] - 1) < 0) return;
                            // Mirrors onNext backwards, loading the getXimg image of the previous
                            // slide.
                            storyIndex = --pageIndex[0];
                            String url = timelineCard.getSlides().get(pageIndex[0]).getXimg();
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .listener(new RequestListener<Bitmap>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                            UiUtils.dismissLoader();
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                            UiUtils.dismissLoader();
                                            return false;
                                        }
                                    }).into(holder.storyImage);
                        }

                        // Nothing runs after the last slide's bar finishes, so the last image
                        // stays on screen.
                        @Override
                        public void onComplete() {
                        }
                    };

                    // One progress segment per slide, each lasting 3000 ms before the view
                    // advances.
                    holder.storiesView.setStoriesCount(timelineCard.getSlides().size());
                    holder.storiesView.setStoryDuration(3000L);
                    holder.storiesView.startStories(storyIndex);
                    // The first slide is loaded from getImg while onNext and onPrev load getXimg;
                    // the full screen handler below follows the same split by index.
                    Glide.with(context)
                            .asBitmap()
                            .load(timelineCard.getSlides().get(storyIndex).getImg())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    UiUtils.dismissLoader();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    UiUtils.dismissLoader();
                                    return false;
                                }
                            }).into(holder.storyImage);
                    // The listener is attached after startStories, so the first slide's image
                    // comes from the load above rather than from onNext.
                    holder.storiesView.setStoriesListener(storiesListener);
                    // A short tap on the reverse zone steps back; a hold over storyDurationMs is
                    // consumed by the touch listener and does not reach this click.
                    holder.reverseButton.setOnClickListener(v -> {
                        holder.storiesView.reverse();
                    });
                    holder.reverseButton.setOnTouchListener(onTouchListener);
                    // A short tap on the skip zone moves on; the same hold rule applies as for
                    // reverse.
                    holder.skipButton.setOnClickListener(v -> {
                        holder.storiesView.skip();
                    });
                    holder.skipButton.setOnTouchListener(onTouchListener);
                    // The image between the two tap zones opens the slide shown full screen.
                    holder.storyImage.setOnClickListener(v -> {
                        Bundle b = new Bundle();
                        // Index 0 sends slide 0's getImg; any other index sends that slide's
                        // getXimg, for example index 2 sends slide 2's getXimg.
                        b.putString("arg1", pageIndex[0] == 0 ? timelineCard.getSlides().get(0).getImg() : timelineCard.getSlides().get(pageIndex[0]).getXimg());
                        // arg2 labels the request for the listener; no arg3 is sent for slides.
                        b.putString("arg2", "Slide Show");
                        if (shareListener != null) {
                            shareListener.onItemClick(b);
                        }
                    });
                }
            } else {
                // The picture views are hidden; factCardContainer is left for the kind cases below
                // to set.
                StoryCardHolder.imageVideoContainer.setVisibility(View.GONE);
                StoryCardHolder.eventCardContainer.setVisibility(View.VISIBLE);
                StoryCardHolder.storyProgressContainer.setVisibility(View.GONE);


                // A kind that matches no case leaves the freshly inflated layout's own
                // visibilities.
                switch (timelineCard.getConf().getKind()) {
                    case "event":
                        // These colors are overwritten by the night or day block after the switch
                        // for the card and title.
                        holder.cardContainer.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                        StoryCardHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_black));
                        // descAdapter is shared by the description, fact and why lists, so this
                        // one call fills whichever of them is visible.
                        holder.descAdapter.setItems(timelineCard.getDescription(), "event");
                        StoryCardHolder.webViewContainer.setVisibility(View.GONE);
                        StoryCardHolder.factCardContainer.setVisibility(View.GONE);
                        StoryCardHolder.whyCardContainer.setVisibility(View.GONE);
                        StoryCardHolder.ratingContainer.setVisibility(View.GONE);
                        StoryCardHolder.topContainer.setVisibility(View.VISIBLE);
                        StoryCardHolder.hackView.setVisibility(View.GONE);
                        holder.cardContainer.setVisibility(View.VISIBLE);
                        StoryCardHolder.categoryText.setText(timelineCard.getPlatform());
                        StoryCardHolder.titleText.setText(decodeAmpersand(timelineCard.getText()));
                        break;

                    case "fact":
                        // A Poll card with a null poll shows nothing of its own and still breaks
                        // out of the fact handling.
                        if (timelineCard.getSubtype().equals("Poll")) {
                            if (timelineCard.getPoll() != null) {
                                holder.cardContainer.setCardBackgroundColor(context.getResources().getColor(R.color.white));
                                StoryCardHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_black));
                                StoryCardHolder.pollContainer.setVisibility(View.VISIBLE);
                                holder.pollsList.setVisibility(View.VISIBLE);
                                // Arguments are the options, the poll id, the selected index and
                                // story id as strings, and the link URL.
                                holder.pollAdapter.updatePolls(timelineCard.getPoll().getOptions(), timelineCard.getPoll().getPollId(), String.valueOf(timelineCard.getPoll().getSelectedIndex()), String.valueOf(timelineCard.getPoll().getStoryId()), timelineCard.getPoll().getLink().getUrl());
                                // The description list is hidden so the poll options take its
                                // place.
                                holder.timelineDescList.setVisibility(View.GONE);
                                StoryCardHolder.webViewContainer.setVisibility(View.GONE);
                                StoryCardHolder.factCardContainer.setVisibility(View.GONE);
                                StoryCardHolder.hackView.setVisibility(View.GONE);
                                StoryCardHolder.whyCardContainer.setVisibility(View.GONE);
                                StoryCardHolder.ratingContainer.setVisibility(View.GONE);
                                StoryCardHolder.topContainer.setVisibility(View.VISIBLE);
                                holder.cardContainer.setVisibility(View.VISIBLE);
                                StoryCardHolder.categoryText.setVisibility(View.VISIBLE);
                                StoryCardHolder.categoryText.setText(timelineCard.getPoll().getHeading());
                                StoryCardHolder.titleText.setText(decodeAmpersand(timelineCard.getPoll().getQuestion()));
                            }
                            // Stops here so poll cards never fall into the fact or why handling.
                            break;
                        }
                        // Any subtype other than "why-does-it-matter" is shown as a fact card.
                        if (!timelineCard.getSubtype().equals("why-does-it-matter")) {
                            StoryCardHolder.webViewContainer.setVisibility(View.GONE);
                            StoryCardHolder.topContainer.setVisibility(View.GONE);
                            StoryCardHolder.ratingContainer.setVisibility(View.GONE);
                            holder.cardContainer.setVisibility(View.GONE);
                            StoryCardHolder.hackView.setVisibility(View.GONE);
                            StoryCardHolder.categoryText.setVisibility(View.GONE);
                            StoryCardHolder.whyCardContainer.setVisibility(View.GONE);
                            // Only the fact container is shown; the top container and card view
                            // are hidden, so the shared title text is not visible.
                            StoryCardHolder.factCardContainer.setVisibility(View.VISIBLE);
                            StoryCardHolder.factTagText.setText(timelineCard.getPlatform());
                            StoryCardHolder.factTitleText.setText(timelineCard.getText());
                            // Fills the fact list through the shared description adapter.
                            holder.descAdapter.setItems(timelineCard.getDescription(), "event");

                        } else {
                            StoryCardHolder.webViewContainer.setVisibility(View.GONE);
                            StoryCardHolder.topContainer.setVisibility(View.GONE);
                            StoryCardHolder.ratingContainer.setVisibility(View.GONE);
                            holder.cardContainer.setVisibility(View.GONE);
                            StoryCardHolder.hackView.setVisibility(View.GONE);
                            StoryCardHolder.categoryText.setVisibility(View.GONE);
                            StoryCardHolder.factCardContainer.setVisibility(View.GONE);
                            // Same layout steps as the fact branch, with the why container and its
                            // own tag and title views.
                            StoryCardHolder.whyCardContainer.setVisibility(View.VISIBLE);
                            StoryCardHolder.whyTagText.setText(timelineCard.getPlatform());
                            StoryCardHolder.whyTitleText.setText(timelineCard.getText());
                            holder.descAdapter.setItems(timelineCard.getDescription(), "event");
                        }
                        break;

                    case "embed":
                        // hackView is made visible only for embed cards and hidden in the event,
                        // poll, fact, why and rating cases.
                        StoryCardHolder.webViewContainer.setVisibility(View.VISIBLE);
                        StoryCardHolder.topContainer.setVisibility(View.GONE);
                        StoryCardHolder.factCardContainer.setVisibility(View.GONE);
                        StoryCardHolder.whyCardContainer.setVisibility(View.GONE);
                        StoryCardHolder.ratingContainer.setVisibility(View.GONE);
                        StoryCardHolder.hackView.setVisibility(View.VISIBLE);
                        StoryCardHolder.tweetTitleText.setText(timelineCard.getText());
                        // The embed HTML is rendered with JavaScript and DOM storage on, images
                        // loaded automatically and UTF-8 as the default encoding.
                        WebSettings settings = StoryCardHolder.tweetWebView.getSettings();
                        settings.setJavaScriptEnabled(true);
                        settings.setDomStorageEnabled(true);
                        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
                        settings.setLoadsImagesAutomatically(true);
                        settings.setDefaultTextEncodingName("UTF-8");
                        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                        settings.setUseWideViewPort(false);
                        // A plain WebViewClient keeps page navigation inside the web view rather
                        // than handing URLs to another app; the WebChromeClient lets it handle
                        // script dialogs and progress.
                        StoryCardHolder.tweetWebView.setWebViewClient(new WebViewClient());
                        StoryCardHolder.tweetWebView.setWebChromeClient(new WebChromeClient());
                        StoryCardHolder.tweetWebView.setHorizontalScrollBarEnabled(false);
                        StoryCardHolder.tweetWebView.setVerticalScrollBarEnabled(false);
                        // Scrollbars and scroll container are off; together with the holder's
                        // touch listener, the web view does not scroll by touch.
                        StoryCardHolder.tweetWebView.setScrollContainer(false);
                        holder.cardContainer.setVisibility(View.VISIBLE);
                        StoryCardHolder.categoryText.setText(timelineCard.getPlatform());

                        // In night mode the block after the switch hides this view again.
                        holder.tintTop.setVisibility(View.VISIBLE);
                        StoryCardHolder.titleText.setText(decodeAmpersand(timelineCard.getText()));
                        // The load is posted to run after instantiateItem returns, into this
                        // page's web view (the static field moves on to the next page built).
                        ScrollDisabledWebView tweetWebView = StoryCardHolder.tweetWebView;
                        // A Handler built with no looper uses the current thread's looper; with a
                        // delay of 0 the load runs on a later pass of that loop.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A network other than "instagram" or "twitter" loads nothing, and
                                // neither full view link is made visible.
                                if (timelineCard.getConf().getNetwork().equals("instagram")) {
                                    // The base URL lets relative links and scripts in the HTML
                                    // resolve against that site; the empty history URL is passed
                                    // as the last argument.
                                    tweetWebView.loadDataWithBaseURL("https://instagram.com", timelineCard.getConf().getHtml(), "text/html", "utf-8", "");
                                    holder.instagramFullViewText.setVisibility(View.VISIBLE);
                                } else if (timelineCard.getConf().getNetwork().equals("twitter")) {
                                    // Passing the HTML as base64 with the "base64" encoding avoids
                                    // percent-escaping characters such as '#' and '%'; NO_PADDING
                                    // drops trailing '=' characters from the encoding.
                                    tweetWebView.loadData(Base64.encodeToString(timelineCard.getConf().getHtml().getBytes(StandardCharsets.UTF_8), Base64.NO_PADDING), "text/html; charset=utf-8", "base64");
                                    holder.tweetFullViewText.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 0);
                        break;

                    case "synopsis":
                        // Only traits of kind "rating" are bound; any other synopsis traits leave
                        // the layout defaults.
                        if (timelineCard.getTraits().getKind().equals("rating")) {
                            holder.cardContainer.setVisibility(View.GONE);
                            StoryCardHolder.ratingContainer.setVisibility(View.VISIBLE);
                            StoryCardHolder.factCardContainer.setVisibility(View.GONE);
                            StoryCardHolder.whyCardContainer.setVisibility(View.GONE);
                            StoryCardHolder.hackView.setVisibility(View.GONE);
                            // The bar shows the rating value; its visibility is decided by the
                            // check on the previous card below.
                            holder.ratingBar.setRating(timelineCard.getTraits().getRatingInfo().getValue());
                            StoryCardHolder.categoryText.setText(timelineCard.getPlatform());
                            StoryCardHolder.ratingTitleText.setText(timelineCard.getTraits().getRatingTitle());
                            holder.linksAdapter.setData(timelineCard.getTraits().getLinks());
                            StoryCardHolder.titleText.setText(decodeAmpersand(timelineCard.getText()));

                            // The position > 0 test guards the position - 1 lookup. If cards 4 and
                            // 5 are both synopsis, page 5 hides its bar and rating title, so only
                            // the first of a run shows them; only the previous card's kind is
                            // compared, not its traits kind.
                            if (position > 0 && items.get(position-1).getConf().getKind().equals("synopsis")) {
                                holder.ratingBar.setVisibility(View.GONE);
                                StoryCardHolder.ratingTitleText.setVisibility(View.GONE);
                                StoryCardHolder.innerTitleText.setVisibility(View.VISIBLE);
                                // The inner title is set only when descList has an entry;
                                // otherwise it keeps the layout's text.
                                if (timelineCard.getTraits().getDescList() != null && timelineCard.getTraits().getDescList().size() > 0) {
                                    StoryCardHolder.innerTitleText.setText(timelineCard.getTraits().getDescList().get(0).getTitle());
                                }
                            } else {
                                // The first synopsis of a run shows the bar, the rating title and
                                // the inner title.
                                holder.ratingBar.setVisibility(View.VISIBLE);
                                StoryCardHolder.ratingTitleText.setVisibility(View.VISIBLE);
                                StoryCardHolder.innerTitleText.setVisibility(View.VISIBLE);
                                if (timelineCard.getTraits().getDescList() != null && timelineCard.getTraits().getDescList().size() > 0) {
                                    StoryCardHolder.innerTitleText.setText(timelineCard.getTraits().getDescList().get(0).getTitle());
                                }
                            }
                            // Binds the first entry of descList when it has one.
                            if (timelineCard.getTraits().getDescList() != null && timelineCard.getTraits().getDescList().size() > 0) {
                                // The rating list shows the first descList entry's data under its
                                // title, with true as the third argument.
                                holder.ratingAdapter.setData(timelineCard.getTraits().getDescList().get(0).getData(), timelineCard.getTraits().getDescList().get(0).getTitle(), true);
                            }
                        }
                        break;
                }

            }
            // getDimension returns pixels, so the size is set in COMPLEX_UNIT_PX; it replaces
            // whatever size the layout gave the title.
            StoryCardHolder.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._16ssp));

            // The preference is read on each bind; since getItemPosition returns POSITION_NONE, a
            // change followed by notifyDataSetChanged rebuilds the pages with the new colors.
            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                // These tints and colors override the ones set in the kind cases above.
                holder.cardContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_timeline_event_card)));
                holder.categoryCard.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_timeline_event_card)));
                StoryCardHolder.categoryText.setTextColor(context.getResources().getColor(R.color.white));
                StoryCardHolder.titleText.setTextColor(context.getResources().getColor(R.color.white));
                StoryCardHolder.factTitleText.setTextColor(context.getResources().getColor(R.color.white));
                StoryCardHolder.whyTitleText.setTextColor(context.getResources().getColor(R.color.white));
                StoryCardHolder.tweetTitleText.setTextColor(context.getResources().getColor(R.color.white));
                // DashboardActivity's static views are recolored on each page bind as well, not
                // only once per mode change.
                DashboardActivity.bottomContainer.setBackgroundColor(context.getResources().getColor(R.color.color_black));
                StoryCardHolder.whyTitleContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_vector_special_card_dark));
                StoryCardHolder.titleDescContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_vector_special_card_dark));
                StoryCardHolder.whyTagText.setBackgroundColor(context.getResources().getColor(R.color.color_black));
                DashboardActivity.readingProgressView.setTextColor(context.getResources().getColor(R.color.color_white_50));
                DashboardActivity.cardCountText.setTextColor(context.getResources().getColor(R.color.white));
                DashboardActivity.progressBar.setBackgroundProgressBarColor(context.getResources().getColor(R.color.color_white_20));
                // Hides the top tint in night mode, overriding the embed case that showed it.
                holder.tintTop.setVisibility(View.GONE);

            } else {
                // Day mode resets the same views to light colors, so a switch from night to day
                // fully restores them.
                holder.cardContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                holder.categoryCard.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                StoryCardHolder.categoryText.setTextColor(context.getResources().getColor(R.color.color_black));
                StoryCardHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_black));
                StoryCardHolder.factTitleText.setTextColor(context.getResources().getColor(R.color.color_black));
                StoryCardHolder.whyTitleText.setTextColor(context.getResources().getColor(R.color.color_black));
                StoryCardHolder.tweetTitleText.setTextColor(context.getResources().getColor(R.color.color_black));
                DashboardActivity.bottomContainer.setBackgroundColor(context.getResources().getColor(R.color.color_gray_lighter));
                StoryCardHolder.whyTitleContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_vector_special_card_bg));
                StoryCardHolder.titleDescContainer.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_vector_special_card_bg));
                StoryCardHolder.whyTagText.setBackgroundColor(context.getResources().getColor(R.color.white));
                DashboardActivity.readingProgressView.setTextColor(context.getResources().getColor(R.color.color_black_50));
                DashboardActivity.cardCountText.setTextColor(context.getResources().getColor(R.color.color_black));
                DashboardActivity.progressBar.setBackgroundProgressBarColor(context.getResources().getColor(R.color.color_black_20));
                // Day mode shows the top tint for every card kind.
                holder.tintTop.setVisibility(View.VISIBLE);

            }

        }


        // Replaces the earlier listener. The Card comes from the tag set during binding, so the
        // tag must be set before a click.
        holder.tweetFullViewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Card c = (Card) v.getTag();
            Bundle b = new Bundle();
            b.putString("arg1", c.getConf().getUrl());
            b.putString("arg2", "Twitter");
            b.putString("arg3", c.getConf().getNetwork());
                ((ScrollDisabledWebView) viewGroup.findViewById(R.id.wv_tweet_card)).onPause();
                // arg1 carries the card's conf URL, arg2 the label and arg3 the network string.
                if (shareListener != null) {
                    shareListener.onItemClick(b);
                }
            }
        });
        // Same flow as the tweet link, labelled for the other network.
        holder.instagramFullViewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Card c = (Card) v.getTag();
                Bundle b = new Bundle();
                b.putString("arg1", c.getConf().getUrl());
                b.putString("arg2", "Instagram");
                b.putString("arg3", c.getConf().getNetwork());
                ((ScrollDisabledWebView) viewGroup.findViewById(R.id.wv_tweet_card)).onPause();
                if (shareListener != null) {
                    shareListener.onItemClick(b);
                }
            }
        });

        // If the "swipe_clicked" flag is set, a click only clears it; otherwise the page rebuild
        // runs.
        holder.previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PrefsHelper.getBoolean("swipe_clicked")) {
                    PrefsHelper.putBoolean("swipe_clicked", false);
                } else {
                    // The static field refers to the web view of the page instantiated most
                    // recently, which is not necessarily this page.
                    StoryCardHolder.tweetWebView.onPause();
                    // With POSITION_NONE every page is destroyed and rebuilt, which also restarts
                    // the slide story at its first slide.
                    TimelinePagerAdapter.this.notifyDataSetChanged();
                }
            }
        });

        holder.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flag rule as the previous button, so one flagged click is absorbed
                // whichever button receives it.
                if (PrefsHelper.getBoolean("swipe_clicked")) {
                    PrefsHelper.putBoolean("swipe_clicked", false);
                } else {
                    // Pauses the static web view before the rebuild, as the previous button does.
                    StoryCardHolder.tweetWebView.onPause();
                    TimelinePagerAdapter.this.notifyDataSetChanged();
                }
            }
        });

        return viewGroup;
    }

    /**
     * A null list is ignored and keeps the current cards; an empty list clears them and leaves no
     * pages.
     */
    public void updateItems(RealmList<Card> list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            // Since getItemPosition returns POSITION_NONE, this destroys and rebuilds all existing
            // pages.
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View v, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is the match.
        return v == object;
    }

    /**
     * Looks up the views of a card page and sets up their adapters
     */
    public static class StoryCardHolder {


        /**
         * Instance fields belong to this holder's page and stay valid for handlers created during
         * its binding.
         */
        private TextView tweetFullViewText, instagramFullViewText;
        private CardView cardContainer;
        private CardView categoryCard;
        private ScaleRatingBar ratingBar;
        /**
         * One DescriptionAdapter serves the description, fact and why lists of the same page.
         */
        private DescriptionAdapter descAdapter;
        private PollsAdapter pollAdapter;
        private ExternalLinksAdapter linksAdapter;
        private RatingAdapter ratingAdapter;
        private RecyclerView timelineDescList;
        private RecyclerView pollsList;
        private RecyclerView factDescList;
        private RecyclerView whyDescList;
        private RecyclerView ratingDescList;
        private RecyclerView externalLinksList;
        /**
         * Static fields are overwritten by each new holder, so after several pages are built they
         * all point at the last page's views.
         */
        public static RelativeLayout imageVideoContainer;
        public static RelativeLayout eventCardContainer;
        public static RelativeLayout storyProgressContainer;
        public static RelativeLayout factCardContainer;
        public static RelativeLayout whyCardContainer;
        public static RelativeLayout pollUrlContainer;
        public static RelativeLayout topContainer;
        public static RelativeLayout ratingContainer;
        public static RelativeLayout webViewContainer;
        public static RelativeLayout pollContainer;
        public static RelativeLayout hackView;
        public static RelativeLayout parentContainer;
        public static TextView categoryText;
        public static TextView titleText;
        public static TextView innerTitleText;
        public static TextView factTagText;
        public static TextView factTitleText;
        public static RelativeLayout titleDescContainer;
        public static RelativeLayout whyTitleContainer;
        public static TextView whyTagText;
        public static RelativeLayout pollsLinkContainer;
        public static TextView pollsHeadingText;
        public static TextView pollsTitleText;
        public static ImageView pollsImage;
        /**
         * Static like the containers; click handlers that must reach their own page look the web
         * view up through the page view instead.
         */
        public static ScrollDisabledWebView tweetWebView;
        public static TextView tweetTitleText;
        public static TextView whyTitleText;
        public static TextView ratingTitleText;
        /**
         * The story views are instance fields, so the tap zone lambdas of each page drive that
         * page's own progress bars.
         */
        public StoriesProgressView storiesView;
        public View reverseButton;
        public View skipButton;
        public ImageView storyImage;

        /**
         * Both buttons share the "swipe_clicked" flag logic set in instantiateItem.
         */
        public View previousButton,nextButton;
        public View tintTop;

        /**
         * Must run after the outer constructor has set context and shareListener, because the
         * adapters built here take both.
         */
        public StoryCardHolder(View itemView) {
            cardContainer = itemView.findViewById(R.id.cv_card_view_container);
            categoryCard = itemView.findViewById(R.id.cv_category_card);
            eventCardContainer = itemView.findViewById(R.id.rl_event_card_container);
            topContainer = itemView.findViewById(R.id.rl_top_container);
            parentContainer = itemView.findViewById(R.id.rl_parent_container);
            imageVideoContainer = itemView.findViewById(R.id.rl_image_video_container);
            webViewContainer = itemView.findViewById(R.id.rl_web_view_container);
            tweetWebView = itemView.findViewById(R.id.wv_tweet_card);
            // Consumes all touches on the embedded web view
            tweetWebView.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event)
                {
                    // Consuming every touch means the web view never scrolls or follows taps; the
                    // pager can still intercept swipes before touches reach it.
                    return true;
                }
            });
            hackView = itemView.findViewById(R.id.rl_hack_view);
            previousButton = itemView.findViewById(R.id.previous);
            nextButton = itemView.findViewById(R.id.next);
            tweetTitleText = itemView.findViewById(R.id.tv_tweet_card_title);
            tweetFullViewText = itemView.findViewById(R.id.tv_tweet_full_view);
            instagramFullViewText = itemView.findViewById(R.id.tv_instagram_full_view);
            RelativeLayout storyProgressBarContainer = itemView.findViewById(R.id.rl_progress_container);
            tintTop = itemView.findViewById(com.seldavex.newsbytes.R.id.tint_top);
            categoryText = itemView.findViewById(com.seldavex.newsbytes.R.id.tv_story_category);
            titleText = itemView.findViewById(com.seldavex.newsbytes.R.id.tv_timeline_card_title);
            timelineDescList = itemView.findViewById(com.seldavex.newsbytes.R.id.rv_timeline_desc);
            // Created empty; updatePolls fills it when a Poll card is bound.
            pollAdapter = new PollsAdapter(context, null, -1, "", "", "");
            descAdapter = new DescriptionAdapter(context, null, null);
            // Nested scrolling is turned off on each list so it does not take part in nested
            // scrolling with its parent.
            timelineDescList.setLayoutManager(new LinearLayoutManager(context));
            timelineDescList.setNestedScrollingEnabled(false);
            // The same descAdapter instance is set on the fact and why lists further down.
            timelineDescList.setAdapter(descAdapter);

            pollContainer = itemView.findViewById(R.id.rl_poll_container);
            pollUrlContainer = itemView.findViewById(R.id.rl_poll_url_container);
            pollsList = itemView.findViewById(R.id.rv_polls);
            pollsLinkContainer = itemView.findViewById(R.id.rl_polls_link);
            pollsHeadingText = itemView.findViewById(R.id.tv_polls_heading);
            pollsImage = itemView.findViewById(R.id.iv_polls_image);
            pollsTitleText = itemView.findViewById(R.id.tv_polls_title);
            ImageView pollLinkButton = itemView.findViewById(R.id.btn_poll_link);
            pollsList.setLayoutManager(new LinearLayoutManager(context));
            pollsList.setNestedScrollingEnabled(false);
            // The poll list gets its own adapter and layout manager, separate from the description
            // lists.
            pollsList.setAdapter(pollAdapter);

            factCardContainer = itemView.findViewById(R.id.rl_fact_card_container);
            RelativeLayout factTagContainer = itemView.findViewById(R.id.rl_top_fact_tag_container);
            titleDescContainer = itemView.findViewById(R.id.rl_title_desc_container);
            factTagText = itemView.findViewById(R.id.tv_fact_tag);
            factTitleText = itemView.findViewById(R.id.tv_fact_card_title);
            factDescList = itemView.findViewById(R.id.rv_fact_desc);
            factDescList.setLayoutManager(new LinearLayoutManager(context));
            factDescList.setNestedScrollingEnabled(false);
            // Second list sharing descAdapter.
            factDescList.setAdapter(descAdapter);

            whyCardContainer = itemView.findViewById(R.id.rl_why_does_card_container);
            RelativeLayout whyTagContainer = itemView.findViewById(R.id.rl_Why_does_tag_container);
            whyTitleContainer = itemView.findViewById(R.id.rl_why_does_title_container);
            whyTagText = itemView.findViewById(R.id.tv_why_does_tag);
            whyTitleText = itemView.findViewById(R.id.tv_why_does_card_title);
            whyDescList = itemView.findViewById(R.id.rv_why_does_desc);
            whyDescList.setLayoutManager(new LinearLayoutManager(context));
            whyDescList.setNestedScrollingEnabled(false);
            // Third list sharing descAdapter.
            whyDescList.setAdapter(descAdapter);

            ratingContainer = itemView.findViewById(R.id.rl_rating_container);
            ratingBar = itemView.findViewById(R.id.rb_rating_bar);
            ratingTitleText = itemView.findViewById(R.id.tv_rating_card_title);
            innerTitleText = itemView.findViewById(R.id.tv_inner_title);
            ratingDescList = itemView.findViewById(R.id.rv_rating_card_desc);

            // Starts with no data; setData fills it for rating synopsis cards.
            ratingAdapter = new RatingAdapter(context,null, "", false);
            ratingDescList.setAdapter(ratingAdapter);
            ratingDescList.setLayoutManager(new LinearLayoutManager(context));
            ratingDescList.setNestedScrollingEnabled(false);

            externalLinksList = itemView.findViewById(R.id.rv_external_links);
            // Takes the shareListener value at holder construction time.
            linksAdapter = new ExternalLinksAdapter(context, null, shareListener);
            externalLinksList.setAdapter(linksAdapter);
            // Links scroll horizontally, unlike the vertical description and poll lists.
            externalLinksList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            externalLinksList.setNestedScrollingEnabled(false);

            storyProgressContainer = itemView.findViewById(R.id.sv_story_progress_view_container);
            storiesView = itemView.findViewById(R.id.stories);
            storyImage = itemView.findViewById(R.id.iv_image);
            reverseButton = itemView.findViewById(R.id.reverse);
            skipButton = itemView.findViewById(R.id.skip);
            ProgressBar progressBar = itemView.findViewById(R.id.pb_loader_timeline);
            ShimmerFrameLayout shimmerFrameLayout = itemView.findViewById(R.id.shimmer_view_container_timeline);
        }
    }

    @Override
    public int getItemPosition(final Object object) {
        // Reporting every page as gone makes notifyDataSetChanged destroy and re-instantiate all
        // pages instead of keeping existing views.
        return POSITION_NONE;
    }


    @Override
    public void onClick(View v) {

    }

}

/*
 * Builds one full-screen story card per Article for a ViewPager. instantiateItem inflates a card,
 * wraps it in an EventViewHolder and fills it: an image, or a thumbnail with a play button when
 * the Article has a video id; the author line; the HTML description through a nested
 * DescriptionAdapter; title, date and bookmark icon; then colours set by a ValueAnimator, with a
 * night palette or a per-category day palette. The static context is set by the constructor and
 * read by EventViewHolder, so the adapter must exist before any holder is made. Pressing play
 * stops the auto-advance driven by EventDashboardFragment and starts a YouTube player, and
 * bookmark taps pass the card's Article to the listener.
 */
package app.events.ui;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.EventDashboardFragment;
import com.pierfrancescosoffritti.youtubeplayer.player.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayer;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import app.listener.ItemClickListener;
import app.model.Article;
import app.util.PrefsHelper;
import app.util.UiUtils;

import io.realm.RealmList;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

public class EventPagerAdapter extends PagerAdapter implements View.OnClickListener {

    /**
     * Overwritten by every constructor call and read by each EventViewHolder to build its nested
     * DescriptionAdapter and layout manager.
     */
    public static Context context;
    /**
     * The adapter's own list: the constructor and setEvents copy the elements in, so adding to or
     * removing from the caller's list changes nothing here until setEvents is called.
     */
    private RealmList<Article> events;
    /**
     * The localized "written by" prefix plus a space, built once; each card joins it with the
     * author name before HTML parsing.
     */
    private String writtenBy;
    /**
     * Only the page whose index equals timerPosition gets timerProgress and timerSeconds applied
     * when it is instantiated; all three start at 0.
     */
    private int timerPosition;
    /**
     * Receives the Article tagged on a bookmark button when it is tapped; may be null, in which
     * case taps do nothing.
     */
    private ItemClickListener bookmarkListener;
    /**
     * Set to whichever player last reported ready, so it points at the most recently started
     * video.
     */
    public static YouTubePlayer activePlayer;
    private int timerProgress;
    private long timerSeconds;

    /**
     * A null or empty events list gives an empty pager; otherwise its elements are copied.
     */
    public EventPagerAdapter(Context context, RealmList<Article> events, ItemClickListener bookmarkListener) {
        new Handler();
        EventPagerAdapter.context = context;
        this.events = new RealmList<>();
        if (events != null && events.size() > 0) {
            this.events.addAll(events);
        }
        this.bookmarkListener = bookmarkListener;

        // Read once here from the current context's resources and reused for every card.
        writtenBy = EventPagerAdapter.context.getString(R.string.str_written_by) + " ";
        String lastUpdated = EventPagerAdapter.context.getString(R.string.str_last_updated) + " ";
    }

    /**
     * The listener fires once the player is ready; it then records the player as activePlayer and
     * cues the Article's video from second 0, loading it without starting playback.
     */
    private void cueVideo(Article event, YouTubePlayer youTubePlayer) {
        youTubePlayer.addListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady() {
                activePlayer = youTubePlayer;
                youTubePlayer.cueVideo(event.getVideo().getVideoId(), 0);
            }
        });
    }

    // Swaps the thumbnail for the YouTube player and stops the automatic story advance.
    private void startVideo(EventViewHolder holder, Article event, View itemView) {
        // The thumbnail and play button are hidden and the player shown before it is initialized,
        // so the card never shows both.
        holder.eventImage.setVisibility(View.GONE);
        holder.youtubeView.setVisibility(View.VISIBLE);
        holder.playVideoButton.setVisibility(View.GONE);
        // While an auto-advance runnable exists, its pending post is removed, the story timer is
        // stopped and startStoryTimer is called.
        if (EventDashboardFragment.autoAdvanceRunnable != null) {
            EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
            EventDashboardFragment.storyTimer.stop();
            EventDashboardFragment.startStoryTimer();
        }
        holder.categoryGradient.setBackground(null);
        // This removal runs after startStoryTimer, so a post of autoAdvanceRunnable on that
        // handler made during the call is also removed.
        if (EventDashboardFragment.autoAdvanceRunnable != null) {
            EventDashboardFragment.handler.removeCallbacks(EventDashboardFragment.autoAdvanceRunnable);
        }
        // When the player view hands back its player, cueVideo attaches the ready listener that
        // loads this Article's video.
        holder.youtubeView.initialize(youTubePlayer -> cueVideo(event, youTubePlayer), true);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public int getCount() {
        // Counts the adapter's own copied list, not the list the caller passed in.
        return events.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // Inflated with attachToRoot false so the pager's layout params apply; the view is added
        // to the container by hand below.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_event_new, container, false);
        EventViewHolder holder = new EventViewHolder(layout);

        if (layout != null) {
            container.removeView(layout);
        }

        container.addView(layout);

        // Both buttons use this adapter as listener, but onClick only acts on the iv_bookmark id;
        // app icon taps do nothing.
        holder.bookmarkButton.setOnClickListener(this);
        holder.appIcon.setOnClickListener(this);

        // The root holds its position and the bookmark button holds its Article, which onClick
        // later passes to the listener.
        holder.parentLayout.setTag(position);
        holder.bookmarkButton.setTag(events.get(position));
        // A null entry leaves the card as inflated, with no content filled in.
        if (events.get(position) != null) {
            // Restores timer state only on the page matching timerPosition; other pages keep the
            // layout's default progress and text.
            if (position == timerPosition) {
                holder.progressBar.setProgress(timerProgress);
                holder.nextStoryTimer.setText("Next story in " + timerSeconds);
            }

            Article event = events.get(position);

            // Choosing the card type: a null or "" video id gives an image card, any other id
            // gives a thumbnail with a play button. getVideo() must not return null here.
            if (event.getVideo().getVideoId() == null || event.getVideo().getVideoId().equals("")) {
                holder.youtubeView.setVisibility(View.GONE);
                holder.playVideoButton.setVisibility(View.GONE);
                holder.eventImage.setVisibility(View.VISIBLE);
                // With no image URL the image view is hidden, leaving the card with no picture.
                if (event.getXImg() != null && !event.getXImg().isEmpty()) {
                    // DiskCacheStrategy.ALL keeps both the fetched and the decoded image on disk.
                    // The listener dismisses the shared loader on success or failure, and
                    // returning false lets Glide carry on setting the image or its error as usual.
                    Glide.with(context).asBitmap().load(event.getXImg())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    UiUtils.dismissLoader();
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    UiUtils.dismissLoader();
                                    return false;
                                }
                            })
                            .into(holder.eventImage);
                } else {
                    holder.eventImage.setVisibility(View.GONE);
                }
            } else {
                // The player stays hidden until play is pressed; the thumbnail comes from
                // getXImg() with the same caching and loader handling, plus a fade-in animation.
                holder.youtubeView.setVisibility(View.GONE);
                holder.eventImage.setVisibility(View.VISIBLE);
                holder.playVideoButton.setVisibility(View.VISIBLE);
                Log.e("Image Url", "Video Thumbnail" + event.getVideo().getThumbnail());

                Glide.with(context).asBitmap().load(event.getXImg())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                UiUtils.dismissLoader();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                UiUtils.dismissLoader();
                                return false;
                            }
                        })
                        .transition(GenericTransitionOptions.with(R.anim.imagefadein_animation))
                        .into(holder.eventImage);

                // The lambda captures this holder and Article, so play always starts the video of
                // the card it sits on.
                holder.playVideoButton.setOnClickListener(view -> startVideo(holder, event, view));
            }

            // The prefix and name go through Html.fromHtml together, so markup in the name is
            // rendered; getAuthor() must not be null.
            holder.authorName.setText(Html.fromHtml(writtenBy + event.getAuthor().getName()));

            // Each holder owns a fresh nested adapter, so a null or empty HTML list leaves the
            // description empty, since setItems ignores it.
            holder.descriptionAdapter.setItems(event.getHtml(), null);

            holder.storyType.setText(event.getTag());

            // The title size is set in pixels from a scaled dimension resource, so it follows the
            // screen density and the user's font scale.
            holder.storyTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._16ssp));

            holder.storyTitle.setText(event.getTitle());
            // The formatted date goes through Html.fromHtml, so markup the formatter returns is
            // rendered.
            holder.updatedTime.setText(Html.fromHtml(UiUtils.formatDisplayDate(event.getTimestamp())));

            // The gradient view is hidden here; the colour listeners below still set its
            // background, which stays hidden unless something shows it again.
            holder.categoryGradient.setVisibility(View.GONE);

            // The icon shows the bookmark state at instantiation; setEvents forces a rebuild
            // through POSITION_NONE, which redraws it.
            if (event.isBookmark()) {
                holder.bookmarkButton.setImageResource(R.drawable.ic_vector_icon_bookmark_filled);
            } else {
                holder.bookmarkButton.setImageResource(R.drawable.ic_vector_icon_bookmark);
            }

            // The animator runs 550 ms from white to black, but its update listener never reads
            // the animated value: each frame sets the same fixed night colours, so the card ends
            // in the night palette whatever the category.
            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                int colorFrom = context.getResources().getColor(R.color.white);
                int colorTo = context.getResources().getColor(R.color.color_black);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(550);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        // In night mode every category gets the same text colour, card tint and
                        // auto gradient.
                        holder.storyType.setTextColor(context.getResources().getColor(R.color.color_event_category));
                        holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_event_card_bg)));
                        holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_auto));
                        holder.storyTitle.setTextColor(context.getResources().getColor(R.color.white));
                        holder.updatedTime.setTextColor(context.getResources().getColor(R.color.color_event_author));
                        holder.authorName.setTextColor(context.getResources().getColor(R.color.color_event_author));
                        holder.nextStoryTimer.setTextColor(context.getResources().getColor(R.color.white));
                        holder.progressBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                        holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.color_black));
                        holder.progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_white_50)));
                    }
                });
                colorAnimation.start();
            } else {
                // Same animator pattern as night mode; each frame sets the day colours, then the
                // category colours chosen by the switch.
                int colorFrom = context.getResources().getColor(R.color.white);
                int colorTo = context.getResources().getColor(R.color.color_black);
                ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation.setDuration(550);
                colorAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        holder.storyTitle.setTextColor(context.getResources().getColor(R.color.color_black));
                        holder.updatedTime.setTextColor(context.getResources().getColor(R.color.color_black_50));
                        holder.authorName.setTextColor(context.getResources().getColor(R.color.color_black_50));
                        holder.nextStoryTimer.setTextColor(context.getResources().getColor(R.color.color_black));
                        holder.parentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                        holder.progressBar.setProgressTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_blue_dark)));
                        holder.progressBar.setProgressBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_black_20)));

                        // The choice uses the English tag, so it does not depend on the display
                        // language of getTag(). For example "Sports" gives the sports dark text,
                        // sports light card tint and sports gradient. A tag not listed leaves
                        // those three as inflated, and a null tag throws NullPointerException, as
                        // any switch on a null String does.
                        switch (event.getTagEn()) {
                            case "India":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_india_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_india_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_india));
                                break;
                            case "Science":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_science_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_science_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_science));
                                break;
                            case "Business":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_business_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_business_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_business));
                                break;
                            case "Sports":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_sports_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_sports_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_sports));
                                break;
                            case "Auto":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_auto_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_auto_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_auto));
                                break;
                            case "Weird":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_weird_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_weird_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_weird));
                                break;
                            case "Exclusive":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_exclusive_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_exclusive_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_exclusive));
                                break;
                            case "Entertainment":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_entertainment_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_entertainment_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_entertainment));
                                break;
                            case "Inspirational":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_inspirational_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_inspirational_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_inspirational));
                                break;
                            case "Politics":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_politics_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_politics_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_politics));
                                break;
                            case "Lifestyle":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_lifestyle_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_lifestyle_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_lifestyle));
                                break;
                            case "Cities":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_cities_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_cities_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_cities));
                                break;
                            case "Career":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_career_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_career_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_career));
                                break;
                            case "World":
                                holder.storyType.setTextColor(context.getResources().getColor(R.color.color_world_dark));
                                holder.backgroundContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_world_light)));
                                holder.categoryGradient.setBackground(context.getResources().getDrawable(R.drawable.bg_gradient_category_world));
                                break;
                        }
                    }
                });
                colorAnimation.start();
            }
        }


        // The inflated view is also the key object, which destroyItem and isViewFromObject rely
        // on.
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Matches by identity, since instantiateItem returns the page view itself as its key.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as changed, so each notifyDataSetChanged destroys and re-inflates
        // all live pages, reloading images and resetting colours.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_bookmark:
                if (this.bookmarkListener == null)
                    break;
                // The tag is the Article set in instantiateItem, possibly null if that position
                // held null.
                this.bookmarkListener.onItemClick(view.getTag());
                break;
            default:
                break;
        }
    }

    /**
     * A null list is ignored, but an empty one clears the pager. The elements are copied, then
     * every page is rebuilt.
     */
    public void setEvents(RealmList<Article> events) {
        if (events != null) {
            this.events.clear();
            this.events.addAll(events);
            notifyDataSetChanged();
        }
    }

    /**
     * A plain holder object, not a RecyclerView holder, holding one card's views.
     */
    public static class EventViewHolder {
        /**
         * Each card gets its own player view, which stays hidden until play is pressed on that
         * card.
         */
        private YouTubePlayerView youtubeView;
        public RelativeLayout parentLayout;
        private RecyclerView descriptionList;
        /**
         * Created empty in the constructor and filled through setItems when the card is bound.
         */
        private DescriptionAdapter descriptionAdapter;
        private ImageView bookmarkButton;
        private ImageView eventImage;
        private ImageView categoryGradient;
        private ImageView playVideoButton;
        public RelativeLayout backgroundContainer;
        public TextView nextStoryTimer;
        public ProgressBar progressBar;
        public TextView storyType;
        public TextView storyTitle;
        public TextView updatedTime;
        public TextView authorName;
        private ImageView appIcon;

        /**
         * Reads the static context, so it only works after an EventPagerAdapter has been
         * constructed.
         */
        public EventViewHolder(View view) {
            parentLayout = view.findViewById(R.id.parent_relative);
            backgroundContainer = view.findViewById(R.id.rl_background_container);
            bookmarkButton = view.findViewById(R.id.iv_bookmark);
            LottieAnimationView saveStoryAnimation = view.findViewById(R.id.lav_save_story);
            eventImage = view.findViewById(R.id.iv_event_image);
            categoryGradient = view.findViewById(R.id.iv_category_gradient);
            nextStoryTimer = view.findViewById(R.id.tv_next_story_timer);
            progressBar = view.findViewById(R.id.pb_progress_bar_story);
            storyType = view.findViewById(R.id.tv_story_type);
            storyTitle = view.findViewById(R.id.tv_story_title);
            updatedTime = view.findViewById(R.id.tv_updated_time);
            youtubeView = view.findViewById(R.id.yt_youtube_view);
            playVideoButton = view.findViewById(R.id.btn_play_video);
            appIcon = view.findViewById(R.id.iv_app_icon);
            authorName = view.findViewById(R.id.tv_author_name);
            descriptionList = view.findViewById(R.id.rv_desc);
            // Starts with no items; instantiateItem then passes the Article's HTML list in through
            // setItems.
            descriptionAdapter = new DescriptionAdapter(context, null, null);
            descriptionList.setAdapter(descriptionAdapter);
            // A LinearLayoutManager with default settings stacks the description rows vertically.
            descriptionList.setLayoutManager(new LinearLayoutManager(context));
            // The inner list takes no part in nested scrolling with an enclosing scrolling parent.
            descriptionList.setNestedScrollingEnabled(false);
        }
    }
}

/*
 * Shows search-result articles as tappable cards in a RecyclerView and turns a tap into a Bundle
 * for an ItemClickListener. The adapter fills a list it owns when it is built, and setItems later
 * replaces that list's contents and redraws every row. Each bind stores the card's Article as the
 * container's view tag. onClick reads that tag back, puts the article as JSON under "arg1" and the
 * marker "News" under "arg2". Binding also loads the image with Glide, sets the tag and title
 * text, pads the last card, and picks text and tint colors from the article's English tag.
 */
package app.search;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listener.ItemClickListener;
import app.model.Article;
import app.util.GsonHelper;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;

import io.realm.RealmList;

/**
 * The adapter is itself the click listener for every card container, so one onClick method serves
 * all rows and finds the tapped article through the view's tag.
 */
public class NewsSearchAdapter extends RecyclerView.Adapter<NewsSearchAdapter.NewsViewHolder> implements View.OnClickListener {

    private Context context;
    /**
     * A list the adapter creates for itself; callers' lists are only copied into it with addAll,
     * so getItemCount and binding never depend on the caller keeping its own list.
     */
    private RealmList<Article> items;
    /**
     * May be null, in which case a tap builds the Bundle and then drops it.
     */
    private ItemClickListener listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View view) {
        // Only the card container carries an Article tag, so clicks from any other view id are
        // ignored.
        if (view.getId() == R.id.rl_news_container) {
            // The tag is set in onBindViewHolder, so it is the article most recently bound to this
            // recycled holder, not one fixed at creation.
            Article article = (Article) view.getTag();
            Bundle bundle = new Bundle();
            // SearchFragment.onItemClick reads "arg2" to pick its branch and forwards this JSON
            // string unchanged under "arg1".
            bundle.putString("arg1", GsonHelper.toJson(article));
            bundle.putString("arg2", "News");

            if (listener != null) {
                listener.onItemClick(bundle);
            }
        }
    }

    public NewsSearchAdapter(Context context, RealmList<Article> items, ItemClickListener listener) {
        this.context = context;
        // Starting from a fresh empty list keeps items non-null even when the caller passes null,
        // as SearchFragment does, so getItemCount returns 0 instead of failing.
        this.items = new RealmList<>();

        // Null or empty input leaves the list empty, so no rows show until setItems supplies data.
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        this.listener = listener;
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the item layout's own layout params
        // apply while RecyclerView decides when to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_news, viewGroup, false);
        NewsViewHolder holder = new NewsViewHolder(view);
        // The listener is set once per holder rather than on every bind, since holders are reused
        // across positions.
        holder.container.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder viewHolder, int position) {
        // A null element is skipped entirely, so a reused holder keeps the image, text, padding
        // and colors of whatever it showed before.
        if (items.get(position) != null) {
            Article article = items.get(position);
            viewHolder.container.setTag(items.get(position));

            // An empty image string skips loading and clears any image left from an earlier bind.
            // getImg() must not return null here.
            if (!article.getImg().equals("")) {
                Glide.with(context).asDrawable().load(article.getImg()).into(viewHolder.image);
            } else {
                Glide.with(context).clear(viewHolder.image);
            }

            viewHolder.storyType.setText(article.getTagEn());
            viewHolder.titleText.setText(article.getTitle());

            // Only the last card gets 30 px of right padding, so the horizontal list ends with a
            // gap. Other cards get the layout's right padding back. The other three sides are set to 0.
            if (position == items.size() - 1) {
                // For example, with 5 items only position 4 matches 5 - 1 and gets the 30 px end
                // padding.
                viewHolder.parentLayout.setPadding(0, 0, 30, 0);
            } else {
                // defaultPaddingRight was read in the holder's constructor before any bind changed
                // it, so a holder once used for the last card is reset when reused at another
                // position.
                viewHolder.parentLayout.setPadding(0, 0, viewHolder.defaultPaddingRight, 0);
            }

            // Matching is exact and case-sensitive; a tag not listed here sets neither color, so
            // the views keep their current text color and tint.
            switch (article.getTagEn()) {
                case "India":
                    // Each case pairs a dark resource for the label text with the matching light
                    // resource, wrapped in a ColorStateList, as the card's background tint.
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_india_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_india_light)));
                    break;

                case "World":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_world_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_world_light)));
                    break;

                case "Business":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_business_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_business_light)));
                    break;

                case "Science":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_science_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_science_light)));
                    break;

                case "Sports":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_sports_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_sports_light)));
                    break;

                case "Cities":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_cities_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_cities_light)));
                    break;

                case "Auto":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_auto_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_auto_light)));
                    break;

                case "Weird":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_weird_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_weird_light)));
                    break;

                case "Politics":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_politics_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_politics_light)));
                    break;

                case "Career":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_career_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_career_light)));
                    break;

                case "Exclusive":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_exclusive_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_exclusive_light)));
                    break;

                case "Inspirational":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_inspirational_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_inspirational_light)));
                    break;

                case "Entertainment":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_entertainment_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_entertainment_light)));
                    break;

                case "Lifestyle":
                    viewHolder.storyType.setTextColor(context.getResources().getColor(R.color.color_lifestyle_dark));
                    viewHolder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_lifestyle_light)));
                    break;
            }
        }
    }

    /**
     * Null input is ignored and keeps the current rows. Any other list, empty included, replaces
     * the contents and redraws all rows through notifyDataSetChanged.
     */
    public void setItems(RealmList<Article> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the card's views once per inflated row so binding does no further findViewById
     * lookups.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout container;
        private RelativeLayout parentLayout;
        private ImageView image;
        private TextView storyType;
        private TextView titleText;
        private int defaultPaddingRight;

        public NewsViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.rl_news_container);
            parentLayout = view.findViewById(R.id.parent_relative);
            // Read straight after lookup, before any bind has changed it, so it keeps the layout's
            // own right padding for later resets.
            defaultPaddingRight = parentLayout.getPaddingRight();
            image = view.findViewById(R.id.iv_event_image);
            storyType = view.findViewById(R.id.tv_story_type);
            titleText = view.findViewById(R.id.tv_story_title);
        }
    }
}

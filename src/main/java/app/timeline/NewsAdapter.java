/*
 * Shows Article cards in a RecyclerView: each row gets the article image through Glide, its tag
 * label and title, and text and background colors picked from its English tag. The adapter keeps
 * its own list, which the constructor and setItems fill. onBindViewHolder stores each row's
 * Article as the tag of the card container. onClick, registered once per holder in
 * onCreateViewHolder, reads that tag back and turns the article into JSON in a Bundle for the
 * ItemClickListener.
 */
package app.timeline;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;

import app.listener.ItemClickListener;
import app.model.Article;
import app.util.GsonHelper;

import io.realm.RealmList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> implements View.OnClickListener {
    /**
     * A list object created by this adapter, so clearing or replacing the caller's list does not
     * change what is shown; the Article objects inside are shared with the caller.
     */
    private RealmList<Article> items;
    private Context context;
    private ItemClickListener listener;

    /**
     * A null or empty list gives an empty adapter, so getItemCount returns 0 until setItems
     * supplies data.
     */
    public NewsAdapter(Context context, RealmList<Article> items, ItemClickListener listener) {
        this.context = context;
        this.items = new RealmList<>();
        if (items != null && items.size() > 0) {
            this.items.addAll(items);
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_news_container) {
            // The tag is the Article set in onBindViewHolder, so the cast holds for any container
            // that has been bound.
            Article article = (Article) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("arg1", GsonHelper.toJson(article));
            bundle.putString("arg2", "News");
            if (listener != null) {
                listener.onItemClick(bundle);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull NewsViewHolder holder, int position) {
        if (items.get(position) != null) {
            Article article = items.get(position);
            // This tag is the only link from a clicked view back to its Article; onClick depends
            // on it.
            holder.container.setTag(items.get(position));

            // An empty image string skips loading and clears any image left from an earlier bind.
            if (!article.getImg().equals("")) {
                Glide.with(context).asDrawable().load(article.getImg()).into(holder.image);
            } else {
                Glide.with(context).clear(holder.image);
            }

            holder.storyType.setText(article.getTag());
            holder.title.setText(article.getTitle());

            // setPadding takes pixels, so the last card gets 30 px of right padding and no other
            // card gets any. With 5 items, only position 4 matches. The else branch resets padding
            // to 0 because a recycled holder may have been the last row before.
            if (position == (items.size() - 1)) {
                holder.parentLayout.setPadding(0, 0, 30, 0);
            } else {
                holder.parentLayout.setPadding(0, 0, 0, 0);
            }

            // The match is an exact, case-sensitive string match. Each case sets a dark text color
            // and a light container tint for one category. There is no default case, so a tag not
            // listed here keeps the colors left from the holder's earlier bind, or the layout's
            // own colors on a first bind.
            switch (article.getTagEn()) {
                case "Sports":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_sports_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_sports_light)));
                    break;
                case "World":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_world_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_world_light)));
                    break;
                case "Cities":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_cities_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_cities_light)));
                    break;
                case "India":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_india_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_india_light)));
                    break;
                case "Business":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_business_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_business_light)));
                    break;
                case "Entertainment":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_entertainment_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_entertainment_light)));
                    break;
                case "Politics":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_politics_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_politics_light)));
                    break;
                case "Career":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_career_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_career_light)));
                    break;
                case "Lifestyle":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_lifestyle_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_lifestyle_light)));
                    break;
                case "Science":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_science_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_science_light)));
                    break;
                case "Auto":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_auto_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_auto_light)));
                    break;
                case "Exclusive":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_exclusive_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_exclusive_light)));
                    break;
                case "Inspirational":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_inspirational_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_inspirational_light)));
                    break;
                case "Weird":
                    holder.storyType.setTextColor(context.getResources().getColor(R.color.color_weird_dark));
                    holder.container.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.color_weird_light)));
                    break;
            }
        }
    }

    @NonNull
    @Override
    public NewsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_news, parent, false);
        NewsViewHolder viewHolder = new NewsViewHolder(view);
        // The adapter itself is the single click listener for all rows; see onClick.
        viewHolder.container.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * A null argument is ignored and the current rows stay. Otherwise the contents are replaced
     * with clear then addAll, and notifyDataSetChanged rebinds every visible row.
     */
    public void setItems(RealmList<Article> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * Caches the row's views once per holder. container is both the click target and the carrier
     * of the Article tag, and parentLayout is what receives the end padding.
     */
    class NewsViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout container;
        private ImageView image;
        private TextView storyType, title;
        private RelativeLayout parentLayout;

        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.rl_news_container);
            parentLayout = itemView.findViewById(R.id.parent_relative);
            image = itemView.findViewById(R.id.iv_event_image);
            storyType = itemView.findViewById(R.id.tv_story_type);
            title = itemView.findViewById(R.id.tv_story_title);
        }
    }
}

/*
 * Shows related-topic Posts as rows with an optional image and a title, styled by the night-mode
 * preference. Each row's Post is stored as the container's tag when bound. The adapter, the single
 * click listener for every holder, reads that tag on click and passes the post id to the
 * ItemClickListener. setItems replaces the rows and refreshes the list.
 */
package app.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;

import app.listener.ItemClickListener;
import app.model2.Post;
import app.util.PrefsHelper;

import io.realm.RealmList;

public class RelatedTopicsAdapter extends RecyclerView.Adapter<RelatedTopicsAdapter.RelatedTopicViewHolder> implements View.OnClickListener {
    /**
     * The adapter's own list, never null; it is filled by copying from the constructor argument or
     * from setItems.
     */
    private RealmList<Post> items;
    private Context context;
    private ItemClickListener listener;

    /**
     * A null or empty list gives an empty adapter until setItems is called.
     */
    public RelatedTopicsAdapter(Context context, RealmList<Post> items, ItemClickListener listener){
        this.context = context;
        this.items = new RealmList<>();
        if (items != null && items.size() > 0){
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
        if (v.getId() == R.id.ll_related_topics_container){
            Post post = (Post) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putInt("arg1", post.getId());
            bundle.putString("arg2", "Topics");
            if (listener != null){
                listener.onItemClick(bundle);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedTopicViewHolder holder, int position) {
        // A null element leaves the holder's views as an earlier bind set them.
        if (items.get(position) != null) {
            Post post = items.get(position);
            holder.container.setTag(items.get(position));

            // Visibility is set on both branches because a recycled holder may carry a hidden
            // image from an earlier row.
            if (post.getImg().equals("")) {
                holder.image.setVisibility(View.GONE);
            } else {
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(context).asDrawable().load(post.getImg()).into(holder.image);
            }
            holder.title.setText(post.getTitle());

            // The preference is read on every bind, so a change reaches only rows bound after it.
            boolean nightMode = PrefsHelper.getBoolean("is_night_mode_on");

            if (nightMode) {
                holder.container.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_related_topics_black));
                holder.title.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.container.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_related_topics));
                holder.title.setTextColor(context.getResources().getColor(R.color.color_black));
            }
        }
    }

    @NonNull
    @Override
    public RelatedTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, which gives the row the parent's layout
        // params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_related_topics, parent, false);
        RelatedTopicViewHolder viewHolder = new RelatedTopicViewHolder(view);
        viewHolder.container.setOnClickListener(this);
        return viewHolder;
    }

    /**
     * Null is ignored and the current rows are kept. Otherwise the list is cleared and refilled,
     * and every row is rebound.
     */
    public void setItems(RealmList<Post> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * container is both the click target and the carrier of the Post tag.
     */
    class RelatedTopicViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private ImageView image;
        private TextView title;

        public RelatedTopicViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_related_topics_container);
            RelativeLayout relative = itemView.findViewById(R.id.rl_parent_container);
            image = itemView.findViewById(R.id.iv_related_topic_image);
            title = itemView.findViewById(R.id.tv_related_topic);
        }
    }
}

/*
 * RecyclerView adapter over its own list of visual stories. onBindViewHolder tags each row with
 * its position, sets the title and loads the thumbnail through Glide. onClick reads that tag back
 * to find the story. The click handler, this adapter, is set once per created view, so a tap on a
 * recycled row resolves through whatever position was bound last.
 */
package stories;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;

import app.listener.ItemClickListener;
import app.util.GsonHelper;
import election.ElectionItem;

import io.realm.RealmList;

/**
 * The horizontal row of visual stories: thumbnail and title. A tap reports what the visual story
 * screen needs: arg1 the story page URL, arg2 "from_visual_stories", arg3 its number of slides,
 * arg4 the whole list as JSON and arg5 the story's index in it.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.StoryViewHolder> implements View.OnClickListener {
    private RealmList<ElectionItem> items;
    private Context context;
    private ItemClickListener listener;

    /**
     * The caller's elements are added to a new list, so later changes to the caller's list reach
     * the rows only through setStories. A null list starts the row empty.
     */
    public FeedAdapter(Context context, RealmList<ElectionItem> items, ItemClickListener listener) {
        this.context = context;
        this.items = new RealmList<>();
        if (items != null) {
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
        // The tag is the position written by onBindViewHolder, unboxed from Integer by the cast.
        int index = (int) v.getTag();
        ElectionItem story = items.get(index);
        Bundle bundle = new Bundle();
        bundle.putString("arg1", story.getUrl());
        bundle.putString("arg2", "from_visual_stories");
        // arg3 is the slide count, the size of the story's element list. For example, a story with
        // 5 elements sends 5.
        bundle.putInt("arg3", story.getStory().getElements().size());
        // arg4 holds every story in the current list as one JSON string, and arg5 the tapped
        // story's index in it. Decoding arg4 and taking element arg5 gives back the tapped story.
        bundle.putString("arg4", GsonHelper.toJson(items));
        bundle.putInt("arg5", index);
        if (listener != null) {
            listener.onItemClick(bundle);
        }
    }

    @NonNull
    @Override
    public StoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_visual_story, parent, false);
        view.setOnClickListener(this);
        return new StoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryViewHolder holder, int position) {
        ElectionItem story = items.get(position);
        // The position stored here is what onClick uses to pick the story.
        holder.itemView.setTag(position);
        holder.title.setText(story.getTitle());
        // Glide replaces any earlier request into the same ImageView, so a recycled row ends up
        // showing this story's thumbnail.
        Glide.with(context).asDrawable().load(story.getThumb()).into(holder.image);
    }

    /** A null list leaves the stories as they are. */
    public void setStories(RealmList<ElectionItem> items) {
        // notifyDataSetChanged rebinds the visible rows, which rewrites each position tag to match
        // the new list.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    class StoryViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;

        public StoryViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_visual_story_image);
            title = itemView.findViewById(R.id.tv_visual_story_title);
        }
    }
}

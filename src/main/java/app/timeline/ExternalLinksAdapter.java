/*
 * Each link is bound as one row from item_external_link. The row shows the link's title and
 * carries the Link itself as its tag. A single shared click listener reads the tag back and sends
 * the bundle to the ItemClickListener. setData replaces the list and is also used by the
 * constructor.
 */
package app.timeline;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

import app.listener.ItemClickListener;
import app.model2.Link;

import io.realm.RealmList;

/**
 * The row of external links under a rating card. A tap reports arg1 the URL, arg2 "External Links"
 * and arg3 the link's title, which the screens open in their web view.
 */
public class ExternalLinksAdapter extends RecyclerView.Adapter<ExternalLinksAdapter.LinkViewHolder> implements View.OnClickListener {
    private RealmList<Link> items;
    private Context context;
    private ItemClickListener listener;

    /**
     * The constructor starts with an empty list and fills it through setData, so a null list is
     * handled in one place.
     */
    public ExternalLinksAdapter(Context context, RealmList<Link> items, ItemClickListener listener) {
        this.context = context;
        this.items = new RealmList<>();
        this.listener = listener;
        setData(items);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v) {
        // The cast works because onBindViewHolder stores the row's Link as its tag before the row
        // can be tapped.
        Link link = (Link) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putString("arg1", link.getUrl());
        bundle.putString("arg2", "External Links");
        bundle.putString("arg3", link.getTitle());
        // The bundle is built even without a listener; it is then dropped.
        if (listener != null) {
            listener.onItemClick(bundle);
        }
    }

    @NonNull
    @Override
    public LinkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_external_link, parent, false);
        // The listener is attached once per holder. Which link is reported depends only on the tag
        // set at bind time.
        view.setOnClickListener(this);
        return new LinkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LinkViewHolder holder, int position) {
        // The tag is reset on every bind, so a recycled row reports the link it currently shows.
        holder.itemView.setTag(items.get(position));
        holder.title.setText(items.get(position).getTitle());
    }

    /** A card without links (null) empties the row. */
    public void setData(RealmList<Link> items) {
        // notifyDataSetChanged runs in every case, including from the constructor before the
        // adapter is attached to any list.
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    class LinkViewHolder extends RecyclerView.ViewHolder {
        private TextView title;

        public LinkViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_external_link);
        }
    }
}

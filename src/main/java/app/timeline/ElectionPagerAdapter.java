/*
 * Each page is inflated from item_election_page and tagged with its Feed. Binding rebuilds the
 * page's rows from the Feed's items. One click listener, set when a holder is created, serves
 * every page: it reads the Feed back from the tapped view's tag and turns it into the bundle.
 * updateItems replaces the whole list and redraws.
 */
package app.timeline;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

import app.chart.ButtonItem;
import app.chart.ChartHolder;
import app.chart.Feed;
import app.listener.ItemClickListener;

import io.realm.RealmList;

/**
 * Pages of the election (ticker) widget, for a ViewPager2: one page per chart, with its title and
 * one row per entry (label, figure, unit) marked in the entry's colour. A tap on a page reports the
 * chart's link like an external link: arg1 the URL, arg2 "External Links", arg3 the chart title.
 */
public class ElectionPagerAdapter extends RecyclerView.Adapter<ElectionPagerAdapter.ChartViewHolder> implements View.OnClickListener {
    /**
     * A copy owned by the adapter. A null list in the constructor gives zero pages.
     */
    private RealmList<ChartHolder> items;
    private Context context;
    private ItemClickListener listener;

    public ElectionPagerAdapter(Context context, RealmList<ChartHolder> items, ItemClickListener listener) {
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
        // The cast works because onBindViewHolder tags itemView with its Feed before the page can
        // be tapped. A recycled page carries the tag of its latest bind, so the listener always
        // reports the page that is shown.
        Feed chart = (Feed) v.getTag();
        Bundle bundle = new Bundle();
        bundle.putString("arg1", chart.getLink());
        bundle.putString("arg2", "External Links");
        bundle.putString("arg3", chart.getTitle());
        // The bundle is built even when no listener is set; it is then dropped.
        if (listener != null) {
            listener.onItemClick(bundle);
        }
    }

    @NonNull
    @Override
    public ChartViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_election_page, parent, false);
        // The listener is attached once per holder, not on each bind. Only the tag changes between
        // binds.
        view.setOnClickListener(this);
        return new ChartViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChartViewHolder holder, int position) {
        // Each ChartHolder wraps one Feed. The page shows only that Feed's title and items.
        Feed chart = items.get(position).getChart();
        holder.itemView.setTag(chart);
        holder.title.setText(chart.getTitle());
        // Recycled holders still hold the rows of their previous page. Without this clear, rows
        // from earlier charts would pile up under the new ones.
        holder.rows.removeAllViews();
        for (ButtonItem entry : chart.getItemList()) {
            View row = LayoutInflater.from(context).inflate(R.layout.item_election_row, holder.rows, false);
            // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB". For example,
            // "#FF0000" gives opaque red. Any string it can't parse throws
            // IllegalArgumentException while binding.
            row.findViewById(R.id.v_election_color).setBackgroundColor(Color.parseColor(entry.getColor()));
            ((TextView) row.findViewById(R.id.tv_election_label)).setText(entry.getLabel());
            ((TextView) row.findViewById(R.id.tv_election_left)).setText(entry.getLeft());
            ((TextView) row.findViewById(R.id.tv_election_right)).setText(entry.getRight());
            // Rows are added in the order of the Feed's item list, so the first entry is drawn at
            // the top.
            holder.rows.addView(row);
        }
    }

    /** A null list leaves the pages as they are. */
    public void updateItems(RealmList<ChartHolder> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    /**
     * The views are looked up once per holder. Binding then only fills them and refills the row
     * container.
     */
    class ChartViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private LinearLayout rows;

        public ChartViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_election_chart_title);
            rows = itemView.findViewById(R.id.ll_election_rows);
        }
    }
}

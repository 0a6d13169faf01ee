/*
 * Shows one date label per row: the constructor copies the given labels into the adapter's own
 * RealmList, and each row is inflated from item_calendar_date and gets one label as its text.
 * setDateLabels swaps in a new set of labels and redraws every row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

import io.realm.RealmList;

/**
 * The calendar's column of date labels, one row per day, beside the day's news in NewsAdapter.
 */
public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    private RealmList<String> labels;
    private Context context;

    public DateAdapter(Context context, RealmList<String> labels) {
        this.context = context;
        // The adapter keeps its own list, so later edits to the caller's list don't show until
        // setDateLabels is called. A null argument gives zero rows.
        this.labels = new RealmList<>();
        if (labels != null) {
            this.labels.addAll(labels);
        }
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DateViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DateViewHolder holder, int position) {
        // getItemCount returns the size of the same list, so position is always a valid index
        // here.
        holder.label.setText(labels.get(position));
    }

    /** A null list leaves the labels as they are. */
    public void setDateLabels(RealmList<String> labels) {
        if (labels != null) {
            // Clearing first makes the new labels replace the old ones instead of being appended.
            // notifyDataSetChanged rebinds every row, since no per-item change is worked out.
            this.labels.clear();
            this.labels.addAll(labels);
            notifyDataSetChanged();
        }
    }

    class DateViewHolder extends RecyclerView.ViewHolder {
        private TextView label;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            // The TextView is looked up once per holder, so binding only has to set its text.
            label = itemView.findViewById(R.id.tv_date_label);
        }
    }
}

package app.timeline;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

import app.util.PrefsHelper;

import io.realm.RealmList;

/**
 * The points of a rating ("synopsis") card, one row each. The list's title is shown by the card
 * itself, so it is not drawn here; notify says whether to redraw at once.
 */
public class RatingAdapter extends RecyclerView.Adapter<RatingAdapter.PointViewHolder> {
    private RealmList<String> items;
    private Context context;

    public RatingAdapter(Context context, RealmList<String> items, String title, boolean notify) {
        this.context = context;
        this.items = new RealmList<>();
        setData(items, title, notify);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public PointViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PointViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rating_point, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PointViewHolder holder, int position) {
        holder.point.setText(items.get(position));
        // Night mode darkens the card, so the points turn white.
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            holder.point.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.point.setTextColor(context.getResources().getColor(R.color.color_black_80));
        }
    }

    public void setData(RealmList<String> items, String title, boolean notify) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    class PointViewHolder extends RecyclerView.ViewHolder {
        private TextView point;

        public PointViewHolder(@NonNull View itemView) {
            super(itemView);
            point = itemView.findViewById(R.id.tv_rating_point);
        }
    }
}

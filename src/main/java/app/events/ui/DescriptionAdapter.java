/*
 * Shows a list of HTML strings as rows of text in a RecyclerView, one TextView per string. Each
 * bind trims the string, parses it with Html.fromHtml, swaps its link spans for
 * NoUnderlineUrlSpan, then sets text size and a day or night colour read from the
 * "is_night_mode_on" preference. Items come from the constructor or setItems, and both take only a
 * non-null, non-empty list.
 */
package app.events.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

import app.util.NoUnderlineUrlSpan;
import app.util.PrefsHelper;

import io.realm.RealmList;

public class DescriptionAdapter extends RecyclerView.Adapter<DescriptionAdapter.DescriptionViewHolder> {

    private Context context;
    /**
     * Stays null until a non-empty list arrives; getItemCount reports 0 while it is null.
     */
    private RealmList<String> items;

    /**
     * A null or empty points list leaves items null, so the list starts with no rows.
     */
    public DescriptionAdapter(Context context, RealmList<String> points, String origin) {
        this.context = context;
        if (points != null && points.size() > 0)
            items = points;
    }

    /**
     * Find {@link URLSpan}s in the text of {@code textView} and replace them with a {@link NoUnderlineUrlSpan}.
     *
     * @param textView textView
     */
    private void replaceUrlSpans(TextView textView) {
        // Copying into a SpannableString gives a Spannable whose spans can be removed and
        // re-added, whatever type getText returns.
        Spannable spannable = new SpannableString(textView.getText());
        for (URLSpan span : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
            int spanStart = spannable.getSpanStart(span);
            int spanEnd = spannable.getSpanEnd(span);
            spannable.removeSpan(span);
            // The replacement keeps the same URL and the same start and end, so only the link's
            // look changes.
            spannable.setSpan(new NoUnderlineUrlSpan(span.getURL()), spanStart, spanEnd, 0);
        }
        textView.setText(spannable);
    }

    /**
     * A null or empty list is ignored and the rows already shown stay; otherwise every row is
     * redrawn.
     */
    public void setItems(RealmList<String> points, String origin) {
        if (points != null && points.size() > 0) {
            this.items = points;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count;
        try {
            // With items null the count is 0, so onBindViewHolder is never called and never reads
            // a null list.
            count = items == null ? 0 : items.size();
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        }
        return count;
    }

    @Override
    public void onBindViewHolder(@NonNull DescriptionViewHolder holder, int position) {
        String point = items.get(position).trim();
        // The holder is marked not recyclable, so RecyclerView does not put it in its pool for
        // reuse.
        holder.setIsRecyclable(false);
        holder.descriptionView.setText(Html.fromHtml(point));
        // This has to run after setText, since it reads the parsed text back from the view.
        replaceUrlSpans(holder.descriptionView);
        holder.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen._14ssp));
        // The preference is read on every bind, so a mode change shows on rows bound afterwards.
        if (PrefsHelper.getBoolean("is_night_mode_on")) {
            holder.descriptionView.setTextColor(context.getResources().getColor(R.color.white));
            holder.descriptionView.setLinkTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.descriptionView.setTextColor(context.getResources().getColor(R.color.color_black_80));
            holder.descriptionView.setLinkTextColor(context.getResources().getColor(R.color.color_black_80));
        }
    }

    @Override
    public DescriptionAdapter.DescriptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the item root's layout_* attributes are not applied
        // against the RecyclerView.
        @SuppressLint("InflateParams") View v = LayoutInflater.from(context).inflate(R.layout.item_description, null);
        return new DescriptionViewHolder(v);
    }

    /**
     * Looks up the description TextView once per row so binding does not search the view tree
     * again.
     */
    class DescriptionViewHolder extends RecyclerView.ViewHolder {
        TextView descriptionView;

        public DescriptionViewHolder(View itemView) {
            super(itemView);

            descriptionView = itemView.findViewById(R.id.tv_story_description);
        }
    }

}

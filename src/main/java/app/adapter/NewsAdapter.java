package app.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seldavex.newsbytes.R;

import app.calendar.DateStoryData;
import app.listener.ItemClickListener;
import app.model.Article;

import io.realm.RealmList;

/**
 * The calendar's news, one row per day: its label, the day's headlines and "Read all". A headline
 * reports arg2 "from_news_click", arg1 the day (yyyy-MM-dd) and arg3 the headline's index in the
 * day; "Read all" reports arg2 "from_read_all" and arg1 the day.
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.DayViewHolder> implements View.OnClickListener {
    private RealmList<DateStoryData> days;
    private RealmList<String> labels;
    private Context context;
    private ItemClickListener listener;

    public NewsAdapter(Context context, RealmList<DateStoryData> days, RealmList<String> labels, ItemClickListener listener) {
        this.context = context;
        this.days = new RealmList<>();
        this.labels = new RealmList<>();
        this.listener = listener;
        setData(days, labels);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    @Override
    public void onClick(View v) {
        // Each tappable view carries its ready payload as its tag.
        if (listener != null) {
            listener.onItemClick(v.getTag());
        }
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DayViewHolder holder = new DayViewHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_news, parent, false));
        holder.readAll.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        String date = days.get(position).getDate();
        holder.label.setText(labels.get(position));
        Bundle readAll = new Bundle();
        readAll.putString("arg1", date);
        readAll.putString("arg2", "from_read_all");
        holder.readAll.setTag(readAll);
        holder.headlines.removeAllViews();
        RealmList<Article> news = days.get(position).getNews();
        for (int i = 0; i < news.size(); i++) {
            TextView headline = (TextView) LayoutInflater.from(context).inflate(R.layout.item_calendar_headline, holder.headlines, false);
            headline.setText(news.get(i).getTitle());
            Bundle bundle = new Bundle();
            bundle.putString("arg1", date);
            bundle.putString("arg2", "from_news_click");
            bundle.putInt("arg3", i);
            headline.setTag(bundle);
            headline.setOnClickListener(this);
            holder.headlines.addView(headline);
        }
    }

    /** The labels go with the days, one each, in the same order. Null days leave the rows as they are. */
    public void setData(RealmList<DateStoryData> days, RealmList<String> labels) {
        if (days != null) {
            this.days.clear();
            this.days.addAll(days);
            this.labels.clear();
            this.labels.addAll(labels);
            notifyDataSetChanged();
        }
    }

    class DayViewHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private LinearLayout headlines;
        private TextView readAll;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_calendar_news_date);
            headlines = itemView.findViewById(R.id.ll_calendar_headlines);
            readAll = itemView.findViewById(R.id.tv_read_all);
        }
    }
}

/*
 * Shows articles as category cells with a Glide-loaded image and a title whose color follows the
 * night-mode preference. Tapping a cell's container builds a Bundle holding the article URL under
 * arg1 and Categories under arg2 and passes it to the ItemClickListener; the adapter itself is the
 * click listener of every holder it creates.
 */
package app.ui.menu;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.seldavex.newsbytes.R;

import app.util.PrefsHelper;

import app.chart.Article;

import io.realm.RealmList;

import app.listener.ItemClickListener;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> implements View.OnClickListener {

    private RealmList<Article> items;
    private Context context;
    ItemClickListener listener;

    public CategoryAdapter(Context context, RealmList<Article> list, boolean report, ItemClickListener listener) {
        this.context = context;
        // Items go into a separate RealmList owned by the adapter; a null or empty list leaves it
        // empty.
        this.items = new RealmList<>();
        if (list != null && list.size() > 0){
            this.items.addAll(list);
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onClick(View v){
        // Only the container is registered in onCreateViewHolder; its tag, set during binding,
        // supplies the Article.
        if (v.getId() == R.id.ll_top_bar_container) {
            Article item = (Article) v.getTag();
            Bundle bundle = new Bundle();
            bundle.putString("arg1", item.getUrl());
            bundle.putString("arg2", "Categories");
            // Without a listener the Bundle is built and dropped.
            if (this.listener != null) {
                this.listener.onItemClick(bundle);
            }
        }
    }


    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {

        // Tagging the container with its Article lets the shared onClick know which cell was
        // tapped.
        holder.container.setTag(items.get(position));

        if (items.get(position) != null) {
            Article category = items.get(position);
            Glide.with(context)
                    .asDrawable()
                    .load(category.getXimgBig())
                    .into(holder.image);
            holder.categoryName.setText(category.getTitle());
            // The preference is read on every bind, so a mode change shows after the next rebind.
            if (PrefsHelper.getBoolean("is_night_mode_on")) {
                holder.categoryName.setTextColor(context.getResources().getColor(R.color.white));
            }else {
                holder.categoryName.setTextColor(context.getResources().getColor(R.color.color_black));
            }
        }
    }

    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.item_menu_categories, parent, false);
        final CategoryAdapter.CategoryViewHolder holder = new CategoryAdapter.CategoryViewHolder(view);
        holder.container.setOnClickListener(this);
        // Holders are marked not recyclable, so RecyclerView does not reuse them for other
        // positions.
        holder.setIsRecyclable(false);
        return holder;
    }

    public void updateItems(RealmList<Article> items, boolean notify) {
        // A null list is ignored; otherwise contents are replaced and the whole list redrawn.
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private ImageView image;
        public TextView categoryName;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ll_top_bar_container);
            this.image = itemView.findViewById(R.id.iv_category_image);
            this.categoryName = itemView.findViewById(R.id.tv_category_name);
        }

    }
}

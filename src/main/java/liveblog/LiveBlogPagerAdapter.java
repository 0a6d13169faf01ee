/*
 * Pager adapter over its own list of live blog details. Each page is inflated on demand, tagged
 * with its blog and given this adapter as click handler. A tap bundles that blog's parent id for
 * the listener. setItems replaces the list, and because getItemPosition always answers
 * POSITION_NONE, the pager drops and rebuilds every page on each change.
 */
package liveblog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.seldavex.newsbytes.R;

import app.listener.ItemClickListener;
import app.model.LiveBlogDetail;

import io.realm.RealmList;

/**
 * One page per live blog: its title and description. A tap reports arg1 the blog's id (as text)
 * and arg2 "Live Blog", which opens the blog.
 */
public class LiveBlogPagerAdapter extends PagerAdapter implements View.OnClickListener {
    private RealmList<LiveBlogDetail> items;
    private Context context;
    private ItemClickListener listener;

    /**
     * The caller's elements are added to a new list, so later changes to the caller's list reach
     * the pages only through setItems. A null list starts the pager empty.
     */
    public LiveBlogPagerAdapter(Context context, RealmList<LiveBlogDetail> items, ItemClickListener listener) {
        this.context = context;
        this.items = new RealmList<>();
        if (items != null) {
            this.items.addAll(items);
        }
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough
        // here.
        return view == object;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that no existing page survives a data change, so
        // notifyDataSetChanged leads to fresh instantiateItem calls.
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        LiveBlogDetail blog = items.get(position);
        View page = LayoutInflater.from(context).inflate(R.layout.item_live_blog, container, false);
        ((TextView) page.findViewById(R.id.tv_live_blog_title)).setText(blog.getTitle());
        ((TextView) page.findViewById(R.id.tv_live_blog_description)).setText(blog.getDescription());
        // The tag carries the blog to onClick, which never reads the list. A tap therefore reports
        // the blog the page was built with.
        page.setTag(blog);
        page.setOnClickListener(this);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // arg1 is the parent live blog id as a String, unlike the int that LiveBlogFragment reads
        // from its own arg1.
        bundle.putString("arg1", ((LiveBlogDetail) v.getTag()).getParentLiveBlogId());
        bundle.putString("arg2", "Live Blog");
        if (listener != null) {
            listener.onItemClick(bundle);
        }
    }

    /** A null list leaves the pages as they are. */
    public void setItems(RealmList<LiveBlogDetail> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }
}

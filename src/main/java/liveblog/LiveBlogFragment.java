/*
 * Bottom sheet that looks up a saved live blog detail by the int id in its arguments. It shows the
 * title, the description and one inflated row per post, with the post's display-formatted time,
 * title, text and author. Nothing is fetched here. The sheet shows what the repository holds when
 * the view is created, and nothing in this class refreshes it afterwards.
 */
package liveblog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldavex.newsbytes.R;

import app.base.BaseBottomSheetFragment;
import app.model.LiveBlogDetail;
import app.store.LiveBlogRepo;
import app.util.UiUtils;

/**
 * The live-blog sheet: the stored detail of the blog whose id comes in "arg1", with its title,
 * description and posts (as LiveBlogBackgroundService last saved them).
 */
public class LiveBlogFragment extends BaseBottomSheetFragment {

    /**
     * Callers put the blog id under arg1 as an int. Bundle.getInt returns 0 for a missing key, and
     * 0 is then looked up like any other id.
     */
    public static LiveBlogFragment newInstance(Bundle bundle) {
        LiveBlogFragment fragment = new LiveBlogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container here; the fragment machinery adds the
        // returned view itself.
        return inflater.inflate(R.layout.fragment_live_blog, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A blog whose detail has not been saved yet shows an empty sheet.
        LiveBlogDetail detail = LiveBlogRepo.getLiveBlogDetail(getArguments().getInt("arg1"));
        if (detail == null) {
            return;
        }
        ((TextView) view.findViewById(R.id.tv_live_blog_title)).setText(detail.getTitle());
        ((TextView) view.findViewById(R.id.tv_live_blog_description)).setText(detail.getDescription());

        LinearLayout posts = view.findViewById(R.id.ll_live_blog_posts);
        // One row per post, in the stored order of items. Each row is inflated with posts as its
        // parent but not attached, so the addView call below is what places it.
        for (LiveBlogPostItem item : detail.getItems()) {
            View row = getLayoutInflater().inflate(R.layout.item_live_blog_post, posts, false);
            ((TextView) row.findViewById(R.id.tv_post_time)).setText(UiUtils.formatDisplayDate(item.getTimestamp()));
            ((TextView) row.findViewById(R.id.tv_post_title)).setText(item.getTitle());
            ((TextView) row.findViewById(R.id.tv_post_text)).setText(item.getText());
            ((TextView) row.findViewById(R.id.tv_post_author)).setText(item.getAuthor());
            posts.addView(row);
        }
    }
}

/*
 * Binds FeedAdapter's visual-story row and LiveBlogPagerAdapter's pages with the Rows helpers,
 * then clicks them. Each adapter's tap listener is taps::add, so the tests read the Bundle a tap
 * hands on, the same keys a story or blog screen reads.
 */
package stories;

import static org.junit.Assert.assertEquals;
import static testkit.Rows.bind;
import static testkit.Rows.context;
import static testkit.Rows.list;
import static testkit.Rows.text;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.seldavex.newsbytes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.model.LiveBlogDetail;
import election.ElectionItem;
import liveblog.LiveBlogPagerAdapter;

/** The dashboard's visual stories row and live blog pager. */
@RunWith(RobolectricTestRunner.class)
public class DashboardAdaptersTest {

    /**
     * JUnit creates a new instance for each test, so this list starts empty and get(0) is that
     * test's first tap.
     */
    private final List<Object> taps = new ArrayList<>();

    @Test
    public void visualStoriesShowTheirTitleAndReportWhatTheStoryScreenReads() {
        FeedAdapter adapter = new FeedAdapter(context(), null, taps::add);
        adapter.setStories(list("[{\"title\":\"Election night\",\"storyViewUrl\":\"https://newsbytes.example/vs/1\",\"conf\":{\"elements\":[{\"duration\":\"4s\"}]}},"
                + "{\"title\":\"Five phones\",\"storyViewUrl\":\"https://newsbytes.example/vs/2\",\"conf\":{\"elements\":[{\"duration\":\"4s\"},{\"duration\":\"2500ms\"}]}}]", ElectionItem.class));

        // Position 1 is the second story, the one with two timing elements.
        View story = bind(adapter, 1);
        assertEquals("Five phones", text(story, R.id.tv_visual_story_title).getText().toString());
        story.performClick();
        Bundle tap = (Bundle) taps.get(0);
        assertEquals("https://newsbytes.example/vs/2", tap.getString("arg1"));
        assertEquals("from_visual_stories", tap.getString("arg2"));
        // arg3 here is 2, the tapped story's element count, and arg5 below is 1, its position.
        assertEquals(2, tap.getInt("arg3"));
        // arg4 carries the whole story list as JSON, so element 0 is the first story, not the
        // tapped one.
        assertEquals("Election night", new Gson().fromJson(tap.getString("arg4"), ElectionItem[].class)[0].getTitle());
        assertEquals(1, tap.getInt("arg5"));
    }

    @Test
    public void liveBlogPagesShowTheBlogAndReportItsId() {
        LiveBlogPagerAdapter adapter = new LiveBlogPagerAdapter(context(), null, taps::add);
        adapter.setItems(list("[{\"title\":\"Election results LIVE\",\"description\":\"Minute-by-minute updates\",\"parentLiveBlogId\":\"401\"}]", LiveBlogDetail.class));

        // instantiateItem needs a parent container; a bare FrameLayout serves, and the page view
        // comes back.
        View page = (View) adapter.instantiateItem(new FrameLayout(context()), 0);
        assertEquals("Election results LIVE", text(page, R.id.tv_live_blog_title).getText().toString());
        assertEquals("Minute-by-minute updates", text(page, R.id.tv_live_blog_description).getText().toString());
        page.performClick();
        // arg1 carries parentLiveBlogId as a string, and arg2 is a fixed label.
        assertEquals("401", ((Bundle) taps.get(0)).getString("arg1"));
        assertEquals("Live Blog", ((Bundle) taps.get(0)).getString("arg2"));
    }
}

package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.seldavex.newsbytes.R;
import testkit.Device;

/** From the timeline panel: a related topic's news sheet and the related-timeline sheet, each opening a story in the feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class RelatedSheetsTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** Taps the sheet's row that reads the title, then lets the dashboard take the intent it started, as a singleTop screen does. */
    static void openInFeed(DashboardActivity dashboard, String title, int id) {
        Fragment shown = dashboard.getSupportFragmentManager().getFragments().get(dashboard.getSupportFragmentManager().getFragments().size() - 1);
        View sheet = shown.getView();
        Device.runUntil(() -> Device.shows(sheet, title));
        RecyclerView news = sheet.findViewById(R.id.rv_news_timeline);
        for (int i = 0; i < news.getChildCount(); i++) {
            if (Device.shows(news.getChildAt(i), title)) {
                news.getChildAt(i).findViewById(R.id.rl_news_container).performClick();
            }
        }
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(dashboard, intent);
        Device.runUntil(() -> EventDashboardFragment.currentEventId == id && Device.shows(EventDashboardFragment.storyPager, title));
        // the sheet hides itself: it is gone before the next test's screen opens
        Device.runUntil(() -> !shown.isAdded());
    }

    @Test
    public void aTopicChipOpensItsNewsAndAnArticleOpensInTheFeed() {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        RecyclerView topics = dashboard.findViewById(R.id.rv_related_topics);
        Device.runUntil(() -> topics.getChildCount() == 2);
        topics.getChildAt(0).findViewById(R.id.ll_related_topics_container).performClick();
        Device.run(500);
        openInFeed(dashboard, "Monsoon reaches Kerala three days early", 1005);
    }

    @Test
    public void theRelatedTimelineSheetListsTheOtherStoriesAndOneOpensInTheFeed() {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        dashboard.findViewById(R.id.tv_related_timeline_title).performClick();
        Device.run(500);
        openInFeed(dashboard, "New cabinet sworn in at Rashtrapati Bhavan", 1002);
    }
}

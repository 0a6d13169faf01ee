/*
 * Exercises search from the dashboard's menu. search() opens the menu and its search box and
 * submits a query. open() waits for a row showing a text, clicks that row's card, and feeds the
 * activity start the click recorded back into the running dashboard as a new intent. The test
 * checks that later queries replace the articles and topics found before. It also checks that an
 * opened article becomes the current story with the panel collapsed, and that an opened topic
 * loads its two stories with the newest one current.
 */
package com.seldavex.newsbytes.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import com.seldavex.newsbytes.ui.dashboard.EventDashboardFragment;
import testkit.Device;

/** Search from the menu's search box finds articles and topics, each search's own; a tapped one opens in the feed. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    private static void search(DashboardActivity dashboard, String query) {
        // Each click is followed by half a second of device time, so the menu and then the search
        // box are shown before the next step.
        dashboard.findViewById(R.id.iv_menu).performClick();
        Device.run(500);
        dashboard.findViewById(R.id.rl_search_container).performClick();
        Device.run(500);
        ((SearchView) dashboard.findViewById(R.id.sv_search_view)).setQuery(query, true);
    }

    /** Taps the row of the list that reads the text; the dashboard is singleTop, so its start comes back through onNewIntent. */
    private static void open(ActivityController<DashboardActivity> running, int list, int card, String text) {
        RecyclerView rows = running.get().findViewById(list);
        Device.runUntil(() -> Device.shows(rows, text));
        // Every child that shows the text gets a click, not only the first.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (Device.shows(rows.getChildAt(i), text)) {
                rows.getChildAt(i).findViewById(card).performClick();
            }
        }
        // The click only records the start; handing it to the controller delivers it to the same
        // dashboard instance rather than a new one.
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        running.newIntent(start);
    }

    @Test(timeout = 120000)
    public void aFoundArticleOpensInTheFeedAndAFoundTopicOpensItsFeed() {
        Device.frames();
        PrefsHelper.putBoolean("o_nboarding_seen", true);
        ActivityController<DashboardActivity> running = Robolectric.buildActivity(DashboardActivity.class).setup();
        DashboardActivity dashboard = running.get();
        Device.runUntil(() -> Device.shows(dashboard, "Coalition crosses majority mark as counting ends"));

        search(dashboard, "cricket");
        Device.runUntil(() -> Device.shows(dashboard, "Indian Cricket Team"));
        // a next query that no topic matches hides the topics found before; one that finds nothing hides both lists
        SearchView box = dashboard.findViewById(R.id.sv_search_view);
        box.setQuery("squad", true);
        Device.runUntil(() -> !Device.shows(dashboard, "Indian Cricket Team"));
        box.setQuery("nothing matches this", true);
        Device.runUntil(() -> !Device.shows(dashboard, "Women's team names squad for England tour"));

        // Searching cricket again brings back the article list that open() needs.
        box.setQuery("cricket", true);
        open(running, R.id.rv_search_news, R.id.rl_news_container, "Women's team names squad for England tour");
        // Opening the article makes story 1013 the current event and leaves the sliding panel
        // collapsed.
        Device.runUntil(() -> EventDashboardFragment.currentEventId == 1013);
        assertEquals(PanelState.COLLAPSED, ((SlidingUpPanelLayout) dashboard.findViewById(R.id.sliding_panel)).getPanelState());

        search(dashboard, "cricket");
        open(running, R.id.rv_search_topics, R.id.ll_related_topics_container, "Indian Cricket Team");
        Device.runUntil(() -> EventDashboardFragment.storyAdapter.getCount() == 2);
        // the topic's newest story becomes the current one, which share acts on
        assertEquals(1004, EventDashboardFragment.currentEventId);
        // The current id is also written to preferences under arg1, and both read 1004.
        assertEquals(1004, PrefsHelper.getInt("arg1"));
    }
}

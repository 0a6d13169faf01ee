/*
 * Opens the timeline panel through the TimelinePanelTest helpers, pages to the poll, tweet,
 * Instagram and rating cards found by TimelineCardsTest.page, and clicks each card's link.
 * opensAndComesBack checks that the web-view panel shows with the expected title and last loaded
 * URL. It then checks that the panel's back button returns to the timeline panel on the same pager
 * item, with the same "n of 8 cards" count. A link from the rating card's outside-links list
 * instead collapses the whole panel on back.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.timeline.TimelinePagerAdapter;
import com.seldavex.newsbytes.R;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import testkit.Device;

/** Links inside timeline cards open in the dashboard's web-view panel; back returns to the same card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class CardLinksTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** The link opens in the web-view panel under the title; back shows the card again, counted as before. */
    static void opensAndComesBack(DashboardActivity dashboard, View link, String title, String url, String count) {
        // settle runs after each click so the panel's transitions finish before the visibility
        // checks.
        link.performClick();
        TimelinePanelTest.settle(dashboard);
        assertTrue(dashboard.findViewById(R.id.sliding_panel_webview).isShown());
        assertEquals(title, ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) dashboard.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        // The current card is recorded before going back, so the return can be compared with it.
        int card = DashboardActivity.viewPager.getCurrentItem();
        dashboard.findViewById(R.id.iv_back_webview).performClick();
        TimelinePanelTest.settle(dashboard);
        assertTrue(dashboard.findViewById(R.id.sliding_panel_timeline).isShown());
        assertEquals(card, DashboardActivity.viewPager.getCurrentItem());
        assertEquals(count, ((TextView) dashboard.findViewById(R.id.tv_card_count_detail)).getText().toString());
    }

    @Test
    public void pollTweetInstagramAndOutsideLinksOpenInTheWebView() {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        // Two steps from the first card reach the poll.
        TimelinePanelTest.next(dashboard, 2);
        View poll = TimelineCardsTest.page("Poll: what mattered most?");
        ((RecyclerView) poll.findViewById(R.id.rv_polls)).getChildAt(0).findViewById(R.id.tv_poll_item_title).performClick(); // "Jobs"
        // Choosing the "Jobs" option makes its explainer appear, and the link container then opens
        // it.
        Device.runUntil(() -> Device.shows(poll, "Jobs and the new budget"));
        // The count shows that the poll is card 3 of 8.
        opensAndComesBack(dashboard, poll.findViewById(R.id.rl_poll_url_container), "Polls", "https://newsbytes.example/explainers/jobs", "3 of 8 cards");
        TimelinePanelTest.next(dashboard, 1);
        opensAndComesBack(dashboard, TimelineCardsTest.page("Election Commission thanks voters").findViewById(R.id.tv_tweet_full_view),
                "Twitter.com", "https://twitter.com/ECI_example/status/1801000000000000001", "4 of 8 cards");
        TimelinePanelTest.next(dashboard, 2);
        opensAndComesBack(dashboard, TimelineCardsTest.page("Voters celebrate").findViewById(R.id.tv_instagram_full_view),
                "Instagram", "https://www.instagram.com/p/C8vote1/", "6 of 8 cards");
        TimelinePanelTest.next(dashboard, 1);
        // The test waits for the picture card's second slide before stepping on to the rating
        // card.
        Device.runUntil(() -> TimelinePagerAdapter.storyIndex == 1); // the picture card's two slides
        TimelinePanelTest.next(dashboard, 1);
        View rating = TimelineCardsTest.page("Our verdict");
        ((RecyclerView) rating.findViewById(R.id.rv_external_links)).getChildAt(0).performClick();
        TimelinePanelTest.settle(dashboard);
        assertEquals("Full results", ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("https://newsbytes.example/results", shadowOf((WebView) dashboard.findViewById(R.id.wv_web_view)).getLastLoadedUrl());
        // back from an outside page closes the panel onto the story
        dashboard.findViewById(R.id.iv_back_webview).performClick();
        TimelinePanelTest.settle(dashboard);
        // Unlike the card links above, back from an outside page collapses the sliding panel.
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, dashboard.slidingPanel.getPanelState());
    }
}

/*
 * Opens the dashboard with preferences set and checks what the story cards show. In night mode it
 * checks text, points, image and colours, then the video card's player and how the video holds the
 * feed. In day mode it checks the tag colours of the cards the pager has built. Cards are found
 * through Feed.card() and through pager views tagged with their position.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.store.StoryRepo;
import app.util.PrefsHelper;
import app.util.UiUtils;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** A story card: its image or video, title, author, time and points, in night colours. */
@RunWith(RobolectricTestRunner.class)
public class StoryCardTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void theCardShowsItsStoryInNightColoursAndPlaysAVideo() {
        // Set before Dashboard.open, which leaves these preferences alone and only clears Realm
        // and marks onboarding as seen; isLayerClicked marks the tutorial as already dismissed.
        PrefsHelper.putBoolean("is_night_mode_on", true);
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        Device.run(1000);
        View card = Feed.card();
        assertTrue(Device.shows(card, "Coalition crosses majority mark as counting ends"));
        assertTrue(Device.shows(card, "Written by Asha Menon"));
        // The expected time goes through the app's own formatter on story 1001's stored timestamp,
        // so it follows any change to that format.
        assertTrue(Device.shows(card, UiUtils.formatDisplayDate(StoryRepo.getStoryById(1001).getTimestamp())));
        RecyclerView points = card.findViewById(R.id.rv_desc);
        assertEquals(3, points.getChildCount());
        assertTrue(((TextView) points.getChildAt(0)).getText().toString().startsWith("The alliance won 293 seats"));
        assertEquals(View.VISIBLE, card.findViewById(R.id.iv_event_image).getVisibility());
        assertEquals(dashboard.getColor(R.color.white), ((TextView) card.findViewById(R.id.tv_story_title)).getCurrentTextColor());
        assertEquals(dashboard.getColor(R.color.color_black), ((ColorDrawable) card.getBackground()).getColor());

        // the fourth story is a video: its play button swaps the image for the player and holds the feed
        EventDashboardFragment.storyPager.setCurrentItem(3);
        // setCurrentItem jumps straight to index 3, the fourth story, without taps.
        Device.run(1000);
        View video = Feed.card();
        assertEquals(View.GONE, video.findViewById(R.id.yt_youtube_view).getVisibility());
        video.findViewById(R.id.btn_play_video).performClick();
        assertEquals(View.VISIBLE, video.findViewById(R.id.yt_youtube_view).getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.iv_event_image).getVisibility());
        // 30000 ms is longer than the 25000 ms after which CuesTest saw the feed advance, yet the
        // pager stays on 3 while the video is playing.
        Device.run(30000);
        assertEquals(3, EventDashboardFragment.storyPager.getCurrentItem());
        // the story's text lies below the player
        assertTrue(video.findViewById(R.id.rl_background_container).getTop() >= video.findViewById(R.id.yt_youtube_view).getBottom());
    }

    @Test
    public void inDayModeEachCardKeepsItsOwnTagColour() {
        PrefsHelper.putBoolean("isLayerClicked", true);
        DashboardActivity dashboard = Dashboard.open(null);
        Device.run(1000);
        // the first four cards are built together: India, Politics, Technology, Cricket; the last two tags have no colour of their own
        assertEquals(dashboard.getColor(R.color.color_politics_dark), storyTypeColour(1));
        // Equal colours at 2 and 3 and different colours at 1 and 3 show that both fall back to
        // one shared colour that is not the Politics one.
        assertEquals(storyTypeColour(2), storyTypeColour(3));
        assertNotEquals(storyTypeColour(1), storyTypeColour(3));
    }

    private static int storyTypeColour(int position) {
        ViewGroup pager = EventDashboardFragment.storyPager;
        // Each pager page is tagged with its adapter position as an Integer; for a card not yet
        // built, findViewWithTag returns null and this line throws.
        return ((TextView) pager.findViewWithTag(position).findViewById(R.id.tv_story_type)).getCurrentTextColor();
    }
}

/*
 * Tests a timeline poll card: after a vote, each choice row's score text and title colour, and the
 * fill of the rows' progress bars. The card is reached through TimelinePanelTest and
 * TimelineCardsTest, and its rows are read by child index of the choices list. The first test
 * compares the shown scores with raw JSON fetched from the backend Device.backend() serves. The
 * second test removes the network so its own score response is the only answer, then draws frames
 * so the bars animate to their values.
 */
package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.events.ui.PollsAdapter;
import app.util.GsonHelper;
import com.seldavex.newsbytes.R;
import polls.PollScoreResponse;
import request.RequestCodes;
import testkit.Device;

/** Voting in a timeline poll and reading its result bars. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class PollTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    /** The poll card's choices, reached by two taps through the first story's timeline. */
    static RecyclerView choices(DashboardActivity dashboard) {
        // Two steps from the timeline's first card reach the poll card, which is third in order.
        TimelinePanelTest.next(dashboard, 2);
        return TimelineCardsTest.page("Poll: what mattered most?").findViewById(R.id.rv_polls);
    }

    static TextView row(RecyclerView choices, int i, int id) {
        // The index counts the list's attached children, so it matches the choice order only while
        // every row is on screen.
        return ((ViewGroup) choices.getChildAt(i)).findViewById(id);
    }

    static String get(String path) throws IOException {
        // readAllBytes reads the whole response body, and try-with-resources closes the stream
        // even when reading fails.
        try (InputStream in = new URL(Device.backend().baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void aVoteShowsEachChoicesShareWithTheLeaderHighlighted() throws IOException {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        RecyclerView choices = choices(dashboard);
        row(choices, 1, R.id.tv_poll_item_title).performClick(); // "Prices"
        // The fourth row's score becoming visible marks the vote's result as drawn.
        Device.runUntil(() -> row(choices, 3, R.id.tv_poll_item_score).isShown());
        // each choice's share of the votes the backend has counted, this one included
        JsonArray counted = JsonParser.parseString(get("timelines?action=timeline&id=5001")).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("cards").get(3).getAsJsonObject().getAsJsonObject("poll").getAsJsonArray("options");
        // The backend's score string with "%" appended must equal the shown text exactly, so
        // "40.0" has to show as "40.0%", not "40%".
        for (int i = 0; i < 4; i++) {
            assertEquals(counted.get(i).getAsJsonObject().get("score").getAsString() + "%", row(choices, i, R.id.tv_poll_item_score).getText().toString());
        }
        int blue = dashboard.getResources().getColor(R.color.color_blue_dark);
        // Row 0 takes the dark blue and the chosen row 1 does not, so the highlight follows the
        // top score rather than the vote.
        assertEquals(blue, row(choices, 0, R.id.tv_poll_item_title).getCurrentTextColor());
        assertTrue(blue != row(choices, 1, R.id.tv_poll_item_title).getCurrentTextColor());
        // the chosen option's explainer link
        View poll = TimelineCardsTest.page("Poll: what mattered most?");
        assertTrue(Device.shows(poll, "Why food prices stay high"));
    }

    /** The bars follow the answer's shares; every choice level with the top share is highlighted. */
    @Test
    public void tiedLeadersAreAllHighlightedAndEachBarFillsToItsShare() {
        DashboardActivity dashboard = TimelinePanelTest.openTimeline();
        RecyclerView choices = choices(dashboard);
        // Clearing the active network info through the ConnectivityManager shadow makes the app
        // see no connection.
        shadowOf((ConnectivityManager) dashboard.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(choices, 2, R.id.tv_poll_item_title).performClick(); // offline, so the answer below is the only one
        ((PollsAdapter) choices.getAdapter()).onSuccess(RequestCodes.getRequestCode("polls"), GsonHelper.fromJsonClass(
                "{\"data\":{\"options\":[{\"score\":\"40.0\"},{\"score\":\"12.5\"},{\"score\":\"40.0\"},{\"score\":\"7.5\"}]}}", PollScoreResponse.class));
        Device.runUntil(() -> row(choices, 3, R.id.tv_poll_item_score).isShown());
        // An ARGB_8888 bitmap the size of the list gives draw() a canvas, and each draw lets the
        // bar animation move on.
        Bitmap frame = Bitmap.createBitmap(choices.getWidth(), choices.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 70; i++) { // a second of drawn frames runs the bars' animation
            // 70 steps of 16 ms make 1120 ms.
            Device.run(16);
            choices.draw(new Canvas(frame));
        }
        int blue = dashboard.getResources().getColor(R.color.color_blue_dark);
        // The shares 40.0, 12.5, 40.0 and 7.5 give progress 40, 12, 40 and 7, with the fraction
        // dropped, while the score text keeps "12.5%".
        int[] bars = {40, 12, 40, 7};
        for (int i = 0; i < 4; i++) {
            // Rows 0 and 2 tie on 40.0, so even indexes must be blue and odd ones must not.
            assertEquals(i % 2 == 0, row(choices, i, R.id.tv_poll_item_title).getCurrentTextColor() == blue);
            assertEquals(bars[i], ((ProgressBar) ((ViewGroup) choices.getChildAt(i)).findViewById(R.id.pb_progress)).getProgress());
        }
        assertEquals("12.5%", row(choices, 1, R.id.tv_poll_item_score).getText().toString());
    }
}

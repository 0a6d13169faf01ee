/*
 * Checks the adapters that fill the lists inside a timeline card by binding rows through the
 * testkit Rows helpers and reading the resulting TextViews. DescriptionAdapter and RatingAdapter
 * render text points. ExternalLinksAdapter renders links and passes a Bundle, on a tap, to the
 * callback given at construction. The second test sets the is_night_mode_on preference before each
 * bind, which shows the text colour is chosen when a row is bound.
 */
package app.timeline;

import static org.junit.Assert.assertEquals;
import static testkit.Rows.bind;
import static testkit.Rows.context;
import static testkit.Rows.list;
import static testkit.Rows.text;

import android.os.Bundle;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.seldavex.newsbytes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.events.ui.DescriptionAdapter;
import app.model2.Link;
import app.util.NoUnderlineUrlSpan;
import app.util.PrefsHelper;
import io.realm.RealmList;

/** The lists inside a timeline card: description points, rating points and external links. */
@RunWith(RobolectricTestRunner.class)
public class CardPartsAdaptersTest {

    /**
     * Collects whatever the tap callbacks receive, in tap order; the test casts the first entry to
     * Bundle.
     */
    private final List<Object> taps = new ArrayList<>();

    /**
     * Builds the RealmList of strings that both point adapters take, in argument order.
     */
    private static RealmList<String> points(String... items) {
        RealmList<String> list = new RealmList<>();
        for (String item : items) {
            list.add(item);
        }
        return list;
    }

    @Test
    public void pointsAndLinksShowTheirTextAndALinkTapReportsItsUrl() {
        // Items start null and arrive later through setItems, which covers the path where the list
        // comes after construction.
        DescriptionAdapter description = new DescriptionAdapter(context(), null, null);
        // The point has surrounding spaces, a bold tag and an anchor. The expected text drops the
        // tags and trims the spaces, and the anchor becomes a single NoUnderlineUrlSpan.
        description.setItems(points(" Counting <b>ended</b> at <a href=\"https://results.example/\">the portal</a> "), "event");
        TextView point = text(bind(description, 0), R.id.tv_story_description);
        assertEquals("Counting ended at the portal", point.getText().toString());
        Spanned spanned = (Spanned) point.getText();
        assertEquals(1, spanned.getSpans(0, spanned.length(), NoUnderlineUrlSpan.class).length);

        RatingAdapter rating = new RatingAdapter(context(), null, "", false);
        // Points bind by position, so index 1 shows the second point.
        rating.setData(points("Bright display", "Long battery life"), "Pros", true);
        assertEquals("Long battery life", text(bind(rating, 1), R.id.tv_rating_point).getText().toString());

        // On a click the callback receives arg1, the link's url; arg2, the fixed section name
        // External Links; and arg3, the link's title.
        ExternalLinksAdapter links = new ExternalLinksAdapter(context(), null, taps::add);
        links.setData(list("[{\"title\":\"Full review\",\"url\":\"https://reviews.example/p1\"}]", Link.class));
        View link = bind(links, 0);
        assertEquals("Full review", text(link, R.id.tv_external_link).getText().toString());
        link.performClick();
        Bundle tap = (Bundle) taps.get(0);
        assertEquals("https://reviews.example/p1", tap.getString("arg1"));
        assertEquals("External Links", tap.getString("arg2"));
        assertEquals("Full review", tap.getString("arg3"));
    }

    @Test
    public void pointsTurnWhiteInNightMode() {
        // The preference is set before the adapters bind because the colour is read during
        // binding.
        PrefsHelper.putBoolean("is_night_mode_on", true);
        int white = context().getColor(R.color.white);
        assertEquals(white, text(bind(new DescriptionAdapter(context(), points("Counting ended"), null), 0), R.id.tv_story_description).getCurrentTextColor());
        assertEquals(white, text(bind(new RatingAdapter(context(), points("Bright display"), "Pros", false), 0), R.id.tv_rating_point).getCurrentTextColor());
        PrefsHelper.putBoolean("is_night_mode_on", false);
        // With night mode switched back off, a fresh bind gives color_black_80 instead of white.
        assertEquals(context().getColor(R.color.color_black_80), text(bind(new RatingAdapter(context(), points("Bright display"), "Pros", false), 0), R.id.tv_rating_point).getCurrentTextColor());
    }
}

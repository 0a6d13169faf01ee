/*
 * Checks the menu adapters by binding rows through testkit Rows. CategoryAdapter shows each
 * category's title and reports the tapped one. ElectionPagerAdapter builds one page per chart,
 * with one row per data entry. Both adapters take a tap callback at construction and pass it a
 * Bundle in which arg1 carries the target and arg2 the section name. Text colour follows the
 * is_night_mode_on preference as read at bind time.
 */
package app.ui.menu;

import static org.junit.Assert.assertEquals;
import static testkit.Rows.bind;
import static testkit.Rows.context;
import static testkit.Rows.list;
import static testkit.Rows.text;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.seldavex.newsbytes.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.chart.Article;
import app.chart.ChartHolder;
import app.timeline.ElectionPagerAdapter;
import app.util.PrefsHelper;

/** The menu's categories grid and election widget pages. */
@RunWith(RobolectricTestRunner.class)
public class MenuAdaptersTest {

    /**
     * Receives the Bundles passed to the adapters' tap callbacks, in tap order.
     */
    private final List<Object> taps = new ArrayList<>();

    @Test
    public void categoriesShowTheirNamesAndReportTheTappedCategory() {
        // Built with no items and filled through updateItems, so the list given later is what
        // binds.
        CategoryAdapter adapter = new CategoryAdapter(context(), null, false, taps::add);
        adapter.updateItems(list("[{\"title\":\"Latest\",\"url\":\"latest\"},{\"title\":\"India\",\"url\":\"india\"}]", Article.class), false);

        View row = bind(adapter, 1);
        assertEquals("India", text(row, R.id.tv_category_name).getText().toString());
        // The click goes to ll_top_bar_container inside the row. The report carries the category's
        // url field as arg1, so India gives india, and Categories as arg2.
        row.findViewById(R.id.ll_top_bar_container).performClick();
        Bundle tap = (Bundle) taps.get(0);
        assertEquals("india", tap.getString("arg1"));
        assertEquals("Categories", tap.getString("arg2"));
    }

    @Test
    public void categoryNamesTurnWhiteInNightMode() {
        // The same adapter is bound once in each mode, which shows the colour is picked on every
        // bind rather than fixed when the row is created.
        CategoryAdapter adapter = new CategoryAdapter(context(), list("[{\"title\":\"India\"}]", Article.class), false, null);
        PrefsHelper.putBoolean("is_night_mode_on", true);
        assertEquals(context().getColor(R.color.white), text(bind(adapter, 0), R.id.tv_category_name).getCurrentTextColor());
        PrefsHelper.putBoolean("is_night_mode_on", false);
        assertEquals(context().getColor(R.color.color_black), text(bind(adapter, 0), R.id.tv_category_name).getCurrentTextColor());
    }

    @Test
    public void electionPagesShowEachChartAndReportItsLink() {
        ElectionPagerAdapter adapter = new ElectionPagerAdapter(context(), null, taps::add);
        // There is one chart with two data entries, and each entry becomes a child of
        // ll_election_rows. Child 1 is therefore the Others entry, with left 16.
        adapter.updateItems(list("[{\"chart\":{\"title\":\"Seats won (543)\",\"link\":\"https://newsbytes.example/results\",\"data\":["
                + "{\"label\":\"Alliance A\",\"left\":\"293\",\"right\":\"seats\",\"color\":\"#FF9933\"},"
                + "{\"label\":\"Others\",\"left\":\"16\",\"right\":\"seats\",\"color\":\"#999999\"}]}}]", ChartHolder.class));

        View page = bind(adapter, 0);
        assertEquals("Seats won (543)", text(page, R.id.tv_election_chart_title).getText().toString());
        View second = ((LinearLayout) page.findViewById(R.id.ll_election_rows)).getChildAt(1);
        assertEquals("Others", text(second, R.id.tv_election_label).getText().toString());
        assertEquals("16", text(second, R.id.tv_election_left).getText().toString());
        // A tap on the page reports the chart's link, the section name External Links and the
        // chart title.
        page.performClick();
        Bundle tap = (Bundle) taps.get(0);
        assertEquals("https://newsbytes.example/results", tap.getString("arg1"));
        assertEquals("External Links", tap.getString("arg2"));
        assertEquals("Seats won (543)", tap.getString("arg3"));
    }
}

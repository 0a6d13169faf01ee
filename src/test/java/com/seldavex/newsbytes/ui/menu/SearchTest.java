package com.seldavex.newsbytes.ui.menu;

import androidx.appcompat.widget.SearchView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.dashboard.DashboardActivity;
import testkit.Device;

/** Search from the menu's search box finds the stand-in's articles (J26). */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test(timeout = 120000)
    public void aQueryFindsItsArticles() {
        Device.frames();
        DashboardActivity dashboard = MenuPanelTest.dashboard();
        dashboard.findViewById(R.id.iv_menu).performClick();
        Device.run(500);
        dashboard.findViewById(R.id.rl_search_container).performClick();
        Device.run(500);
        ((SearchView) dashboard.findViewById(R.id.sv_search_view)).setQuery("squad", true);
        Device.runUntil(() -> Device.shows(dashboard, "Women's team names squad for England tour"));
    }
}

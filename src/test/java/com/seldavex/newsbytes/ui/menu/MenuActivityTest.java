package com.seldavex.newsbytes.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** The standalone menu screen lists the stand-in's categories, and a tap picks one (J27). */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test(timeout = 120000)
    public void aTappedCategoryIsTheOneTheFeedLoads() {
        Device.frames();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView categories = menu.findViewById(R.id.rv_category_list);
        Device.runUntil(() -> Device.shows(menu, "India"));
        View india = null;
        for (int i = 0; i < categories.getChildCount() && india == null; i++) {
            if (Device.shows(categories.getChildAt(i), "India")) {
                india = categories.getChildAt(i).findViewById(R.id.ll_top_bar_container);
            }
        }
        india.performClick();
        assertEquals("india", PrefsHelper.getString("clicked_category"));
        assertTrue(menu.isFinishing());
    }
}

/*
 * Covers two menu screens. A tap on a category row in MenuActivity's list stores that category's
 * key in preferences and finishes the activity. LoginActivity's menu icon shows the cancel
 * drawable and finishes the login screen rather than putting a MenuFragment in its main container.
 */
package com.seldavex.newsbytes.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.menu.MenuFragment;
import app.util.PrefsHelper;
import com.seldavex.newsbytes.R;
import com.seldavex.newsbytes.ui.login.LoginActivity;
import testkit.Device;

/**
 * The standalone menu screens: MenuActivity lists the stand-in's categories and a tap picks one;
 * the menu sheet (100002) has only LoginActivity's menu icon as caller, and that icon always closes the login.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test(timeout = 120000)
    public void aTappedCategoryIsTheOneTheFeedLoads() {
        // Device.frames() comes before the activity is built, as in the other tests that search a
        // RecyclerView's child rows.
        Device.frames();
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        RecyclerView categories = menu.findViewById(R.id.rv_category_list);
        Device.runUntil(() -> Device.shows(menu, "India"));
        View india = null;
        // Only attached children are searched, stopping at the first that shows India; if none
        // matches, india stays null and the test fails at the click.
        for (int i = 0; i < categories.getChildCount() && india == null; i++) {
            if (Device.shows(categories.getChildAt(i), "India")) {
                india = categories.getChildAt(i).findViewById(R.id.ll_top_bar_container);
            }
        }
        india.performClick();
        // The key is stored in lower case under clicked_category, even though the row shows India.
        assertEquals("india", PrefsHelper.getString("clicked_category"));
        assertTrue(menu.isFinishing());
    }

    @Test
    public void theLoginScreensMenuIconClosesItRatherThanOpeningTheMenuSheet() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The icon's tag holds the drawable resource it shows, so the test reads the cancel icon
        // from the tag.
        assertEquals(R.drawable.ic_vector_icon_cancel, login.findViewById(R.id.iv_menu).getTag());
        login.findViewById(R.id.iv_menu).performClick();
        assertTrue(login.isFinishing());
        assertFalse(login.getSupportFragmentManager().findFragmentById(R.id.fl_main_container) instanceof MenuFragment);
    }
}

package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.store.BookmarkRepo;
import com.seldavex.newsbytes.R;
import testkit.Device;

/** Bookmarking the story on screen from its card (J16). */
@RunWith(RobolectricTestRunner.class)
public class BookmarkTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void theCardsBookmarkSavesTheStory() {
        Dashboard.open(null);
        EventDashboardFragment.storyPager.findViewById(R.id.iv_bookmark).performClick();
        Device.runUntil(() -> BookmarkRepo.getBookmarks().size() == 1);
        assertEquals(1001, BookmarkRepo.getBookmarks().get(0).getId());
    }
}

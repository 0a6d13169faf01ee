package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.Article;
import app.store.StoryRepo;
import testkit.Device;

/** The story feed: the stand-in's newest stories, filtered and stored. */
@RunWith(RobolectricTestRunner.class)
public class FeedTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void theFeedShowsAndStoresTheNewestStoriesWithoutGadgetReviews() {
        DashboardActivity dashboard = Dashboard.open(null);
        assertTrue(Device.shows(dashboard, "Coalition crosses majority mark as counting ends"));
        // the first page of ten, less the phone review the main feed drops, and stored
        assertEquals(9, EventDashboardFragment.storyAdapter.getCount());
        assertEquals(9, StoryRepo.getRelatedStories().size());
        for (Article story : StoryRepo.getRelatedStories()) {
            assertFalse(story.getTag().equals("Phone"));
        }
    }
}

package com.seldavex.newsbytes.ui.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.seldavex.newsbytes.R;
import testkit.Device;

/** Sharing the story on screen: a chooser over a send intent with its headline, link and image. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @BeforeClass
    public static void backend() {
        Device.backend();
    }

    @Test
    public void theShareIconOpensAChooserWithTheStory() {
        DashboardActivity dashboard = Dashboard.open(null);
        dashboard.findViewById(R.id.iv_share).performClick();
        Device.runUntil(() -> shadowOf(dashboard).peekNextStartedActivity() != null); // once the image is there
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Coalition crosses majority mark as counting ends"));
        // the story's image goes with it, as a content URI another app may read
        Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertEquals("image/png", send.getType());
    }
}

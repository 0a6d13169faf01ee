/*
 * Checks CountdownTimer and HomeKeyWatcher against Robolectric's main looper, advancing its clock
 * with idleFor instead of waiting in real time. The timer test runs a 25 s countdown with 1 s
 * ticks and pauses it after 10 s. It checks that the remaining time holds while paused and that
 * onFinish fires only after the rest has run. The watcher test sends ACTION_CLOSE_SYSTEM_DIALOGS
 * broadcasts with three reasons and expects the listener to hear only homekey and recentapps, in
 * that order.
 */
package app.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.listener.HomeKeyListener;

/** The timer that advances stories and the watcher that resets a visit when the user leaves. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

    @Test
    public void countdownPausesAndResumesWhereItWas() {
        // ticks records each remaining time passed to onTick; finished is a one-element array so
        // the anonymous class can set it.
        List<Long> ticks = new ArrayList<>();
        boolean[] finished = {false};
        CountdownTimer timer = new CountdownTimer(25000, 1000, true) {
            public void onTick(long millisUntilFinished) {
                ticks.add(millisUntilFinished);
            }

            public void onFinish() {
                finished[0] = true;
            }
        }.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        timer.pause();
        assertTrue(timer.isPaused());
        // After 10000 ms of looper time, 25000 - 10000 = 15000 ms should remain, within 100 ms.
        assertEquals(15000, timer.getRemainingTime(), 100);

        // time passing while paused doesn't count
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
        assertEquals(15000, timer.getRemainingTime(), 100);
        assertFalse(finished[0]);

        timer.resume();
        // After resume, 14000 of the remaining 15000 ms is not enough to finish; the next 1500 ms
        // passes the mark, so onFinish has run by 15500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14000));
        assertFalse(finished[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(finished[0]);
        // The first tick reports about the full 25000 ms, so a tick fires at start before any time
        // has passed.
        assertEquals(25000, ticks.get(0), 100);
    }

    @Test
    public void homeKeyWatcherTellsHomeFromRecentApps() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> keys = new ArrayList<>();
        HomeKeyWatcher watcher = new HomeKeyWatcher(context);
        watcher.setListener(new HomeKeyListener() {
            public void onHomePressed() {
                keys.add("home");
            }

            public void onRecentAppsPressed() {
                keys.add("recent");
            }
        });
        // The listener is set before register, so it is in place when the first broadcast arrives.
        watcher.register();
        // assist is a third reason that must produce no callback.
        for (String reason : new String[] {"homekey", "recentapps", "assist"}) {
            context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", reason));
        }
        // Broadcasts are delivered on the main looper, so it is idled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("home", "recent"), keys);
    }
}

package testkit;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import request.RequestCodes;

/** The screens' tests run the app as a device would: against the backend stand-in, on the main looper. */
public final class Device {

    private static BackendServer backend;

    /** Starts the backend stand-in once and points the app at it; call it in @BeforeClass. */
    public static BackendServer backend() {
        if (backend == null) {
            backend = BackendServer.start(0);
        }
        System.setProperty(RequestCodes.BASE_URL_SETTING, backend.baseUrl());
        return backend;
    }

    /**
     * Animation frames come one display frame apart, as on a device; otherwise an endless animation
     * (a shimmer, the story timer's progress) keeps the looper busy at one instant for ever. Call it
     * before the screen that runs one opens.
     */
    public static void frames() {
        ShadowChoreographer.setPostFrameCallbackDelay(16);
    }

    /** Runs the main looper in 50 ms steps of device time until the condition holds (at most 20 s). */
    public static void runUntil(BooleanSupplier condition) {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            run(50);
        }
        assertTrue("the screen didn't get there", condition.getAsBoolean());
    }

    /** Lets device time pass, the backend answering in real time meanwhile. */
    public static void run(long millis) {
        try {
            Thread.sleep(Math.min(millis, 20));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** True when a shown TextView of the screen reads the text. */
    public static boolean shows(Activity screen, String text) {
        return shows(screen.getWindow().getDecorView(), text);
    }

    /** True when the view, or a shown TextView inside it, reads the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The activity the app started last, created and shown as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing was started", intent != null);
        assertTrue(intent.getComponent().getClassName(), expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Forgets the snackbars that earlier tests' screens left up: Material's SnackbarManager is one
     * per process and would queue a new snackbar behind them for ever. Call it before a screen
     * whose snackbar a test reads.
     */
    public static void noSnackbars() {
        try {
            Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

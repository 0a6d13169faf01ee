package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import app.util.PrefsHelper;
import backend.BackendServer;
import request.RequestCodes;

/**
 * The app's start (README): starts the backend stand-in, launches the manifest's launcher activity
 * with the Application class, runs the main looper as a device would, opening each activity the
 * app starts, and saves a PNG of the screen it reaches. Not a test: `mvn -B test` leaves it out.
 * -Dnewsbytes.onboarded=true starts as a returning user, who has seen the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty(RequestCodes.BASE_URL_SETTING, backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // animation frames one display frame apart, as on a device
        ShadowChoreographer.setPostFrameCallbackDelay(16);
        if (Boolean.getBoolean("newsbytes.onboarded")) {
            PrefsHelper.putBoolean("o_nboarding_seen", true);
        }
        Activity current = launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        // ten seconds of device time, in steps of 50 ms, while the backend answers in real time
        for (int step = 0; step < 200; step++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                current = launch(next);
            }
        }
        View screen = current.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        File file = new File("target/start-screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen reached: " + current.getClass().getName() + "\nPicture: " + file);
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}

/*
 * Walks the app's screens in one Robolectric test. Each started Activity is built and resumed,
 * given a second to settle and drawn to a PNG. Then the next started Activity is taken, or taps
 * from the list are tried on the current one. The walk ends when no Activity follows and the taps
 * run out or name a view the screen lacks. The tap cursor is an instance field, so the list is
 * used up across all screens in order rather than restarted for each screen.
 */
package com.zennofen.wk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.zennofen.wk.backend.TestBackend;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in its host as the launcher would. Not a test (surefire's default
 * includes skip it); run it with
 * {@code mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 * It starts the backend stand-in and points the app at it, lets Robolectric build the Application
 * from the manifest (MyApplication, through the host's TestMyApplication), starts the launcher
 * Activity, lets time pass and follows every Activity that is started, printing each one's name
 * and writing a PNG of its screen to target/screens/. Where no Activity follows, it taps, as a user
 * would, the next view id of {@code -Dtaps} (default: the guide's skip, then Home's tabs) and draws
 * the screen again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @BeforeClass
    public static void startBackend() throws IOException {
        TestBackend.get();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File("target/screens");
        dir.mkdirs();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int n = 1; intent != null; n++) {
            // The class comes from the intent's component, which nextStarted only returns when
            // set.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            System.out.println("Activity: " + type.getName());
            // setup() takes the Activity through create, start, postCreate, resume and becoming
            // visible, so it has a layout to draw.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            passTime(1000);
            draw(activity, new File(dir, n + "-" + type.getSimpleName() + ".png"));
            intent = nextStarted(app);
            while (intent == null && taps.length > tap) {
                // An id the screen lacks gives a null view, and with no intent both loops stop,
                // ending the walk.
                View view = activity.findViewById(app.getResources().getIdentifier(taps[tap++], "id", app.getPackageName()));
                if (view == null) {
                    break;
                }
                System.out.println("Tap: " + taps[tap - 1]);
                view.performClick();
                intent = nextStarted(app);
                // A tap that starts another Activity is not drawn here; that Activity gets its own
                // picture on the next turn of the outer loop.
                if (intent == null) {
                    draw(activity, new File(dir, n + "-" + type.getSimpleName() + "-" + taps[tap - 1] + ".png"));
                }
            }
        }
    }

    /**
     * Taps are resource id names separated by commas, for example -Dtaps=home_rb_my,home_rb_study.
     */
    private final String[] taps = System.getProperty("taps",
            "img_pass,home_rb_couse,home_rb_study,home_rb_online,home_rb_my").split(",");
    private int tap;

    /** Lets up to 5 s pass until the app starts another of its Activities (system screens, such as the permission request, are passed over). */
    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent intent = null;
        // Polls every 100 ms for up to 5000 ms; an intent without a component, such as an implicit
        // system request, is skipped and the wait goes on.
        for (int waited = 0; (intent == null || intent.getComponent() == null) && waited < 5000; waited += 100) {
            passTime(100);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent == null || intent.getComponent() == null ? null : intent;
    }

    /** Moves the main looper's clock and gives the app's own threads the same real time. */
    private static void passTime(long millis) throws InterruptedException {
        // Sleeping in real time first lets the app's worker threads post their results, which the
        // looper then runs within the same span.
        Thread.sleep(millis);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void draw(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // Sized from the laid-out decor view; the w360dp-h640dp-xhdpi qualifier, at 2 pixels per
        // dp, gives a 720 by 1280 pixel screen.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}

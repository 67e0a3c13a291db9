package com.zennofen.wk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.fragment.CurriculumCenterFragment;
import com.zennofen.wk.fragment.HomeFragment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Shared steps of the catalog tests: a new Home, and letting the main looper and the app's rx io threads run. */
public final class CatalogSteps {

    private CatalogSteps() {
    }

    /**
     * Starts Home as the launcher does. Its home and course tabs are one fragment per process; the
     * test gets new ones, as a new process would, whatever Home an earlier test left behind.
     */
    public static ActivityController<HomeActivity> home() throws Exception {
        clicksTaken();
        for (Class<?> tab : new Class<?>[] {HomeFragment.class, CurriculumCenterFragment.class}) {
            Field instance = tab.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        return Robolectric.buildActivity(HomeActivity.class).setup();
    }

    /**
     * Butter Knife takes no click after a click until the looper has run once; a test (of any
     * class) that ended right after a click leaves that turn undone. The next click is taken again.
     */
    public static void clicksTaken() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Lets real and looper time pass. */
    public static void idle(long millis) throws InterruptedException {
        for (int waited = 0; waited < millis; waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}

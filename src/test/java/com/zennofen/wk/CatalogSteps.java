/*
 * Waits for asynchronous app work in tests. Each step sleeps 20 ms of real time so background
 * threads can run, then advances the main looper's clock by the same 20 ms.
 */
package com.zennofen.wk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;



import java.time.Duration;
import java.util.function.BooleanSupplier;


/** Shared steps of the catalog tests: letting the main looper and the app's rx io threads run. */
public final class CatalogSteps {

    private CatalogSteps() {
    }

    /** Runs the main looper until the condition holds, at most 10 s. */
    public static void until(BooleanSupplier done) throws InterruptedException {
        // After 10 s it simply returns without failing, so the caller checks the condition again
        // if the result matters.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** Lets real and looper time pass. */
    public static void idle(long millis) throws InterruptedException {
        // Works in 20 ms steps rounded up, so idle(50) passes 60 ms.
        for (int waited = 0; waited < millis; waited += 20) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}

/*
 * Static helpers that drive screens the way a user would and wait for answers from background
 * threads. idleUntil is the core: it alternates main-looper time with short real sleeps until a
 * condition holds or ten seconds pass. follow, logIn and pickCampus are built on it. Views are
 * found by text through a depth-first search over shown TextViews, and dialogs by scanning
 * Robolectric's shown-dialog list from newest to oldest. meTab records each Home it builds in a
 * static list, and closeHome must empty that list after every test.
 */
package com.zennofen.wk;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.LoginActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Small steps the account tests share: waiting for the app's threads, following started screens, finding views. */
public final class TestUi {

    /**
     * Static, so it outlives each test instance. closeHome clears it; otherwise the next test
     * would destroy controllers that were already destroyed.
     */
    private static final List<ActivityController<HomeActivity>> homes = new ArrayList<>();

    private TestUi() {
    }

    /** Home with the Me tab shown. The tab fragments are kept once per process, so close Home after each test. */
    public static HomeActivity meTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        homes.add(home);
        ((RadioButton) home.get().findViewById(R.id.home_rb_my)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idle();
        return home.get();
    }

    /** Destroys the Homes started here, which takes the kept tab fragments off them. */
    public static void closeHome() {
        for (ActivityController<HomeActivity> home : homes) {
            home.pause().stop().destroy();
        }
        homes.clear();
    }

    /** Runs the main looper until the condition holds; answers come on OkHttp's threads. */
    public static void idleUntil(BooleanSupplier condition) {
        // Wall-clock deadline of 10 s. Each round runs 10 ms of looper time, then sleeps 5 ms so
        // OkHttp's threads can post their answers.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The condition is checked first, so one that already holds returns at once. A timeout
            // fails the test with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Interruption becomes a test failure, since idleUntil declares no checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
    }

    /** The next Activity of that type the app started, built (created, started, resumed) from the app's own intent. */
    public static <T extends Activity> T follow(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // The one-element array lets the lambda keep the intent it read. Reading consumes each
        // intent, so starts of other types are dropped while waiting.
        Intent[] next = new Intent[1];
        idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null
                && next[0].getComponent() != null && next[0].getComponent().getClassName().equals(type.getName()));
        // Built from the app's own intent, so the screen sees the extras the app put there.
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Drops the Activities started so far (a log-in's or a start's own hand-offs), so that the next one is the test's. */
    public static void dropStartedActivities() {
        // The body is empty: each call removes one intent, and the loop stops at the first null.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
    }

    /** What the backend stand-in serves at the address (a picture, a page); an error status fails. */
    public static byte[] fetch(String url) throws IOException {
        // openStream throws on an error status, which fails the calling test.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** Logs in through the log-in screen, as the user does, and waits until it closes. */
    public static void logIn(String account, String password) {
        logIn(account, password, false);
    }

    /** The same, with the "isTeacher" extra that MainActivity's teacher button puts on the intent. */
    public static void logIn(String account, String password, boolean teacher) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("isTeacher", teacher)).setup().get();
        type(login, R.id.et_userName, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        // Returns once the log-in screen finishes, after the server's answer has been handled.
        idleUntil(login::isFinishing);
    }

    /** Opens the campus dialog (city / area / campus lists) once the campuses have loaded, and picks 朝阳区 → 望京校区. */
    public static void pickCampus(Activity screen, int opener) {
        // Clicks the opener again every round until the dialog listing 北京市 shows, since an early
        // click can come before the campuses have loaded.
        idleUntil(() -> {
            click(screen, opener);
            return shownDialogWith("北京市") != null;
        });
        // The area list must appear before it is tapped. Each tap then moves the dialog to the
        // next list.
        idleUntil(() -> shownDialogWith("朝阳区") != null);
        tapRow(shownDialogWith("朝阳区"), "朝阳区");
        tapRow(shownDialogWith("望京校区"), "望京校区");
        // Once the campus is chosen, no shown dialog still holds the area list.
        assertNull(shownDialogWith("朝阳区"));
    }

    /** The window of the latest dialog still showing a view with that text; a progress dialog may show after it. */
    public static View shownDialogWith(String text) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so when several dialogs match, the latest wins. A dismissed dialog stays
        // in the list but fails isShowing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View window = dialogs.get(i).getWindow().getDecorView();
            if (dialogs.get(i).isShowing() && find(window, text) != null) {
                return window;
            }
        }
        return null;
    }

    /** Clicks a view and lets the main looper run, so Butter Knife's debounce lets the next click through. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // idle runs everything the click posted, including the debounce reset.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown view whose text starts with the given one (a picker's 确定, a list row), under root. */
    public static View withText(View root, String text) {
        // Matches by prefix, and the first match in depth-first order wins.
        View found = find(root, text);
        assertNotNull(text, found);
        return found;
    }

    /** Taps, as a finger does, the row of a list (a picker's wheel, a dialog's list) whose text starts with the given one; a wheel then comes to rest. */
    public static void tapRow(View root, String text) {
        View row = find(root, text);
        assertNotNull(text, row);
        // Climbs from the matched TextView to the row that is a direct child of the AdapterView.
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        View list = (View) row.getParent();
        // The touch point is the row's centre in the list's coordinates: a row at top 100 with
        // height 40 is hit at y 120.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms apart at the same point count as a tap, not a fling, so the list
        // takes that row.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One second of looper time lets a wheel settle on the tapped row before its value is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static View find(View view, String text) {
        // isShown needs the view and all its ancestors to be visible, so hidden pages and closed
        // dialogs are skipped.
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

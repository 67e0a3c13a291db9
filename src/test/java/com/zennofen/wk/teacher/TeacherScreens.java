/*
 * Drives the app through Robolectric the way a user would. Every screen is built with
 * buildActivity(...).setup(), and its controller is recorded in the static started list. next()
 * takes the intents the app fired, one at a time from the application's shadow, until it meets the
 * wanted screen. logIn chains MainActivity, LoginActivity and a wait for the login screen to
 * finish; openFromClassList chains studyTab, a class-list row and next. Because started is static
 * and shared by every test in the JVM, finishAll has to run after each test, or one test's screens
 * stay alive into the next.
 */
package com.zennofen.wk.teacher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.LoginActivity;
import com.zennofen.wk.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Test-side steps shared by the teacher tests: log in through the app's own screens and follow the
 * screens the app starts, closing them all after each test (their fragments stay on the event bus).
 */
final class TeacherScreens {

    static final String TEACHER = "13900000001";
    static final String TEACHER_PASSWORD = "teach2026";

    /**
     * Holds every controller start() has built, in start order; finishAll tears them down and
     * empties it. Being static, it outlives any single test instance.
     */
    private static final List<ActivityController<?>> started = new ArrayList<>();

    private TeacherScreens() {
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and visible, so the returned activity is on screen
        // with its views laid out before the caller clicks anything.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    /** Starts the next screen the app asked for, which must be of the given type. */
    static <T extends Activity> T next(Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent;
        // getNextStartedActivity removes one recorded intent per call, so intents for other
        // screens that come before the match are skipped and lost. The assert fails the test once
        // the queue runs dry with no match.
        do {
            intent = shadowOf(app).getNextStartedActivity();
            assertTrue("no " + type.getSimpleName() + " started", intent != null);
        } while (!type.getName().equals(intent.getComponent().getClassName()));
        // The new screen is built from the app's own intent, extras included, just as the app
        // asked.
        return start(type, intent);
    }

    /** MainActivity → 登录 / 教师登录 → LoginActivity with the account typed in. */
    static void logIn(int button, String account, String password) {
        Application app = RuntimeEnvironment.getApplication();
        // The clicked button decides how MainActivity starts LoginActivity, and next then requires
        // that a LoginActivity intent was fired.
        start(MainActivity.class, new Intent(app, MainActivity.class)).findViewById(button).performClick();
        LoginActivity login = next(LoginActivity.class);
        TestUi.type(login, R.id.et_userName, account);
        TestUi.type(login, R.id.et_password, password);
        TestUi.click(login, R.id.btn_login);
        // Waits until LoginActivity finishes itself, which is taken here as the sign that the
        // login went through.
        TestUi.idleUntil(login::isFinishing);
    }

    static void logInTeacher() {
        logIn(R.id.main_login_teacher, TEACHER, TEACHER_PASSWORD);
    }

    /** The home screen with the study tab chosen. */
    static HomeActivity studyTab() {
        HomeActivity home = start(HomeActivity.class, new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        // Clicking the radio button switches the tab, and idling the main looper lets the work the
        // click posted run before the home screen is handed back.
        home.findViewById(R.id.home_rb_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Clicks a button of class 101's row in the teacher's class list and starts what it opens. */
    static <T extends Activity> T openFromClassList(int button, Class<T> screen) {
        // Position 1 is the first row after the empty header, which is class 101.
        return openFromClassList(1, button, screen);
    }

    /** The same for the class at the list position (1 = first class: 101, 2 = 102). */
    static <T extends Activity> T openFromClassList(int position, int button, Class<T> screen) {
        ListView list = studyTab().findViewById(R.id.offline_curriculum_listview);
        // The adapter must hold more than position items, so position 1 needs at least two: the
        // header plus one class.
        TestUi.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > position);
        // position 0 is the list's empty header
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(button).performClick();
        // The clicked button must start a screen of this type, or next fails the test.
        return next(screen);
    }

    /** Destroys every screen the test started, so none stays on the event bus for the next test. */
    static void finishAll() {
        for (ActivityController<?> controller : started) {
            // The screens are torn down in lifecycle order (pause, stop, destroy), starting from
            // the resumed state that setup() left them in.
            controller.pause().stop().destroy();
        }
        // The list is emptied so that the next test does not destroy these controllers a second
        // time.
        started.clear();
    }
}

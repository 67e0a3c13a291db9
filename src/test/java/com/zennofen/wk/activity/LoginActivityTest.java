package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginOutEvent;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log-in with phone and password against the backend stand-in, and log-out from the settings.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;

    @BeforeClass
    public static void noNativeLibraries() {
        // The host has no native library folder (BUILD-RECIPE, runtime problem 1).
        SoLoader.setInTestMode();
    }

    @Before
    public void setUp() throws IOException {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    private LoginActivity logIn(String account, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.et_userName)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    @Test
    public void rightPasswordStoresTheSession() {
        Events events = new Events();
        EventBus.getDefault().register(events);
        LoginActivity login = logIn("13800000001", "123456");
        idleUntil(login::isFinishing);
        EventBus.getDefault().unregister(events);

        assertEquals("1001", UserPrefs.getUserId(app));
        assertEquals(1, UserPrefs.getBindState(app));
        assertFalse(UserPrefs.getLoginType(app));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.logins.size());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = logIn("13800000001", "654321");
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertNull(UserPrefs.getId(app));
    }

    @Test
    public void logOutClearsTheSession() {
        idleUntil(logIn("13800000001", "123456")::isFinishing);
        assertTrue(UserPrefs.getId(app) != null);

        Events events = new Events();
        EventBus.getDefault().register(events);
        SetActivity set = Robolectric.buildActivity(SetActivity.class, new Intent(app, SetActivity.class)).setup().get();
        set.findViewById(R.id.login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(events);

        assertNull(UserPrefs.getId(app));
        assertNull(UserPrefs.getUserId(app));
        assertEquals(-1, UserPrefs.getBindState(app));
        assertFalse(UserPrefs.getFirst(app));
        assertTrue(set.isFinishing());
        assertEquals(1, events.logins.size());
        assertEquals(10001, events.logins.get(0).getCode());
        assertEquals(1, events.logouts);
    }

    /** Runs the main looper until the condition holds; the answer comes on OkHttp's threads. */
    private static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static class Events {
        final List<LoginEvent> logins = new ArrayList<>();
        int logouts;

        @Subscribe
        public void onLogin(LoginEvent event) {
            logins.add(event);
        }

        @Subscribe
        public void onLogout(LoginOutEvent event) {
            logouts++;
        }
    }
}

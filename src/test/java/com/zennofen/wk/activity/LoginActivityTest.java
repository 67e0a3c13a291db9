/*
 * Tests log-in, registration, password reset, the agreement page and log-out against the test
 * backend. TestUi helpers type, click, follow the started activity and run the looper. Each test
 * builds its starting screen and reads any SMS code the backend issued. It checks the session kept
 * in UserPrefs, the latest toast, and events on the default EventBus. An Events subscriber
 * collects those events, registered only around the step under test. Every test ends with
 * closeHome.
 */
package com.zennofen.wk.activity;

import static com.zennofen.wk.TestUi.click;
import static com.zennofen.wk.TestUi.follow;
import static com.zennofen.wk.TestUi.idleUntil;
import static com.zennofen.wk.TestUi.logIn;
import static com.zennofen.wk.TestUi.meTab;
import static com.zennofen.wk.TestUi.text;
import static com.zennofen.wk.TestUi.type;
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
import android.webkit.WebView;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginOutEvent;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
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
 * Log-in (password, SMS code, teacher), registration, forgotten password, the agreement and
 * log-out against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private Application app;
    private BackendServer server;

    /**
     * Runs once, before any test in the class creates an activity.
     */
    @BeforeClass
    public static void noNativeLibraries() {
        // The host has no native library folder (BUILD-RECIPE, runtime problem 1).
        SoLoader.setInTestMode();
    }

    @Before
    public void setUp() throws IOException {
        server = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Closes any home screen a test opened, so it does not carry over into the next test.
     */
    @After
    public void closeHome() {
        TestUi.closeHome();
    }

    private LoginActivity startLogin() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    /**
     * Returns the same activity so callers can wait on its state.
     */
    private LoginActivity submit(LoginActivity login, String account, String password) {
        type(login, R.id.et_userName, account);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        return login;
    }

    /** Switches to the SMS log-in and has a code sent to the phone. */
    private LoginActivity sendCode(String phone) {
        LoginActivity login = startLogin();
        // Switches the screen to SMS-code log-in before the phone is typed.
        click(login, R.id.tv_code_pass2);
        type(login, R.id.et_userName, phone);
        click(login, R.id.btn_sendCode);
        // The code is sent asynchronously; the toast marks that the backend has issued it.
        idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return login;
    }

    @Test
    public void rightPasswordFromTheMeTabStoresTheSession() {
        HomeActivity home = meTab();
        click(home, R.id.rel_avatar);
        Events events = new Events();
        // Registered only around this log-in, so exactly its own events are counted.
        EventBus.getDefault().register(events);
        LoginActivity login = submit(follow(LoginActivity.class), "13800000001", "123456");
        idleUntil(login::isFinishing);
        EventBus.getDefault().unregister(events);

        // Password log-in stores user 1001 with bind state 1, and login type false, the student
        // type.
        assertEquals("1001", UserPrefs.getUserId(app));
        assertEquals(1, UserPrefs.getBindState(app));
        assertFalse(UserPrefs.getLoginType(app));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, events.logins.size());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity login = submit(startLogin(), "13800000001", "654321");
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        // A refused log-in stores no token.
        assertNull(UserPrefs.getId(app));
    }

    @Test
    public void emptyPhoneIsAskedFor() {
        LoginActivity login = submit(startLogin(), "", "123456");
        // The empty-phone check runs before any request, so one looper pass shows its toast.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeLogsIn() {
        LoginActivity login = sendCode("13800000001");
        // The code is read from the backend, which issued it for this phone.
        type(login, R.id.et_code, server.getSmsCode("13800000001"));
        click(login, R.id.btn_login);
        idleUntil(login::isFinishing);

        assertEquals("1001", UserPrefs.getUserId(app));
    }

    @Test
    public void smsCodeMismatchIsRefused() {
        LoginActivity login = sendCode("13800000001");
        String code = server.getSmsCode("13800000001");
        // Picks a code certain to differ from the issued one.
        type(login, R.id.et_code, code.equals("000000") ? "000001" : "000000");
        click(login, R.id.btn_login);
        idleUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(login.isFinishing());
        assertNull(UserPrefs.getId(app));
    }

    /** The page is handed to the WebView; under Robolectric the WebView records the address and fetches nothing, so the test does. */
    @Test
    public void agreementFromLogInAndRegistrationIsTheServersPage() throws IOException {
        LoginActivity login = startLogin();
        // The agreement is reached from both the log-in and the registration screen, and both open
        // the same page.
        click(login, R.id.rel_agreement);
        assertAgreement(follow(ImageTextActivity.class));
        click(login, R.id.tv_right);
        click(follow(RegistActivity.class), R.id.tv_agreement);
        assertAgreement(follow(ImageTextActivity.class));
    }

    private void assertAgreement(ImageTextActivity page) throws IOException {
        assertEquals("服务协议", text(page, R.id.title));
        String url = shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl();
        // Both routes load the server's protocol.html page.
        assertEquals(server.getUrl() + "uapi/protocol.html", url);
        assertTrue(new String(TestUi.fetch(url), StandardCharsets.UTF_8).contains("<title>服务协议</title>"));
    }

    @Test
    public void teacherChoiceKeepsTheLoginType() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The teacher entry on MainActivity leads to log-in; a teacher account stores login type
        // true and user 2001.
        click(main, R.id.main_login_teacher);
        LoginActivity login = submit(follow(LoginActivity.class), "13900000001", "teach2026");
        idleUntil(login::isFinishing);

        assertEquals("2001", UserPrefs.getUserId(app));
        assertTrue(UserPrefs.getLoginType(app));
    }

    @Test
    public void registrationAddsTheUser() {
        click(startLogin(), R.id.tv_right);
        RegistActivity regist = follow(RegistActivity.class);
        type(regist, R.id.et_userName, "13700000009");
        click(regist, R.id.btn_sendCode);
        // Waits until the backend has issued a code for the new phone.
        idleUntil(() -> server.getSmsCode("13700000009") != null);
        type(regist, R.id.et_code, server.getSmsCode("13700000009"));
        type(regist, R.id.et_password, "abc123");
        // ivCheck ticks the agreement before registering.
        click(regist, R.id.ivCheck);
        click(regist, R.id.btnRegist);
        idleUntil(regist::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        String newUser = UserPrefs.getUserId(app);

        // Clearing the session proves the new account logs in by its own password and gets the
        // same user id.
        UserPrefs.clearAll(app);
        logIn("13700000009", "abc123");
        assertEquals(newUser, UserPrefs.getUserId(app));
    }

    @Test
    public void forgottenPasswordIsReset() {
        click(startLogin(), R.id.tv_forget);
        ForgetActivity forget = follow(ForgetActivity.class);
        type(forget, R.id.forget_phone_number, "13800000001");
        click(forget, R.id.forget_get_verification_code);
        idleUntil(() -> server.getSmsCode("13800000001") != null);
        type(forget, R.id.forget_verification_code, server.getSmsCode("13800000001"));
        type(forget, R.id.forget_password, "newpass1");
        click(forget, R.id.forget_modify);
        // The reset returns to LoginActivity and finishes the reset screen.
        follow(LoginActivity.class);
        assertTrue(forget.isFinishing());

        // Only the new password is used, so this log-in proves the reset.
        logIn("13800000001", "newpass1");
        assertEquals("1001", UserPrefs.getUserId(app));
    }

    @Test
    public void logOutClearsTheSession() {
        logIn("13800000001", "123456");
        assertTrue(UserPrefs.getId(app) != null);

        Events events = new Events();
        EventBus.getDefault().register(events);
        SetActivity set = Robolectric.buildActivity(SetActivity.class, new Intent(app, SetActivity.class)).setup().get();
        click(set, R.id.login_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the posted log-out work before the events are counted.
        shadowOf(Looper.getMainLooper()).idle();
        EventBus.getDefault().unregister(events);

        // Log-out clears token and user id, sets bind state to −1 and the first-run flag to false.
        assertNull(UserPrefs.getId(app));
        assertNull(UserPrefs.getUserId(app));
        assertEquals(-1, UserPrefs.getBindState(app));
        assertFalse(UserPrefs.getFirst(app));
        assertTrue(set.isFinishing());
        // Log-out posts one LoginEvent with code 10001 and one LoginOutEvent.
        assertEquals(1, events.logins.size());
        assertEquals(10001, events.logins.get(0).getCode());
        assertEquals(1, events.logouts);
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

/*
 * Walks through the settings, password and feedback screens from the Me tab using the TestUi
 * helpers, then checks what UserPrefs holds and which toasts appeared. Every test gets the
 * TestBackend before any screen is built, and closeHome runs after it. changePassword logs in and
 * waits until UserPrefs has an account. It then opens settings and the password screen, fills the
 * three fields and submits, and it returns that screen so each caller can wait on its own outcome:
 * finishing or a refusal toast.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, version, changing the password (from the Me tab) and sending feedback. */
@RunWith(RobolectricTestRunner.class)
public class SetActivityTest {
    private Application app;

    @BeforeClass
    public static void noNativeLibraries() {
        // Set once for the class, before any activity is created, so SoLoader does not try to load
        // native libraries in the test JVM.
        SoLoader.setInTestMode();
    }

    @Before
    public void setUp() throws IOException {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void closeHome() {
        TestUi.closeHome();
    }

    private ModPasswordActivity changePassword(String old, String fresh, String confirm) {
        logIn("13800000001", "123456");
        HomeActivity home = meTab();
        // The login completes asynchronously; waiting for a stored account keeps the settings
        // steps from running before it.
        idleUntil(() -> UserPrefs.getAccount(app) != null);
        click(home, R.id.rel_4);
        click(follow(SetActivity.class), R.id.rel_pass);
        ModPasswordActivity mod = follow(ModPasswordActivity.class);
        type(mod, R.id.mod_old_password, old);
        type(mod, R.id.mod_new_password, fresh);
        type(mod, R.id.mod_confirm_password, confirm);
        click(mod, R.id.mod_password_btn);
        return mod;
    }

    @Test
    public void settingsShowTheVersionAndKeepTheSwitches() {
        click(meTab(), R.id.rel_4);
        SetActivity set = follow(SetActivity.class);
        assertEquals("v3.24", text(set, R.id.set_appversion));

        CompoundButton wifi = set.findViewById(R.id.set_switch_wifi);
        // The switch's starting state is read rather than assumed, so the expected pref is the
        // flip: checked before gives 0, unchecked gives 1.
        boolean was = wifi.isChecked();
        click(set, R.id.set_switch_wifi);
        assertEquals(was ? 0 : 1, UserPrefs.getWifiState(app));
        click(set, R.id.set_switch_remind);
        assertEquals(1, UserPrefs.getRemind(app));
    }

    @Test
    public void passwordChangeRenewsTheSession() {
        ModPasswordActivity mod = changePassword("123456", "abcdef", "abcdef");
        idleUntil(mod::isFinishing);
        // The user id stays 1001 after the change, and after clearAll a login with the new
        // password gives the same id, so the new password is the one accepted.
        assertEquals("1001", UserPrefs.getUserId(app));

        UserPrefs.clearAll(app);
        logIn("13800000001", "abcdef");
        assertEquals("1001", UserPrefs.getUserId(app));
    }

    @Test
    public void wrongCurrentPasswordIsRefused() {
        ModPasswordActivity mod = changePassword("000000", "abcdef", "abcdef");
        // The refusal arrives asynchronously, so the test waits for that toast before checking
        // that the screen stayed open.
        idleUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mod.isFinishing());
    }

    @Test
    public void unequalConfirmationIsRefused() {
        logIn("13800000001", "123456");
        // Built directly without the settings path; the toast is read right after the click with
        // no idling, so the mismatch must be reported synchronously.
        ModPasswordActivity mod = Robolectric.buildActivity(ModPasswordActivity.class).setup().get();
        type(mod, R.id.mod_old_password, "123456");
        type(mod, R.id.mod_new_password, "abcdef");
        type(mod, R.id.mod_confirm_password, "abcdeg");
        click(mod, R.id.mod_password_btn);

        assertEquals("确认密码不一致", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackIsSentOnlyWithText() {
        click(meTab(), R.id.rel_3);
        FeedBackActivity feedback = follow(FeedBackActivity.class);
        // Submitting with an empty field sets an error on the field instead of sending.
        click(feedback, R.id.feedback_commit);
        assertEquals("内容不能为空", ((EditText) feedback.findViewById(R.id.feedback_content)).getError().toString());

        type(feedback, R.id.feedback_content, "课程很好");
        click(feedback, R.id.feedback_commit);
        // The screen closes only after a delay: it is still open right after the click and
        // finished once the main looper has advanced one second.
        assertFalse(feedback.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(feedback.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Logs in as the seeded teacher before each test and drives the My tab: editing the profile,
 * logging out, and opening the account page. Each test starts from meTab, taps an entry, and
 * follows the started Activity with TestUi helpers that idle the main looper until the backend's
 * answer shows. SoLoader is put into test mode once for the class, so nothing tries to load native
 * libraries on the JVM.
 */
package com.zennofen.wk.fragment;

import static com.zennofen.wk.TestUi.click;
import static com.zennofen.wk.TestUi.follow;
import static com.zennofen.wk.TestUi.idleUntil;
import static com.zennofen.wk.TestUi.logIn;
import static com.zennofen.wk.TestUi.meTab;
import static com.zennofen.wk.TestUi.text;
import static com.zennofen.wk.TestUi.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.RadioButton;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.MyAccountActivity;
import com.zennofen.wk.activity.UserInfoActivity;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;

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

/** The teacher's My tab: the old profile editor, the account balance and logging out. */
@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {

    @BeforeClass
    public static void noNativeLibraries() {
        // In test mode SoLoader skips loading native libraries, which cannot be loaded on the JVM.
        SoLoader.setInTestMode();
    }

    @Before
    public void setUp() throws IOException {
        TestBackend.get();
        // Logging in must come after TestBackend.get(), whose reset restores the seeded teacher
        // account.
        logIn("13900000001", "teach2026", true);
    }

    @After
    public void closeHome() {
        TestUi.closeHome();
    }

    private static UserInfoActivity loaded(UserInfoActivity info) {
        // Waits until the profile screen shows the account's phone number, which comes from the
        // backend, and returns the same activity so the call can wrap follow().
        idleUntil(() -> "13900000001".equals(text(info, R.id.user_info_phone)));
        return info;
    }

    @Test
    public void profileEditorSavesNameAndSex() {
        click(meTab(), R.id.my_user_info);
        UserInfoActivity info = loaded(follow(UserInfoActivity.class));
        assertEquals("王老师", text(info, R.id.user_info_name));

        ((RadioButton) info.findViewById(R.id.user_info_female)).setChecked(true);
        withText(info.getWindow().getDecorView(), "保存").performClick();
        // The editor finishes itself once the save succeeds; waiting for that ensures the toast
        // comes from the finished request.
        idleUntil(info::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // A newly built profile screen reloads from the server, so a checked female button shows
        // the sex was saved there and not just in the old screen's view.
        UserInfoActivity again = loaded(Robolectric.buildActivity(UserInfoActivity.class).setup().get());
        assertTrue(((RadioButton) again.findViewById(R.id.user_info_female)).isChecked());
    }

    @Test
    public void logOutAsksThenClearsTheLogIn() {
        HomeActivity home = meTab();
        // While logged in, the user_func block is hidden; seeing it become visible later shows the
        // log-out event reached the tab.
        assertEquals(View.GONE, home.findViewById(R.id.user_func).getVisibility());
        click(home, R.id.my_login_out);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the log-out request's handling before the toast and the
        // stored user id are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(UserPrefs.getId(RuntimeEnvironment.getApplication()));
        // the log-out's LoginEvent2(false) turns the tab to its logged-out branch
        assertEquals(View.VISIBLE, home.findViewById(R.id.user_func).getVisibility());
    }

    @Test
    public void accountShowsBalanceAndCredits() {
        click(meTab(), R.id.my_account);
        MyAccountActivity account = follow(MyAccountActivity.class);
        // The balance arrives asynchronously, so the test waits for the "￥" prefix that the
        // formatted amount starts with.
        idleUntil(() -> text(account, R.id.my_balance).startsWith("￥"));

        // The seeded account has a zero balance, shown as "￥0.0", and its credits show as "0".
        assertEquals("￥0.0", text(account, R.id.my_balance));
        assertEquals("0", text(account, R.id.my_integral));
    }
}

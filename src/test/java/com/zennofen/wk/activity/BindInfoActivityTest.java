/*
 * Tests of binding a new user's student name, grade and campus, driven through TestUi against the
 * test backend. The main test opens the Me tab before logging in, so Home is up to show the prompt
 * dialog. It follows the prompt to BindInfoActivity, fills the form, and checks that a fresh
 * log-in reports the account as bound.
 */
package com.zennofen.wk.activity;

import static com.zennofen.wk.TestUi.click;
import static com.zennofen.wk.TestUi.follow;
import static com.zennofen.wk.TestUi.idleUntil;
import static com.zennofen.wk.TestUi.logIn;
import static com.zennofen.wk.TestUi.meTab;
import static com.zennofen.wk.TestUi.pickCampus;
import static com.zennofen.wk.TestUi.shownDialogWith;
import static com.zennofen.wk.TestUi.tapRow;
import static com.zennofen.wk.TestUi.text;
import static com.zennofen.wk.TestUi.type;
import static com.zennofen.wk.TestUi.withText;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.facebook.soloader.SoLoader;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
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
import org.robolectric.shadows.ShadowToast;

/** Binding the student's name, grade and campus after a new user's log-in, from Home's prompt. */
@RunWith(RobolectricTestRunner.class)
public class BindInfoActivityTest {
    private Application app;

    @BeforeClass
    public static void noNativeLibraries() {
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

    @Test
    public void newUserBindsFromThePromptOnHome() {
        // Home must exist before the log-in so it is on screen to show the prompt for the unbound
        // account.
        meTab();
        logIn("13800000002", "123456");
        shownDialogWith("请完善学员信息").findViewById(R.id.tvYes).performClick();
        BindInfoActivity bind = follow(BindInfoActivity.class);

        type(bind, R.id.edtUserName, "李小红");
        click(bind, R.id.liner_grade);
        // The grade wheel sits in the activity's own window, not a dialog, so the decor view is
        // the search root.
        tapRow(bind.getWindow().getDecorView(), "二年级");
        withText(bind.getWindow().getDecorView(), "确定").performClick();
        assertEquals("二年级", text(bind, R.id.tvGrade));
        pickCampus(bind, R.id.liner_campus);
        assertEquals("望京校区", text(bind, R.id.tvCampus));
        click(bind, R.id.btn_submit);
        // Submitting finishes the screen once the answer is handled.
        idleUntil(bind::isFinishing);

        assertEquals("资料已完成", ShadowToast.getTextOfLatestToast());
        assertEquals("2", UserPrefs.getCampusId(app));
        // Clearing prefs and logging in again reads the bind state from the server, not the value
        // the submit stored.
        UserPrefs.clearAll(app);
        logIn("13800000002", "123456");
        assertEquals(1, UserPrefs.getBindState(app));
    }

    @Test
    public void foreignNameIsRefused() {
        logIn("13800000002", "123456");
        // Built directly, without the prompt; submitting the Latin name shows the real-name toast.
        BindInfoActivity bind = Robolectric.buildActivity(BindInfoActivity.class).setup().get();
        type(bind, R.id.edtUserName, "Tom");
        click(bind, R.id.btn_submit);

        assertEquals("请输入真实姓名!", ShadowToast.getTextOfLatestToast());
    }
}

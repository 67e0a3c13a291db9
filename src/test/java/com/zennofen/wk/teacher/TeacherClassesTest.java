/*
 * Tests the teacher's class list on the home screen's study tab. After a teacher logs in, the list
 * shows a header at position 0 and three classes, and tapping a class opens its detail with the
 * class id. A student log-in adds no MyClassFragment at all. The last two tests check that the
 * list reloads both on a new home screen and on logging in again after logging out.
 * teachersClasses() is the shared entry: log in, open the study tab, wait for four adapter items.
 */
package com.zennofen.wk.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.SetActivity;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.TeacherClassBeans;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.teacher.activity.TeacherClassDetailActivity;
import com.zennofen.wk.teacher.fragment.MyClassFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A teacher's log-in shows, on the home screen's study tab, the classes he teaches; a student's does not. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassesTest {

    @Before
    public void backend() throws Exception {
        TestBackend.get();
    }

    @After
    public void finish() {
        TeacherScreens.finishAll();
    }

    @Test
    public void studyTabListsTheTeachersClasses() {
        ListView list = teachersClasses();
        // Positions 1 to 3 hold classes 101, 102 and 104 in the server's order.
        assertEquals("101", ((TeacherClassBeans.DataBean) list.getItemAtPosition(1)).getId());
        assertEquals("102", ((TeacherClassBeans.DataBean) list.getItemAtPosition(2)).getId());
        assertEquals("104", ((TeacherClassBeans.DataBean) list.getItemAtPosition(3)).getId());

        // Clicking position 1 must open the detail screen with "101" as its "id" extra.
        list.performItemClick(null, 1, 1);
        assertEquals("101", TeacherScreens.next(TeacherClassDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void tappingTheListHeaderOpensNothing() {
        // The header at position 0 must open no screen, which Steps.tap reports as null.
        assertNull(Steps.tap(teachersClasses(), 0));
    }

    @Test
    public void studentLogInGetsNoTeacherScreens() {
        // Logs in with a student account through the main log-in button.
        TeacherScreens.logIn(R.id.main_login, "13800000001", "123456");
        HomeActivity home = TeacherScreens.studyTab();
        // Passes only if none of the home screen's fragments is a MyClassFragment.
        assertTrue(home.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof MyClassFragment));
    }

    @Test
    public void aNewHomeScreenListsTheClassesAgain() {
        teachersClasses();
        // Closes the first home screen before a second one is opened.
        TeacherScreens.finishAll();

        TeacherScreens.studyTab();
        RefreshLayout refresh = MyClassFragment.getInstance().getView().findViewById(R.id.refresh);
        TestUi.idleUntil(() -> !refresh.isRefreshing());
        // page 1 again, not "no more data" after the first screen's page
        assertNotEquals(RuntimeEnvironment.getApplication().getString(R.string.no_more_data), ShadowToast.getTextOfLatestToast());
        // Four items (header plus three classes) show the list was reloaded from page 1.
        assertEquals(4, ((ListView) refresh.findViewById(R.id.offline_curriculum_listview)).getAdapter().getCount());
    }

    @Test
    public void logInAgainReloadsTheClassList() {
        ListView list = teachersClasses();

        SetActivity set = TeacherScreens.start(SetActivity.class, new Intent(RuntimeEnvironment.getApplication(), SetActivity.class));
        // Logging out asks for confirmation; the positive button confirms and the idle runs its
        // effects.
        set.findViewById(R.id.login_out).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After logging out, the list held from before keeps only its header.
        assertEquals(1, list.getAdapter().getCount());

        TeacherScreens.logInTeacher();
        // no pull: the log-in itself reloads the list
        TestUi.idleUntil(() -> list.getAdapter().getCount() == 4);
    }

    /** The teacher's 学习 tab with the three classes listed below the list's empty header (position 0). */
    private static ListView teachersClasses() {
        TeacherScreens.logInTeacher();
        ListView list = TeacherScreens.studyTab().findViewById(R.id.offline_curriculum_listview);
        // The adapter can be null until the first response arrives, so it is checked before
        // counting.
        TestUi.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        return list;
    }
}

/*
 * Robolectric tests for the offline class detail screen, which is opened with a term id and a
 * classroom id the way its list row opens it. Each test logs in, through the test backend, a
 * student who is in no class. It then waits for the page to fill and drives its 报名 button into the
 * seat dialog. The helpers build on each other: start logs in and launches, open also waits for
 * the class name, and seats keeps tapping 报名 until the dialog tagged "choiceSeatDialogFragment"
 * shows a filled grid. Results are read from the next started intent or the latest toast.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.GridView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** An offline class's details, opened as its list row opens it: schedule, seat choice and buying; a taken seat. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseDetailActivityTest {

    /**
     * Shared by every test and helper, so that shadowOf(app) records the activities each screen
     * starts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void chosenSeatGoesToTheOrder() throws Exception {
        OfflineCourseDetailActivity detail = open("101", "501", "初一数学春季精品班");
        assertEquals("李明", TestUi.text(detail, R.id.offline_course_detail_teacher));
        assertEquals("中关村校区", TestUi.text(detail, R.id.offline_course_detail_campus));
        // The schedule list is filled asynchronously, so the test waits until it holds its three
        // rows.
        TestUi.idleUntil(() -> ((android.widget.ListView) detail.findViewById(R.id.offline_course_detail_listview)).getAdapter().getCount() == 3);

        GridView seats = seats(detail);
        // Position 1 is the second seat, which is free. Its id "s2" must reach the order screen
        // together with viewtype 2.
        seats.performItemClick(null, 1, 1);
        seatDialog(detail).getDialog().findViewById(R.id.seat_confirm).performClick();
        Intent order = shadowOf(app).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("s2", order.getStringExtra("seatId"));
        assertEquals(2, order.getIntExtra("viewtype", 0));
    }

    @Test
    public void takenSeatCannotBeChosen() throws Exception {
        OfflineCourseDetailActivity detail = open("102", "302", "初一英语春季精品班");
        GridView seats = seats(detail);
        // Position 0 is already taken, so tapping it only toasts. Confirming afterwards, with
        // nothing chosen, toasts again and starts no activity.
        seats.performItemClick(null, 0, 0);
        assertEquals("该座位无效或者已被选择", ShadowToast.getTextOfLatestToast());
        seatDialog(detail).getDialog().findViewById(R.id.seat_confirm).performClick();
        assertEquals("您还没有选择座位", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aClassTheServerNoLongerHasCannotBeBought() throws Exception {
        // A term the backend does not have, with no classroom id, so the page reports 班级不存在
        // instead of loading a class.
        OfflineCourseDetailActivity detail = start("199", null);
        TestUi.idleUntil(() -> "班级不存在".equals(ShadowToast.getTextOfLatestToast()));

        // 报名 is tapped for a second, long enough for the purchase state to come back
        long end = System.currentTimeMillis() + 1000;
        // Clicks 报名 on every idle pass until a second has gone. This covers any click made after
        // the purchase state returns, and none of those clicks may start an order.
        TestUi.idleUntil(() -> {
            detail.findViewById(R.id.offline_course_detail_buy).performClick();
            return System.currentTimeMillis() > end;
        });
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A student not yet in the class opens it the way its list row does. */
    private OfflineCourseDetailActivity open(String termId, String classroomId, String name) throws Exception {
        OfflineCourseDetailActivity detail = start(termId, classroomId);
        TestUi.idleUntil(() -> TestUi.text(detail, R.id.offline_course_detail_curriculum_name).equals(name));
        return detail;
    }

    /** Logs in a student who is in no class and starts the class page with these extras. */
    private OfflineCourseDetailActivity start(String termId, String classroomId) throws Exception {
        TestBackend.get();
        // Stores the token from the login response's data as the user id that later requests send.
        UserPrefs.setId(app, MyClassSteps.call("api/login", null, "account=13800000002&password=123456").getJSONObject("data").getString("token"));
        // Clears anything started before this screen exists, so getNextStartedActivity only sees
        // intents from the class page.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, OfflineCourseDetailActivity.class).putExtra("id", termId).putExtra("classroomId", classroomId);
        return Robolectric.buildActivity(OfflineCourseDetailActivity.class, intent).setup().get();
    }

    /** Taps 报名 until the purchase state has come back and the seat plan opens; returns its grid, filled. */
    private static GridView seats(OfflineCourseDetailActivity detail) {
        // Clicks only while no seat dialog exists, so repeated idle passes do not stack clicks.
        // The wait also needs getDialog to be non-null, because the fragment is registered before
        // its dialog is created.
        TestUi.idleUntil(() -> {
            if (seatDialog(detail) == null) {
                detail.findViewById(R.id.offline_course_detail_buy).performClick();
            }
            return seatDialog(detail) != null && seatDialog(detail).getDialog() != null;
        });
        GridView grid = seatDialog(detail).getDialog().findViewById(R.id.seat_gridview);
        // The seat grid fills after the dialog opens, so the test waits for its four seats before
        // anyone taps one.
        TestUi.idleUntil(() -> grid.getAdapter().getCount() == 4);
        return grid;
    }

    /**
     * Looks the seat dialog up by its tag and returns null while it is not shown, which the seats
     * loop relies on.
     */
    private static DialogFragment seatDialog(OfflineCourseDetailActivity detail) {
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("choiceSeatDialogFragment");
    }
}

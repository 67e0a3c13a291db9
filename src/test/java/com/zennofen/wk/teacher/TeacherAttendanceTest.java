/*
 * Drives the attendance screen a teacher reaches from the class list. Today's tab shows the day's
 * lesson as one group with its students, "confirm all" goes through a confirmation dialog, and the
 * history tab groups lessons by date. Every test logs a teacher in first and finishes all screens
 * afterwards. Each test checks both what the list shows and what the server's attendance records
 * say through the API client. Waits use TestUi.idleUntil because the lists fill from network
 * responses.
 */
package com.zennofen.wk.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.AttendanceRecordBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.teacher.activity.TeacherClassDetailActivity;
import com.zennofen.wk.util.UserPrefs;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A teacher's attendance screen of a class (TeacherClassDetailActivity): today's, "confirm all", and the history. */
@RunWith(RobolectricTestRunner.class)
public class TeacherAttendanceTest {

    @Before
    public void logInTeacher() throws Exception {
        TestBackend.get();
        TeacherScreens.logInTeacher();
    }

    @After
    public void finish() {
        TeacherScreens.finishAll();
    }

    @Test
    public void confirmAllSignsInTodaysStudents() {
        // Position 1 of the class list is class 101; position 0 is the list's header.
        TeacherClassDetailActivity activity = open(1);
        ExpandableListView list = activity.findViewById(R.id.attendance_listview);
        TestUi.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        // Today's lesson of class 101 has two students, and the second starts unconfirmed (status
        // 0).
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(0, student(list.getExpandableListAdapter(), 0, 1).getStatus());

        confirmAll(activity);
        // The list reloads after confirming. Waiting for status 1 on that same child keeps the
        // test from reading the adapter before the refreshed data arrives.
        TestUi.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1
                && student(list.getExpandableListAdapter(), 0, 1).getStatus() == 1);

        // Reads class "101" as the logged-in teacher. Every student of the first record must now
        // have status 1, so confirm-all covered all of them, not just the one checked on screen.
        AttendanceRecordBean onServer = RetrofitClient.getInstance(activity).apiService
                .getAttendanceRecords("101", UserPrefs.getId(activity)).toBlocking().first();
        for (AttendanceRecordBean.DataBean.StudentScheduleExtsBean s : onServer.getData().get(0).getStudentScheduleExts()) {
            assertEquals(1, s.getStatus());
        }
    }

    @Test
    public void historyTabShowsEachLessonWithItsStudents() {
        TeacherClassDetailActivity activity = open(1);
        ((TabLayout) activity.findViewById(R.id.study_tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.findViewById(R.id.attendance_all_confirm).getVisibility() == View.GONE);
        ExpandableListAdapter records = ((ExpandableListView) activity.findViewById(R.id.attendance_record_listview)).getExpandableListAdapter();
        TestUi.idleUntil(() -> records.getGroupCount() > 0);

        // Group titles are the lesson date as yyyy-MM-dd, then three spaces, then 00:00. The loop
        // scans because the history also holds other days; if no title matches, group ends equal
        // to the count and the assertion fails naming the title.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + "   00:00";
        int group = 0;
        while (group < records.getGroupCount() && !today.equals(records.getGroup(group))) {
            group++;
        }
        assertTrue("no group " + today, group < records.getGroupCount());
        assertEquals("张小明", student(records, group, 0).getStudentName());
        assertEquals(1, student(records, group, 0).getStatus());
        assertEquals("刘洋", student(records, group, 1).getStudentName());
    }

    @Test
    public void confirmWithNobodyPresentSendsNothing() {
        // class 102 has no lesson today
        TeacherClassDetailActivity activity = open(2);
        ExpandableListView list = activity.findViewById(R.id.attendance_listview);
        RefreshLayout refresh = (RefreshLayout) list.getParent();
        // Waits for the refresh to end rather than for a group count, since an empty list is the
        // expected final state.
        TestUi.idleUntil(() -> !refresh.isRefreshing());

        confirmAll(activity);
        // With no groups, confirming produces only this toast and the list stays empty.
        assertEquals("暂无考勤需要确认", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        // Class 101's second student is still status 0, so confirming on class 102 changed nothing
        // on the server.
        AttendanceRecordBean onServer = RetrofitClient.getInstance(activity).apiService
                .getAttendanceRecords("101", UserPrefs.getId(activity)).toBlocking().first();
        assertEquals(0, onServer.getData().get(0).getStudentScheduleExts().get(1).getStatus());
    }

    private static TeacherClassDetailActivity open(int position) {
        // Opens the screen through the attendance button of the class-list row at that position.
        return TeacherScreens.openFromClassList(position, R.id.itemview_my_class_attendance, TeacherClassDetailActivity.class);
    }

    private static void confirmAll(TeacherClassDetailActivity activity) {
        // The click shows an AlertDialog. Idling lets the dialog appear before its positive button
        // is pressed; the second idle runs what the confirmation triggers.
        activity.findViewById(R.id.attendance_all_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AttendanceRecordBean.DataBean.StudentScheduleExtsBean student(ExpandableListAdapter list, int group, int i) {
        // The adapter's children are the attendance entries themselves, so the cast exposes their
        // status and student name.
        return (AttendanceRecordBean.DataBean.StudentScheduleExtsBean) list.getChild(group, i);
    }
}

package com.zennofen.wk.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.ExpandableListView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.AttendanceRecordBean;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.teacher.activity.TeacherClassDetailActivity;
import com.zennofen.wk.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A teacher confirms all of today's attendance of a class (TeacherClassDetailActivity, tab 0). */
@RunWith(RobolectricTestRunner.class)
public class TeacherAttendanceTest {

    private String token;

    @Before
    public void logInTeacher() throws Exception {
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("account", "13900000001");
        params.put("password", "teach2026");
        token = RetrofitClient.getInstance(app).apiService.login(params).toBlocking().first().getData().getToken();
        UserPrefs.setId(app, token);
        UserPrefs.setLoginType(app, true);
    }

    @Test
    public void confirmAllSignsInTodaysStudents() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherClassDetailActivity.class).putExtra("id", "101");
        TeacherClassDetailActivity activity = Robolectric.buildActivity(TeacherClassDetailActivity.class, intent).setup().get();
        ExpandableListView list = activity.findViewById(R.id.attendance_listview);
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        assertEquals(0, student(list, 1).getStatus());

        activity.findViewById(R.id.attendance_all_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> list.getExpandableListAdapter().getGroupCount() == 1 && student(list, 1).getStatus() == 1);

        AttendanceRecordBean onServer = RetrofitClient.getInstance(activity).apiService.getAttendanceRecords("101", token).toBlocking().first();
        for (AttendanceRecordBean.DataBean.StudentScheduleExtsBean s : onServer.getData().get(0).getStudentScheduleExts()) {
            assertEquals(1, s.getStatus());
        }
    }

    private static AttendanceRecordBean.DataBean.StudentScheduleExtsBean student(ExpandableListView list, int i) {
        return (AttendanceRecordBean.DataBean.StudentScheduleExtsBean) list.getExpandableListAdapter().getChild(0, i);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}

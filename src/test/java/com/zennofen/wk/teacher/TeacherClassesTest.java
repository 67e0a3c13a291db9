package com.zennofen.wk.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.TeacherClassBeans;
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

/** A teacher's log-in shows, on the home screen's study tab, the classes he teaches. */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassesTest {

    @Before
    public void logInTeacher() throws Exception {
        TestBackend.get();
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> params = new HashMap<>();
        params.put("account", "13900000001");
        params.put("password", "teach2026");
        UserPrefs.setId(app, RetrofitClient.getInstance(app).apiService.login(params).toBlocking().first().getData().getToken());
        UserPrefs.setLoginType(app, true);
    }

    @Test
    public void studyTabListsTheTeachersClasses() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.findViewById(R.id.home_rb_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = activity.findViewById(R.id.offline_curriculum_listview);
        // the list's empty header takes position 0
        TeacherAttendanceTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 4);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("101", ((TeacherClassBeans.DataBean) list.getItemAtPosition(1)).getId());
        assertEquals("102", ((TeacherClassBeans.DataBean) list.getItemAtPosition(2)).getId());
        assertEquals("104", ((TeacherClassBeans.DataBean) list.getItemAtPosition(3)).getId());

        list.performItemClick(null, 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherClassDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("id"));
    }
}

package com.zennofen.wk.study;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.*;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.teacher.activity.PreviewActivity;
import com.zennofen.wk.util.UserPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudySmokeCheck {
    static void pump(int n) throws Exception { for (int i = 0; i < n; i++) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle(); } }

    <T extends Activity> T start(Class<T> c, Intent i) { return Robolectric.buildActivity(c, i).setup().get(); }

    @Test
    public void smoke() throws Exception {
        String url = TestBackend.get().getUrl();
        android.app.Application app = RuntimeEnvironment.getApplication();
        UserPrefs.setId(app, login(url));
        Intent i = new Intent(app, MyOfflineCourseDetailActivity.class).putExtra("id", "101").putExtra("leaving", 0).putExtra("sign", 1).putExtra("absent", 0).putExtra("subjectName", "数学").putExtra("status", 1);
        MyOfflineCourseDetailActivity d = start(MyOfflineCourseDetailActivity.class, i);
        pump(100);
        ListView lv = d.findViewById(R.id.my_offline_detail_expandable_listview);
        System.out.println("SMOKE lessons=" + lv.getAdapter().getCount() + " name=" + ((TextView) d.findViewById(R.id.my_offline_detail_course_name)).getText());
        RecyclerView rv = d.findViewById(R.id.my_offline_detail_zhiqu_recycleview);
        rv.measure(0, 0); rv.layout(0, 0, 1000, 200);
        System.out.println("SMOKE rv=" + rv.getAdapter().getItemCount() + " children=" + rv.getChildCount());
        rv.getChildAt(0).performClick();
        pump(20);
        DialogFragment f = (DialogFragment) d.getSupportFragmentManager().findFragmentByTag("zhiqu");
        GridView g = f.getDialog().findViewById(R.id.zhiqu_menu);
        System.out.println("SMOKE menu=" + g.getAdapter().getCount());
        g.performItemClick(null, 0, 0);
        pump(100);
        System.out.println("SMOKE alert=" + d.getSupportFragmentManager().findFragmentByTag("preClass"));
        g.performItemClick(null, 2, 0);
        Intent next = shadowOf(d).getNextStartedActivity();
        System.out.println("SMOKE next=" + next);
        d.findViewById(R.id.my_offline_detail_dohomework).performClick();
        next = shadowOf(d).getNextStartedActivity();
        System.out.println("SMOKE homework=" + next);
        MyHomeworkActivity h = start(MyHomeworkActivity.class, next);
        pump(100);
        System.out.println("SMOKE newest=" + ((TextView) h.findViewById(R.id.newest_homework_publish_title)).getText());
        d.findViewById(R.id.my_offline_detail_teacher_comment).performClick();
        System.out.println("SMOKE comment=" + shadowOf(d).getNextStartedActivity());

        Intent ce = new Intent(app, ClassExerciseActivity.class).putExtra("termId", "101").putExtra("IS_PRE", true).putExtra("preDate", "2026-03-01").putExtra("currentDate", "2026-03-14").putExtra("position", 1);
        ClassExerciseActivity c = start(ClassExerciseActivity.class, ce);
        pump(100);
        System.out.println("SMOKE exercise current=" + ((TextView) c.findViewById(R.id.fragment_class_exercise_current_subject)));
        OfflineCourseDetailActivity o = start(OfflineCourseDetailActivity.class, new Intent(app, OfflineCourseDetailActivity.class).putExtra("id", "101").putExtra("classroomId", "201"));
        pump(100);
        System.out.println("SMOKE offline name=" + ((TextView) o.findViewById(R.id.offline_course_detail_curriculum_name)).getText() + " schedule=" + ((ListView) o.findViewById(R.id.offline_course_detail_listview)).getAdapter().getCount());
        start(MyEvaluationActivity.class, new Intent(app, MyEvaluationActivity.class));
        start(OfflineVipDetailActivity.class, new Intent(app, OfflineVipDetailActivity.class));
        PreviewActivity p = start(PreviewActivity.class, new Intent(app, PreviewActivity.class).putExtra("position", 0).putExtra("count", 1).putExtra("local", false).putExtra("position0", url + "files/x.png"));
        System.out.println("SMOKE preview=" + ((TextView) p.findViewById(R.id.image_pager_num)).getText());
        System.out.println("SMOKE done");
    }

    static String login(String server) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + "api/login").openConnection();
        c.setRequestMethod("POST"); c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) { out.write("account=13800000001&password=123456".getBytes(StandardCharsets.UTF_8)); }
        try (InputStream in = c.getInputStream()) { return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("token"); }
    }
}

/*
 * Both tests start from MyClassSteps.openMyClass and reach MyHomeworkActivity through the class
 * page's homework button, using openHomework. The first test checks the newest homework's fields,
 * and that its button starts DoHomeworkActivity with the homework's id and title. The second test
 * first sets up the server through direct calls: the student submits, reads back the record id,
 * and a teacher logs in and comments. Only then is the page opened, so the record list loads the
 * commented record.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.teacher.activity.StudentHomeworkDetailActivity;
import com.zennofen.wk.util.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My class's newest homework, and my homework records with the teacher's comment. */
@RunWith(RobolectricTestRunner.class)
public class MyHomeworkActivityTest {

    @Test
    public void newestHomeworkOfMyClassLeadsToDoingIt() throws Exception {
        MyHomeworkActivity homework = openHomework(MyClassSteps.openMyClass());
        // The fields fill after an asynchronous load; the matching title is the signal to wait for
        // before the other fields are read directly.
        TestUi.idleUntil(() -> TestUi.text(homework, R.id.newest_homework_publish_title).equals("有理数练习一"));
        assertEquals("2026-03-07", TestUi.text(homework, R.id.newest_homework_publish_date));
        assertEquals("2026-03-13", TestUi.text(homework, R.id.newest_homework_commit_date));
        assertEquals("完成课本第12页习题1-5。", TestUi.text(homework, R.id.newest_homework_content));

        homework.findViewById(R.id.newest_homework_do).performClick();
        // The click only queues an intent, which this pops; DoHomeworkActivity is not launched, so
        // only its target class and extras are checked.
        Intent doIt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DoHomeworkActivity.class.getName(), doIt.getComponent().getClassName());
        assertEquals("h1", doIt.getStringExtra("id"));
        assertEquals("有理数练习一", doIt.getStringExtra("title"));
    }

    @Test
    public void recordShowsTheTeachersComment() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        // The student's UserPrefs id is what call sends as the token header on the student's
        // direct requests.
        String student = UserPrefs.getId(page);
        MyClassSteps.call("api/homework/submit", student, "homeworkId=h1&content=第1-5题已完成");
        // This must come after the submit: with no record, the data array is empty and
        // getJSONObject(0) throws.
        String id = MyClassSteps.call("api/homework/student/records?termId=101", student, "")
                .getJSONArray("data").getJSONObject(0).getString("id");
        // The teacher's token is taken from data.token in the login response and used for the
        // comment call.
        String teacher = MyClassSteps.call("api/login", null, "account=13900000001&password=teach2026")
                .getJSONObject("data").getString("token");
        MyClassSteps.call("api/homework/comment", teacher, "id=" + id + "&comment=步骤清楚，继续保持");
        // The page is opened after the comment, so its first load of the records already carries
        // it.
        MyHomeworkActivity homework = openHomework(page);

        ((TabLayout) homework.findViewById(R.id.homework_tabs)).getTabAt(1).select();
        // The records list appears only after tab 1 is selected, so the wait tolerates a null list
        // or adapter.
        TestUi.idleUntil(() -> {
            ListView records = homework.findViewById(R.id.homework_record_listview);
            return records != null && records.getAdapter() != null && records.getAdapter().getCount() > 0;
        });
        ListView records = homework.findViewById(R.id.homework_record_listview);
        // Unlike the study tab's list, this one is clicked at position 0.
        records.performItemClick(null, 0, 0);
        StudentHomeworkDetailActivity detail = TestUi.follow(StudentHomeworkDetailActivity.class);
        // The comment text marks the end of the detail load; after it, the submitted content and
        // the read-state views are checked directly.
        TestUi.idleUntil(() -> TestUi.text(detail, R.id.student_homework_detail_comment_content).equals("步骤清楚，继续保持"));
        assertEquals("第1-5题已完成", TestUi.text(detail, R.id.student_homework_detail_content));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.student_homework_detail_readed).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.student_homework_detail_not_read).getVisibility());
    }

    private static MyHomeworkActivity openHomework(MyOfflineCourseDetailActivity page) {
        page.findViewById(R.id.my_offline_detail_dohomework).performClick();
        return TestUi.follow(MyHomeworkActivity.class);
    }
}

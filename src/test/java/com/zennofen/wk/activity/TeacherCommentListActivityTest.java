/*
 * Logs a student in, opens the comment list with teacher id t1, waits until the list holds more
 * than one row, then checks the count and the text of the second comment.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.TeacherCommentBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The comment list of a teacher, started by intent with the teacher's id, shows the stand-in's comments about that teacher. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCommentListActivityTest {

    @Test
    public void listsCommentsAboutTheTeacher() throws Exception {
        // The login runs before the screen is built, since the screen is started only after it.
        Steps.logInStudent(TestBackend.get());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherCommentListActivity.class).putExtra("id", "t1");
        TeacherCommentListActivity activity = Robolectric.buildActivity(TeacherCommentListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.teacher_comment_listview);
        // Waiting for more than one row, not just any row, keeps the count check from running
        // against a partly filled list.
        TestUi.idleUntil(() -> list.getAdapter().getCount() > 1);

        assertEquals(2, list.getAdapter().getCount());
        assertEquals("讲解清楚，例题丰富。", ((TeacherCommentBean.DataBean) list.getAdapter().getItem(1)).getComment());
    }
}

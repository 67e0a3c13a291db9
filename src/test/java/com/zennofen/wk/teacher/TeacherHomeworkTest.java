/*
 * Tests the teacher's homework flow: publishing homework with a picked picture, following a
 * published record to the students who handed in, and commenting on one submission. Setup keeps
 * the application and the API service in fields and logs the teacher in. Each screen is reached
 * either from the class list or by starting it with the extras it reads. Results are checked on
 * screen and through API calls made with the teacher's token. The student hands in through the
 * same API client before the teacher's screens open.
 */
package com.zennofen.wk.teacher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.HomeworkRecordBeans;
import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.teacher.activity.HomeworkActivity;
import com.zennofen.wk.teacher.activity.HomeworkRecordDetailActivity;
import com.zennofen.wk.teacher.activity.StudentHomeworkActivity;
import com.zennofen.wk.teacher.activity.StudentHomeworkDetailActivity;
import com.zennofen.wk.teacher.bean.HomeworkImageBean;
import com.zennofen.wk.teacher.bean.StudentBean;
import com.zennofen.wk.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A teacher publishes homework, follows a record to the students who handed in, and comments on one. */
@RunWith(RobolectricTestRunner.class)
public class TeacherHomeworkTest {

    /**
     * Both fields are set in setup, before any test runs.
     */
    private Application app;
    private ApiService api;

    @Before
    public void logInTeacher() throws Exception {
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        api = RetrofitClient.getInstance(app).apiService;
        TeacherScreens.logInTeacher();
    }

    @After
    public void finish() {
        TeacherScreens.finishAll();
    }

    @Test
    public void publishHomeworkWithAnImage() throws Exception {
        HomeworkActivity activity = TeacherScreens.openFromClassList(R.id.itemview_my_class_homework, HomeworkActivity.class);
        ((EditText) activity.findViewById(R.id.homework_title)).setText("方程练习");
        ((EditText) activity.findViewById(R.id.homework_content)).setText("第3页");
        // Publishing with only a title and content is refused with a toast asking for a due date.
        TestUi.click(activity, R.id.homework_publish);
        assertEquals("请选择交作业日期", ShadowToast.getTextOfLatestToast());
        TestUi.click(activity, R.id.homework_pick);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        GridView grid = activity.findViewById(R.id.homework_gridview);
        // The grid starts with one cell, the add-picture cell; clicking it starts a GET_CONTENT
        // picker for a result.
        grid.performItemClick(null, grid.getAdapter().getCount() - 1, 0);
        // This small file in the cache directory is returned below as the chosen picture.
        File picked = new File(app.getCacheDir(), "page.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            out.write(new byte[] {1, 2, 3});
        }
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // Returning RESULT_OK with a file URI feeds the activity's result handling. The grid then
        // holds the picture plus the add cell, hence 2.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        assertEquals(2, grid.getAdapter().getCount());
        // The picture item's imageUrl is a local path. Its bytes are what the upload must carry,
        // and they are compared with the served image at the end.
        byte[] uploaded = Files.readAllBytes(new File(((HomeworkImageBean) grid.getAdapter().getItem(0)).getImageUrl()).toPath());
        TestUi.click(activity, R.id.homework_publish);
        TestUi.idleUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        // After success the form is cleared: the title is empty and the grid is back to only the
        // add cell.
        assertEquals("", ((TextView) activity.findViewById(R.id.homework_title)).getText().toString());
        assertEquals(1, grid.getAdapter().getCount());

        String token = UserPrefs.getId(app);
        HomeworkRecordBeans.DataBean published = null;
        // api.m returns class 101's records, and the loop keeps the last one with the published
        // title. If none matches, published stays null and the next call throws.
        for (HomeworkRecordBeans.DataBean record : api.m(token, "101").toBlocking().first().getData()) {
            published = "方程练习".equals(record.getTitle()) ? record : published;
        }
        // one picture, served at the address the record's screen loads it from
        String images = api.getHomeworkRecord(token, published.getId()).toBlocking().first().getHomework().getImages();
        // TestUi.fetch downloads the images address, which must return exactly the uploaded bytes.
        assertArrayEquals(uploaded, TestUi.fetch(images));
    }

    @Test
    public void recordLeadsToTheStudentsWhoHandedIn() throws Exception {
        // The student submits first so that the record has a hand-in to list.
        submitAsStudent();
        HomeworkActivity activity = TeacherScreens.openFromClassList(R.id.itemview_my_class_homework, HomeworkActivity.class);
        ListView records = activity.findViewById(R.id.homework_record_listview);
        // Class 101 has a single homework record; tapping it opens the record's detail.
        TestUi.idleUntil(() -> records.getAdapter().getCount() == 1);
        records.performItemClick(null, 0, 0);

        HomeworkRecordDetailActivity detail = TeacherScreens.next(HomeworkRecordDetailActivity.class);
        TextView content = detail.findViewById(R.id.homework_detail_content);
        TestUi.idleUntil(() -> content.getText().length() > 0);
        assertEquals("完成课本第12页习题1-5。", content.getText().toString());
        // The detail's detail button leads on to the grid of students who handed in.
        detail.findViewById(R.id.homework_detail_detail).performClick();

        GridView students = TeacherScreens.next(StudentHomeworkActivity.class).findViewById(R.id.studen_homework_gridview);
        // Only the one student handed in, so the grid has one cell.
        TestUi.idleUntil(() -> students.getAdapter().getCount() == 1);
        assertEquals("张小明", ((StudentBean.DataBean) students.getAdapter().getItem(0)).getStudentName());
    }

    @Test
    public void commentOnASubmission() throws Exception {
        StudentHomeworkDetailActivity detail = openSubmission();
        ((EditText) detail.findViewById(R.id.student_homework_detail_comment)).setText("步骤清楚");
        detail.findViewById(R.id.student_homework_detail_commit).performClick();

        // The readed marker turning visible shows the comment request has completed on screen.
        TestUi.idleUntil(() -> detail.findViewById(R.id.student_homework_detail_readed).getVisibility() == View.VISIBLE);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("步骤清楚", ((TextView) detail.findViewById(R.id.student_homework_detail_comment_content)).getText().toString());
        assertEquals(View.GONE, detail.findViewById(R.id.student_homework_detail_not_read).getVisibility());
        // The server now reports status 1 for the submission; emptyCommentIsNotSent shows it stays
        // 0 when nothing is sent.
        StudentBean.DataBean onServer = api.getHomeworkStudents(UserPrefs.getId(app), "h1").toBlocking().first().getData().get(0);
        assertEquals(1, onServer.getStatus());
    }

    @Test
    public void emptyCommentIsNotSent() throws Exception {
        StudentHomeworkDetailActivity detail = openSubmission();
        detail.findViewById(R.id.student_homework_detail_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // No dialog is showing and the not-read marker stays visible, so the empty comment stopped
        // at the toast.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.student_homework_detail_not_read).getVisibility());
        StudentBean.DataBean onServer = api.getHomeworkStudents(UserPrefs.getId(app), "h1").toBlocking().first().getData().get(0);
        assertEquals(0, onServer.getStatus());
    }

    /** The student hands in homework h1 through the stand-in, as his own app would. */
    private void submitAsStudent() {
        Map<String, String> params = new HashMap<>();
        params.put("account", "13800000001");
        params.put("password", "123456");
        // Logs in as the student to get his own token, so the submission is recorded under him.
        String token = api.login(params).toBlocking().first().getData().getToken();
        api.submitHomework(token, "h1", RequestBody.create(MediaType.parse("text/plain"), "答案见图"),
                new MultipartBody.Part[0]).toBlocking().first().close();
    }

    /** The student grid of h1, as the record's detail opens it, then the student's cell. */
    private StudentHomeworkDetailActivity openSubmission() {
        submitAsStudent();
        // StudentHomeworkActivity reads the "id" and "title" extras; id h1 is the homework the
        // student just handed in.
        Intent intent = new Intent(app, StudentHomeworkActivity.class).putExtra("id", "h1").putExtra("title", "有理数练习一");
        GridView students = TeacherScreens.start(StudentHomeworkActivity.class, intent).findViewById(R.id.studen_homework_gridview);
        TestUi.idleUntil(() -> students.getAdapter().getCount() == 1);
        students.performItemClick(null, 0, 0);
        StudentHomeworkDetailActivity detail = TeacherScreens.next(StudentHomeworkDetailActivity.class);
        // Waits for the not-read marker, then checks that the loaded submission contains the
        // student's text.
        TestUi.idleUntil(() -> detail.findViewById(R.id.student_homework_detail_not_read).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) detail.findViewById(R.id.student_homework_detail_content)).getText().toString().contains("答案见图"));
        return detail;
    }
}

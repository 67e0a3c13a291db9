/*
 * Tests lesson comments on ClassCommentActivity, opened from the class list after a teacher logs
 * in. Setup waits until the first tab's list shows one lesson group. send() opens the popup from a
 * student's row, picks a rating, types text and sends it, then waits for the success toast and a
 * refreshed row. Tests compare the row's widgets with the comment the server returns from
 * getClassComments. The second tab, read from the fragment at index 1, lists comments already
 * given.
 */
package com.zennofen.wk.teacher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.teacher.activity.ClassCommentActivity;
import com.zennofen.wk.teacher.bean.ClassCommentBean;
import com.zennofen.wk.util.UserPrefs;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A teacher rates and comments a student of a lesson (ClassCommentActivity, tab "课堂点评"). */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassCommentTest {

    /**
     * Set in setup; row() and onServer() both depend on these two fields.
     */
    private ClassCommentActivity activity;
    private ExpandableListView list;

    @Before
    public void openLessonComments() throws Exception {
        TestBackend.get();
        TeacherScreens.logInTeacher();
        activity = TeacherScreens.openFromClassList(R.id.itemview_my_class_classcomment, ClassCommentActivity.class);
        // both tabs hold the same layout: take the first tab's list
        list = activity.getSupportFragmentManager().getFragments().get(0).getView()
                .findViewById(R.id.fragment_class_comment_expand_listview);
        // Waiting for the single group ensures rows exist before any test draws one.
        TestUi.idleUntil(() -> list.getExpandableListAdapter().getGroupCount() == 1);
    }

    @After
    public void finish() {
        TeacherScreens.finishAll();
    }

    @Test
    public void rateAndCommentAStudent() {
        ExpandableListAdapter lessons = list.getExpandableListAdapter();
        assertEquals("第一次课", ((ClassCommentBean.DataBean) lessons.getGroup(0)).getStartTime());
        assertEquals("张小明", ((TextView) row().findViewById(R.id.itemview_child_class_comment_name)).getText().toString());
        // tab 点评记录 holds the comments given: none yet
        RefreshLayout refresh = records(activity).findViewById(R.id.refresh);
        // The records tab loads on its own. Waiting for its refresh to end stops the zero-group
        // check from passing just because the data hasn't arrived yet.
        TestUi.idleUntil(() -> !refresh.isRefreshing());
        assertEquals(0, ((ExpandableListView) records(activity).findViewById(R.id.fragment_class_comment_expand_listview)).getExpandableListAdapter().getGroupCount());

        send(R.id.itemview_pop_class_comment_rb_good, "认真听讲");

        // Once commented, the row hides its comment button and shows the sent text.
        assertEquals(View.GONE, row().findViewById(R.id.itemview_child_class_comment_comment).getVisibility());
        assertEquals("认真听讲", ((TextView) row().findViewById(R.id.itemview_child_class_comment_content)).getText().toString());
        ClassCommentBean.DataBean.StudentScheduleCommentsBean onServer = onServer();
        assertEquals("认真听讲", onServer.getTComment());
        // The good rating is stored as commentStatus 1; the other tests show bad as -1 and normal
        // as 0.
        assertEquals(1, onServer.getCommentStatus());
        // opened again, 点评记录 holds the comment just given
        ExpandableListView given = records(TeacherScreens.start(ClassCommentActivity.class, activity.getIntent()))
                .findViewById(R.id.fragment_class_comment_expand_listview);
        TestUi.idleUntil(() -> given.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("认真听讲", ((TextView) given.getExpandableListAdapter().getChildView(0, 0, true, null, given)
                .findViewById(R.id.itemview_child_class_comment_content)).getText().toString());
    }

    /** The screen's second tab, 点评记录. */
    private static View records(ClassCommentActivity screen) {
        return screen.getSupportFragmentManager().getFragments().get(1).getView();
    }

    @Test
    public void ratingWithNoTextCountsAsCommented() {
        // A rating with empty text is still sent.
        send(R.id.itemview_pop_class_comment_rb_bad, "");

        View row = row();
        assertEquals(View.GONE, row.findViewById(R.id.itemview_child_class_comment_comment).getVisibility());
        // With no text, the status image shows the rating and the content line stays hidden.
        assertEquals(View.VISIBLE, row.findViewById(R.id.itemview_child_class_comment_status_image).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.itemview_child_class_comment_content).getVisibility());
        // -1 is the stored value of the bad rating.
        assertEquals(-1, onServer().getCommentStatus());
    }

    @Test
    public void aReopenedPopupSendsTheRatingItShows() {
        // This first popup gets the bad rating checked but is dismissed without sending; send()
        // then opens a new popup.
        row().findViewById(R.id.itemview_child_class_comment_comment).performClick();
        PopupWindow closed = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        closed.getContentView().findViewById(R.id.itemview_pop_class_comment_rb_bad).performClick();
        closed.dismiss();

        // the new popup shows 一般 checked; tapping it again changes nothing
        send(R.id.itemview_pop_class_comment_rb_normal, "按时到课");
        // Status 0 is the normal rating tapped in the new popup, not the bad one left in the
        // dismissed popup.
        assertEquals(0, onServer().getCommentStatus());
    }

    /** The student's row as the list draws it. */
    private View row() {
        // Asks the adapter for group 0, child 0 with no view to reuse, so each call reflects the
        // adapter's data at that moment.
        return list.getExpandableListAdapter().getChildView(0, 0, true, null, list);
    }

    /** 评论 on the student's row, then the popup's rating and text, then send. */
    private void send(int rating, String text) {
        View comment = row().findViewById(R.id.itemview_child_class_comment_comment);
        // The button must be visible, and a commented row hides it, so send() works only once per
        // student in a test.
        assertEquals(View.VISIBLE, comment.getVisibility());
        comment.performClick();
        // The popup isn't among the activity's views, so it is reached through the application
        // shadow's latest PopupWindow.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(rating).performClick();
        ((EditText) popup.getContentView().findViewById(R.id.itemview_pop_class_comment_content)).setText(text);
        popup.getContentView().findViewById(R.id.itemview_pop_class_comment_send).performClick();
        // All three conditions are needed, because the toast alone can show before the list has
        // reloaded.
        TestUi.idleUntil(() -> "点评成功".equals(ShadowToast.getTextOfLatestToast())
                && list.getExpandableListAdapter().getGroupCount() == 1
                && row().findViewById(R.id.itemview_child_class_comment_comment).getVisibility() == View.GONE);
    }

    private ClassCommentBean.DataBean.StudentScheduleCommentsBean onServer() {
        HashMap<String, Object> params = new HashMap<>();
        // termId 101 with type 1 selects the class's lesson comments; the result is the first
        // lesson's first student comment.
        params.put("termId", "101");
        params.put("type", 1);
        return RetrofitClient.getInstance(list.getContext()).apiService
                .getClassComments(UserPrefs.getId(list.getContext()), params).toBlocking().first()
                .getData().get(0).getStudentScheduleComments().get(0);
    }
}

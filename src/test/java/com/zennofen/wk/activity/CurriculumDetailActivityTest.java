/*
 * Opens the video course screen with the id, price and className extras that a list passes, and
 * waits until the course name loads. sendComment() sends a comment through the panel and returns
 * the toast it produced. lastComment() reads the newest row the backend keeps, so a test can check
 * both what the user saw and what was stored. The tests cover the outline, reading and posting a
 * rated comment, refusal of empty text, the default rating, and the cart, buy and share buttons.
 * They log the student in first wherever the server must know the user.
 */
package com.zennofen.wk.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.willy.ratingbar.BaseRatingBar;
import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CommentBean;
import com.zennofen.wk.bean.CurriculumBeanDB;
import com.zennofen.wk.bean.CurriculumListBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A video course and its outline, its comments and a rated comment, its cart, buy and
 * share buttons; the rules of a comment sent without text or without a rating.
 */
@RunWith(RobolectricTestRunner.class)
public class CurriculumDetailActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
    }

    /** Opens a course as the lists do, with {id, price, className}, and waits for its detail. */
    private static CurriculumDetailActivity open(String id, int price) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailActivity.class)
                .putExtra("id", id)
                .putExtra("price", price)
                .putExtra("className", "初一");
        CurriculumDetailActivity activity = Robolectric.buildActivity(CurriculumDetailActivity.class, intent).setup().get();
        TextView name = activity.findViewById(R.id.curriumlum_detail_name);
        // The name only shows that the detail request was answered; the outline and comments may
        // still be loading, so the tests wait for those separately.
        TestUi.idleUntil(() -> name.getText().length() > 0);
        return activity;
    }

    /** Opens the comment panel, types the text and presses 发送; returns the toast it ends with. */
    private static String sendComment(CurriculumDetailActivity activity, String text) throws Exception {
        TestUi.click(activity, R.id.curriumlum_detail_comment);
        ((EditText) activity.findViewById(R.id.curriumlum_detail_comment_content)).setText(text);
        // Toasts are reset first, so the wait below sees only the toast caused by this send.
        ShadowToast.reset();
        TestUi.click(activity, R.id.curriumlum_detail_comment_send);
        TestUi.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The newest comment the stand-in holds. */
    private JsonObject lastComment() {
        JsonArray rows = server.rows("courseComments");
        // Expects the comment table to be non-empty, since the seeded comments are always present
        // in these tests.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    @Test
    public void showsCourseAndItsOutline() throws Exception {
        CurriculumDetailActivity activity = open("11", 0);
        ListView outline = activity.findViewById(R.id.curriumlum_detail_listview);
        // The outline loads apart from the name, so the test waits for its two rows.
        TestUi.idleUntil(() -> outline.getAdapter().getCount() == 2);

        assertEquals("初一数学：有理数", ((TextView) activity.findViewById(R.id.curriumlum_detail_name)).getText().toString());
        assertEquals("李明", ((TextView) activity.findViewById(R.id.curriumlum_detail_teacher_name)).getText().toString());
        assertEquals(2, outline.getAdapter().getCount());
        assertEquals("第1讲 正数和负数", ((CurriculumListBean.DataBean) outline.getAdapter().getItem(0)).getTitle());
        assertEquals("课程大纲(2次课)", ((TextView) activity.findViewById(R.id.curriumlum_detail_outline)).getText().toString());
    }

    @Test
    public void readsCommentsAndPostsOneWithRating() throws Exception {
        Steps.logInStudent(server);
        CurriculumDetailActivity activity = open("11", 0);
        ListView comments = activity.findViewById(R.id.curriumlum_detail_comment_listview);
        TestUi.idleUntil(() -> comments.getAdapter().getCount() == 2);
        assertEquals(2, comments.getAdapter().getCount());
        assertEquals("老师讲得很清楚！", ((CommentBean.DataBean) comments.getAdapter().getItem(0)).getComment());
        assertEquals("4.5分", ((TextView) activity.findViewById(R.id.curriumlum_detail_score)).getText().toString());

        ((BaseRatingBar) activity.findViewById(R.id.curriumlum_detail_comment_star)).setRating(3.5f);
        assertEquals("评分：7.0", ((TextView) activity.findViewById(R.id.curriumlum_detail_comment_score)).getText().toString());
        assertEquals("评论成功，审核通过后展示", sendComment(activity, "讲得真好"));
        assertEquals("讲得真好", lastComment().get("comment").getAsString());
        assertEquals(7, lastComment().get("grade").getAsInt());
        // the course's score takes the new comment in: (5 + 4 + 7) / 3
        assertEquals("5.3分", ((TextView) open("11", 0).findViewById(R.id.curriumlum_detail_score)).getText().toString());
    }

    @Test
    public void commentWithoutTextIsRefused() throws Exception {
        Steps.logInStudent(server);
        CurriculumDetailActivity activity = open("11", 0);
        // The empty text is not stored, so the newest comment is still c2, the second seeded one.
        assertEquals("评论内容不能为空", sendComment(activity, ""));
        assertEquals("c2", lastComment().get("id").getAsString());
    }

    @Test
    public void commentWithoutRatingSendsTheFullStarsShown() throws Exception {
        Steps.logInStudent(server);
        CurriculumDetailActivity activity = open("11", 0);
        // The bar starts full at 5 stars, so a comment sent without touching it carries the
        // doubled grade of 10.
        assertEquals(5f, ((BaseRatingBar) activity.findViewById(R.id.curriumlum_detail_comment_star)).getRating(), 0f);
        sendComment(activity, "不错");
        assertEquals(10, lastComment().get("grade").getAsInt());
    }

    @Test
    public void cartBuyAndShare() throws Exception {
        Steps.logInStudent(server);
        CurriculumDetailActivity activity = open("12", 9900);

        // Adding to the cart writes a row to the local greenDAO table and updates the badge next
        // to the button.
        TestUi.click(activity, R.id.curriumlum_detail_shopping_cart);
        List<CurriculumBeanDB> cart = MyApplication.instance.daoSession.getCurriculumBeanDBDao().loadAll();
        assertEquals(1, cart.size());
        assertEquals("初一英语：音标入门", cart.get(0).getName());
        assertEquals("1", ((TextView) activity.findViewById(R.id.curriumlum_detail_cart_num)).getText().toString());

        // Buy starts the order screen directly, and the price of 9900 shows there as ¥99.0, in
        // hundredths.
        TestUi.click(activity, R.id.curriumlum_detail_buy);
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), buy.getComponent().getClassName());
        OrderDetailActivity order = Robolectric.buildActivity(OrderDetailActivity.class, buy).setup().get();
        assertEquals("￥99.0", ((TextView) order.findViewById(R.id.order_detail_need_pay)).getText().toString());

        // Storage permissions are granted up front so that the share click opens the share board
        // rather than stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TestUi.click(activity, R.id.curriumlum_detail_share);
        AlertDialog board = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("初一英语：音标入门", shadowOf(board).getTitle().toString());
        assertTrue(board.isShowing());
        ShadowToast.reset();
        // Toasts were reset just before, so the failure toast checked next comes from clicking the
        // first share item.
        shadowOf(board).clickOnItem(0);
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }
}

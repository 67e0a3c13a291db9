/*
 * Every test starts from setUp. It logs in, submits two one-class orders directly through HttpApi
 * and marks the second one paid on the backend. It then opens MyOrderListActivity and waits until
 * the tabs show the orders. Tabs are fragments told apart by their "status" argument: -1 holds
 * both orders, 0 the unpaid one and 3 the paid one. listView, list and child reach a tab's list,
 * its adapter and its first row. serverStatus reads an order's status back from the server, so
 * effects are checked outside the UI. The payment tests drive the pay dialog, then replay a return
 * to the screen or deliver the UnionPay result.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.OrderListChildBean;
import com.zennofen.wk.bean.OrderRequestBody;
import com.zennofen.wk.model.HttpApi;
import com.zennofen.wk.util.UserPrefs;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** My orders: the status tabs and unpaid badge, cancel with a reason, details, feedback, paying from the list. */
@RunWith(RobolectricTestRunner.class)
public class MyOrderListActivityTest {
    /**
     * Order numbers and the controller are set up fresh for each test; the controller is kept so a
     * test can replay the activity's lifecycle.
     */
    private BackendServer server;
    private Application app;
    private String unpaid;
    private String paid;
    private ActivityController<MyOrderListActivity> controller;
    private MyOrderListActivity orders;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        TestUi.logIn("13800000001", "123456");
        // Order numbers as returned by the submit call; the first stays unpaid.
        unpaid = submit("102", "501");
        paid = submit("104", "502");
        // The paid state is set on the server before the list opens, so the first load already
        // splits the orders into one unpaid and one paid.
        server.markPaid(paid);

        // as MeFragment's rel_order opens it
        Intent open = new Intent(app, MyOrderListActivity.class);
        controller = Robolectric.buildActivity(MyOrderListActivity.class, open).setup();
        orders = controller.get();
        // Ready once tab -1 shows both orders and tabs 0 and 3 show one each.
        TestUi.idleUntil(() -> list(-1).getGroupCount() == 2 && list(0).getGroupCount() == 1 && list(3).getGroupCount() == 1);
    }

    /** An order of one class, submitted as ConfirmOrderActivity does. */
    private String submit(String termId, String cartId) {
        OrderRequestBody order = new OrderRequestBody();
        // Amount, pay way and quantity are all 1, with one line whose item is the term id; the
        // cart id goes to the upload call separately.
        order.setAmount(1);
        order.setPayWay(1);
        order.setQuantity(1);
        OrderRequestBody.LinesBean line = new OrderRequestBody.LinesBean();
        line.setQuantity(1);
        line.setItemId(termId);
        order.setLines(Collections.singletonList(line));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(order));
        // toBlocking().first() waits for the single response and returns its order number; an
        // error in the observable is thrown here and fails setUp.
        return HttpApi.uploadFileWithBody(UserPrefs.getId(app), body, "term", cartId).toBlocking().first().getData().getOrderNo();
    }

    private ExpandableListView listView(int status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Bundle.getInt returns 0 for a missing key, so a fragment with arguments but no
            // "status" entry would match tab 0; fragments without a view are passed over.
            if (f.getArguments() != null && f.getArguments().getInt("status") == status && f.getView() != null) {
                return f.getView().findViewById(R.id.expandableListView);
            }
        }
        throw new AssertionError("no tab " + status);
    }

    private ExpandableListAdapter list(int status) {
        return listView(status).getExpandableListAdapter();
    }

    private View child(int status) {
        // The adapter builds a fresh row for group 0, child 0, with no view to reuse; the row is
        // not attached to the window, but clicks on it still run its listeners.
        return list(status).getChildView(0, 0, true, null, listView(status));
    }

    private int serverStatus(String orderNo) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        // The query is filtered by order number, and the status of the first order in the returned
        // list is read.
        return HttpApi.loadByIdWithParams(UserPrefs.getId(app), params).toBlocking().first().getData().getList().get(0).getStatus();
    }

    @Test
    public void tabsListAllUnpaidAndPaidOrdersAndBadgeTheUnpaid() {
        // The badge shows the number of unpaid orders, here 1, and is visible only once the load
        // is done.
        TestUi.idleUntil(() -> orders.messageCountView.getVisibility() == View.VISIBLE);
        assertEquals("1", orders.messageCountView.getText().toString());
        // The pay button appears only on the unpaid order's row.
        assertEquals(View.VISIBLE, child(0).findViewById(R.id.btn_pay).getVisibility());
        // half an hour to pay, counted from the order's creatTime
        assertTrue(((TextView) child(0).findViewById(R.id.tvCountDown)).getText().toString().matches("29:\\d\\d|30:00"));
        assertEquals(View.VISIBLE, child(3).findViewById(R.id.btn_pay_finish).getVisibility());
    }

    @Test
    public void onlyAnUnpaidOrderOffersCancelAndItIsCancelledWithAReason() {
        // a paid order has no cancel button
        assertEquals(View.GONE, child(3).findViewById(R.id.rel_state1).getVisibility());

        // Cancelling opens a dialog that contains btnSubmit, which the wait looks for.
        child(0).findViewById(R.id.btn_cancel).performClick();
        TestUi.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnSubmit) != null);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnSubmit).performClick();
        // Submitting with no reason chosen only shows this toast and leaves the dialog open.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());

        dialog.findViewById(R.id.spReason).performClick();
        // The reason spinner opens a popup window; findList digs the ListView out of its content.
        ListView reasons = findList(shadowOf(app).getLatestPopupWindow().getContentView());
        // Picking position 2 makes the spinner show that reason, which the next assertion
        // confirms.
        reasons.performItemClick(null, 2, 2);
        assertEquals("信息填写错误", ((TextView) dialog.findViewById(R.id.spReason)).getText().toString());
        dialog.findViewById(R.id.btnSubmit).performClick();

        // Once the cancel goes through, the unpaid tab empties.
        TestUi.idleUntil(() -> list(0).getGroupCount() == 0);
        assertEquals(3, serverStatus(paid));
        // reopened, 全部 lists the paid order alone
        orders = Robolectric.buildActivity(MyOrderListActivity.class, new Intent(app, MyOrderListActivity.class)).setup().get();
        // orders now points at the new activity, so the helpers read its tabs; the new activity
        // reloads the orders from the server.
        TestUi.idleUntil(() -> list(-1).getGroupCount() > 0);
        assertEquals(1, list(-1).getGroupCount());
        assertEquals(paid, ((OrderListChildBean) list(-1).getChild(0, 0)).getIorderNo());
    }

    private static ListView findList(View view) {
        // Depth-first search that returns the first ListView found, or null when there is none.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void anOrderOpensItsDetails() {
        child(0).findViewById(R.id.liner_item).performClick();
        CourseOrderDetailsActivity details = TestUi.follow(CourseOrderDetailsActivity.class);
        // The details load asynchronously; a non-empty state text marks the end of the load.
        TestUi.idleUntil(() -> TestUi.text(details, R.id.tv_order_state).length() > 0);
        assertEquals("待支付", TestUi.text(details, R.id.tv_order_state));
        // The order time has to be shown as year/month/day followed by hours:minutes:seconds.
        assertTrue(TestUi.text(details, R.id.tv_order_time).matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void aPaidOrderLeadsToItsFeedback() {
        child(3).findViewById(R.id.btn_pay_finish).performClick();
        EvaluateListActivity evaluate = TestUi.follow(EvaluateListActivity.class);
        // The feedback screen receives the paid order's term id in the "termIds" extra.
        assertEquals("104", evaluate.getIntent().getStringExtra("termIds"));
    }

    @Test
    public void payingFromTheListByWeChatIsQueriedOnReturn() {
        child(0).findViewById(R.id.btn_pay).performClick();
        // Finishing with the default choice tries WeChat; no WeChat client exists in the test
        // environment, hence the toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_finish).performClick();
        TestUi.idleUntil(() -> "支付客户端未安装".equals(ShadowToast.getTextOfLatestToast()));
        // back from WeChat: the rebuilt pages still query the order, which is unpaid
        controller.pause().stop().restart().start().resume();
        // The order is still unpaid on the server, so the query after the return shows the
        // cancelled-payment toast and the status stays 0.
        TestUi.idleUntil(() -> "用户取消支付,可前往订单列表完成!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, serverStatus(unpaid));
    }

    @Test
    public void payingFromTheListByUnionPayFinishesOnceTheProviderMarkedItPaid() {
        child(0).findViewById(R.id.btn_pay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel_bank).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_finish).performClick();
        server.markPaid(unpaid);
        // the UnionPay plugin's answer comes back to this screen, which has the list query the order
        orders.onActivityResult(10, 0, new Intent().putExtra("pay_result", "success"));
        // The server marks the order paid before the result arrives, so the query the result
        // triggers finds it paid and the finish screen opens.
        OrderPayFinishActivity done = TestUi.follow(OrderPayFinishActivity.class);
        assertEquals(unpaid, TestUi.text(done, R.id.tv_order));
        // The finish screen names the pay way chosen in the dialog.
        assertEquals("云闪付支付", TestUi.text(done, R.id.tv_pay));
    }
}

/*
 * Each test logs in, clears earlier started activities and opens checkout for two classes with the
 * term ids, cart ids and amount that the cart list passes. It then waits until both rows and the
 * notice show. submit() presses submit and returns the pay dialog, order() reads back the user's
 * single order through HttpApi, and nextStarted() waits for the next started activity. The tests
 * check a discounted unpaid order, a WeChat attempt that falls back to the order list, and a
 * UnionPay flow that finishes only after the server marks the order paid.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.model.HttpApi;
import com.zennofen.wk.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Checkout: confirm with discounts and the notice, submit, pay through the stand-ins, paid only when marked. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {
    private BackendServer server;
    private Application app;
    private ActivityController<ConfirmOrderActivity> controller;
    private ConfirmOrderActivity confirm;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        TestUi.logIn("13800000001", "123456");
        // nextStarted() takes started activities in queue order, so anything started during login
        // must be dropped first.
        TestUi.dropStartedActivities();
        // both classes of the cart, as CartListActivity hands them on
        Intent intent = new Intent(app, ConfirmOrderActivity.class)
                .putExtra("termIds", "102,104").putExtra("shoppingCartIds", "502,501").putExtra("payAmount", 310000);
        controller = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        confirm = controller.get();
        ListView courses = confirm.findViewById(R.id.listView);
        TestUi.idleUntil(() -> courses.getAdapter().getCount() == 2 && confirm.findViewById(R.id.tv_cov).isShown());
    }

    /** Submits and returns the pay-mode dialog's window. */
    private View submit() {
        TestUi.click(confirm, R.id.tv_submit);
        // The dialog appears only after the submit request returns, so the test polls for it by
        // its confirm text.
        TestUi.idleUntil(() -> TestUi.shownDialogWith("确认支付") != null);
        return TestUi.shownDialogWith("确认支付");
    }

    private MyOrderBean.DataBean.ListBean order() {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", "1");
        params.put("pageSize", "5");
        // Blocks on the first emission of page 1 (size 5) and asserts exactly one order, so each
        // test must leave a single order on the server.
        MyOrderBean orders = HttpApi.loadByIdWithParams(UserPrefs.getId(app), params).toBlocking().first();
        assertEquals(1, orders.getData().getList().size());
        return orders.getData().getList().get(0);
    }

    private Intent nextStarted() {
        Intent[] next = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled, because a captured local
        // must be effectively final.
        TestUi.idleUntil(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void twoClassesGetTheDiscountAndSubmitAnUnpaidOrder() {
        assertEquals("同时报两个班减200元", TestUi.text(confirm, R.id.tvDiscountName));

        View pay = submit();
        assertEquals(View.VISIBLE, pay.findViewById(R.id.tv_cov_text).getVisibility());
        MyOrderBean.DataBean.ListBean order = order();
        // Status 0 is the unpaid state this test expects; 310000 less 20000 gives the 290000
        // checked next.
        assertEquals(0, order.getStatus());
        assertEquals(290000, order.getActualPrice());
        // Submitting also empties the user's cart on the server.
        assertEquals(0, HttpApi.fetchCartById(UserPrefs.getId(app)).toBlocking().first().getData().size());
    }

    @Test
    public void weChatIsNotInstalledSoTheOrderStaysUnpaid() {
        View pay = submit();
        pay.findViewById(R.id.bt_finish).performClick();
        // With no WeChat client present, the pay attempt only shows a toast and the order stays
        // open.
        TestUi.idleUntil(() -> "支付客户端未安装".equals(ShadowToast.getTextOfLatestToast()));

        // back from the pay app: the status query answers unpaid
        controller.pause().stop().restart().start().resume();
        assertEquals(MyOrderListActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("用户取消支付,可前往订单列表完成!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, order().getStatus());
    }

    @Test
    public void unionPayFinishesOnlyOnceTheProviderMarkedTheOrderPaid() {
        View pay = submit();
        pay.findViewById(R.id.rel_bank).performClick();
        pay.findViewById(R.id.bt_finish).performClick();
        String orderNo = order().getOrderNo();
        // the pay request has reached the server before the provider reports the order paid
        TestUi.idleUntil(() -> "云闪付支付".equals(order().getPayWay()));
        server.markPaid(orderNo);
        // Feeds the result the pay app would return, with request code 10, result code 0 and
        // pay_result set to success; the order was marked paid just before this call.
        confirm.onActivityResult(10, 0, new Intent().putExtra("pay_result", "success"));

        Intent finish = nextStarted();
        assertEquals(OrderPayFinishActivity.class.getName(), finish.getComponent().getClassName());
        // The finish page is built from the intent that was started, so it shows exactly what
        // checkout handed on.
        OrderPayFinishActivity done = Robolectric.buildActivity(OrderPayFinishActivity.class, finish).setup().get();
        assertEquals(orderNo, TestUi.text(done, R.id.tv_order));
        assertEquals("云闪付支付", TestUi.text(done, R.id.tv_pay));
        assertEquals("¥2900.0", TestUi.text(done, R.id.tv_price));
        TestUi.click(done, R.id.btn_order);
        CourseOrderDetailsActivity details = TestUi.follow(CourseOrderDetailsActivity.class);
        assertEquals(orderNo, details.getIntent().getStringExtra("orderId"));
        TestUi.idleUntil(() -> "已支付".equals(TestUi.text(details, R.id.tv_order_state)));
        assertEquals("云闪付支付", TestUi.text(details, R.id.tv_order_pay_mode));
        assertEquals("同时报两个班减200元", TestUi.text(details, R.id.tv_order_discount));
    }
}

/*
 * Tests buying a course and handling orders against the test backend as user 13800000001, who is
 * logged in before each test. The Retrofit ApiService is used both to create orders directly and
 * to read their status back. order() posts a one-line order for item 12 and returns its order
 * number. paymentOptions opens the payment screen for it as the confirmation screen would,
 * payFromBalance pays from the balance and confirms, and status reads the order's state, where
 * these tests treat 1 as paid and 0 as unpaid. Tests cover balance payment until the balance runs
 * out, WeChat and Alipay handoff, a paid order, and the my-orders list with deletion.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.adapter.MyOrderAdapter;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.OrderRequestBody;
import com.zennofen.wk.network.ApiService;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.UserPrefs;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Orders of online courses: buy now, the payment options, the pay result, my orders, delete. */
@RunWith(RobolectricTestRunner.class)
public class LegacyOrderTest {
    /**
     * Its URL and markPaid are used by the payment-page and paid-order tests.
     */
    private BackendServer server;
    private Application app;
    private ApiService api;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        TestUi.logIn("13800000001", "123456");
        // Drops intents started so far, so each follow sees only what the current step starts.
        TestUi.dropStartedActivities();
        // Taken after logIn; calls pass UserPrefs' id as the session token.
        api = RetrofitClient.getInstance(app).apiService;
    }

    /** An order of course 12 (99 yuan), as OrderDetailActivity submits it; its order number. */
    private String order() throws Exception {
        OrderRequestBody order = new OrderRequestBody();
        OrderRequestBody.LinesBean line = new OrderRequestBody.LinesBean();
        line.setQuantity(1);
        line.setItemId("12");
        order.setLines(Collections.singletonList(line));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(order));
        // toBlocking().first() waits for the single response; the order number is at data.orderNo.
        return new JSONObject(api.createOrder(UserPrefs.getId(app), body, "", "").toBlocking().first().string())
                .getJSONObject("data").getString("orderNo");
    }

    private PaymentOptionsActivity paymentOptions(String orderNo) {
        // as OrderDetailActivity hands the order on
        Intent intent = new Intent(app, PaymentOptionsActivity.class).putExtra("orderId", orderNo.replace("t", "")).putExtra("money", 9900);
        return Robolectric.buildActivity(PaymentOptionsActivity.class, intent).setup().get();
    }

    private void payFromBalance(PaymentOptionsActivity pay) {
        // Balance pay asks for confirmation first; the dialog's positive button sends the payment.
        TestUi.click(pay, R.id.account_pay);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private int status(String orderNo) {
        // Reads the order back from the server, so the check does not depend on what the screens
        // show.
        return api.getOrderDetail(UserPrefs.getId(app), orderNo).toBlocking().first().getData().getStatus();
    }

    @Test
    public void buyNowIsPaidFromTheBalanceUntilItIsTooLow() throws Exception {
        Intent open = new Intent(app, CurriculumDetailActivity.class).putExtra("id", "12").putExtra("price", 9900).putExtra("className", "初一");
        CurriculumDetailActivity course = Robolectric.buildActivity(CurriculumDetailActivity.class, open).setup().get();
        // The course name fills in asynchronously; buying before it loads would not reflect the
        // loaded course.
        TestUi.idleUntil(() -> TestUi.text(course, R.id.curriumlum_detail_name).length() > 0);
        TestUi.click(course, R.id.curriumlum_detail_buy);
        OrderDetailActivity confirm = TestUi.follow(OrderDetailActivity.class);
        TestUi.click(confirm, R.id.order_detail_commit_order);
        PaymentOptionsActivity pay = TestUi.follow(PaymentOptionsActivity.class);
        // Price 9900 in the intent is shown as 99.0元.
        assertEquals("99.0元", TestUi.text(pay, R.id.payment_options_money));

        // the user has 100 yuan: the first order is paid from them, leaving 1 yuan, too little for the second
        payFromBalance(pay);
        PayResultActivity result = TestUi.follow(PayResultActivity.class);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("账户支付", TestUi.text(result, R.id.money_type));
        // Status 1: paid, for the order id the confirmation screen passed on.
        assertEquals(1, status(pay.getIntent().getStringExtra("orderId")));

        // A second 99-yuan order made through the API, not through the screens.
        String second = order();
        payFromBalance(paymentOptions(second));
        // 100 − 99 = 1 yuan is left, so the second payment is refused: no result screen starts and
        // the status stays 0.
        TestUi.idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, status(second));
    }

    @Test
    public void weChatPayIsHandedToTheSdkAndStaysUnpaid() throws Exception {
        String orderNo = order();
        PaymentOptionsActivity pay = paymentOptions(orderNo);
        TestUi.click(pay, R.id.wx_pay);
        // WeChat pay stores the pay type "zhifu" once it hands the order to the SDK; the order
        // stays unpaid.
        TestUi.idleUntil(() -> "zhifu".equals(UserPrefs.getPayType(app)));
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(0, status(orderNo));
    }

    @Test
    public void alipayShowsTheServersPayPageAndStaysUnpaid() throws Exception {
        String orderNo = order();
        PaymentOptionsActivity pay = paymentOptions(orderNo);
        TestUi.click(pay, R.id.alipay_pay);
        // the host's WebView fetches nothing: the test fetches the page it was given
        String url = shadowOf((WebView) pay.findViewById(R.id.pay_web)).getLastLoadedUrl();
        // Alipay loads the server's action/payment page into pay_web.
        assertEquals(server.getUrl() + "action/payment", url);
        assertTrue(new String(TestUi.fetch(url), StandardCharsets.UTF_8).contains("<title>支付宝支付</title>"));
        assertEquals(0, status(orderNo));
    }

    @Test
    public void aWeChatRedirectWithoutTheWalletKeepsThePayPage() throws Exception {
        PaymentOptionsActivity pay = paymentOptions(order());
        TestUi.click(pay, R.id.alipay_pay);
        // no installed app takes the wallet's scheme
        shadowOf(app).checkActivities(true);
        WebView web = pay.findViewById(R.id.pay_web);
        // The client returns true for the wallet URL and the payment screen stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=1"));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void aPaidOrderShowsThePayResult() throws Exception {
        String orderNo = order();
        // The order is marked paid on the server before the balance payment is sent.
        server.markPaid(orderNo);
        payFromBalance(paymentOptions(orderNo));
        PayResultActivity result = TestUi.follow(PayResultActivity.class);
        assertEquals("账户支付", TestUi.text(result, R.id.money_type));
        // The result screen shows the 99-yuan total as ￥99.0.
        assertEquals("￥99.0", TestUi.text(result, R.id.total_money));
    }

    @Test
    public void myOrdersListsOpensAndDeletesOnlyOwnOrders() throws Exception {
        String orderNo = order();
        // as MyFragment's my_order opens it
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent(app, MyOrderActivity.class)).setup().get();
        // The list fills after a background load; the adapter is null until then.
        ListView list = orders.findViewById(R.id.my_order_listview);
        TestUi.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        // Tapping the first row opens the order's detail screen.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        MyOrderDetailActivity detail = TestUi.follow(MyOrderDetailActivity.class);
        TestUi.idleUntil(() -> TestUi.text(detail, R.id.order_detail_need_pay).length() > 0);

        // another user can't delete it
        TestUi.logIn("13800000002", "123456");
        // Logged in as another user, deleting this order returns code "10001".
        assertEquals("10001", new JSONObject(api.deleteOrder(UserPrefs.getId(app), orderNo.replace("t", "")).toBlocking().first().string()).getString("code"));
        // Logs the owner back in before deleting through the list.
        TestUi.logIn("13800000001", "123456");

        ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.itemview_my_order_online_notpay_cancle)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row's cancel button and the dialog's confirmation delete the order, ending with a
        // success toast.
        TestUi.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getCount());
        HashMap<String, String> all = new HashMap<>();
        // An empty filter map asks for all orders; the server list is empty too.
        assertEquals(0, api.getOrderList(UserPrefs.getId(app), all).toBlocking().first().getData().getList().size());
    }

    @Test
    public void aPaidOrderShownInAnUnpaidOrdersRowOffersNoPayment() throws Exception {
        // Two orders, the second marked paid.
        order();
        server.markPaid(order());
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, new Intent(app, MyOrderActivity.class)).setup().get();
        ListView list = orders.findViewById(R.id.my_order_listview);
        TestUi.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
        MyOrderAdapter adapter = (MyOrderAdapter) list.getAdapter();
        // Row order is not fixed, so the unpaid order's index is taken from its status.
        int unpaid = adapter.getBean(0).getStatus() == 0 ? 0 : 1;
        // the unpaid order's row, reused as the list scrolls, now shows the paid one
        View row = adapter.getView(1 - unpaid, adapter.getView(unpaid, null, list), list);
        // Cleared right before the click, so any activity the button started would be seen below.
        TestUi.dropStartedActivities();
        row.findViewById(R.id.itemview_my_order_notpay_online_pay_delete).performClick();
        // The button on the reused row opens no payment screen for the paid order.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

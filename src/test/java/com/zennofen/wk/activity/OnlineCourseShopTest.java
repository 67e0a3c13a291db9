/*
 * Robolectric tests for buying online courses and the screens around buying. setUp logs in one
 * user through the test backend and drops earlier started activities. course() then opens course
 * 12 as the lists do, and tests follow its intents with TestUi.follow. Covered are: the local cart
 * settling into an order and emptying, tipping by wallet, Alipay and WeChat through the reward
 * dialog, a bought course's detail, the address picker returning a result to the profile, and the
 * pay SDK's SMS check screen. Because Alipay answers through PayTask.answerNextPayWith, a tip
 * fails until an answer is set.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.chinaums.pppay.RiskVerifyActivity;
import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.util.UserPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The local cart of online courses, tipping a course, a bought course, the address, the pay SDK's SMS check. */
@RunWith(RobolectricTestRunner.class)
public class OnlineCourseShopTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend has to exist before logIn, since the login goes through it.
        TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        TestUi.logIn("13800000001", "123456");
        // Started activities left by the login are dropped, so follow only sees intents from this
        // test.
        TestUi.dropStartedActivities();
    }

    /** Course 12 (99 yuan) as the course lists open it. */
    private CurriculumDetailActivity course() {
        // The price extra is 9900, which the cart and payment screens show as 99.0 yuan (9900 /
        // 100).
        Intent open = new Intent(app, CurriculumDetailActivity.class).putExtra("id", "12").putExtra("price", 9900).putExtra("className", "初一");
        CurriculumDetailActivity course = Robolectric.buildActivity(CurriculumDetailActivity.class, open).setup().get();
        // The course name loads asynchronously; an empty name means the detail request has not
        // come back yet.
        TestUi.idleUntil(() -> TestUi.text(course, R.id.curriumlum_detail_name).length() > 0);
        return course;
    }

    @Test
    public void localCartSettlesIntoAnOrderAndEmpties() {
        CurriculumDetailActivity course = course();
        TestUi.click(course, R.id.curriumlum_detail_shopping_cart);
        TestUi.click(course, R.id.curriumlum_detail_cart);
        ShoppingCartActivity cart = TestUi.follow(ShoppingCartActivity.class);
        assertEquals("￥99.0", TestUi.text(cart, R.id.shopping_cart_allmoney));
        assertEquals("去结算(1)", TestUi.text(cart, R.id.shopping_cart_settlement));

        // 编辑, select all and none, tick the row back, 完成
        TestUi.withText(cart.getWindow().getDecorView(), "编辑").performClick();
        // Tapping select-all twice selects everything and then nothing. Ticking the single row
        // back afterwards must leave the count at 1 and the total at ￥99.0 once editing ends.
        TestUi.click(cart, R.id.shopping_cart_all_select_delete);
        TestUi.click(cart, R.id.shopping_cart_all_select_delete);
        TestUi.click(cart, R.id.itemview_curriculum_cancle_edit);
        TestUi.withText(cart.getWindow().getDecorView(), "完成").performClick();
        assertEquals("去结算(1)", TestUi.text(cart, R.id.shopping_cart_settlement));
        assertEquals("￥99.0", TestUi.text(cart, R.id.shopping_cart_allmoney));

        TestUi.click(cart, R.id.shopping_cart_settlement);
        OrderDetailActivity order = TestUi.follow(OrderDetailActivity.class);
        TestUi.click(order, R.id.order_detail_commit_order);
        PaymentOptionsActivity pay = TestUi.follow(PaymentOptionsActivity.class);
        assertEquals("99.0元", TestUi.text(pay, R.id.payment_options_money));
        // Settling clears the local cart table, so no course rows are left once payment options
        // open.
        assertEquals(0, MyApplication.instance.daoSession.getCurriculumBeanDBDao().loadAll().size());
    }

    /**
     * Opens the reward dialog, waits for its fragment, and checks the radio button for the given
     * pay mode. The dialog is returned so the caller can pick an amount and pay.
     */
    private Dialog tip(CurriculumDetailActivity course, int mode) {
        TestUi.click(course, R.id.curriumlum_detail_reward);
        TestUi.idleUntil(() -> course.getSupportFragmentManager().findFragmentByTag("rewardDialogFragment") != null);
        Dialog tip = ((DialogFragment) course.getSupportFragmentManager().findFragmentByTag("rewardDialogFragment")).getDialog();
        ((RadioButton) tip.findViewById(mode)).setChecked(true);
        return tip;
    }

    @Test
    public void tipByWalletIsTakenFromTheBalanceUntilItRunsOut() {
        CurriculumDetailActivity course = course();
        Dialog tip = tip(course, R.id.reward_wallet);
        ((RadioButton) tip.findViewById(R.id.reward_rb_4)).setChecked(true);
        // Paying first shows a confirmation dialog; only its positive button sends the tip.
        tip.findViewById(R.id.reward_pay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUi.idleUntil(() -> "支付成功，谢谢您的支持".equals(ShadowToast.getTextOfLatestToast()));

        // 100 yuan less the 10 just given leaves too little for 95
        tip = tip(course, R.id.reward_wallet);
        EditText other = tip.findViewById(R.id.reward_other_money);
        other.requestFocus();
        other.setText("95");
        tip.findViewById(R.id.reward_pay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The shortfall is reported by toast after confirming, not before.
        TestUi.idleUntil(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aTipWithJiaoIsConfirmedAndPaid() {
        CurriculumDetailActivity course = course();
        Dialog tip = tip(course, R.id.reward_wallet);
        EditText other = tip.findViewById(R.id.reward_other_money);
        other.requestFocus();
        // Focus goes to the free-amount field before it is typed into. The fractional 1.5 yuan is
        // kept as is in the confirmation message.
        other.setText("1.5");
        tip.findViewById(R.id.reward_pay).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("本次需支付1.5元", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUi.idleUntil(() -> "支付成功，谢谢您的支持".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void tipByAlipayGoesToTheSdkAndEndsInItsAnswer() throws Exception {
        CurriculumDetailActivity course = course();
        Dialog tip = tip(course, R.id.reward_alipay);
        tip.findViewById(R.id.reward_pay).performClick();
        // No Alipay answer is set yet, so the SDK call fails. The tip dialog stays open, the
        // progress dialog is gone, and the stored amount stays at 10000.
        TestUi.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(tip.isShowing());
        assertEquals(10000, TestBackend.get().rows("users").get(0).getAsJsonObject().get("amount").getAsInt());

        EditText other = tip.findViewById(R.id.reward_other_money);
        other.requestFocus();
        other.setText("0");
        tip.findViewById(R.id.reward_pay).performClick();
        // A zero amount is rejected by toast before any payment starts.
        assertEquals("打赏金额不能为0元", ShadowToast.getTextOfLatestToast());

        // The next PayTask call answers "9000". After that the 2 yuan tip succeeds and the dialog
        // closes.
        PayTask.answerNextPayWith("9000");
        other.setText("2");
        tip.findViewById(R.id.reward_pay).performClick();
        TestUi.idleUntil(() -> "支付成功，谢谢您的支持".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tip.isShowing());
    }

    @Test
    public void tipByWeChatIsHandedToTheWeChatSdk() {
        Dialog tip = tip(course(), R.id.reward_wx);
        tip.findViewById(R.id.reward_pay).performClick();
        // WeChat leaves the screen through its SDK, not through an activity. The only trace is the
        // pay type "reward" saved in prefs, which later tells the result which payment this was.
        TestUi.idleUntil(() -> "reward".equals(UserPrefs.getPayType(app)));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aBoughtCourseShowsItsDetailAndOutline() {
        // Course 11 is one the logged-in user owns, and it opens on the bought-course screen.
        Intent open = new Intent(app, OrderCurriculumDetailActivity.class).putExtra("id", "11");
        OrderCurriculumDetailActivity bought = Robolectric.buildActivity(OrderCurriculumDetailActivity.class, open).setup().get();
        // Both the name and the outline load asynchronously, so the test waits for both to be
        // non-empty.
        TestUi.idleUntil(() -> TestUi.text(bought, R.id.order_curriumlum_detail_outline).length() > 0
                && TestUi.text(bought, R.id.order_curriumlum_detail_name).length() > 0);
        assertEquals("初一数学：有理数", TestUi.text(bought, R.id.order_curriumlum_detail_name));
        assertEquals("课程大纲(2次课)", TestUi.text(bought, R.id.order_curriumlum_detail_outline));
    }

    @Test
    public void addressIsPickedTypedAndHandedBackToTheProfile() {
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, new Intent(app, UserInfoActivity.class)).setup().get();
        TestUi.click(profile, R.id.user_info_address_click);
        ReceivingAddressActivity address = TestUi.follow(ReceivingAddressActivity.class);
        TestUi.click(address, R.id.receiving_address_click);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Dialog area = ShadowDialog.getLatestDialog();
        // Taps the first item of the province, city and county lists in order; each tap fills the
        // next level.
        for (int list : new int[] {R.id.listview1, R.id.listview2, R.id.listview3}) {
            ListView level = area.findViewById(list);
            level.performItemClick(null, 0, 0);
        }
        TestUi.type(address, R.id.detailed_address, "1号楼");
        TestUi.withText(address.getWindow().getDecorView(), "保存").performClick();

        Intent result = shadowOf(address).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        // The address screen ran for a result. Its result intent is fed back to the profile under
        // the original request, which is how the profile shows the area followed by the typed
        // detail.
        shadowOf(profile).receiveResult(shadowOf(profile).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
        assertEquals(TestUi.text(address, R.id.receiving_address) + "1号楼", TestUi.text(profile, R.id.user_info_address));
    }

    @Test
    public void anEmptyAddressIsHandedBackEmpty() {
        ReceivingAddressActivity address = Robolectric.buildActivity(ReceivingAddressActivity.class, new Intent(app, ReceivingAddressActivity.class)).setup().get();
        TestUi.withText(address.getWindow().getDecorView(), "保存").performClick();
        // Saving with nothing picked or typed still returns RESULT data, with an empty "address"
        // string rather than a missing extra.
        assertEquals("", shadowOf(address).getResultIntent().getStringExtra("address"));
    }

    @Test
    public void paySdkSmsCheckNeedsACodeAndReachesNoPayService() {
        Bundle args = new Bundle();
        // The SMS check screen reads its order id and merchant id from the Bundle passed as
        // "extra_args".
        args.putString("umsOrderId", "WK1");
        args.putString("merchantId", "M1");
        Intent open = new Intent(app, RiskVerifyActivity.class).putExtra("extra_args", args);
        RiskVerifyActivity verify = Robolectric.buildActivity(RiskVerifyActivity.class, open).setup().get();
        // There is no pay service for the screen to reach, so it toasts 支付服务不可用 as soon as it
        // opens.
        TestUi.idleUntil(() -> "支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));

        TestUi.click(verify, R.id.ppplugin_input_verifycode_btn_next);
        // Next with an empty code toasts a request for the code instead of sending anything.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        TestUi.type(verify, R.id.ppplugin_input_verifycode, "123456");
        // Resets the toasts so the wait that follows cannot match the toast shown on opening.
        ShadowToast.reset();
        TestUi.click(verify, R.id.ppplugin_input_verifycode_btn_next);
        TestUi.idleUntil(() -> "支付服务不可用".equals(ShadowToast.getTextOfLatestToast()));
        // The SMS step never leads to another activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

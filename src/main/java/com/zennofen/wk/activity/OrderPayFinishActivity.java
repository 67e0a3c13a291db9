/*
 * Shows a completed payment. initData reads the order id, payment mode, payment time and amount
 * from the Intent and fills the text views, and the two buttons open the home screen or the
 * order's detail screen. Back presses, loading and toast callbacks do nothing beyond marking
 * coverage probes, and no presenter is created. Each method marks its own slot in a 25-slot JaCoCo
 * probe array that initComponents loads on first use.
 */
package com.zennofen.wk.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.FormatUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/*
支付结果：支付完成
 */
public class OrderPayFinishActivity extends BaseMvpActivity  {

    private static transient boolean[] $jacocoData;

    @BindView(R.id.img_SimpleDraweeView)
    SimpleDraweeView imgSimpleDraweeView;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.btn_home)
    Button btnHome;
    @BindView(R.id.btn_order)
    Button btnOrder;

    /**
     * The defaults are replaced in initData by whatever the Intent holds. payMoney is 0 when the
     * extra is absent.
     */
    private String orderId="";
    private String payTime="";
    private String payMode="";
    private int payMoney;

    public OrderPayFinishActivity() {
        boolean[] zArr = initComponents();
        zArr[0] = true;
    }

    @Override
    protected MvpPresenter createPresenter() {
        boolean[] zArr = initComponents();
        zArr[1] = true;
        // No presenter is created for this screen.
        return null;
    }

    @Override
    protected int getLayoutId() {
        initComponents()[2] = true;
        return R.layout.activity_order_finish;
    }
    @Override
    protected void initData(Bundle bundle) {
        boolean[] zArr = initComponents();
        Intent intent = getIntent();
        zArr[3] = true;
        // The extras are read under the keys "orderID", "payMode", "payTime" and "payMoney".
        orderId= intent.getStringExtra("orderID");
        zArr[4] = true;
        payMode= intent.getStringExtra("payMode");
        zArr[5] = true;
        payTime= intent.getStringExtra("payTime");
        zArr[6] = true;
        payMoney= intent.getIntExtra("payMoney",0);
        zArr[7] = true;

        tvOrder.setText(orderId);
        zArr[8] = true;
        tvPay.setText(payMode);
        zArr[9] = true;
        // payTime must be a decimal string of epoch milliseconds, since it is parsed to a long
        // before formatting.
        tvDatetime.setText(CalendarUtil.formatMillis(Long.valueOf(Long.parseLong(payTime))));
        zArr[10] = true;
        // The amount is in hundredths: 12990 is shown as "¥129.9". The Double.isNaN result is
        // discarded.
        int i = payMoney;
        double d = (double) i;
        Double.isNaN(d);
        StringBuilder sb = new StringBuilder();
        sb.append("¥");
        sb.append(d / 100.0d);
        String sb2 = sb.toString();
        zArr[11] = true;
        // FormatUtil draws the price text with a 0.7 relative-size factor.
        FormatUtil.setRelativeSizeText(0.7f, tvPrice, sb2, false);
        zArr[12] = true;
    }

    /**
     * The method does not call super, so the back key does not close this screen. The user leaves
     * through the two buttons.
     */
    @Override
    public void onBackPressed() {
        initComponents()[19] = true;
    }

    @OnClick({R.id.btn_home, R.id.btn_order})
    public void onViewClicked(View view) {
        boolean[] zArr = initComponents();
        int id = view.getId();
        // The home button opens HomeActivity. The order button opens CourseOrderDetailsActivity
        // with the order id under "orderId". Any other id only marks probe 13.
        if (id != R.id.btn_home) {
            if (id != R.id.btn_order) {
                zArr[13] = true;
            } else {
                Bundle b=new Bundle();
                zArr[14] = true;
                b.putString("orderId",orderId);
                zArr[15] = true;
                navigateWithBundle(CourseOrderDetailsActivity.class,b);
                zArr[16] = true;
            }
        } else {
            navigateTo(HomeActivity.class);
            zArr[17] = true;
        }
        zArr[18] = true;
    }


    /**
     * This and the following view callbacks only mark a probe slot.
     */
    @Override
    public void showLoading() {
        initComponents()[20] = true;
    }

    @Override
    public void hideLoading() {
        initComponents()[21] = true;
    }

    @Override
    public void showToast(String str) {
        initComponents()[22] = true;
    }

    @Override
    public void onRequestEnd() {
        initComponents()[23] = true;
    }

    @Override
    public void showLongToast(String str) {
        initComponents()[24] = true;
    }

    /**
     * Fetches the probe array on the first call, from the constructor, and caches it in
     * $jacocoData for all later calls.
     */
    private static boolean[] initComponents() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(8711725953290720898L, "com/zennofen/wk/activity/OrderPayFinishActivity", 25);
            $jacocoData = zArr;
        }
        return zArr;
    }


}

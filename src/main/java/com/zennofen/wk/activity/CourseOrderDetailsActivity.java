/*
 * Shows the details of one course order. On creation it reads the order number from the launching
 * intent and asks the presenter for that order with the stored user id. It then fills the header
 * views and the term list from the MyOrderBean given to showData. initComponents must run before
 * loadOrderDetail, because showData writes into listData and adapter, which initComponents
 * creates. The loading and toast callbacks of the view contract do nothing here.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.OrderDetailsAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.bean.OrderListChildBean;
import com.zennofen.wk.customeview.MyListView;
import com.zennofen.wk.contract.CategoryContract;
import com.zennofen.wk.presenter.SeeOrderPresenter;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseOrderDetailsActivity extends BaseMvpActivity implements CategoryContract.View2 {

    @BindView(R.id.linex)
    View linex;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_discount)
    TextView tvOrderDiscount;
    @BindView(R.id.lingerDiscount)
    LinearLayout lingerDiscount;
    @BindView(R.id.rel_dis)
    RelativeLayout relDis;
    @BindView(R.id.tv_order_state)
    TextView tvOrderState;
    @BindView(R.id.tv_order_pay_mode)
    TextView tvOrderPayMode;
    @BindView(R.id.rel_payWay)
    RelativeLayout relPayWay;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @BindView(R.id.tv_order_pay_money)
    TextView tvOrderPayMoney;
    @BindView(R.id.tv_pay_money_txt)
    TextView tvPayMoneyTxt;


    private String orderId = "";
    private List<OrderListChildBean> listData;
    private OrderDetailsAdapter adapter;


    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to newPresenter so the concrete presenter is chosen in one place.
        // loadOrderDetail casts presenter to CategoryContract.Presenter, so whatever newPresenter
        // returns must implement that interface.
        return newPresenter();
    }


    protected SeeOrderPresenter newPresenter() {
        return new SeeOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        initComponents();
        loadOrderDetail();
    }

    private void initComponents() {
        title.setText("订单详情");
        // listData is the list instance the adapter reads. Later refreshes change its contents in
        // place instead of replacing it.
        listData = new ArrayList<>();
        adapter = new OrderDetailsAdapter(listData, activity);
        listView.setAdapter(adapter);
    }

    // Reads the order number from the intent and requests the order details
    private void loadOrderDetail() {

        Bundle b = getIntent().getExtras();
        orderId = b.getString("orderId");

        Map<String, String> paramsMap = new HashMap<>();

        // The request asks for the first page of five entries filtered by orderNo, but showData
        // only ever renders the first entry of the returned list.
        paramsMap.put("orderNo", orderId);
        paramsMap.put("pageNo", "1");
        paramsMap.put("pageSize", "5");

        ((CategoryContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity), paramsMap);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String string) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String string) {

    }

    @Override
    public void showData(Object object) {

        MyOrderBean bean = (MyOrderBean) object;

        // A null list, an empty list, null termVos and empty termVos all end in the same error
        // toast and leave the views unchanged. Only the first order with at least one term is
        // shown.
        if (bean.getData().getList() == null) {
            ToastUtils.show(activity, "数据加载出错！");
        } else if (bean.getData().getList().size() > 0) {
            if (bean.getData().getList().get(0).getTermVos() == null) {
                ToastUtils.show(activity, "数据加载出错！");
            } else if (bean.getData().getList().get(0).getTermVos().size() > 0) {
                // Clearing and refilling the shared list, then notifying, keeps the adapter
                // pointed at the same list object.
                listData.clear();
                listData.addAll(bean.getData().getList().get(0).getTermVos());
                adapter.notifyDataSetChanged();

                tvOrderId.setText(bean.getData().getList().get(0).getId());
                tvOrderTime.setText(CalendarUtil.formatIsoDateTime(bean.getData().getList().get(0).getCreatTime()));
                relDis.setVisibility(View.VISIBLE);

                // A null or empty active name both display "无"; any other text is shown as the
                // discount.
                if (bean.getData().getList().get(0).getActiveName() == null) {
                    tvOrderDiscount.setText("无");
                } else if (!bean.getData().getList().get(0).getActiveName().equals("")) {
                    tvOrderDiscount.setText(bean.getData().getList().get(0).getActiveName());
                } else {
                    tvOrderDiscount.setText("无");
                }

                // Status 0 means unpaid: the pay-way row is hidden and the amount is labelled as
                // due. Any other status is treated as paid: the pay way is shown and the amount is
                // labelled as actually paid.
                if (bean.getData().getList().get(0).getStatus() == 0) {
                    tvOrderState.setText("待支付");

                    tvOrderState.setTextColor(getResources().getColor(R.color.fb6));

                    relPayWay.setVisibility(View.GONE);
                    tvOrderPayMode.setText("等待支付");

                    tvPayMoneyTxt.setText("需付金额");

                } else {

                    tvOrderState.setText("已支付");
                    tvOrderState.setTextColor(getResources().getColor(R.color.gray99));
                    relPayWay.setVisibility(View.VISIBLE);
                    tvOrderPayMode.setText(bean.getData().getList().get(0).getPayWay());

                    tvPayMoneyTxt.setText("实付金额");

                }


                // amount feeds the total-price view and actualPrice feeds the paid-money view.
                // Both get a ¥ prefix before FormatUtil.setRelativeSizeText applies the same 0.7f
                // factor.
                String cFee = "¥" + FormatUtil.formatPrice(bean.getData().getList().get(0).getAmount());
                String sFee = "¥" + FormatUtil.formatPrice(bean.getData().getList().get(0).getActualPrice());

                FormatUtil.setRelativeSizeText(0.7f, tvOrderTotalPrice, cFee, false);
                FormatUtil.setRelativeSizeText(0.7f, tvOrderPayMoney, sFee, false);
            } else {
                ToastUtils.show(activity, "数据加载出错！");
            }
        } else {
            ToastUtils.show(activity, "数据加载出错！");
        }

    }


    /**
     * Only the left title image is bound, and it closes the screen.
     */
    @OnClick({R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // listData is null only if initData never created it, so this guard keeps destruction from
        // failing in that case.
        if (listData == null) {
        } else {
            listData.clear();
            listData = null;
        }
    }
}

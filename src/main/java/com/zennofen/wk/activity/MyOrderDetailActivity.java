/*
 * Shows one order by fetching its details for the stored user and the order id from the launching
 * intent, then filling the receiver fields, a list of ordered items and the price labels. onCreate
 * reads the id, wires the list to an OrderAdapter and then starts the request. The callback turns
 * each order line into a CurriculumBean.DataBean, appends it to courseItems and refreshes the
 * adapter. Clicking an item opens one of two detail screens chosen by its view type. The commit
 * button hands the order id and discountAmount to the payment screen, so payment relies on the
 * callback having set that field first.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.OrderAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.MyOrderDetailBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class MyOrderDetailActivity extends BaseActivity {

    @BindView(R.id.order_detail_name)
    TextView name;
    @BindView(R.id.order_detail_phone)
    TextView phone;
    @BindView(R.id.order_detail_address)
    TextView address;
    @BindView(R.id.order_detail_disprice)
    TextView disPriceText;
    @BindView(R.id.order_detail_actual_price)
    TextView actualPriceText;
    @BindView(R.id.order_detail_need_pay)
    TextView price;
    @BindView(R.id.order_detail_listview)
    ListView mListView;
    @BindView(R.id.order_detail_commit_order)
    TextView commitOrder;
    @BindView(R.id.bottom)
    RelativeLayout bottom;

    /**
     * Backing rows for orderAdapter, filled only in the order-detail callback, which appends
     * without clearing.
     */
    private List<CurriculumBean.DataBean> courseItems = new ArrayList<>();
    private OrderAdapter orderAdapter;

    private String orderId;

    /**
     * All three amounts are in hundredths of the currency unit and are divided by 100 for display,
     * so 12990 shows as "￥129.9".
     */
    private int discountAmount;//优惠金额
    private int payAmount;//实际支付
    private int totalAmount;//总金额

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        bindButterKnife();

        // The launching intent must carry extras with an "id" string, because getExtras() returns
        // null when there are none.
        orderId = getIntent().getExtras().getString("id");
        setupListView();
        loadOrderDetail();
    }

    private void setupListView() {
        // This must run before loadOrderDetail, since the callback calls setSelectMode and
        // notifyDataSetChanged on this adapter.
        orderAdapter = new OrderAdapter(courseItems, activity);
        mListView.setFocusable(false);
        mListView.setAdapter(orderAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CurriculumBean.DataBean dataBean = orderAdapter.getCurriculum(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", dataBean.getId());
                // View type 1 is set for orders whose number does not start with "t" and type 2
                // for the rest, so the order number decides which detail screen opens.
                if (dataBean.getViewType() == 1) {
                    IntentUtil.startActivity(activity, OrderCurriculumDetailActivity.class,bundle);
                } else {
                    IntentUtil.startActivity(activity, OfflineCourseDetailActivity.class,bundle);
                }
            }
        });
    }

    private void loadOrderDetail() {
        Observable<MyOrderDetailBean> observable = apiService.getOrderDetail(UserPrefs.getId(activity), orderId);
        observable.compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object result) {

                                final MyOrderDetailBean bean = (MyOrderDetailBean) result;

                                MLog.logJson(result.toString());
                                // "10000" is the success code, and any other code only shows the
                                // server message.
                                if (bean.getCode().equals("10000")) {
                                    name.setText(bean.getData().getReceiverContact());
                                    String receiverTelephone = bean.getData().getReceiverTelephone();
                                    if (!TextUtils.isEmpty(receiverTelephone)) {
                                        // This masks the middle digits, so "13812345678" becomes
                                        // "138*****5678"; the number needs at least four
                                        // characters or substring throws.
                                        phone.setText(receiverTelephone.substring(0, 3)+"*****"+
                                                receiverTelephone.substring(receiverTelephone.length() - 4, receiverTelephone.length()));
                                    }
                                    address.setText(bean.getData().getReceiverAddress());
                                    for (int i = 0; i < bean.getData().getLines().size(); i++) {
                                        MyOrderDetailBean.DataBean.LinesBean linesbean = bean.getData().getLines().get(i);
                                        CurriculumBean.DataBean dataBean = new CurriculumBean.DataBean();
                                        dataBean.setCourseName(linesbean.getItemName());
                                        dataBean.setPrice(linesbean.getPrice());
                                        dataBean.setActualPrice(linesbean.getAmount());
                                        dataBean.setDisPrice(linesbean.getDisPrice());
                                        dataBean.setTName(linesbean.getTName());
                                        // The order number is checked again for every line, and a
                                        // number beginning with "t" also switches the adapter to
                                        // select mode.
                                        if (!bean.getData().getOrderNo().substring(0, 1).equals("t")) {
                                            dataBean.setViewType(1);
                                            if (linesbean.getClassInfo() == null) {
                                            } else {
                                                // classInfo fields are '#'-separated, and for these
                                                // orders field 0 is the grade (parsed as an int) and
                                                // field 1 is the class name, so "3#A" gives grade 3
                                                // and class "A"; a non-numeric grade throws
                                                // NumberFormatException.
                                                String[] split = linesbean.getClassInfo().split("#");
                                                dataBean.setClassName(split[1]);
                                                dataBean.setGrade(Integer.parseInt(split[0]));
                                            }
                                        } else {
                                            dataBean.setViewType(2);
                                            orderAdapter.setSelectMode(true);
                                            if (linesbean.getClassInfo() == null) {
                                            } else {
                                                // Here classInfo needs at least six fields: 0 is
                                                // class size, 2 is lesson count, 3 is start time, 4
                                                // is grade and 5 is subject name, while field 1 is
                                                // not read.
                                                String[] split = linesbean.getClassInfo().split("#");
                                                dataBean.setSubjectName(split[5]);
                                                dataBean.setGrade(Integer.parseInt(split[4]));
                                                dataBean.setStartTime(split[3]);//开班时间
                                                dataBean.setQuantity(Integer.parseInt(split[2]));//课次
                                                dataBean.setClassSize(Integer.parseInt(split[0]));

                                            }
                                        }
                                        dataBean.settMidIcon(linesbean.getTImage());
                                        // The item id is stored as a string so the click handler
                                        // can put it in the bundle as "id".
                                        dataBean.setId("" + linesbean.getItemId());
                                        courseItems.add(dataBean);
                                    }

                                    // Status 0 shows the bottom bar with the buy label and status
                                    // 3 hides it, while other statuses leave the bar as the layout
                                    // set it.
                                    switch (bean.getData().getStatus()) {
                                        case 0:
                                            commitOrder.setText("立即购买");
                                            bottom.setVisibility(View.VISIBLE);
                                            break;
                                        case 1:
                                            break;
                                        case 2:
                                            break;
                                        case 3:
                                            bottom.setVisibility(View.GONE);
                                            break;
                                        case 4:
                                            break;
                                    }
                                    totalAmount = bean.getData().getAmount();
                                    orderAdapter.notifyDataSetChanged();
                                    DensityUtil.setListViewHeight(mListView);///自适应高度

                                    // discountAmount is assigned only in the else branch below, so
                                    // on the first load it is still 0: payAmount becomes 0, the
                                    // else branch runs, both labels show the total, and
                                    // discountAmount takes the total, which is what onClick later
                                    // sends.
                                    payAmount = discountAmount;
                                    price.setText("￥" + (double) totalAmount / 100);
                                    if (discountAmount != 0) {
                                        disPriceText.setText("￥" + (double) discountAmount / 100);
                                        actualPriceText.setText("￥" + (double) payAmount / 100);
                                    } else {
                                        disPriceText.setText("￥" + (double)totalAmount / 100);
                                        actualPriceText.setText("￥" + (double)totalAmount / 100);
                                        discountAmount = totalAmount;
                                    }
                                } else {
                                    ToastUtils.show(activity, bean.getMessage());
                                }
                            }
                        }).build());
    }

    /**
     * Sends orderId, plus discountAmount as "money", to the payment screen; if clicked before the
     * detail arrives, "money" is 0.
     */
    @OnClick({R.id.order_detail_commit_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.order_detail_commit_order:
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putInt("money", discountAmount);
                startActivity(PaymentOptionsActivity.class,bundle);
                break;
        }
    }
}

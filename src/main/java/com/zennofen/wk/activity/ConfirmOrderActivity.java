/*
 * Runs the confirm-and-pay screen for the courses named in the intent extras termIds, payAmount
 * and shoppingCartIds. On start it asks the presenter for discounts and a notice. The discount
 * reply sets the payable amount and then requests the course list, whose reply fills the list.
 * Submitting sends a JSON order built from the courses and discounts; a successful reply removes
 * the items from the local cart, stores orderId and campusId and opens a pay-mode dialog. The
 * returned pay data goes to the UnifyPay plugin or the UnionPay SDK, the order status is then
 * queried with requestByIdAndType, and showPayResult opens the finish screen or the order list.
 */
package com.zennofen.wk.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.ConfirmOrderAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.DiscountNameBean;
import com.zennofen.wk.bean.OrderRequestBody;
import com.zennofen.wk.bean.OrderSubmitBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.customeview.MyListView;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.dbutil.OrderListDbUtil;
import com.zennofen.wk.event.CartChangedEvent;
import com.zennofen.wk.event.MessageEvent;
import com.zennofen.wk.contract.UploadContract;
import com.zennofen.wk.presenter.OrderDetailsPresenter;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.google.gson.Gson;
import com.unionpay.UPPayAssistEx;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as both the UnifyPay result listener (onResult) and the presenter's View2, so presenter
 * replies come back through showData, showPayRequest, showPayResult and showNotice.
 */
public class ConfirmOrderActivity extends BaseMvpActivity<UploadContract.Presenter> implements com.chinaums.pppay.unify.UnifyPayListener, UploadContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvTotalPrice)
    TextView tvTotalPrice;
    @BindView(R.id.lingerDiscount)
    LinearLayout lingerDiscount;
    @BindView(R.id.tvDiscountName)
    TextView tvDiscountName;
    @BindView(R.id.tvDiscountPrice)
    TextView tvDiscountPrice;
    @BindView(R.id.tvActualPrice)
    TextView tvActualPrice;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_cov)
    TextView tvCov;
    /**
     * Null until the course reply arrives in showData; submitOrder refuses to build an order while
     * it is null or holds no data.
     */
    private CourseListBean courseList;//课程列表数据
    private ConfirmOrderAdapter adapter;
    private List<CourseBean> courses;//支付订单条目数据集
    private String termIds;//课程ids,逗号分隔
    /**
     * Starts as the intent's value and is replaced by the discount-adjusted amount when a
     * non-empty discount list arrives; the order body, the footer and the pay dialog all use it.
     */
    private int payAmount;//本次支付金额
    private int payMode = 0;// 0表示微信支付   1表示支付宝支付   2表示云闪付支付
    /**
     * Empty until an order is created. Together with campusId it marks that an order exists, which
     * gates the status query in onRestart and onActivityResult and makes submitOrder reopen the
     * pay dialog instead of submitting again.
     */
    private String orderId = "";
    /**
     * Comes from the order reply; showPayResult clears it after a successful payment, so onRestart
     * stops querying.
     */
    private String campusId = "";
    private String shoppingCartIds = "";//购物车条目id

    /**
     * Non-null only when the discount reply held a non-empty list; submitOrder serialises it into
     * the order.
     */
    private DiscountNameBean discountInfo;//折扣信息,用于下单
    private OrderListDbUtil cartHelper;
    /**
     * True once showNotice runs; initData resets it, and the pay dialog reads it each time it
     * binds.
     */
    private boolean covVisible = false;


    @Override
    protected OrderDetailsPresenter createPresenter() {
        return new OrderDetailsPresenter();
    }//创建presenter的实例

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;//返回布局文件id
    }

    /**
     * Resets all per-order state, reads the three extras and registers this activity as the
     * UnifyPay listener before the first requests go out, so plugin results reach onResult.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEventBus();//注册eventbus
        covVisible = false;
        tvCov.setVisibility(View.GONE);
        campusId = "";
        orderId = "";
        cartHelper = new OrderListDbUtil(activity);
        termIds = getIntent().getExtras().getString("termIds");
        payAmount = getIntent().getExtras().getInt("payAmount");
        shoppingCartIds = getIntent().getExtras().getString("shoppingCartIds");
        courseList = null;
        courses = new ArrayList<>();
        adapter = new ConfirmOrderAdapter(courses, activity);
        listView.setAdapter(adapter);
        com.chinaums.pppay.unify.UnifyPayPlugin.getInstance((Context) this).setListener((com.chinaums.pppay.unify.UnifyPayListener) this);
        requestDiscountsAndNotice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void empty(MessageEvent messageEvent) {
    }

    /**
     * Runs when the activity comes back to the foreground, for example after the payment app that
     * startThirdPay opened. It queries the order status only when both campusId and orderId are
     * set.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        MLog.logInfo("test", "---------onRestart------查询订单结果");
        if (campusId.equals("")) {
            return;
        }
        if (orderId.equals("")) {
            return;
        }
        presenter.requestByIdAndType(campusId, orderId);
    }

    /**
     * Sends two independent requests. The discount reply then chains into requestCourses, so the
     * course list only loads after discounts are known.
     */
    private void requestDiscountsAndNotice() {
        presenter.requestUploadFile(UserPrefs.getId(activity), termIds, payAmount);
        presenter.requestNotice();
    }

    /**
     * Reads the raw OkHttp body once, since a ResponseBody can only be consumed once. errCode must
     * equal "SUCCESS" and appPayRequest must be present and non-null before its string is passed
     * to startThirdPay. Read or parse failures are only printed; no toast is shown.
     */
    @Override
    public void showPayRequest(Object response) {
        ResponseBody body = (ResponseBody) response;
        try {
            String resultInfo = body.string();
            JSONObject json = new JSONObject(resultInfo);
            String errCode = json.getString("errCode");
            if (!errCode.equals("SUCCESS")) {
                ToastUtils.show(activity, json.getString("errMsg"));
                return;
            }
            if (json.isNull("appPayRequest")) {
                ToastUtils.show(activity, "服务器返回数据格式有问题，缺少appPayRequest字段");
                return;
            }
            String result = json.getString("appPayRequest");
            startThirdPay(result);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A targetStatus of "SUCCESS" opens the finish screen with the order number, pay time, a label
     * for payMode and the amount from the bean. Any other status sends the user to the order list
     * and closes this screen along with every CourseDetailsActivity.
     */
    @Override
    public void showPayResult(Object result) {
        PaySuccessBean bean = (PaySuccessBean) result;
        if (bean.getTargetStatus().equals("SUCCESS")) {
            ToastUtils.show(activity, "支付成功!");
            Bundle bundle = new Bundle();
            bundle.putString("orderID", orderId);
            bundle.putString("payTime", bean.getPayTime());
            if (payMode == 0) {
                bundle.putString("payMode", "微信支付");
            } else if (payMode == 1) {
                bundle.putString("payMode", "支付宝支付");
            } else if (payMode == 2) {
                bundle.putString("payMode", "云闪付支付");
            }
            bundle.putInt("payMoney", bean.getTotalAmount());
            navigateWithBundle(OrderPayFinishActivity.class, bundle);
            // Clearing campusId stops onRestart from querying this order again.
            campusId = "";
        } else {
            ToastUtils.show(activity, "用户取消支付,可前往订单列表完成!");
            navigateTo(MyOrderListActivity.class);//订单列表界面
            activity.finish();
            globalHelper.finishAllOf(CourseDetailsActivity.class);
        }
    }

    /**
     * notice is ignored. The flag also decides whether the pay dialog shows tv_cov_text.
     */
    @Override
    public void showNotice(Object notice) {
        covVisible = true;
        tvCov.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(activity, msg);
    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String msg) {
        ToastUtils.show(activity, msg);
    }

    /**
     * Handles the UnionPay SDK result started in startThirdPay. pay_result is compared
     * case-insensitively, and only "success" triggers the status query. The text chosen for each
     * case is only logged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        //银联返回结果处理
        String result = "";
        String str = data.getExtras().getString("pay_result");
        if (str.equalsIgnoreCase("success")) {
            result = "云闪付支付成功";
            if (!campusId.equals("") && !orderId.equals("")) {
                presenter.requestByIdAndType(campusId, orderId);
            }
        } else if (str.equalsIgnoreCase("fail")) {
            result = "云闪付支付失败！";
        } else if (str.equalsIgnoreCase("cancel")) {
            result = "用户取消支付,可前往订单列表完成!";
        }
        MLog.logInfo("test", "-------------------云闪付回调结果=" + result);
    }

    /**
     * Dispatches on the reply type. A reply can match only one branch, and the branches differ in
     * what they chain next.
     */
    @Override
    public void showData(Object msg) {
        if (msg instanceof DiscountNameBean) {
            DiscountNameBean bean = (DiscountNameBean) msg;
            // Any other code shows the warning dialog, which closes the screen on dismiss, and the
            // course list is never requested.
            if (bean.getCode().equals("10000")) {
                if (bean.getData() == null) {
                    discountInfo = null;
                    lingerDiscount.setVisibility(View.GONE);
                } else {
                    if (bean.getData().size() > 0) {
                        discountInfo = bean;
                        lingerDiscount.setVisibility(View.VISIBLE);
                        StringBuilder sb = new StringBuilder();
                        int per = 0;
                        // Sums disPrice over all entries and joins their names with " , " so that
                        // no separator trails the last name.
                        for (int i = 0; i < bean.getData().size(); i++) {
                            per += discountInfo.getData().get(i).getDisPrice();
                            sb.append(discountInfo.getData().get(i).getName());
                            if (i == bean.getData().size() - 1) {

                            } else {
                                sb.append(" , ");
                            }
                        }
                        tvTotalPrice.setText(FormatUtil.formatPrice(discountInfo.getData().get(0).getPrice()));
                        tvDiscountName.setText(sb);
                        tvDiscountPrice.setText(FormatUtil.formatPrice(per));
                        // The payable amount uses only the last entry: its price minus its
                        // disPrice, floored at zero. With entries {price 10000, disPrice 1000} and
                        // {price 9000, disPrice 500}, the total shows 10000, the discount 1500,
                        // and payAmount becomes 8500. If disPrice were 9500, payAmount would be 0.
                        int actual = discountInfo.getData().get(discountInfo.getData().size() - 1).getPrice() - discountInfo.getData().get(discountInfo.getData().size() - 1).getDisPrice();
                        if (actual > 0) {

                        } else {
                            actual = 0;
                        }
                        payAmount = actual;
                        String payMoney = "¥" + FormatUtil.formatPrice(payAmount);
                        FormatUtil.setRelativeSizeText(0.7f, tvMoney, payMoney, false);
                        tvActualPrice.setText(payMoney);
                    } else {
                        discountInfo = null;
                        lingerDiscount.setVisibility(View.GONE);
                    }
                }
                // Requested only after the discount reply is handled, so payAmount already holds
                // its final value when the CourseListBean branch writes tvMoney.
                presenter.requestCourses(termIds);
            } else {
                showWarnDialog(bean.getMessage());
            }
        }
        if (msg instanceof CourseListBean) {
            courseList = (CourseListBean) msg;
            // Clears and refills the list the adapter already holds, so notifyDataSetChanged
            // redraws the same list instance.
            courses.clear();
            courses.addAll(courseList.getData());
            adapter.notifyDataSetChanged();
            String payMoney = "¥" + FormatUtil.formatPrice(payAmount);
            FormatUtil.setRelativeSizeText(0.7f, tvMoney, payMoney, false);
        }

        if (msg instanceof OrderSubmitBean) {
            OrderSubmitBean orderSubmitBean = (OrderSubmitBean) msg;
            // Under code "10000", a null or empty orderNo returns silently. Null data falls
            // through to the order-list navigation below.
            if (orderSubmitBean.getCode().equals("10000")) {
                if (orderSubmitBean.getData() != null) {
                    if (orderSubmitBean.getData().getOrderNo() == null) {
                        return;
                    }
                    if (orderSubmitBean.getData().getOrderNo().equals("")) {
                        return;
                    }
                    // Removes every term from the local cart: "12,15" deletes the items for 12 and
                    // 15 for the current user. The -1 event then tells listeners that the cart
                    // changed.
                    String[] ids = termIds.split(",");
                    for (String id : ids
                    ) {
                        removeCartItem(id);
                    }
                    eventBus.post(new CartChangedEvent(-1));//购物车数量更新
                    orderId = orderSubmitBean.getData().getOrderNo();
                    campusId = orderSubmitBean.getData().getCampusId();
                    showPayModeDialog();//弹出支付方式对话框
                    return;
                }
            }
            if (orderSubmitBean.getCode().equals("11111")) {
                ToastUtils.show(activity, "" + orderSubmitBean.getMessage());
                return;
            }
            // Any code other than "10000" with an order number, or "11111", ends here: the order
            // list opens and every instance of this screen is finished.
            navigateTo(MyOrderListActivity.class);//订单列表界面
            globalHelper.finishAllOf(ConfirmOrderActivity.class);
        }
    }

    /**
     * Opens the bottom pay-mode sheet for the current orderId and campusId, and is also reopened
     * by submitOrder when an order already exists.
     */
    private void showPayModeDialog() {
        // Resets the choice each time the sheet opens, so a selection made in an earlier sheet
        // does not carry over.
        payMode = 0;
        new XComDialog(activity, R.layout.dialog_pay_mode).showWithOptions(true, false).setSizeWithDim(-1, -2, 0.4f).setAnimationAndGravity(R.style.dialogStyle, Gravity.BOTTOM).setBinder(new XComDialog.ViewBinder2() {
            @Override
            public void bind(View contentView, XComDialog dialog) {
                TextView tv_cov_text = contentView.findViewById(R.id.tv_cov_text);
                ImageView iv_close_dialog = contentView.findViewById(R.id.iv_close_dialog);
                TextView tv_pay_money = contentView.findViewById(R.id.tv_pay_money);
                Button bt_finish = contentView.findViewById(R.id.bt_finish);
                if (covVisible) {
                    tv_cov_text.setVisibility(View.VISIBLE);
                } else {
                    tv_cov_text.setVisibility(View.GONE);
                }
                RelativeLayout wxLayout = contentView.findViewById(R.id.rel_wx);
                ImageView wxCheck = contentView.findViewById(R.id.iv_check_wx);
                RelativeLayout alipayLayout = contentView.findViewById(R.id.rel_alipay);
                ImageView alipayCheck = contentView.findViewById(R.id.iv_check_alipay);
                RelativeLayout bankLayout = contentView.findViewById(R.id.rel_bank);
                ImageView bankCheck = contentView.findViewById(R.id.iv_check_bank);
                String payMoney = "¥" + FormatUtil.formatPrice(payAmount);
                FormatUtil.setRelativeSizeText(0.7f, tv_pay_money, payMoney, false);
                // Each row sets payMode and swaps the three check icons so that only the chosen
                // row shows as checked.
                wxLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payMode = 0;
                        wxCheck.setImageResource(R.mipmap.ic_check);
                        alipayCheck.setImageResource(R.mipmap.ic_check_un);
                        bankCheck.setImageResource(R.mipmap.ic_check_un);
                    }
                });
                alipayLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payMode = 1;
                        wxCheck.setImageResource(R.mipmap.ic_check_un);
                        alipayCheck.setImageResource(R.mipmap.ic_check);
                        bankCheck.setImageResource(R.mipmap.ic_check_un);
                    }
                });
                bankLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        payMode = 2;
                        wxCheck.setImageResource(R.mipmap.ic_check_un);
                        alipayCheck.setImageResource(R.mipmap.ic_check_un);
                        bankCheck.setImageResource(R.mipmap.ic_check);
                    }
                });
                iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                bt_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Dismisses the sheet first, then sends the chosen mode; the server's pay
                        // data comes back in showPayRequest.
                        dialog.dismiss();
                        requestPayment();
                    }
                });
            }
        });

    }

    /**
     * Maps payMode 0, 1 and 2 to the payment values "wx", "ali" and "union". Any other payMode
     * leaves payment out of the params.
     */
    private void requestPayment() {
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        params.put("campusId", campusId);
        if (payMode == 0) {
            params.put("payment", "wx");
        } else if (payMode == 1) {
            params.put("payment", "ali");
        } else if (payMode == 2) {
            params.put("payment", "union");
        }
        presenter.requestWithParams(params);
    }

    /**
     * Modes 0 and 1 hand the server's appPayRequest string unchanged to the UnifyPay plugin, and
     * the result arrives in onResult. Mode 2 extracts tn from that string and starts the UnionPay
     * SDK, whose result arrives in onActivityResult.
     */
    private void startThirdPay(String result) {
        com.chinaums.pppay.unify.UnifyPayRequest request = new com.chinaums.pppay.unify.UnifyPayRequest();
        if (payMode == 0) {
            request.payChannel = "01";//微信支付固定值
            // 设置支付参数为支付请求响应的字符串
            request.payData = result;
            com.chinaums.pppay.unify.UnifyPayPlugin.getInstance((Context) this).sendPayRequest(request);
            // Only on Android 10 (Q) and above is the package in launchWeChat also brought to the
            // front after the plugin request.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                launchWeChat();
            }
        } else if (payMode == 1) {
            request.payChannel = "02";//支付宝支付固定值
            // 设置支付参数为支付请求响应的字符串
            request.payData = result;
            com.chinaums.pppay.unify.UnifyPayPlugin.getInstance((Context) this).sendPayRequest(request);
        } else if (payMode == 2) {
            // If the string is not JSON or has no tn, the default value set here is passed to
            // startPay.
            String tn = "空";
            try {
                JSONObject json = new JSONObject(result);
                tn = json.getString("tn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UPPayAssistEx.startPay(this, null, null, tn, "00");
        }

    }

    /**
     * Shows the resultMsg field from the plugin's JSON result. Null, empty or non-JSON input shows
     * nothing, and this method never queries the order status.
     */
    @Override
    public void onResult(String verifyType, String resultMsg) {
        if (resultMsg == null) {
            return;
        }
        if (resultMsg.equals("")) {
            return;
        }
        try {
            JSONObject json = new JSONObject(resultMsg);
            if (!json.isNull("resultMsg")) {
                ToastUtils.show(activity, json.getString("resultMsg"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * getLaunchIntentForPackage returns null when the package is not installed, so nothing is
     * launched in that case. NEW_TASK starts it in its own task.
     */
    public void launchWeChat() {
        String package_name = "com.tencent.mm";
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(package_name);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Deletes the local cart row that matches the current user id and this term id.
     */
    private void removeCartItem(String id) {
        cartHelper.deleteWhere(UserPrefs.getId(activity), id);
        MLog.logInfo("test", "----------------删除=" + id);
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // Users whose bind state is below 1 get the bind prompt instead of submitting.
                if (UserPrefs.getBindState(activity) < 1) {
                    showBindInfoDialog();
                } else {
                    submitOrder();
                }
                break;
        }
    }

    /**
     * Reopens the pay dialog when an order already exists. Otherwise it checks courseList and
     * builds the order: amount payAmount, quantity the number of courses, and one line per course
     * with quantity 1 and its id, name and price.
     */
    private void submitOrder() {
        // An empty campusId means no order has been created yet, so the checks below run. orderId
        // alone is not checked here.
        if (campusId.equals("")) {

        } else {
            if (!orderId.equals("")) {
                showPayModeDialog();//弹出支付方式对话框
                return;
            }
        }
        if (courseList == null) {
            ToastUtils.show(this.activity, "数据错误!");
            return;
        }
        if (courseList.getData() == null) {
            ToastUtils.show(this.activity, "数据错误!");
            return;
        }
        if (courseList.getData().size() > 0) {
            OrderRequestBody orderData = new OrderRequestBody();
            orderData.setAmount(payAmount);//总金额
            orderData.setPayWay(1);
            orderData.setQuantity(courseList.getData().size());
            List<OrderRequestBody.LinesBean> lines = new ArrayList<>();
            for (int i = 0; i < courseList.getData().size(); i++) {
                OrderRequestBody.LinesBean lineInfo = new OrderRequestBody.LinesBean();
                lineInfo.setQuantity(1);//产品数量
                lineInfo.setItemId(courseList.getData().get(i).getId());//条目ID
                lineInfo.setItemName(courseList.getData().get(i).getName());//条目名称
                lineInfo.setPrice(courseList.getData().get(i).getPrice());//条目单价
                lines.add(lineInfo);
            }
            orderData.setLines(lines);//课程列表
            if (discountInfo == null) {

            } else {
                if (discountInfo.getData() == null) {

                } else {
                    // Encodes each discount as "id,aType,value,name" and joins entries with "#":
                    // two entries give "3,1,50,A#4,2,10,B".
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < discountInfo.getData().size(); i++) {
                        sb.append(discountInfo.getData().get(i).getId());
                        sb.append(",");
                        sb.append(discountInfo.getData().get(i).getAType());
                        sb.append(",");
                        sb.append(discountInfo.getData().get(i).getValue());
                        sb.append(",");
                        sb.append(discountInfo.getData().get(i).getName());
                        if (i == discountInfo.getData().size() - 1) {

                        } else {
                            sb.append("#");
                        }
                    }
                    orderData.setItemIcon(sb.toString());//折扣信息
                }
            }
            String body = new Gson().toJson(orderData);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body);
            // Compares the stored campus with the first course's campus. If either is null, the
            // order is sent straight away; if they differ, the user must confirm before the same
            // request goes out.
            if (UserPrefs.getCampusId(activity) == null) {

            } else if (courseList.getData().get(0).getCampusId() == null) {

            } else if (!UserPrefs.getCampusId(activity).equals(courseList.getData().get(0).getCampusId())) {//判断课程是否跨校区
                new AlertDialog.Builder(activity).setTitle("提示").setMessage("当前课程不在本校区,请问是否继续购买？").setPositiveButton(getString(R.string.btn_continue), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showLoadingText("下单中...");
                        presenter.requestUploadWithBody(UserPrefs.getId(activity), requestBody, "term", shoppingCartIds);
                    }
                }).setNegativeButton(getString(R.string.btn_cancel), null).create().show();
                return;
            }
            showLoadingText("下单中...");
            presenter.requestUploadWithBody(UserPrefs.getId(activity), requestBody, "term", shoppingCartIds);
        } else {
            ToastUtils.show(this.activity, "数据错误!");
        }
    }

    /**
     * Shows msg in a non-cancelable-looking dialog whose dismiss button also finishes the
     * activity, so a rejected discount reply closes the screen.
     */
    private void showWarnDialog(String msg) {
        new XComDialog(activity, R.layout.view_warn_dialog).showWithOptions(false, false).setMatchWidth().setBinder(new XComDialog.ViewBinder2() {
            @Override
            public void bind(View contentView, XComDialog dialog) {
                TextView tvWarnText = contentView.findViewById(R.id.tvWarnText);
                tvWarnText.setText("   " + msg);
                TextView tvHide = contentView.findViewById(R.id.tvHide);
                tvHide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        finish();
                    }
                });
            }
        });
    }

    /**
     * Offers the bind screen. The yes button opens BindInfoActivity without finishing this
     * activity, so the user comes back here afterwards.
     */
    public void showBindInfoDialog() {
        new XComDialog(activity, R.layout.dialog_bind_info).showWithOptions(false, false).setFullScreen().setBinder(new XComDialog.ViewBinder2() {
            @Override
            public void bind(View contentView, XComDialog dialog) {
                TextView tvNo = contentView.findViewById(R.id.tvNo);
                tvNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                TextView tvYes = contentView.findViewById(R.id.tvYes);
                tvYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigateTo(BindInfoActivity.class);//绑定信息界面
                        dialog.dismiss();
                    }
                });
            }
        });
    }

}

/*
 * Shows one status tab of the user's orders as a paged expandable list and lets the user pay for
 * or cancel an order from it. loadFirstPage and loadNextPage send status, pageNo and pageSize to
 * the presenter; showData turns each returned order into one group row plus child rows through
 * fillOrderData, while showLongToast handles a failed page. Paying runs payOrder, then the
 * pay-mode dialog, requestPayParams, showPayRequest and startPay; the outcome is queried by
 * queryPay on a PayQueryEvent and shown by showPayResult. Cancelling runs cancelOrder,
 * showCancelReasons, onSubmit and showOrderCancelled, which reloads. pageNo, payMode, payOrderId
 * and campusId are shared across these callbacks, so each step relies on values stored by the one
 * before.
 */
package com.zennofen.wk.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.CourseOrderDetailsActivity;
import com.zennofen.wk.activity.EvaluateListActivity;
import com.zennofen.wk.activity.LoginActivity;
import com.zennofen.wk.activity.OrderPayFinishActivity;
import com.zennofen.wk.adapter.OrderExpandableStateAdapter;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CancelReasonBean;
import com.zennofen.wk.bean.MyOrderBean;
import com.zennofen.wk.bean.OrderListChildBean;
import com.zennofen.wk.bean.OrderListGroupBean;
import com.zennofen.wk.bean.PaySuccessBean;
import com.zennofen.wk.customeview.CancelOrderDialog;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.XComDialog;
import com.zennofen.wk.event.OrderChangedEvent;
import com.zennofen.wk.event.PayQueryEvent;
import com.zennofen.wk.contract.CheckoutContract;
import com.zennofen.wk.presenter.MyOrderPresenter;
import com.zennofen.wk.util.FormatUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.unionpay.UPPayAssistEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the adapter's row-action listener, as the checkout presenter's view and as the cancel
 * dialog's submit listener, so row taps, server responses and dialog choices all meet in this one
 * set of fields.
 */
public class MyOrderFragment extends BaseMvpFragment implements OrderExpandableStateAdapter.ActionListener, CheckoutContract.View2, CancelOrderDialog.OnSubmitListener {

    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private int totalPages;
    /**
     * Status filter read from the arguments in onCreate; -1 sends no filter, and it stays 0 when
     * the fragment has no arguments.
     */
    private int status;
    private OrderExpandableStateAdapter adapter;
    private List<OrderListGroupBean> groupList;
    private List<List<OrderListChildBean>> childList;
    private CancelOrderDialog cancelReasonDialog;
    /**
     * Page last asked for, counted from 1. showData and showLongToast step it back when a later
     * page comes back empty or fails.
     */
    private int pageNo = 1;
    /**
     * Set while a later page is being requested, so only that request's failure steps pageNo back.
     */
    private boolean nextPageRequested;
    /**
     * Sent as pageSize with every page request, so the server returns at most this many orders per
     * page.
     */
    private int pageSize = 5;
    /**
     * Stays false until the first visible hint, so that first call does not reload what initData
     * already loaded.
     */
    private boolean dataLoaded = false;
    private boolean showCoupon;
    private String orderId = "";
    private int payMode = 0;//支付方式 0=微信,1=支付宝,2=云闪付
    private String campusId = "";
    private String payOrderId = "";
    /**
     * Amount for the order being paid, shown in the pay-mode dialog through
     * FormatUtil.formatPrice.
     */
    private int payAmount = 0;
    /**
     * Tap guard shared by payOrder and cancelOrder; a task posted on handler clears it one second
     * after each tap.
     */
    private boolean requesting = false;
    private Handler handler = new Handler();

    /**
     * The status is kept in the arguments bundle and read back in onCreate, so the tab keeps its
     * filter when the system recreates the fragment.
     */
    public static MyOrderFragment newInstance(int status) {
        MyOrderFragment fragment = new MyOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String TAG = "MyOrderFragment";

    @Override
    protected MvpPresenter createPresenter() {
        // Delegates to bindViews, so the presenter type is set there. Every request below casts it
        // to CheckoutContract.Presenter, and any other presenter would fail at the first cast.
        return bindViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() == null) return;
        status = getArguments().getInt("status");
    }

    protected MyOrderPresenter bindViews() {
        return new MyOrderPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        registerEventBus();
        setupRefreshLayout();
        // Must run before checkNetworkAndLoad, because the load's response writes into the lists
        // and adapter created here.
        initAdapter();
        checkNetworkAndLoad();
    }

    /**
     * Re-queries only while both ids are set. showPayResult clears campusId on success and
     * payOrderId otherwise, so later events do nothing until payOrder stores new ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void queryPay(PayQueryEvent message) {
        if(payOrderId.equals("")) return;
        if(campusId.equals("")) return;
        ((CheckoutContract.Presenter) presenter).requestByIdAndType(campusId,payOrderId);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only a change to visible does anything; becoming hidden is ignored.
        if (!getUserVisibleHint()) {
            return;
        }
        // 首次可见时不加载,之后每次可见时刷新
        if (dataLoaded) {
            // Without a root view the bound views do not exist yet, so no reload is sent.
            if (rootView == null) return;
            MLog.logInfo("test", "--------------status=" + status);
            loadFirstPage();
        }
        dataLoaded = true;
    }


    private void setupRefreshLayout() {
        // Pulling down reloads from page 1, and pulling up appends the next page.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadNextPage();
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                loadFirstPage();
            }
        });

        // Tapping the empty view runs the network check again and retries the first page.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNetworkAndLoad();
            }
        });
    }


    /**
     * The pay state is kept, so a page rebuilt on return from the pay app can still query its
     * order. The list stays hidden until a non-empty first page arrives.
     */
    private void initAdapter() {
        showCoupon = false;
        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        adapter = new OrderExpandableStateAdapter(groupList, childList, activity);
        expandableListView.setAdapter(adapter);
        expandableListView.setGroupIndicator(null);
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so a group can't be collapsed by tapping it;
                // fillOrderData keeps every group expanded.
                return true;
            }
        });
        adapter.setListener(this);
        refreshLayout.setVisibility(View.GONE);
        emptyView.setErrorType(1);
        // The payment plugin reports its result here. A toast appears only when respInfo is
        // non-empty JSON with a non-null resultMsg; anything else shows nothing.
        com.chinaums.pppay.unify.UnifyPayPlugin.getInstance(activity).setListener(new com.chinaums.pppay.unify.UnifyPayListener() {
            @Override
            public void onResult(String code, String respInfo) {
                if (respInfo == null) return;
                if (respInfo.equals("")) return;
                try {
                    JSONObject jsonObject = new JSONObject(respInfo);
                    if (jsonObject.isNull("resultMsg")) return;
                    ToastUtils.show(activity, jsonObject.getString("resultMsg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void checkNetworkAndLoad() {
        // A network type of 0 is treated as offline: error type 4 and a toast are shown and no
        // request is sent.
        int type = NetWorkUtils.getNetworkType(activity);
        if (type != 0) {
            emptyView.setErrorType(1);
            loadFirstPage();
        } else {
            emptyView.setErrorType(4);
            ToastUtils.show(activity, "网络异常");
        }
    }


    /**
     * Also posts OrderChangedEvent on every reload, so the list screen re-counts the unpaid orders. A
     * status of -1 sends no status filter.
     */
    private void loadFirstPage() {
        eventBus.post(new OrderChangedEvent());
        // Resetting to 1 makes showData replace the list instead of appending to it. requestNotice
        // is sent on every reload, and its reply sets showCoupon in showNotice.
        pageNo = 1;
        Map<String, String> params = new HashMap<>();
        if (status != -1) {
            params.put("status", "" + status);
        }
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        ((CheckoutContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity), params);
        ((CheckoutContract.Presenter) presenter).requestNotice();
    }

    private void loadNextPage() {
        // The counter moves before the request is sent. For example, if page 3 comes back empty,
        // showData returns pageNo to 2 and the next pull asks for page 3 again.
        pageNo++;
        nextPageRequested = true;
        Map<String, String> params = new HashMap<>();
        if (status != -1) {
            params.put("status", "" + status);
        }
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        ((CheckoutContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity), params);
    }


    @Override
    public void showLoading() {
        showLoadingText("取消中...");
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.show(activity, msg);
    }

    @Override
    public void onRequestEnd() {
        // Stops both indicators whichever request has ended, because a refresh and a load-more
        // share the same layout.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Always stops the refresh indicators and shows msg. Only on page 1 is the list cleared and
     * empty state 3 shown; on later pages the rows already loaded stay, and a failed later page
     * is asked for again by the next pull.
     */
    @Override
    public void showLongToast(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.show(activity, msg);
        if (pageNo != 1) {
            if (nextPageRequested) {
                nextPageRequested = false;
                pageNo--;
            }
            return;
        }
        groupList.clear();
        childList.clear();
        adapter.notifyDataSetChanged();
        emptyView.setErrorImag(R.mipmap.img_empty_order);
        refreshLayout.setVisibility(View.GONE);
        emptyView.setErrorType(3);
    }

    @Override
    public void completePayment(String ids) {
        Bundle bundle = new Bundle();
        // The ids are handed on under termIds to the evaluation list screen.
        bundle.putString("termIds", ids);
        navigateWithBundle(EvaluateListActivity.class, bundle);
    }

    @Override
    public void payOrder(String orderId, String campusId,int payAmount) {
        // The reset is posted before the guard is checked, so every tap, including an ignored one,
        // schedules its own reset. For example, taps at 0 ms and 500 ms: the second is ignored,
        // and the flag clears at 1000 ms.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requesting = false;
            }
        },1000);
        if (requesting) return;
        requesting = true;
        // These ids stay set for requestPayParams and queryPay until showPayResult clears one of
        // them.
        payOrderId = orderId;
        this.campusId = campusId;
        this.payAmount =payAmount;
        showPayModeDialog();
    }

    /**
     * The order id is kept for onSubmit. Without a stored user id, the login screen opens instead;
     * the presenter's response arrives in showCancelReasons, which opens the reason dialog.
     */
    @Override
    public void cancelOrder(int status, String orderId) {
        // Uses the same one-second tap guard as payOrder.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                requesting = false;
            }
        },1000);
        if (requesting) return;
        requesting = true;
        this.orderId = orderId;
        if (UserPrefs.getId(activity) != null) {
            ((CheckoutContract.Presenter) presenter).requestCancelReasons(UserPrefs.getId(activity));
        } else {
            navigateTo(LoginActivity.class);
        }
    }

    @Override
    public void onSubmit(int status, String type) {
        // A status of 0 means no reason was chosen, so a toast is shown and the dialog stays open.
        if (status == 0) {
            Toast.makeText(activity, "请选择取消原因", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("status", "" + status);
        params.put("reason", "" + type);
        // The dialog can be dismissed here because showCancelReasons created it and set this
        // fragment as its submit listener. The request that follows sends the orderId stored by
        // cancelOrder.
        cancelReasonDialog.dismissDialog();
        ((CheckoutContract.Presenter) presenter).requestByIdAndTypeWithParams(UserPrefs.getId(activity), orderId, params);
    }

    @Override
    public void openOrderDetail(String orderId, List<OrderListChildBean> childBeanList) {
        Bundle bundle = new Bundle();
        bundle.putString("orderId", orderId);
        navigateWithBundle(CourseOrderDetailsActivity.class, bundle);
    }

    @Override
    public void showData(Object result) {
        MyOrderBean resultBean = (MyOrderBean) result;
        // Cleared on any response, so a later failure cannot step pageNo back a second time for a
        // page that already arrived.
        nextPageRequested = false;
        // A null data block and an empty list both count as no rows.
        if (resultBean.getData() != null && resultBean.getData().getList().size() > 0) {
            // Page 1 replaces the rows, shows the list and sets empty state 5; later pages only
            // append.
            if (pageNo == 1) {
                groupList.clear();
                childList.clear();
                fillOrderData(resultBean);
                adapter.notifyDataSetChanged();
                refreshLayout.setVisibility(View.VISIBLE);
                emptyView.setErrorType(5);
            } else {
                fillOrderData(resultBean);
                adapter.notifyDataSetChanged();
            }
        } else {
            if (pageNo == 1) {
                groupList.clear();
                childList.clear();
                adapter.notifyDataSetChanged();
                emptyView.setNoDataImag(R.mipmap.img_empty_order);
                emptyView.setNoDataContent("暂无数据~");
                refreshLayout.setVisibility(View.GONE);
                emptyView.setErrorType(2);
            } else {
                // Stepping back means the next pull asks for the same page again instead of
                // skipping one.
                pageNo--;
                ToastUtils.showTip(activity, "没有更多数据了");
            }
        }
    }

    /**
     * Each order becomes one group, and its termVos become that group's children, with the order's
     * id, number, status, amount, time, pay way and price copied onto every child. The group gets
     * status 1 if any child has orderLineStatus 1, and termStatus 1 if any child has termStatus 1;
     * otherwise both are 0. For example, children with orderLineStatus 0 and 1 give a group status
     * of 1.
     */
    private void fillOrderData(MyOrderBean result) {
        for (int i = 0; i < result.getData().getList().size(); i++) {
            List<OrderListChildBean> temp = new ArrayList<>();
            // This local hides the field of the same name; the field still holds the tab filter.
            int status = 0;
            int termStatus = 0;
            for (int j = 0; j < result.getData().getList().get(i).getTermVos().size(); j++) {
                OrderListChildBean bean = result.getData().getList().get(i).getTermVos().get(j);
                bean.setIid(result.getData().getList().get(i).getId());
                bean.setIorderNo(result.getData().getList().get(i).getOrderNo());
                bean.setIstatus(result.getData().getList().get(i).getStatus());
                bean.setIamount(result.getData().getList().get(i).getAmount());
                bean.setIcreatTime(result.getData().getList().get(i).getCreatTime());
                bean.setIpayWay(result.getData().getList().get(i).getPayWay());
                bean.setIactualPrice(result.getData().getList().get(i).getActualPrice());
                // A null activity name is not copied, so the child keeps whatever value it already
                // had.
                if(result.getData().getList().get(i).getActiveName()!=null) {
                    bean.setIactiveName(result.getData().getList().get(i).getActiveName());
                }
                temp.add(bean);
                if (result.getData().getList().get(i).getTermVos().get(j).getOrderLineStatus() == 1) {
                    status = 1;
                }
                if (result.getData().getList().get(i).getTermVos().get(j).getTermStatus() == 1) {
                    termStatus = 1;
                }
            }
            childList.add(temp);
            groupList.add(new OrderListGroupBean(result.getData().getList().get(i).getId(), result.getData().getList().get(i).getOrderNo(), result.getData().getList().get(i).getStatus(), result.getData().getList().get(i).getSource(), status, termStatus)
            );
        }
        // Collapsing and then expanding every group, including rows appended earlier, leaves all
        // groups open after the adapter grows.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (expandableListView.isGroupExpanded(i)) {
                expandableListView.collapseGroup(i);
            }
        }
        for (int groupPosition = 0; groupPosition < adapter.getGroupCount(); groupPosition++) {
            expandableListView.expandGroup(groupPosition);
        }

    }

    /**
     * A cancelled order reported here reloads from page one, which drops any appended pages.
     */
    @Override
    public void showOrderCancelled(Object result) {
        loadFirstPage();
    }

    @Override
    public void showPayRequest(Object result) {
        // The presenter returns the pay data as a string, and startPay reads it according to
        // payMode.
        String payType = (String) result;
        startPay(payType);
    }

    @Override
    public void showPayResult(Object result) {
        PaySuccessBean resultBean = (PaySuccessBean) result;
        // On success the finish screen gets payOrderId, payTime, a label for payMode and the total
        // amount, and campusId is cleared. Otherwise payOrderId is cleared. Either way, queryPay
        // stops sending queries.
        if (resultBean.getTargetStatus().equals("SUCCESS")) {
            ToastUtils.show(activity, "支付成功!");
            Bundle bundle = new Bundle();
            bundle.putString("orderID", payOrderId);
            bundle.putString("payTime", resultBean.getPayTime());
            if (payMode == 0) {
                bundle.putString("payMode", "微信支付");
            } else if (payMode == 1) {
                bundle.putString("payMode", "支付宝支付");
            } else if (payMode == 2) {
                bundle.putString("payMode", "云闪付支付");
            }
            bundle.putInt("payMoney", resultBean.getTotalAmount());
            navigateWithBundle(OrderPayFinishActivity.class, bundle);
            campusId = "";
        } else {
            ToastUtils.show(activity, "用户取消支付,可前往订单列表完成!");
            payOrderId = "";
        }
    }

    @Override
    public void showNotice(Object result) {
        // Only the flag is set; the contents of the notice are not read here.
        showCoupon = true;
    }

    @Override
    public void showCancelReasons(Object result) {
        CancelReasonBean resultBean = (CancelReasonBean) result;

        // A new dialog is built for each set of reasons, with this fragment as its listener, so
        // the chosen reason reaches onSubmit.
        cancelReasonDialog = new CancelOrderDialog(activity, resultBean);
        cancelReasonDialog.setSubmitListener(this);
        cancelReasonDialog.showDialogWithDefaults();
    }

    private void showPayModeDialog() {
        // Mode 0 is the default each time the dialog opens, unless the user taps another row.
        payMode = 0;
        XComDialog comDialog = new XComDialog(activity, R.layout.dialog_pay_mode);
        comDialog.showWithOptions(true, false)
                .setSizeWithDim(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f)
                .setAnimationAndGravity(R.style.dialogStyle, Gravity.BOTTOM)
                .setBinder(new XComDialog.ViewBinder2() {
                    @Override
                    public void bind(View view, XComDialog dialog) {
                        TextView tv_cov_text = (TextView) view.findViewById(R.id.tv_cov_text);
                        ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
                        TextView tv_recharge_time = (TextView) view.findViewById(R.id.tv_pay_money);
                        Button btn_finish = (Button) view.findViewById(R.id.bt_finish);
                        // showCoupon is set by showNotice and cleared only in initAdapter.
                        if (showCoupon) {
                            tv_cov_text.setVisibility(View.VISIBLE);
                        } else {
                            tv_cov_text.setVisibility(View.GONE);
                        }

                        RelativeLayout rel_wx = (RelativeLayout) view.findViewById(R.id.rel_wx);
                        ImageView iv_check_wx = (ImageView) view.findViewById(R.id.iv_check_wx);
                        RelativeLayout rel_alipay = (RelativeLayout) view.findViewById(R.id.rel_alipay);
                        ImageView iv_check_alipay = (ImageView) view.findViewById(R.id.iv_check_alipay);
                        RelativeLayout rel_bank = (RelativeLayout) view.findViewById(R.id.rel_bank);
                        ImageView iv_check_bank = (ImageView) view.findViewById(R.id.iv_check_bank);
                        // Shown with a ¥ prefix, with the text set at 0.7 relative size by
                        // FormatUtil.
                        String amouont = "¥" + FormatUtil.formatPrice(payAmount);
                        FormatUtil.setRelativeSizeText(0.7f, tv_recharge_time, amouont, false);

                        // Each row sets payMode and swaps the check icons so that only the chosen
                        // row looks checked.
                        rel_wx.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payMode = 0;
                                iv_check_wx.setImageResource(R.mipmap.ic_check);
                                iv_check_alipay.setImageResource(R.mipmap.ic_check_un);
                                iv_check_bank.setImageResource(R.mipmap.ic_check_un);
                            }
                        });
                        rel_alipay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payMode = 1;
                                iv_check_wx.setImageResource(R.mipmap.ic_check_un);
                                iv_check_alipay.setImageResource(R.mipmap.ic_check);
                                iv_check_bank.setImageResource(R.mipmap.ic_check_un);
                            }
                        });
                        rel_bank.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                payMode = 2;
                                iv_check_wx.setImageResource(R.mipmap.ic_check_un);
                                iv_check_alipay.setImageResource(R.mipmap.ic_check_un);
                                iv_check_bank.setImageResource(R.mipmap.ic_check);
                            }
                        });

                        iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                        // The confirm button closes the dialog and then requests pay parameters
                        // for whichever payMode is current.
                        btn_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                requestPayParams();
                            }
                        });
                    }
                });
    }

    private void requestPayParams() {
        // payMode maps to payment as 0 to wx, 1 to ali and 2 to union. The presenter's reply comes
        // back through showPayRequest.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", payOrderId);
        params.put("campusId", campusId);
        if (payMode == 0) {
            params.put("payment", "wx");
        } else if (payMode == 1) {
            params.put("payment", "ali");
        } else if (payMode == 2) {
            params.put("payment", "union");
        }
        ((CheckoutContract.Presenter) presenter).requestWithParams(params);
    }

    /**
     * Modes 0 and 1 send the result string as payData through the unified plugin with different
     * channel codes. Mode 2 reads tn from the result as JSON and starts the UnionPay assistant
     * with it.
     */
    private void startPay(String result) {
        MLog.logInfo("test", "---------parms-----支付" + result);
        com.chinaums.pppay.unify.UnifyPayRequest umsPayRequest = new com.chinaums.pppay.unify.UnifyPayRequest();
        if (payMode == 0) {
            umsPayRequest.payChannel = "01";
            umsPayRequest.payData = result;
            com.chinaums.pppay.unify.UnifyPayPlugin.getInstance(activity).sendPayRequest(umsPayRequest);
            // Below Android Q the method returns once the request is sent; on Q and later it also
            // opens the WeChat app.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q)
                return;
            launchWeChat();
        } else if (payMode == 1) {
            umsPayRequest.payChannel = "02";
            umsPayRequest.payData = result;
            com.chinaums.pppay.unify.UnifyPayPlugin.getInstance(activity).sendPayRequest(umsPayRequest);
        } else if (payMode == 2) {
            String tn = "空";
            // If the result is not JSON or has no tn, the placeholder set above is what gets
            // passed on.
            try {
                JSONObject jsonObject = new JSONObject(result);
                tn = jsonObject.getString("tn");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UPPayAssistEx.startPay(activity, null, null, tn, "00");
        }
    }

    public void launchWeChat() {
        String packageName = "com.tencent.mm";
        // The launch intent is looked up by package name. Null means the app is not installed or
        // can't be launched, and nothing happens.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            return;
        }
        // NEW_TASK starts the app in its own task, outside this app's back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties the lists that were handed to the adapter in initAdapter.
        if (childList != null) {
            childList.clear();
        }
        if (groupList != null) {
            groupList.clear();
        }
    }
}

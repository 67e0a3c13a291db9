/*
 * Paged list of the user's orders with pull-to-refresh and load-more. Pages of ten are fetched
 * through apiService and appended to the orders list that the adapter displays, with pageNo
 * holding the next page to request. A refresh or a "PAY_RESULT" broadcast resets pageNo to 1, so
 * the next result replaces the list. An empty later page detaches the load-more listener until a
 * refresh reattaches it, and tapping a row opens the order detail screen with that order's id.
 */
package com.zennofen.wk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyOrderAdapter;
import com.zennofen.wk.bean.OrderBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.my_order_listview)
    ListView mListView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    private MyOrderAdapter adapter;
    private List<OrderBean.DataBean.ListBean> orders = new ArrayList<>();

    /**
     * Next page to request; it starts at 1 and advances only after a non-empty page has been
     * appended.
     */
    int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_order);

        bindButterKnife();
        // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as
        // long as the activity.
        registerPayReceiver();
        initList();

        loadOrders();
        setupRefresh(refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadOrders();
                // Reattaches load-more, because loadOrders sets the listener to null once an empty
                // later page shows the end of the data.
                refreshLayout.setOnLoadListener(loadListener);
            }
        });
        refreshLayout.setOnLoadListener(loadListener);
    }

    private RefreshLayout.OnLoadListener loadListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {
            loadOrders();
        }
    };

    private void initList() {
        adapter = new MyOrderAdapter(orders, activity);
        DensityUtil.setEmptyView(mListView, activity, "您还没有订单");
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores taps at positions beyond the adapter's rows, so getBean is only called
                // with a valid index.
                if (position >= adapter.getCount()) {
                    return;
                }
                OrderBean.DataBean.ListBean bean = adapter.getBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                startActivity(MyOrderDetailActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(payReceiver);
    }

    private BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            pageNo = 1;
            loadOrders();
        }
    };

    /**
     * 注册支付广播
     */
    private void registerPayReceiver() {
        IntentFilter filter = new IntentFilter("PAY_RESULT");
        registerReceiver(payReceiver, filter);
    }

    /**
     * Requests page pageNo of size pageSize with an empty status filter. For example, the first
     * call asks for page 1 and a non-empty result moves pageNo to 2. If page 3 then comes back
     * empty, pageNo stays 3, a "no more data" toast appears and load-more is switched off.
     */
    final void loadOrders() {
        Map<String, String> params = new HashMap<>();
        params.put("status", "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        Observable<OrderBean> observable = apiService.getOrderList(UserPrefs.getId(activity), params);
        observable.compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setRefreshLayout(refreshLayout).setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        OrderBean result = (OrderBean) object;
                        MLog.logJson(result.toString());
                        // Any code other than "10000" shows the server's message as a toast and
                        // leaves the list unchanged.
                        if (result.getCode().equals("10000")) {
                            if (result.getData().getList().size() > 0) {
                                // The list is cleared only once the first page's data has arrived,
                                // so the old rows stay visible during a refresh.
                                if (pageNo == 1) {
                                    orders.clear();
                                }
                                orders.addAll(result.getData().getList());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            } else {
                                // An empty first page shows no toast and keeps the load listener
                                // attached.
                                if (pageNo > 1) {
                                    ToastUtils.showToast(activity, R.string.no_more_data);
                                    refreshLayout.setOnLoadListener(null);
                                }
                            }
                        } else {
                            ToastUtils.showToast(activity, result.getMessage());
                        }
                        // Runs in every branch of onResult, so the refresh and load indicators
                        // always stop after a response.
                        stopRefresh(refreshLayout);
                    }
                }).build());
    }

}

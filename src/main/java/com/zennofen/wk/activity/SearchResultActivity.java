/*
 * Shows curriculum search results. onCreate reads the query from the launching intent's extras and
 * builds the list, then loadSearchResults sends the query with a filter chosen by searchType and
 * replaces the list contents with the returned items. Tapping a row opens CurriculumDetailActivity
 * with that item's id, price and class name, and each of the three bound header views closes the
 * screen. The adapter shares the dataList field, so results reach the screen only by changing that
 * list in place and notifying the adapter.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CurriculumAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchResultActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_result_content)
    TextView content;
    @BindView(R.id.search_result_click)
    TextView search;
    @BindView(R.id.search_result_listview)
    ListView mListView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;

    /**
     * Kept from the intent so that every reload, including one from the refresh listener, repeats
     * the same query and filter.
     */
    private Bundle extras;
    /**
     * The adapter holds this same list instance, so the list must be cleared and refilled rather
     * than replaced with a new one.
     */
    private List<CurriculumBean.DataBean> dataList = new ArrayList<>();
    private CurriculumAdapter adapter;

    /**
     * Neither paging value changes anywhere in this class, so every request sends pageNo -1 and
     * pageSize 10.
     */
    private int pageNo = -1;
    private int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result);

        extras = getIntent().getExtras();

        bindButterKnife();
        // The adapter must exist before loadSearchResults runs, since the success callback calls
        // notifyDataSetChanged on it.
        initListView();

        loadSearchResults();

        refreshLayout.setColorSchemeResources(R.color.blue3bafd9,
                R.color.blue3bafd9, R.color.blue3bafd9, R.color.blue3bafd9);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                loadSearchResults();
            }
        });

        // While the layout is disabled the swipe gesture starts no refresh, so the colours and
        // listener set above only take effect if the layout is enabled again.
        refreshLayout.setEnabled(false);
    }

    private void loadSearchResults() {
        Map<String, String> map = new HashMap<>();
        if (extras != null) {
            map.put("key", extras.getString("content"));
            // Bundle.getInt returns 0 when searchType is absent, and 0 or any value other than 1,
            // 10 and -1 adds no filter, so the search then uses only the key; for example,
            // searchType 10 sends courseType=3 alongside the key.
            switch (extras.getInt("searchType")) {
                case 1:
                    map.put("vType", "1");
                    break;
                case 10:
                    map.put("courseType", "3");
                    break;
                case -1:
                    map.put("heat", "desc");
                    break;
            }
        }
        // The numbers go in as strings because the request map is typed String to String.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        apiService.searchCurriculum(map)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialog(progressDialog).setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object o) {
                        CurriculumBean bean = (CurriculumBean) o;
                        // Only code "10000" counts as success; any other code shows the server's
                        // message and leaves the current list and loading state as they were.
                        if (bean.getCode().equals("10000")) {
                            // Clearing first makes each response replace the previous results
                            // instead of appending to them.
                            dataList.clear();
                            dataList.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            dismissLoading();
                            // The refresh indicator is stopped 100 ms later, posted on the
                            // layout's own message queue, rather than at once.
                            refreshLayout.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    refreshLayout.setRefreshing(false);
                                }
                            }, 100);
                        } else {
                            ToastUtils.showToast(activity, bean.getMessage());
                        }
                    }
                }).build());

    }

    @OnClick({R.id.back, R.id.search_result_content, R.id.search_result_click})
    public void onClick(View view) {
        // All three ids lead to finish, so tapping the back arrow, the query text or its button
        // returns to the previous screen.
        switch (view.getId()) {
            case R.id.back:
            case R.id.search_result_content:
            case R.id.search_result_click:
                finish();
                break;
        }
    }

    private void initListView() {
        adapter = new CurriculumAdapter(dataList, activity);
        // The empty view shows "暂无搜索结果" whenever the adapter has no rows.
        DensityUtil.setEmptyView(mListView, activity, "暂无搜索结果");
        //      添加header
        View header = LayoutInflater.from(activity).inflate(R.layout.header_empty_20dp, null);
        View footer = LayoutInflater.from(activity).inflate(R.layout.footer_empty_12dp, null);
        // The header and footer are added before setAdapter, which older Android versions require,
        // and from then on ListView counts the header as position 0.
        mListView.addHeaderView(header);
//      添加footer
        mListView.addFooterView(footer);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MLog.logDebug("position = " + position);
                // Positions are shifted by the header: with 3 results, positions 1 to 3 map to
                // items 0 to 2, while position 0 (the header) and position 4 (the footer, where
                // position - 1 equals the list size) are ignored.
                if (position > 0 && position - 1 < dataList.size()) {
                    CurriculumBean.DataBean bean = (CurriculumBean.DataBean) adapter.getItem(position - 1);
                    Bundle bundle = new Bundle();
                    bundle.putString("id", bean.getId());
                    bundle.putInt("price", bean.getPrice());
                    bundle.putString("className", bean.getClassName());
                    IntentUtil.startActivity(activity, CurriculumDetailActivity.class, bundle);
                }
            }
        });
    }
}

/*
 * Shows the teachers matching a search string passed in the launching intent's "content" extra, in
 * a list with a header, an empty view and a loading footer. loadSearchResults queries
 * apiService.searchTeachers and appends the returned items to beans, then tells the adapter to
 * redraw. setupRecyclerView must run first, because both the load callback and the pull-to-refresh
 * listener use adapter. A pull-to-refresh clears beans and loads again. Tapping a row opens
 * TeacherDetailActivity with that teacher's name, description, icon URL and id as string extras.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bartoszlipinski.recyclerviewheader.RecyclerViewHeader;
import com.zennofen.wk.R;
import com.zennofen.wk.HeaderAndFooterRecyclerView.HeaderFooterUtils;
import com.zennofen.wk.HeaderAndFooterRecyclerView.weight.LoadingFooter;
import com.zennofen.wk.adapter.TeacherRecycleAdapter;
import com.zennofen.wk.bean.TeacherBean;
import com.zennofen.wk.customeview.RecyclerViewEmptySupport;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class TeacherSearchResultActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.search_result_content)
    TextView content;
    @BindView(R.id.search_result_click)
    TextView search;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.search_result_recycleview)
    RecyclerViewEmptySupport recyclerView;
    @BindView(R.id.header)
    RecyclerViewHeader header;
    @BindView(R.id.empty)
    View emptyView;

    /**
     * Handed to the adapter when it is built. Every later clear or addAll here is followed by
     * adapter.notifyDataChanged(). The click handler indexes this list by adapter position, so row
     * order must match this list's order.
     */
    private List<TeacherBean.DataBean> beans = new ArrayList<>();
    private TeacherRecycleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_search_result);
        bindButterKnife();
        initImmersionBar();
        // This must come before loadSearchResults: its callback calls adapter.notifyDataChanged(),
        // which would fail while adapter is still null.
        setupRecyclerView();
        loadSearchResults();

        refreshLayout.setColorSchemeResources(R.color.blue3bafd9, R.color.blue3bafd9,
                R.color.blue3bafd9, R.color.blue3bafd9);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing first matters because loadSearchResults only appends with addAll.
                // Without it, each refresh would list the same teachers again.
                beans.clear();
                adapter.notifyDataChanged();
                loadSearchResults();
            }
        });
    }



    private void setupRecyclerView(){
        adapter = new TeacherRecycleAdapter(beans,activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        header.attachTo(recyclerView, true);
        recyclerView.setEmptyView(emptyView);
        recyclerView.setAdapter(adapter);
        HeaderFooterUtils.setFooterView(recyclerView,new LoadingFooter(this));
        adapter.setOnItemClickListener(new TeacherRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MLog.logDebug("position = " + position);
                // The position reported by the adapter is used directly as the index into beans.
                TeacherBean.DataBean bean = beans.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("name",bean.getTName());
                bundle.putString("description",bean.getDescription());
                bundle.putString("imageUrl",bean.getMidIcon());
                bundle.putString("id",bean.getId());
                IntentUtil.startActivity(activity,TeacherDetailActivity.class,bundle);
            }
        });
    }



    private void loadSearchResults(){
        Map<String, String> map = new HashMap<>();
        // getExtras() is dereferenced without a check, so the activity must be started with a
        // "content" extra. The paging values are fixed strings, so every call, including each
        // refresh, sends the same request.
        map.put("name",getIntent().getExtras().getString("content"));
        map.put("pageNo","-1");
        map.put("pageSize","10");
        Observable<TeacherBean> searchObservable = apiService.searchTeachers(map);
        // The ProgressSubscriber built for this activity delivers the response to onResult as a
        // plain Object. That is why it is cast back to TeacherBean below.
        searchObservable.compose(getSchedulerTransformer()).subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object object) {
                TeacherBean bean = (TeacherBean)object;
                // Items are added only when the response code equals the string "10000". For any
                // other code, and for an empty data list, beans stays unchanged, but the spinner
                // and loading dialog are still closed below.
                if (bean.getCode().equals("10000")) {
                    if (bean.getData().size() <= 0) {
                        // nothing to add for an empty result
                    }else {
                    for (TeacherBean.DataBean teacherBean : bean.getData()) {

                        // Each returned item gets item type 1 before it is added to the shared
                        // list.
                        teacherBean.setItemType(1);
                    }
                    beans.addAll(bean.getData());
                    adapter.notifyDataChanged();
                }
                }
                // This runs for every response that reaches onResult, whatever its code. A
                // pull-to-refresh therefore stops spinning even when nothing was added.
                stopSwipeRefresh(refreshLayout);
                dismissLoading();
            }
        }).build());
    }
    /**
     * The query text, the search button and the back icon all just finish the activity, returning
     * to the previous screen.
     */
    @OnClick({R.id.search_result_content,R.id.search_result_click,R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_result_content:
                finish();
                break;
            case R.id.search_result_click:
                finish();
                break;
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}

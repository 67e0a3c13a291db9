/*
 * Shows a two-column grid of teachers fetched ten per page, with pull-to-refresh and endless
 * scrolling. pageNo is the shared state: refresh resets it to 1, a successful non-empty reply
 * increments it, and both refresh and scrolling call loadTeachers. loadTeachers fills the teachers
 * list that backs the wrapped adapter. On an empty later page the loading footer switches to its
 * end state. Tapping a teacher opens a detail screen with that teacher's name, description, icon
 * URL and id, and the search icon in the top bar opens a search screen.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.HeaderAndFooterRecyclerView.EndlessRecyclerOnScrollListener;
import com.zennofen.wk.HeaderAndFooterRecyclerView.HeaderAndFooterWrapperAdapter;
import com.zennofen.wk.HeaderAndFooterRecyclerView.HeaderFooterUtils;
import com.zennofen.wk.HeaderAndFooterRecyclerView.utils.RecyclerViewStateUtils;
import com.zennofen.wk.HeaderAndFooterRecyclerView.weight.LoadingFooter;
import com.zennofen.wk.adapter.TeacherRecycleAdapter;
import com.zennofen.wk.bean.TeacherBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 老师列表
 */

public class TeacherActivity extends BaseActivity {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    @BindView(R.id.teacher_recycle)
    RecyclerView recyclerView;

    @BindView(R.id.top_bar)
    SimpleTopBarLayout topBarLayout;

    private HeaderAndFooterWrapperAdapter adapterWrapper;
    private List<TeacherBean.DataBean> teachers = new ArrayList<>();
    /**
     * The next page to request, starting at 1. It advances only after a non-empty successful
     * reply, so a failed or empty load requests the same page again.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also passed to RecyclerViewStateUtils each time the footer state
     * is set.
     */
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher);
        initImmersionBar();
        // This must run before anything uses refreshLayout, recyclerView or topBarLayout, because
        // those fields are unset until binding.
        bindButterKnife();
        initSearchButton();
        setupRefresh(refreshLayout);
        initRecyclerView();
        loadTeachers();

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With pageNo at 1, a non-empty reply clears the list before adding, so fresh rows
                // replace the old ones. For example, after three pages pageNo is 4; refresh sets
                // it to 1, the reply refills the list, and pageNo becomes 2. If that reply is
                // empty, the old rows stay.
                pageNo = 1;
                loadTeachers();
            }
        });

    }

    private void initSearchButton() {
        ImageView button = new ImageView(this);
        button.setImageResource(R.mipmap.search);
        topBarLayout.addRightView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.startActivity(activity,TeacherSearchActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        // The adapter is given the teachers list itself, so later changes to that list appear once
        // the wrapper is notified.
        TeacherRecycleAdapter adapter = new TeacherRecycleAdapter(teachers,activity);
        adapterWrapper = new HeaderAndFooterWrapperAdapter(adapter);
        // The grid has two columns and scrolls vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(adapterWrapper);

        // This footer is the one RecyclerViewStateUtils later switches between Loading and TheEnd.
        HeaderFooterUtils.setFooterView(recyclerView,new LoadingFooter(this));

        adapter.setOnItemClickListener(new TeacherRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MLog.logDebug("position = " + position);
                // The listener is registered on the inner adapter, and position is used directly
                // as an index into teachers.
                TeacherBean.DataBean bean = teachers.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("name",bean.getTName());
                bundle.putString("description",bean.getDescription());
                bundle.putString("imageUrl",bean.getMidIcon());
                bundle.putString("id",bean.getId());
                IntentUtil.startActivity(activity,TeacherDetailActivity.class,bundle);
            }
        });

        recyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View currentView) {
                super.onLoadNextPage(currentView);
                MLog.logDebug("onLoadNextPage");

                /**
                 * 这里控制加载的状态信息
                 */
                RecyclerViewStateUtils.setFooterViewState(activity, recyclerView,
                        pageSize, LoadingFooter.State.Loading, null);
                // The footer shows Loading while this request runs; onResult sets TheEnd when a
                // later page comes back empty.
                loadTeachers();
            }
        });
    }

    /**
     * 加载老师列表
     */
    final void loadTeachers(){
        Map<String, String> params = new HashMap<>();
        params.put("pageNo",""+pageNo);
        params.put("pageSize", ""+pageSize);
        apiService.getTeacherList(params)
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber
                        .ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog)
                        .setRecyclerView(recyclerView)
                        .setRefreshLayout(refreshLayout)
                        .setCallback(new ProgressSubscriber
                                .ResultCallback() {
                            @Override
                            public void onResult(Object response) {
                                TeacherBean bean = (TeacherBean)response;
                                // Only code "10000" counts as success. For any other code the list
                                // stays unchanged, but the loading and refresh indicators are
                                // still cleared below.
                                if (!bean.getCode().equals("10000")) {

                                }
                                else{
                                    if(bean.getData().size()>0){
                                        // A non-empty first page, from the initial load or a
                                        // refresh, replaces the list; later pages are appended.
                                        if(pageNo ==1){
                                            teachers.clear();
                                        }

                                        // Each item is marked type 0 before it joins the list.
                                        Iterator<TeacherBean.DataBean> iterator = bean.getData().iterator();
                                        while (iterator.hasNext()){
                                            TeacherBean.DataBean dataBean = iterator.next();
                                            dataBean.setItemType(0);
                                        }

                                        teachers.addAll(bean.getData());
                                        adapterWrapper.notifyDataSetChanged();
                                        // For example, page 2 with 10 items grows the list by 10
                                        // and sets pageNo to 3.
                                        pageNo++;
                                    }
                                    else {
                                        // pageNo above 1 means earlier pages have loaded, so an
                                        // empty reply marks the end of the list; an empty first
                                        // page leaves the footer as it is.
                                        if(pageNo>1){
                                            RecyclerViewStateUtils.setFooterViewState(activity, recyclerView,
                                                    pageSize, LoadingFooter.State.TheEnd, null);
                                        }
                                        else {

                                        }
                                    }
                                }
                                // This runs for every reply that reaches onResult, whatever its
                                // code.
                                dismissLoading();
                                stopRefresh(refreshLayout);

                            }
                        }).build());
    }
}

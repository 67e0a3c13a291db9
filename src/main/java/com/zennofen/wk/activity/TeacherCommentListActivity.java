/*
 * Lists the comments for one teacher, using the teacher id from the intent extras together with
 * the stored user id. The initial load and each pull-to-refresh fetch the full set, and each reply
 * replaces the whole list, so there is no paging. The adapter shares the comments list, so
 * refilling that list and notifying the adapter redraws the rows.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.TeacherCommentAdapter;
import com.zennofen.wk.bean.TeacherCommentBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师评论
 */

public class TeacherCommentListActivity extends BaseActivity {


    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;


    @BindView(R.id.teacher_comment_listview)
    ListView mListView;

    private List<TeacherCommentBean.DataBean> comments = new ArrayList<>();
    private TeacherCommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_comment_list);
        bindButterKnife();
        setupRefresh(refreshLayout);
        initListView();
        loadComments();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadComments();
            }
        });
    }

    private void initListView() {
        adapter = new TeacherCommentAdapter(comments,activity);
        DensityUtil.setDivider(mListView,activity);
        // The empty header is added before setAdapter, which older Android versions require for
        // header views.
        View header = LayoutInflater.from(activity).inflate(R.layout.empy_header_view,null);
        mListView.addHeaderView(header);
        mListView.setAdapter(adapter);
    }

    private void loadComments() {
        // The launching intent must carry an "id" extra; it is read again on every load, including
        // refreshes.
        apiService.getTeacherComments(UserPrefs.getId(activity),
                getIntent().getExtras().getString("id"))
                .compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber
                        .ProgressSubscriberBuilder(activity)
                        .setRefreshLayout(refreshLayout)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object response) {
                                // The list is cleared before new data is added, so a refresh
                                // replaces the rows instead of duplicating them.
                                comments.clear();
                                // The refresh spinner stops as soon as any reply arrives, before
                                // the data is applied.
                                stopRefresh(refreshLayout);
                                TeacherCommentBean bean = (TeacherCommentBean)response;
                                MLog.logJson(bean.toString());
                                // The data goes into the same list the adapter holds, which is why
                                // notifyDataSetChanged alone updates the view.
                                comments.addAll(bean.getData());
                                adapter.notifyDataSetChanged();
                            }
                        }).build());
    }




}

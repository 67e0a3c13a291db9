/*
 * Shows the students who answered one homework in a grid, with pull-to-refresh. The homework id
 * and title come from the launching Intent's extras. loadHomework runs on create and on every
 * refresh, replaces the contents of items and notifies the adapter. Tapping a student sets that
 * entry's status to 1, redraws the grid and opens StudentHomeworkDetailActivity with the student's
 * id and the homework title.
 */
package com.zennofen.wk.teacher.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.AccountApi;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.adapter.StudentGridAdapter;
import com.zennofen.wk.teacher.bean.StudentBean;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * 某次作业的学生列表
 */

public class StudentHomeworkActivity extends BaseActivity {

    @BindView(R.id.studen_homework_gridview)
    GridView gridView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    private StudentGridAdapter adapter;
    /**
     * Given to the adapter at setup; after that it is only cleared and refilled in place, never
     * reassigned.
     */
    private List<StudentBean.DataBean> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_homework);
        bindButterKnife();
        setupRefresh(refreshLayout);
        setupGridView();
        loadHomework();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadHomework();
            }
        });
    }

    private void setupGridView() {
        adapter = new StudentGridAdapter(items, activity);
        DensityUtil.setEmptyView(gridView, activity, "暂无学生答题");
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position is resolved through the adapter, so the bean matches the cell that
                // was tapped.
                StudentBean.DataBean bean = adapter.getStudent(i);
                // The status change is local and shown at once by the redraw below, before the
                // detail screen opens.
                bean.setStatus(1);
                adapter.notifyDataSetChanged();
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                // The title is forwarded unchanged from this activity's own extras.
                bundle.putString("title", getIntent().getExtras().getString("title"));
                startActivity(StudentHomeworkDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Requests the students for the logged-in user's id and the homework id from the extras.
     */
    private void loadHomework() {
        // The request runs on an IO thread; its result is handed over on the main thread.
        AccountApi.getHomeworkStudents(UserPrefs.getId(activity), getIntent().getExtras().getString("id")).compose(getSchedulerTransformer()).subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setRefreshLayout(refreshLayout)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        // Clearing first makes a refresh replace the list rather than append to
                        // it: 3 shown students followed by a response of 4 leaves 4, not 7.
                        items.clear();
                        StudentBean bean = (StudentBean) object;
                        MLog.logJson(bean.toString());
                        items.addAll(bean.getData());
                        adapter.notifyDataSetChanged();
                        // Ends the pull-to-refresh spinner once the new data is in place.
                        stopRefresh(refreshLayout);
                    }
                })
                .build());
    }
}

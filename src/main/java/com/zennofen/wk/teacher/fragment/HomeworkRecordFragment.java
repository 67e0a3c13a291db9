/*
 * Shows a pull-to-refresh list of homework records in one of two modes, chosen by the boolean
 * "isStudent" argument. onCreateView binds the views, shows the refresh spinner, builds the list
 * and starts the load that matches the flag. A pull to refresh reruns that same load. Each load's
 * result callback refills the records list used by the adapter, notifies the adapter and hides the
 * spinner. Tapping a row opens one of two detail activities, also chosen by the flag, and passes
 * along that record's id and title.
 */
package com.zennofen.wk.teacher.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.HomeworkRecordBeans;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.fragment.BaseFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.teacher.activity.HomeworkRecordDetailActivity;
import com.zennofen.wk.teacher.activity.StudentHomeworkDetailActivity;
import com.zennofen.wk.teacher.adapter.HomeworkRecordAdapter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * 作业记录
 */
public class HomeworkRecordFragment extends BaseFragment {
    public HomeworkRecordFragment() {

    }

    @BindView(R.id.homework_record_listview)
    ListView listView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    private HomeworkRecordAdapter adapter;
    /**
     * Passed to the adapter in initListView; each load clears and refills this same list instead
     * of assigning a new one, then notifies the adapter.
     */
    private List<HomeworkRecordBeans.DataBean> records = new ArrayList<>();

    /**
     * Both keys are read back through getArguments() across the fragment, so the fragment must be
     * built here or given the same keys; otherwise getArguments() is null and onCreateView fails.
     */
    public static HomeworkRecordFragment newInstance(String id, boolean isStudent) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("isStudent", isStudent);
        HomeworkRecordFragment fragment = new HomeworkRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_record, null);
        ButterKnife.bind(this, view);
        // The spinner is shown before the first load starts, and that load's result callback hides
        // it again.
        showRefreshing(refreshLayout);
        // This must run before a load, because the load's result callback calls
        // notifyDataSetChanged on the adapter created here.
        initListView();
        if (!getArguments().getBoolean("isStudent")) {
            loadTeacherRecords();
        } else {
            loadStudentRecords();
        }
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                if (!getArguments().getBoolean("isStudent")) {
                    loadTeacherRecords();
                } else {
                    loadStudentRecords();
                }
            }
        });
        return view;
    }

    private void initListView() {
        adapter = new HomeworkRecordAdapter(records, activity);
        // The same isStudent flag that picks the load and the detail screen also sets the
        // adapter's submit mode.
        adapter.setSubmitMode(getArguments().getBoolean("isStudent"));
        DensityUtil.setEmptyView(listView, activity, "暂无记录");
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                HomeworkRecordBeans.DataBean record = adapter.getRecord(position);
                bundle.putString("id", record.getId());
                // The detail screen gets the clicked record's own id, not this fragment's "id"
                // argument, plus the mode flag and the title.
                bundle.putBoolean("isStudent", getArguments().getBoolean("isStudent"));
                bundle.putString("title", record.getTitle());
                if (!getArguments().getBoolean("isStudent")) {
                    navigateTo(HomeworkRecordDetailActivity.class, bundle);
                } else {
                    navigateTo(StudentHomeworkDetailActivity.class, bundle);
                }
            }
        });
    }


    private void loadTeacherRecords() {
        // The stored user id and the fragment's "id" argument are passed together, and compose
        // applies the base fragment's ioToMainTransformer before subscribing.
        Observable<HomeworkRecordBeans> observable = sessionStore.m(UserPrefs.getId(activity),
                getArguments().getString("id")).compose(ioToMainTransformer());

        observable.subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setRefreshLayout(refreshLayout)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        // Clearing before addAll makes each refresh replace the rows instead of
                        // adding to them. For example, two refreshes that each return 3 records
                        // leave 3 rows, not 6.
                        records.clear();
                        HomeworkRecordBeans beans = (HomeworkRecordBeans) result;
                        MLog.logJson(beans.toString());
                        records.addAll(beans.getData());
                        adapter.notifyDataSetChanged();
                        hideRefreshing(refreshLayout);
                    }
                }).build());
    }

    private void loadStudentRecords() {
        Observable<HomeworkRecordBeans> observable = sessionStore.r(UserPrefs.getId(activity),
                getArguments().getString("id")).compose(ioToMainTransformer());

        observable.subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setRefreshLayout(refreshLayout)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        // This handles the result the same way as the teacher load; only the
                        // source observable differs.
                        records.clear();
                        HomeworkRecordBeans beans = (HomeworkRecordBeans) result;
                        MLog.logJson(beans.toString());
                        records.addAll(beans.getData());
                        adapter.notifyDataSetChanged();
                        hideRefreshing(refreshLayout);
                    }
                }).build());
    }
}

/*
 * Shows a teacher the attendance records of today that have already begun, in an expandable list
 * with one group per record and that record's students as its children, and lets the teacher
 * confirm them. loadRecords fetches records for the id given to newInstance, filters them, refills
 * the lists behind the adapter and expands every group, and pull-to-refresh runs it again. An
 * AttendanceConfirmEvent sends the ids of the shown records for confirmation and reloads them on
 * success.
 */
package com.zennofen.wk.teacher.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.AttenRecordExpandableAdapter;
import com.zennofen.wk.adapter.MyOfflineCurriculumAdapter;
import com.zennofen.wk.bean.AttendanceRecordBean;
import com.zennofen.wk.event.AttendanceConfirmEvent;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.fragment.BaseFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

public class TeacherAttendanceFragment extends BaseFragment {

    /**
     * Holds the id of the last record kept by the latest load, since each kept record overwrites
     * it.
     */
    private String recordId;
    /**
     * The group data for the adapter, with one entry per kept record. This list object is never
     * replaced, only cleared and refilled.
     */
    private List<AttendanceRecordBean.DataBean> records =new ArrayList();
    /**
     * The child data, where entry i holds the students of entry i in records.
     */
    private List<List<AttendanceRecordBean.DataBean.StudentScheduleExtsBean>> groupedStudents = new ArrayList<>();
    /**
     * The ids of the kept records, each followed by a comma, for example "a,b,".
     */
    private StringBuilder recordIds;


    @BindView(R.id.attendance_listview)
    ExpandableListView mListView;

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    private AttenRecordExpandableAdapter attendanceAdapter;

    /**
     * The id is stored under "id", which is the key loadRecords reads back through getArguments.
     */
    public static TeacherAttendanceFragment newInstance(String id) {

        Bundle bundle = new Bundle();
        bundle.putString("id",id);
        TeacherAttendanceFragment attendanceFragment = new TeacherAttendanceFragment();
        attendanceFragment.setArguments(bundle);
        return attendanceFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_attendance,null);
        ButterKnife.bind(this,contentView);
        recordIds =new StringBuilder();
        setupAdapter();

        // The lists are instance fields, so children left from an earlier view of this fragment
        // are dropped before the first load.
        groupedStudents.clear();
        loadRecords();
        showRefreshing(refreshLayout);
        registerEventBus();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull repeats the whole load, which replaces every shown group.
                loadRecords();
            }
        });

        return contentView;
    }

    /**
     * The adapter gets the two list fields themselves, and later loads change their contents and
     * then notify it.
     */
    private void setupAdapter() {
        attendanceAdapter = new AttenRecordExpandableAdapter(records,groupedStudents,activity);
        mListView.setAdapter(attendanceAdapter);
        DensityUtil.setEmptyView(mListView, activity, "暂无考勤数据");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverEvent(AttendanceConfirmEvent event){
        // Groups and ids are added together, so a non-empty group list means recordIds holds at
        // least one "id,". Without that, substring below would get an end index of -1 and throw.
        if (groupedStudents.size()>0){
            showLoadingWithMessage("确认中...");
            // This strips the trailing comma, so "a,b," becomes "a,b".
            Observable<ResponseBody> observable = sessionStore.confirmAttendance(UserPrefs.getId(activity),recordIds.toString().substring(0,recordIds.toString().length()-1))
                    .compose(ioToMainTransformer());

            ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                    .setProgressDialog(progressDialog)
                    .setCallback(new ProgressSubscriber.ResultCallback() {
                        @Override
                        public void onResult(Object object) {
                            // The dialog closes before parsing, so it goes away even when the body
                            // fails to read or parse.
                            dismissProgressDialogFragmentDelayed();
                            ResponseBody responseBody = (ResponseBody) object;
                            try {
                                JSONObject jsonObject = new JSONObject(responseBody.string());
                                MLog.logJson(jsonObject.toString());
                                // Only code "10000" counts as success; any other code shows the
                                // server's message and skips the reload.
                                if (!jsonObject.getString("code").equals("10000")){
                                    ToastUtils.show(activity,jsonObject.getString("message"));
                                    return;
                                }
                                loadRecords();

                            } catch (JSONException e) {
                                e.printStackTrace();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .build();
            observable.subscribe(subscriber);
        }else {
            ToastUtils.show(activity,"暂无考勤需要确认");
        }
    }

    /**
     * Loads the attendance records of today that have already started.
     */
    private void loadRecords() {
        Observable<AttendanceRecordBean> registerBeanObservable = sessionStore.getAttendanceRecords(getArguments().getString("id"), UserPrefs.getId(activity))
                .compose(ioToMainTransformer());
        ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setRefreshLayout(refreshLayout)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        AttendanceRecordBean recordBean = (AttendanceRecordBean) object;
                        // All three are reset together, so index i in records, groupedStudents and
                        // the id list keeps referring to the same record.
                        groupedStudents.clear();
                        records.clear();
                        recordIds.setLength(0);
                        for (int i = 0; i < recordBean.getData().size(); i++) {
                            try {
                                // The date is the text before the first "T" in startTime, and a
                                // record dated any other day is skipped.
                                if (CalendarUtil.isToday(recordBean.getData().get(i).getStartTime().split("T")[0])){
                                    // A record is kept only if its full start time is already
                                    // past. A record that starts later today stays hidden until a
                                    // load after its start.
                                    if (System.currentTimeMillis()>MyOfflineCurriculumAdapter.parseTime(recordBean.getData().get(i).getStartTime())) {
                                        recordId = recordBean.getData().get(i).getId();
                                        recordIds.append(recordId);
                                        recordIds.append(",");
                                        records.add(recordBean.getData().get(i));
                                        groupedStudents.add(recordBean.getData().get(i).getStudentScheduleExts());
                                    }
                                }
                            } catch (ParseException e) {
                                // A start time that fails to parse skips only this record, and the
                                // loop moves on to the next one.
                                e.printStackTrace();
                            }
                        }
                        MLog.logDebug("group = "+ records.size());
                        // The adapter is notified first, so the group count read below matches the
                        // refilled lists.
                        attendanceAdapter.notifyDataSetChanged();
                        // Every group is expanded, so each record's students show without a tap.
                        for (int i = 0; i < attendanceAdapter.getGroupCount(); i++) {
                            mListView.expandGroup(i);
                        }
                        hideRefreshing(refreshLayout);
                    }
                })
                .build();
        registerBeanObservable.subscribe(subscriber);
    }
}

/*
 * Shows attendance records for one id as an expandable list, with one group per record and that
 * record's students as children. newInstance stores the id in the arguments, and onCreateView
 * binds views, builds the adapter and starts the first load. loadAttendanceRecords fetches records
 * for that id and the stored user id, then passes the result to a callback. The callback refills
 * the two lists the adapter shares and refreshes the list. A pull to refresh repeats the same
 * load.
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
import com.zennofen.wk.adapter.AttendanceRecordExpanAdapter;
import com.zennofen.wk.bean.AttendanceRecordBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.fragment.BaseFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

import rx.Observable;

public class AttendanceRecordFragment extends BaseFragment {
    private AttendanceRecordExpanAdapter adapter;
    /**
     * Each entry holds the students for the group title at the same index in groupTitles, so both
     * lists must always grow and shrink together.
     */
    private List<List<AttendanceRecordBean.DataBean.StudentScheduleExtsBean>> groupStudents;
    /**
     * Both lists are created once in the constructor and handed to the adapter by reference, so
     * they are cleared and refilled but never reassigned.
     */
    private List<String> groupTitles;
    @BindView(R.id.attendance_record_listview)
    ExpandableListView mListView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-8430392899083910523L, "com/zennofen/wk/teacher/fragment/AttendanceRecordFragment", 26);
        $jacocoData = probes;
        return probes;
    }

    public AttendanceRecordFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.groupStudents = new ArrayList();
        $jacocoInit[1] = true;
        this.groupTitles = new ArrayList();
        $jacocoInit[2] = true;
    }

    /**
     * Use this factory rather than the bare constructor, because loadAttendanceRecords reads the
     * "id" argument and the arguments would otherwise be null.
     */
    public static AttendanceRecordFragment newInstance(String id) {
        boolean[] $jacocoInit = $jacocoInit();
        Bundle args = new Bundle();
        $jacocoInit[3] = true;
        args.putString("id", id);
        $jacocoInit[4] = true;
        AttendanceRecordFragment fragment = new AttendanceRecordFragment();
        $jacocoInit[5] = true;
        fragment.setArguments(args);
        $jacocoInit[6] = true;
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        View view = inflater.inflate(R.layout.fragment_attendance_record, null);
        $jacocoInit[7] = true;
        // Binding has to come first, since showRefreshing, initAdapter and the listener below all
        // use the bound refreshLayout and mListView fields.
        ButterKnife.bind(this, view);
        $jacocoInit[8] = true;
        showRefreshing(this.refreshLayout);
        $jacocoInit[9] = true;
        // The adapter must exist before the load starts, because the result callback calls
        // notifyDataSetChanged on it.
        initAdapter();
        $jacocoInit[10] = true;
        loadAttendanceRecords();
        $jacocoInit[11] = true;
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-9151314061613334829L, "com/zennofen/wk/teacher/fragment/AttendanceRecordFragment$1", 2);
                $jacocoData = probes;
                return probes;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override // android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener
            public void onRefresh() {
                boolean[] $jacocoInit = $jacocoInit();
                // Each refresh runs a full reload, and the callback replaces the previous groups
                // instead of appending to them.
                AttendanceRecordFragment.this.loadAttendanceRecords();
                $jacocoInit[1] = true;
            }
        });
        $jacocoInit[12] = true;
        return view;
    }

    private void initAdapter() {
        boolean[] $jacocoInit = $jacocoInit();
        this.adapter = new AttendanceRecordExpanAdapter(this.groupTitles, this.groupStudents, this.activity);
        $jacocoInit[13] = true;
        this.mListView.setAdapter(this.adapter);
        $jacocoInit[14] = true;
        // The empty view stays visible while both lists are empty, which covers the period before
        // the first result and any result with no records.
        DensityUtil.setEmptyView(this.mListView, this.activity, "暂无考勤记录");
        $jacocoInit[15] = true;
    }

    private void loadAttendanceRecords() {
        boolean[] $jacocoInit = $jacocoInit();
        // Reads the id stored by newInstance and the current user id from UserPrefs, and both are
        // passed to the session store query.
        Observable<AttendanceRecordBean> observable = this.sessionStore.getAttendanceRecords(getArguments().getString("id"), UserPrefs.getId(this.activity));
        $jacocoInit[16] = true;
        Observable composed = observable.compose(ioToMainTransformer());
        ProgressSubscriber.ProgressSubscriberBuilder builder = new ProgressSubscriber.ProgressSubscriberBuilder(this.activity);
        RefreshLayout refreshLayout = this.refreshLayout;
        $jacocoInit[17] = true;
        // The refresh layout is given to the ProgressSubscriber builder along with the callback
        // assembled below.
        ProgressSubscriber.ProgressSubscriberBuilder builderWithLayout = builder.setRefreshLayout(refreshLayout);
        ProgressSubscriber.ResultCallback callback = new ProgressSubscriber.ResultCallback() {
            private static transient boolean[] $jacocoData;

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(6625467139336643863L, "com/zennofen/wk/teacher/fragment/AttendanceRecordFragment$2", 12);
                $jacocoData = probes;
                return probes;
            }

            {
                $jacocoInit()[0] = true;
            }

            @Override // com.zennofen.wk.network.ProgressSubscriber.ResultCallback
            public void onResult(Object data) {
                boolean[] $jacocoInit = $jacocoInit();
                AttendanceRecordBean result = (AttendanceRecordBean) data;
                $jacocoInit[1] = true;
                // Clearing both lists first keeps a repeated load from duplicating groups and
                // keeps the two lists aligned by index.
                AttendanceRecordFragment.this.groupTitles.clear();
                $jacocoInit[2] = true;
                AttendanceRecordFragment.this.groupStudents.clear();
                $jacocoInit[3] = true;
                int i = 0;
                $jacocoInit[4] = true;
                // Each record is expected to have a startTime containing "T", followed by at least
                // five characters, or the split or substring below throws. For example,
                // "<day>T08:30:00" splits into "<day>" and "08:30:00", giving the title "<day>
                // 08:30".
                while (i < result.getData().size()) {
                    $jacocoInit[5] = true;
                    // group title: date part plus HH:mm of the start time
                    String[] date = result.getData().get(i).getStartTime().split("T");
                    $jacocoInit[6] = true;
                    AttendanceRecordFragment.this.groupTitles.add(date[0] + "   " + date[1].substring(0, 5));
                    $jacocoInit[7] = true;
                    // The child list is added as the record returns it, at the same index as the
                    // title just added.
                    AttendanceRecordFragment.this.groupStudents.add(result.getData().get(i).getStudentScheduleExts());
                    i++;
                    $jacocoInit[8] = true;
                }
                MLog.logDebug("group = " + AttendanceRecordFragment.this.groupTitles.size());
                $jacocoInit[9] = true;
                // The adapter reads the shared lists directly, so it shows the new groups only
                // after this notification.
                AttendanceRecordFragment.this.adapter.notifyDataSetChanged();
                $jacocoInit[10] = true;
                // Called after the adapter update, so the refresh indicator stops only once the
                // new data is in place.
                AttendanceRecordFragment.this.hideRefreshing(AttendanceRecordFragment.this.refreshLayout);
                $jacocoInit[11] = true;
            }
        };
        $jacocoInit[18] = true;
        ProgressSubscriber.ProgressSubscriberBuilder builderWithCallback = builderWithLayout.setCallback(callback);
        $jacocoInit[19] = true;
        ProgressSubscriber subscriber = builderWithCallback.build();
        $jacocoInit[20] = true;
        composed.subscribe(subscriber);
        $jacocoInit[21] = true;
    }
}

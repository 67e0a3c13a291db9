/*
 * Shows a course's lesson schedule in a list. When an EventBus CourseBean event arrives on the
 * main thread, courseInfo fills the total and used lesson counts, stores the course id and asks
 * the presenter for that course's schedule. The presenter answers through showData, which appends
 * the returned entries to dataList, the list the adapter also holds, and refreshes the adapter.
 * initData must run before any event or result arrives, because courseInfo uses the bound views
 * and showData uses dataList and the adapter that initData creates.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CourseListAdapter;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.bean.ScheduleBean;
import com.zennofen.wk.contract.AddressContract;
import com.zennofen.wk.customeview.MyListView;
import com.zennofen.wk.presenter.CurriculumDLPresenter;
import com.zennofen.wk.util.MLog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程列表
 */
public class CourseListFragment extends BaseMvpFragment implements AddressContract.View2 {


    /**
     * ButterKnife injects these views from the layout, and they stay null until binding.
     */
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.tvCurrentNumber)
    TextView tvCurrentNumber;
    @BindView(R.id.tvTotalNumber)
    TextView tvTotalNumber;

    /**
     * Id of the course from the latest CourseBean, passed along with the schedule request.
     */
    private String courseId;

    /**
     * The adapter holds this same list object, so entries added here appear after
     * notifyDataSetChanged.
     */
    private List<ScheduleBean.DataBean> dataList;
    private CourseListAdapter adapter;

    private int page = 1;
    private int pageSize = 10;

    public CourseListFragment() {
    }

    @Override
    protected MvpPresenter createPresenter() {
        // courseInfo casts this presenter to AddressContract.Presenter, so any override of
        // newPresenter must return an object that implements that interface.
        return newPresenter();
    }

    /**
     * create new fragment according the type.
     */
    public static CourseListFragment newInstance(int status) {

        CourseListFragment fragment = new CourseListFragment();
        Bundle bundle = new Bundle();
        // Storing the value in the arguments lets it survive when the framework recreates the
        // fragment.
        bundle.putInt("status", status);
        fragment.setArguments(bundle);

        return fragment;
    }


    protected CurriculumDLPresenter newPresenter() {
        return new CurriculumDLPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Events are delivered only after registration, so no CourseBean sent earlier reaches
        // courseInfo.
        registerEventBus();

        initAdapter();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // keep this instance across configuration changes
        setRetainInstance(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void courseInfo(CourseBean bean) {
        MLog.logInfo("test", "-----课程列表");
        if (bean != null) {
            // For example, a quantity of 12 and a useTime of 3 show "共12课次" and "(已上3次)".
            tvTotalNumber.setText("共" + bean.getQuantity() + "课次");
            tvCurrentNumber.setText("(已上" + bean.getUseTime() + "次)");
            this.courseId= bean.getId();
            ((AddressContract.Presenter) presenter).requestSchedule(courseId);
        }

    }

    private void loadData() {
    }

    /**
     * 初始化页面
     */
    private void initAdapter() {
        // Each call creates a new list, so the new adapter never shares entries with an earlier
        // one.
        dataList = new ArrayList<>();

        adapter = new CourseListAdapter(dataList, activity);
        listView.setAdapter(adapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String message) {

    }

    @Override
    public void showData(Object data) {
        // The cast assumes the presenter delivers a ScheduleBean, and any other type throws
        // ClassCastException.
        ScheduleBean scheduleBean = (ScheduleBean) data;
        // An empty result leaves the list unchanged. Results are appended instead of replacing
        // what is there, so repeated requests add up.
        if (scheduleBean.getData().size() > 0) {
            dataList.addAll(scheduleBean.getData());

            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instance is retained, so this list object outlives the view, and its entries are
        // cleared here.
        if (dataList != null) dataList.clear();
    }
}

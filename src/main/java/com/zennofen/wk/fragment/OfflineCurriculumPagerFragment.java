/*
 * Lists the user's offline curriculum in a ListView topped by a blank header, loading it through
 * sessionStore with the id stored in UserPrefs, and opens a detail activity when a row is tapped.
 * onCreateView binds views, registers for EventBus, wires the list and swipe refresh, then starts
 * the first load. Login and logout events refill or empty the same dataList, and a static instance
 * lets callers reuse one fragment until it is destroyed.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.MyOfflineCourseDetailActivity;
import com.zennofen.wk.adapter.MyOfflineCurriculumAdapter;
import com.zennofen.wk.bean.MyOfflineCurriculumBean;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginOutEvent;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OfflineCurriculumPagerFragment extends BaseFragment {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.offline_curriculum_listview)
    ListView mListView;
    private MyOfflineCurriculumAdapter adapter;
    /**
     * Shared by reference with the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<MyOfflineCurriculumBean.DataBean> dataList = new ArrayList<>();
    /**
     * Starts at 1; any reset to 1 makes the next successful reply clear dataList first, and each
     * non-empty reply advances it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String loginHint;

    private RefreshLayout.OnLoadListener refreshListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {
            loadData();
        }
    };

    /**
     * volatile so the unlocked check in getInstance sees a fully constructed fragment.
     */
    private static volatile OfflineCurriculumPagerFragment instance = null;

    public OfflineCurriculumPagerFragment() {
    }

    /**
     * Returns the shared fragment and creates it when no live instance exists.
     */
    public static OfflineCurriculumPagerFragment getInstance(){
        if (instance == null){
            synchronized (OfflineCurriculumPagerFragment.class){
                //①为了避免在执行synchronized前就执行判断
                //②为了防止释放同步锁后出现null
                if (instance == null){
                    instance = new OfflineCurriculumPagerFragment();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline_curriculum_pager, null);
        // Must run before refreshLayout or mListView are used, since both are @BindView fields.
        bindViews(view);
        registerEventBus();
        showRefreshing(refreshLayout);
        initListView();
        pageNo = 1;
        loadData();
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting at page 1 makes the reply replace the list instead of extending it.
                pageNo = 1;
                loadData();
            }
        });
        return view;
    }

    private void initListView() {
        adapter = new MyOfflineCurriculumAdapter(dataList, activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        DensityUtil.adjustListView(mListView, activity);
        // Added before setAdapter, so ListView positions run one ahead of adapter indices.
        mListView.addHeaderView(view);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the header view
                if (i < mListView.getHeaderViewsCount()) {
                    return;
                }
                // With the single header, list position 1 maps to adapter index 0.
                MyOfflineCurriculumBean.DataBean bean = adapter.getBean(i - 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getTermId());
                bundle.putInt("leaving", bean.getLeaving());
                bundle.putInt("sign", bean.getSign());
                bundle.putInt("absent", bean.getAbsent());
                bundle.putString("subjectName", bean.getSubjectName());
                bundle.putInt("status", bean.getStatus());
                // Passes the bean's term id, leaving, sign, absent, subject name and status as
                // extras.
                navigateTo(MyOfflineCourseDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference only while it still points here, so destroying an older
        // fragment cannot drop a newer one; getInstance then creates a fresh one.
        synchronized (OfflineCurriculumPagerFragment.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    private void loadData() {
        // Only the user id is sent; pageNo decides how the reply is merged.
        sessionStore.getOfflineCurriculum(UserPrefs.getId(activity))
                .compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setRefreshLayout(refreshLayout)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object o) {
                                MyOfflineCurriculumBean bean = (MyOfflineCurriculumBean) o;
                                // Only code "10000" counts as success. Example: on page 1 with 3
                                // items, the list is cleared, filled with 3, and pageNo becomes 2;
                                // a later empty reply on page 2 shows the no-more-data toast.
                                // Other codes show the server message and leave dataList
                                // unchanged.
                                if (bean.getCode().equals("10000")) {
                                    if (pageNo == 1) {
                                        dataList.clear();
                                    }
                                    if (bean.getData().size() > 0) {
                                        dataList.addAll(bean.getData());
                                        pageNo++;
                                    } else {
                                        if (pageNo > 1){
                                            ToastUtils.showToast(activity, R.string.no_more_data);
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast(activity, bean.getMessage());
                                }
                                // Runs for both outcomes, so the list and spinner settle even when
                                // the server rejects the request.
                                adapter.notifyDataSetChanged();
                                hideRefreshing(refreshLayout);
                            }
                        })
                        .build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginEvent(LoginOutEvent loginOutEvent) {
        dataList.clear();
        loginHint = "请先登录";
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginEvent(LoginEvent loginEvent) {
        // Restarting at page 1 after login replaces whatever was shown.
        pageNo = 1;
        loadData();
    }
}

/*
 * Shows a paged list of the logged-in teacher's classes, with pull-to-refresh and load-more, and
 * opens a class's detail screen when one is tapped. onCreateView binds the views, registers for
 * events, builds the list and requests page 1. Refresh resets pageNo to 1 and load-more keeps it;
 * both then call loadData, which fills the dataList the adapter reads from. Login and logout
 * events reload or clear that list, and the visibility callbacks show the empty login view when no
 * user id is stored. getInstance hands out one shared instance, so pageNo and dataList outlive any
 * single view.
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

import com.zennofen.wk.R;
import com.zennofen.wk.bean.TeacherClassBeans;
import com.zennofen.wk.event.LoginEvent2;
import com.zennofen.wk.event.LoginOutEvent;
import com.zennofen.wk.customeview.EmptyLoginView;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.fragment.BaseFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.teacher.activity.TeacherClassDetailActivity;
import com.zennofen.wk.teacher.adapter.TeacherClassAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyClassFragment extends BaseFragment {

    /**
     * volatile so that the double-checked getInstance never hands another thread a partly
     * constructed fragment.
     */
    private static volatile MyClassFragment instance = null;
    @BindView(R.id.offline_curriculum_listview)
    ListView mListView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.empty_login)
    EmptyLoginView loginEmptyView;

    private TeacherClassAdapter adapter;
    /**
     * The adapter is given this same list and it is only changed in place, so edits appear after
     * notifyDataSetChanged.
     */
    private List<TeacherClassBeans.DataBean> dataList = new ArrayList<>();
    /**
     * pageNo is the next page to request, starting at 1.
     */
    private int pageNo = 1, pageSize = 10;
    private String text;

    public MyClassFragment() {
    }

    /**
     * 单例 双重检查（验证本地是否已经实例化了相应的类, 没有就实例化并创建这个类）
     */
    public static MyClassFragment getInstance() {
        // The outer check skips locking once the instance exists; the inner one stops two threads
        // that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (MyClassFragment.class) {
                if (instance == null) {
                    instance = new MyClassFragment();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_class, null);
        bindViews(view);
        registerEventBus();

        // The spinner stays up until the result callback calls hideRefreshing.
        showRefreshing(refreshLayout);
        initListView();
        // The one shared instance outlives a home screen: a new view starts again from page 1.
        pageNo = 1;
        loadData();

        // Pull-to-refresh restarts at page 1, so loadData clears the list before adding the
        // result.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadData();
            }
        });

        // Load-more calls loadData with the current pageNo, which was already advanced past the
        // last non-empty page received.
        refreshLayout.setOnLoadListener(loadListener);

        return view;
    }

    private void initListView() {
        adapter = new TeacherClassAdapter(dataList, activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        DensityUtil.setListViewStyle(mListView, activity);
        mListView.addHeaderView(view);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the header view takes position 0
                if (position < mListView.getHeaderViewsCount()) {
                    return;
                }
                // Subtracting 1 maps the list position back to an adapter index past the one
                // header; tapping the first class at position 1 reads item 0.
                TeacherClassBeans.DataBean data = (TeacherClassBeans.DataBean)adapter.getItem(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", data.getId());
                navigateTo(TeacherClassDetailActivity.class, bundle);
            }
        });
    }

    @Override
    public void onResume() {
        // With no stored user id, the login view is shown over the list.
        if (UserPrefs.getId(activity) == null) {
            loginEmptyView.setVisibility(View.VISIBLE);
        } else {
            loginEmptyView.setVisibility(View.GONE);
        }
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // The login view is shown only when the fragment becomes visible and no user id is stored;
        // the null checks cover a call made before the views are bound.
        if (hidden || (UserPrefs.getId(activity) != null)) {
            if (loginEmptyView != null) {
                loginEmptyView.setVisibility(View.GONE);
            }
        } else {
            if (loginEmptyView != null) {
                loginEmptyView.setVisibility(View.VISIBLE);
            }
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        sessionStore.getTeacherClassList(UserPrefs.getId(activity), map).compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setRefreshLayout(refreshLayout)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object object) {
                                TeacherClassBeans mBeans = (TeacherClassBeans)object;
                                // Only a response with the expected code changes the list; any
                                // other code has its message toasted and the list kept.
                                if (mBeans.getCode().equals("10000")) {
                                    // Page 1 replaces the contents instead of appending, which is
                                    // how refresh and re-login drop old classes.
                                    if (pageNo == 1) {
                                        dataList.clear();
                                    }
                                    // Example: page 1 returns 10 classes, so the list is cleared
                                    // and filled and pageNo becomes 2; a later load-more that
                                    // returns none leaves pageNo at 2, toasts no more data and
                                    // stops the loading indicator.
                                    if (mBeans.getData().size() > 0) {
                                        dataList.addAll(mBeans.getData());
                                        pageNo = pageNo + 1;
                                    } else {
                                        if (pageNo > 1) {
                                            ToastUtils.show(activity, R.string.no_more_data);
                                            refreshLayout.setLoading(false);
                                        }
                                    }
                                } else {
                                    ToastUtils.show(activity, mBeans.getMessage());
                                }
                                // This also runs for an error code, so the adapter redraws and the
                                // spinner stops on every result.
                                adapter.notifyDataSetChanged();
                                hideRefreshing(refreshLayout);
                            }
                        })
                        .build());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginOutEvent(LoginOutEvent event) {
        if (dataList != null && dataList.size() > 0){
            dataList.clear();
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginEvent(LoginEvent2 event) {
        // Only an event flagged as logged in reloads, starting again from page 1.
        if (event.isLogin()) {
            pageNo = 1;
            loadData();
        }
    }


    private RefreshLayout.OnLoadListener loadListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {
            loadData();
        }
    };
}

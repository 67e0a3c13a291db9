/*
 * Shows the signed-in user's purchased courses in a pull-to-refresh list that loads pages of ten
 * from the session store. The shared pageNo field drives paging. Pull-down refresh and the login
 * event reset it to 1, each non-empty result advances it, and so every load-more request fetches
 * the page after the last one shown. A first-page result replaces dataList and later pages append
 * to it. An empty later page detaches the load-more listener until the next refresh reattaches it.
 * Login and logout events arrive through EventBus on the main thread.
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
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.adapter.CurriculumAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.event.LoginEvent;
import com.zennofen.wk.event.LoginOutEvent;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineVideoPagerFragment extends BaseFragment {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.study_listview)
    ListView mListView;

    /**
     * Handed to the adapter in initListView; loads and the logout handler change it in place and
     * then call notifyDataSetChanged.
     */
    private List<CurriculumBean.DataBean> dataList = new ArrayList<>();
    /**
     * Next page to request, starting at 1; after page 2 loads with rows it becomes 3.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String tipMessage;
    private CurriculumAdapter adapter;

    /**
     * Lazily created shared instance; the volatile field plus the second null check inside the
     * lock means concurrent getInstance callers still get one object.
     */
    private static volatile OnlineVideoPagerFragment instance = null;

    public OnlineVideoPagerFragment() {

    }

    public static OnlineVideoPagerFragment getInstance() {
        if (instance == null) {
            synchronized (OnlineVideoPagerFragment.class) {
                if (instance == null) {
                    instance = new OnlineVideoPagerFragment();
                }
            }
        }
        return instance;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.fragment_my_curriculum_pager, null);
        // Views must be bound first, because initListView and the refresh calls below use
        // mListView and refreshLayout.
        bindViews(contentView);

        initListView();

        loadCurriculum();

        registerEventBus();

        // 让第一次进来时refreshLayout处于刷新状态
        showRefreshing(refreshLayout);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 before the load makes the result clear dataList instead of
                // appending.
                pageNo = 1;
                loadCurriculum();
                // Reattaches load-more, which an earlier empty page may have removed.
                refreshLayout.setOnLoadListener(loadListener);
            }
        });
        refreshLayout.setOnLoadListener(loadListener);

        return contentView;
    }

    private RefreshLayout.OnLoadListener loadListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {
            // Uses the already advanced pageNo, so it requests the next unseen page.
            loadCurriculum();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initListView() {

        adapter = new CurriculumAdapter(dataList, activity);
        adapter.setPurchased(true);

        // The empty-view text depends on whether a user id is stored, so a signed-out user sees a
        // different message.
        if (UserPrefs.getId(activity) == null) {
            tipMessage = "暂无数据";
        } else {
            tipMessage = "您还没有购买的课程";
        }
        DensityUtil.setEmptyView(mListView, activity, tipMessage);

        // header_view
        View headerView = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        // The header takes list position 0, which shifts every course by one; tapping the first
        // course gives position 1 and adapter item 0.
        mListView.addHeaderView(headerView);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header view
                if (position == 0) return;
                CurriculumBean.DataBean bean = (CurriculumBean.DataBean) adapter.getItem(position - 1);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getcId());
                bundle.putString("className", bean.getClassName());
                IntentUtil.startActivity(activity, CurriculumDetailActivity.class, bundle);
            }
        });
    }


    /**
     * 课程列表
     */
    private void loadCurriculum() {
        Map<String, String> map = new HashMap<>();
        // Sent as strings, for example "2" and "10" when fetching the second page.
        map.put("pageNo", pageNo + "");
        map.put("pageSize", pageSize + "");
        // 课程列表
        sessionStore.getUserCurriculum(UserPrefs.getId(activity), map)
                .compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber<>(activity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        CurriculumBean bean = (CurriculumBean) object;
                        MLog.logJson(bean.toString());
                        // Null data changes nothing. Rows are cleared only on page 1 and then
                        // appended. An empty page after the first shows a toast and stops
                        // load-more. An empty first page leaves dataList as it was.
                        if (bean.getData() == null) {
                        } else if (bean.getData().size() > 0) {
                            if (pageNo == 1) {
                                dataList.clear();
                            }
                            dataList.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            pageNo++;
                        } else if (pageNo > 1) {
                            ToastUtils.showToast(activity, R.string.no_more_data);
                            refreshLayout.setOnLoadListener(null);
                        }

                        // Reached in every outcome of onResult, so the spinner stops even when
                        // nothing was added.
                        hideRefreshing(refreshLayout);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * 退出登录时清空课程列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginOutEvent(LoginOutEvent event) {
        // Emptying the list lets the empty view show in place of the previous user's courses.
        dataList.clear();
        tipMessage = "请先登录";
        adapter.notifyDataSetChanged();
    }

    /**
     * 登录时显示课程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverLoginEvent(LoginEvent event) {
        // Reloads from page 1 so the new user's courses replace any earlier rows.
        pageNo = 1;
        loadCurriculum();
    }
}

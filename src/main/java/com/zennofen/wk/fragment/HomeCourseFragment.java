/*
 * Shows a paged list of courses filtered by the status given to newInstance, and loads each page
 * through a HomePresenter. initData builds the list, wires its listeners, then calls loadData,
 * which checks the network before requestCourses sends a filter map. The presenter answers through
 * showData, which replaces the list on page 1 and appends on later pages, and through
 * showLongToast, which shows its message and undoes the page change. pageNo, the courses list and
 * the adapter are shared by every callback: pageNo is raised before a load-more request and
 * lowered again when that page fails or comes back empty.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.CourseDetailsActivity;
import com.zennofen.wk.adapter.CurriculumCenterAdapter;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.RecyclerViewDivider;
import com.zennofen.wk.event.RefreshEvent;
import com.zennofen.wk.contract.ShopContract;
import com.zennofen.wk.presenter.HomePresenter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeCourseFragment extends BaseMvpFragment implements ShopContract.View2 {

    private static transient boolean[] $jacocoData;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The same list instance is handed to the adapter in initView and is only cleared and refilled
     * afterwards, so the adapter and the click handler both read the rows currently shown.
     */
    private List<CourseBean> courses;
    private CurriculumCenterAdapter adapter;
    /**
     * Read from the arguments in onCreate and sent as the "status" filter; stays 0 when the
     * fragment has no arguments.
     */
    private int status;
    /**
     * One-based page counter: page 1 replaces the list, any higher page is appended to it.
     */
    private int pageNo = 1;
    /**
     * Fixed page size sent with every request.
     */
    private int pageSize = 10;

    @Override
    protected MvpPresenter createPresenter() {
        boolean[] $jacocoInit = $jacocoInit();
        ShopContract.Presenter shopPresenter = bindViews();
        $jacocoInit[79] = true;
        return shopPresenter;
    }

    public HomeCourseFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Stores status in the arguments Bundle under "status" rather than in a field, so onCreate can
     * read it back, including after the system recreates the fragment.
     */
    public static HomeCourseFragment newInstance(int status) {
        boolean[] $jacocoInit = $jacocoInit();
        HomeCourseFragment fragment = new HomeCourseFragment();
        $jacocoInit[1] = true;
        Bundle args = new Bundle();
        $jacocoInit[2] = true;
        args.putInt("status", status);
        $jacocoInit[3] = true;
        fragment.setArguments(args);
        $jacocoInit[4] = true;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[5] = true;
        // Without arguments the status field keeps its default of 0.
        if (getArguments() == null) {
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[7] = true;
            this.status = getArguments().getInt("status");
            $jacocoInit[8] = true;
        }
        $jacocoInit[9] = true;
    }

    protected ShopContract.Presenter bindViews() {
        boolean[] $jacocoInit = $jacocoInit();
        HomePresenter mPresenter = new HomePresenter();
        $jacocoInit[10] = true;
        return mPresenter;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[11] = true;
        return R.layout.activity_home_course;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // initView must run first: it creates the adapter that setItemClickListener attaches to,
        // and loadData relies on the views it configures.
        initView();
        $jacocoInit[12] = true;
        setItemClickListener();
        $jacocoInit[13] = true;
        setRefreshListeners();
        $jacocoInit[14] = true;
        loadData();
        $jacocoInit[15] = true;
    }

    private void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        this.courses = new ArrayList<>();
        $jacocoInit[16] = true;
        // The adapter wraps the courses list itself, so later changes to courses show up after
        // notifyDataSetChanged.
        this.adapter = new CurriculumCenterAdapter(this.courses, this.activity);
        $jacocoInit[17] = true;
        // A transparent divider 10dp high, converted to pixels by DensityUtil, adds a gap between
        // rows without drawing a line.
        this.recyclerView.addItemDecoration(new RecyclerViewDivider(this.activity, 1, DensityUtil.dip2px(this.activity, 10.0f),
                android.support.v4.content.ContextCompat.getColor(this.activity, android.R.color.transparent)));
        $jacocoInit[18] = true;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        $jacocoInit[19] = true;
        this.recyclerView.setAdapter(this.adapter);
        $jacocoInit[20] = true;
        // The refresh layout stays hidden and the scroll view holding the empty view stays visible
        // until showData receives a non-empty first page.
        this.refreshLayout.setVisibility(View.GONE);
        $jacocoInit[21] = true;
        this.nestedScrollView.setVisibility(View.VISIBLE);
        $jacocoInit[22] = true;
    }

    private void setItemClickListener() {
        boolean[] $jacocoInit = $jacocoInit();
        this.adapter.setOnItemClickListener(new CurriculumCenterAdapter.OnItemClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onItemClick(int position) {
                boolean[] $jacocoInit = $jacocoInit();
                Bundle bundle = new Bundle();
                $jacocoInit[1] = true;
                // The position indexes courses directly, which works because the adapter displays
                // that same list; the course id goes to CourseDetailsActivity under the key "id".
                bundle.putString("id", HomeCourseFragment.this.courses.get(position).getId());
                $jacocoInit[2] = true;
                HomeCourseFragment.this.navigateWithBundle(CourseDetailsActivity.class, bundle);
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(7386678664836582762L, "com/zennofen/wk/fragment/HomeCourseFragment$1", 4);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[23] = true;
    }

    private void setRefreshListeners() {
        boolean[] $jacocoInit = $jacocoInit();
        this.refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                boolean[] $jacocoInit = $jacocoInit();
                // pageNo is raised before the request so requestCourses asks for the next page;
                // for example 2 becomes 3, and if page 3 fails or is empty the callbacks put it
                // back to 2.
                HomeCourseFragment.this.pageNo++;
                $jacocoInit[1] = true;
                HomeCourseFragment.this.requestCourses();
                $jacocoInit[2] = true;
                // A RefreshEvent is posted on the fragment's eventBus as soon as each request is
                // sent, without waiting for its result.
                HomeCourseFragment.this.eventBus.post(new RefreshEvent());
                $jacocoInit[3] = true;
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshlayout) {
                boolean[] $jacocoInit = $jacocoInit();
                // Resetting to page 1 makes showData replace the whole list rather than append.
                HomeCourseFragment.this.pageNo = 1;
                $jacocoInit[4] = true;
                HomeCourseFragment.this.requestCourses();
                $jacocoInit[5] = true;
                HomeCourseFragment.this.eventBus.post(new RefreshEvent());
                $jacocoInit[6] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-9210349989574924258L, "com/zennofen/wk/fragment/HomeCourseFragment$2", 7);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[24] = true;
        this.emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                // Retrying from the empty view goes through loadData, so the network check runs
                // again before any request; pageNo is left unchanged.
                HomeCourseFragment.this.loadData();
                $jacocoInit[1] = true;
                HomeCourseFragment.this.eventBus.post(new RefreshEvent());
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-8542697067412417409L, "com/zennofen/wk/fragment/HomeCourseFragment$3", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[25] = true;
    }

    private void loadData() {
        boolean[] $jacocoInit = $jacocoInit();
        // A network type of 0 skips the request entirely: the empty view gets error type 4 and a
        // toast is shown.
        if (NetWorkUtils.getNetworkType(this.activity) == 0) {
            this.emptyView.setErrorType(4);
            $jacocoInit[30] = true;
            ToastUtils.showToast(this.activity, "网络异常");
            $jacocoInit[31] = true;
        } else {
            $jacocoInit[26] = true;
            // Otherwise the scroll view is shown with error type 1 on the empty view while the
            // request is in flight.
            this.nestedScrollView.setVisibility(View.VISIBLE);
            $jacocoInit[27] = true;
            this.emptyView.setErrorType(1);
            $jacocoInit[28] = true;
            requestCourses();
            $jacocoInit[29] = true;
        }
        $jacocoInit[32] = true;
    }

    private void requestCourses() {
        boolean[] $jacocoInit = $jacocoInit();
        // cId, grade, seasonId and sId are sent with the same values every time; only status,
        // pageNo and pageSize change. String and Integer values are mixed in one map.
        Map<String, Object> maps = new HashMap<>();
        $jacocoInit[33] = true;
        maps.put("cId", "0");
        $jacocoInit[34] = true;
        maps.put("grade", -1);
        $jacocoInit[35] = true;
        maps.put("seasonId", 0);
        $jacocoInit[36] = true;
        maps.put("sId", "0");
        $jacocoInit[37] = true;
        maps.put("status", this.status);
        $jacocoInit[38] = true;
        maps.put("pageNo", this.pageNo);
        $jacocoInit[39] = true;
        maps.put("pageSize", this.pageSize);
        $jacocoInit[40] = true;
        ((ShopContract.Presenter) this.presenter).requestAlternateWithParams(UserPrefs.getId(this.activity), maps);
        $jacocoInit[41] = true;
    }

    /**
     * showLoading, hideLoading and showToast do nothing here; messages reach the user through
     * showLongToast instead.
     */
    @Override
    public void showLoading() {
        $jacocoInit()[42] = true;
    }

    @Override
    public void hideLoading() {
        $jacocoInit()[43] = true;
    }

    @Override
    public void showToast(String msg) {
        $jacocoInit()[44] = true;
    }

    @Override
    public void onRequestEnd() {
        boolean[] $jacocoInit = $jacocoInit();
        // Both indicators are closed because this callback cannot tell whether a pull-to-refresh
        // or a load-more started the request.
        this.refreshLayout.finishRefresh();
        $jacocoInit[45] = true;
        this.refreshLayout.finishLoadMore();
        $jacocoInit[46] = true;
    }

    @Override
    public void showLongToast(String msg) {
        // Shows msg, then undoes the page change. On a later page pageNo is lowered so the next
        // load-more asks for the same page again, e.g. 3 back to 2; on page 1 the list is emptied
        // and the empty view is shown with error type 3.
        boolean[] $jacocoInit = $jacocoInit();
        ToastUtils.showToast(this.activity, msg);
        if (this.pageNo != 1) {
            this.pageNo--;
            $jacocoInit[47] = true;
        } else {
            $jacocoInit[48] = true;
            this.courses.clear();
            $jacocoInit[49] = true;
            this.adapter.notifyDataSetChanged();
            $jacocoInit[50] = true;
            this.refreshLayout.setVisibility(View.GONE);
            $jacocoInit[51] = true;
            this.nestedScrollView.setVisibility(View.VISIBLE);
            $jacocoInit[52] = true;
            this.emptyView.setErrorType(3);
            $jacocoInit[53] = true;
        }
        $jacocoInit[54] = true;
    }

    @Override
    public void showData(Object t) {
        boolean[] $jacocoInit = $jacocoInit();
        // The presenter must pass a CourseListBean; any other type throws ClassCastException here.
        CourseListBean courseListBean = (CourseListBean) t;
        // On page 1, data that is null or has zero items falls through to the empty-state block
        // below; only a non-empty page returns early after replacing the list.
        if (this.pageNo == 1) {
            $jacocoInit[55] = true;
            if (courseListBean.getData() == null) {
                $jacocoInit[56] = true;
            } else {
                if (courseListBean.getData().size() > 0) {
                    $jacocoInit[58] = true;
                    // Clearing before addAll replaces the old rows instead of duplicating them
                    // when the list is refreshed.
                    this.courses.clear();
                    $jacocoInit[59] = true;
                    this.courses.addAll(courseListBean.getData());
                    $jacocoInit[60] = true;
                    this.adapter.notifyDataSetChanged();
                    $jacocoInit[61] = true;
                    // Showing the refresh layout and hiding the scroll view switches from the
                    // empty view to the filled list.
                    this.refreshLayout.setVisibility(View.VISIBLE);
                    $jacocoInit[62] = true;
                    this.nestedScrollView.setVisibility(View.GONE);
                    $jacocoInit[63] = true;
                    $jacocoInit[78] = true;
                    return;
                }
                $jacocoInit[57] = true;
            }
            // Empty first page: any old rows are dropped, and the empty view gets the course
            // image, a no-data text and error type 2, while the refresh layout is hidden.
            this.courses.clear();
            $jacocoInit[64] = true;
            this.adapter.notifyDataSetChanged();
            $jacocoInit[65] = true;
            this.nestedScrollView.setVisibility(View.VISIBLE);
            $jacocoInit[66] = true;
            this.emptyView.setNoDataImag(R.mipmap.img_empty_course);
            $jacocoInit[67] = true;
            this.emptyView.setNoDataContent("暂无数据~");
            $jacocoInit[68] = true;
            this.emptyView.setErrorType(2);
            $jacocoInit[69] = true;
            this.refreshLayout.setVisibility(View.GONE);
            $jacocoInit[70] = true;
        } else {
            // On later pages a non-empty result is appended; null or zero items means the end of
            // the list.
            if (courseListBean.getData() == null) {
                $jacocoInit[71] = true;
            } else {
                if (courseListBean.getData().size() > 0) {
                    $jacocoInit[73] = true;
                    this.courses.addAll(courseListBean.getData());
                    $jacocoInit[74] = true;
                    this.adapter.notifyDataSetChanged();
                    $jacocoInit[75] = true;
                    $jacocoInit[78] = true;
                    return;
                }
                $jacocoInit[72] = true;
            }
            // pageNo goes back to the last page that had data, e.g. 4 back to 3, so the next
            // load-more asks for page 4 again.
            this.pageNo--;
            $jacocoInit[76] = true;
            ToastUtils.showLong(this.activity, "没有更多数据了");
            $jacocoInit[77] = true;
        }
        $jacocoInit[78] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(5064107749735462041L, "com/zennofen/wk/fragment/HomeCourseFragment", 85);
        $jacocoData = probes;
        return probes;
    }

}

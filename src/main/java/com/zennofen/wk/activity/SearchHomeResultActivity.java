/*
 * Shows course search results for a keyword passed in the launching intent, and pages through them
 * with pull-to-refresh and load-more. Every load path ends in requestCourses: start-up, a tap on
 * the empty view, refresh, load-more and the keyboard search action. requestCourses sends fixed
 * filters plus the current page and keyword to the presenter. The presenter answers through
 * showData or showLongToast, and onRequestEnd stops the refresh indicators. pageNo is shared
 * state: page 1 replaces the list and drives the empty view, later pages append, and a failed or
 * empty later page undoes the increment.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CurriculumCenterAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.RecyclerViewDivider;
import com.zennofen.wk.contract.ShopContract;
import com.zennofen.wk.presenter.HomePresenter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.HideKeyBoardUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：主界面-搜索界面结果界面
 */

public class SearchHomeResultActivity extends BaseMvpActivity implements TextWatcher, TextView.OnEditorActionListener, ShopContract.View2 {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;

    //适配器
    private CurriculumCenterAdapter adapter;
    //页码
    private int pageNo = 1;
    //每页请求数量
    private int pageSize = 10;
    //关键字
    private String keyword = "";
    //课程数据
    private List<CourseBean> courses;

    /**
     * Delegates to createSearchPresenter so a subclass can swap the presenter; requestCourses
     * casts it to ShopContract.Presenter, so any replacement must implement that interface.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return createSearchPresenter();
    }

    protected HomePresenter createSearchPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home_result;
    }

    /**
     * initRecyclerView must run first, because it reads the keyword and creates the adapter that
     * initSearchView attaches its item click listener to; loading starts only after listeners are
     * set.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initRecyclerView();
        initSearchView();
        setupListeners();
        checkNetworkAndLoad();
    }

    private void initRecyclerView() {
        // Starting keyword; onTextChanged and the search action overwrite it later.
        keyword = getIntent().getExtras().getString("keyword");
        //适配器
        courses = new ArrayList<>();
        // The adapter holds this same list instance, so the code always mutates it in place and
        // then calls notifyDataSetChanged instead of assigning a new list.
        adapter = new CurriculumCenterAdapter(courses, activity);
        //布局展示控制
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(activity, 10), ContextCompat.getColor(activity, android.R.color.transparent)));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
    }

    private void setupListeners() {
        //下拉刷新控制
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {//上拉加载
                // The page is advanced before requesting; showData steps it back if that page
                // comes back empty.
                pageNo++;
                requestCourses();
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {//下拉刷新
                // Refresh resets to the first page so showData replaces the list instead of
                // appending to it.
                pageNo = 1;
                requestCourses();
            }
        });
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击空布局重新加载数据
                checkNetworkAndLoad();
            }
        });
    }

    private void initSearchView() {
        searchView.addTextChangedListener(this);
        searchView.setOnEditorActionListener(this);
        adapter.setOnItemClickListener(new CurriculumCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //打开课程详情
                Bundle bundle = new Bundle();
                // The position indexes courses, the list filled in showData and handed to the
                // adapter.
                bundle.putString("id", courses.get(position).getId());
                navigateWithBundle(CourseDetailsActivity.class, bundle);
            }
        });
    }

    private void checkNetworkAndLoad() {
        //当前网络是否连接
        if (NetWorkUtils.getNetworkType(activity) != 0) {
            // The list stays hidden while the first page loads; showData makes it visible once
            // results arrive.
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(1);
            requestCourses();
        } else {
            //无网络时点击重新加载的处理
            emptyView.setErrorType(4);
            ToastUtils.show(activity, "网络异常");
        }
    }

    /**
     * 请求课程数据
     */
    private void requestCourses() {
        Map<String, Object> parameters = new HashMap<>();
        // These filter values are the same on every request; only the page, the page size and the
        // keyword change between calls.
        parameters.put("cId", 0);
        parameters.put("grade", -1);
        parameters.put("seasonId", 0);
        parameters.put("classTypeId", 0);
        parameters.put("sId", 0);
        parameters.put("pageNo", pageNo);
        parameters.put("pageSize", pageSize);
        // An empty keyword leaves the keyWord parameter out of the map entirely rather than
        // sending an empty string.
        if (keyword.equals("")) {

        } else {
            parameters.put("keyWord", keyword);
        }

        ((ShopContract.Presenter) presenter).requestWithParams(UserPrefs.getId(activity), parameters);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showToast(String data) {

    }

    /**
     * Stops both the refresh and the load-more indicators, since nothing records which gesture
     * started the request.
     */
    @Override
    public void onRequestEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Failure path: on page 1 the old results are cleared and the empty view takes over. On a
     * later page only pageNo is stepped back. For example, a failed load of page 3 leaves pageNo
     * at 2, so the next load-more asks for page 3 again.
     */
    @Override
    public void showLongToast(String msg) {
        ToastUtils.show(activity, msg);
        if (pageNo == 1) {
            courses.clear();
            adapter.notifyDataSetChanged();
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(3);
        } else {
            pageNo--;
        }
    }

    @Override
    public void showData(Object data) {
        // The presenter's result is cast directly, so it must be a CourseListBean.
        CourseListBean courseBean = (CourseListBean) data;
        // Example: after a refresh pageNo is 1 and ten results replace the list. A load-more sets
        // pageNo to 2 and appends ten more, giving twenty rows in the same adapter.
        if (pageNo == 1) {
            // Null data and an empty list are both treated as no results.
            if (courseBean.getData() == null || courseBean.getData().size() <= 0) {
                courses.clear();
                adapter.notifyDataSetChanged();
                //数据为空
                emptyView.setNoDataImag(R.mipmap.img_empty_result);
                emptyView.setNoDataContent(getResources().getString(R.string.no_find_data));
                emptyView.setErrorType(2);
                refreshLayout.setVisibility(View.GONE);
                return;
            }
            courses.clear();
            courses.addAll(courseBean.getData());
            adapter.notifyDataSetChanged();
            emptyView.setErrorType(5);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            if (courseBean.getData() == null || courseBean.getData().size() <= 0) {
                // Undoes the increment made in onLoadMore, so the next pull requests this same
                // page again.
                pageNo--;
                ToastUtils.showNotice(activity, "没有更多数据了");
                return;
            }
            courses.addAll(courseBean.getData());
            adapter.notifyDataSetChanged();
            emptyView.setErrorType(5);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Only the back button is handled; clicks on the search field match no case and do nothing
     * here.
     */
    @OnClick({R.id.iv_back, R.id.searchView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                // The trimmed text becomes the keyword; if nothing remains, the keyboard is still
                // hidden but no request is made.
                keyword = searchView.getText().toString().trim();
                HideKeyBoardUtil.hideSoftKeyboard(activity);
                if (keyword.equals("")) {
                    return false;
                }
                MLog.logInfo("test", "---------------搜索：" + keyword);
                // A new search restarts at page 1, so showData replaces the list rather than
                // appending to it.
                pageNo = 1;
                refreshLayout.autoRefresh();
                requestCourses();
                break;
            default:
                break;
        }

        // Returning false reports the action as not consumed, so the editor's default handling
        // still runs.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit stores the raw, untrimmed text, so a refresh or load-more uses whatever is in
        // the field even before search is pressed.
        keyword = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Empties the list shared with the adapter when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除课程数据
        if (courses != null) {
            courses.clear();
        }
    }
}

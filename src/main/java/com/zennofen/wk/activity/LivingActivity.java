/*
 * Shows live courses as a horizontal row of tags above a ViewPager of LivingPagerFragment pages,
 * with one page per tag, plus a popup grid for choosing a grade. onCreate reads the entry id and
 * sets up the tag row and the popup. For ids 0 and 2 it then fetches the course tree; for id 3 it
 * adds a single page instead; after that it wires the pager. The fetched tree is flattened into
 * the shared grades list and into map, which links each grade position to its tags. Choosing a
 * grade refills both currentChildren and fragments from map. Tag clicks move the pager, and page
 * changes move the tag selection, so the two stay in step.
 */
package com.zennofen.wk.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.BaseRecycleAdapter;
import com.zennofen.wk.adapter.ChoiceGradeAdapter;
import com.zennofen.wk.adapter.CourseTagAdapter;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.bean.CouseBean;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.customeview.AutoAdjustRecylerView;
import com.zennofen.wk.customeview.SupportPopupWindow;
import com.zennofen.wk.fragment.LivingPagerFragment;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.PopupUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class LivingActivity extends BaseActivity {
    private CourseTagAdapter tagAdapter;
    /**
     * Tags shown in the row, shared with tagAdapter. They are rebuilt whenever a grade is chosen,
     * so fragments must be rebuilt with them to keep page i matching tag i.
     */
    private List<GradeBean.ChildrenBean> currentChildren = new ArrayList<>();

    /**
     * Grades backing the popup grid; after loading, position 0 is the "全部" entry built in code,
     * not one from the server.
     */
    private List<GradeBean> grades = new ArrayList<>();

    /**
     * Keyed by a grade's position in grades, so a popup click position looks up its tags directly.
     * Key 0 holds the single "全部课程" tag.
     */
    private HashMap<Integer, List<GradeBean.ChildrenBean>> map = new HashMap<>();

    @BindView(R.id.living_pager)
    ViewPager mViewPager;
    /**
     * Fragment集合
     */
    public List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.living_tag)
    AutoAdjustRecylerView recyclerView;
    @BindView(R.id.living_choice)
    TextView choice;

    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    /**
     * fragment适配器
     */
    private MyPagerAdapter pagerAdapter;

    private int currentPage = 0;

    private int gradeIndex = 0;
    /**
     * 传给列表页和搜索页的类型
     */
    private int pageType;
    /**
     * 进来的类型
     */
    private int categoryId;

    private ChoiceGradeAdapter choiceGradeAdapter;

    private SupportPopupWindow gradePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living);
        bindButterKnife();
        showLoading();
        // The starting intent must carry extras; a missing "id" key reads as 0 and takes the first
        // case.
        categoryId = this.getIntent().getExtras().getInt("id");
        // Both the tag adapter and the popup's grade adapter must exist before loadCourses calls
        // notifyDataSetChanged on them.
        initRecyclerView();
        initPopup();
        // Ids 0 and 2 differ only in the pageType passed to pages and to search, and their pages
        // arrive later from loadCourses. Id 3 gets one page with an empty id and no tag row. Any
        // other id adds no pages.
        switch (categoryId) {
            case 0:
                pageType = 1;
                loadCourses();
                break;
            case 2:
                pageType = -1;
                loadCourses();
                break;
            case 3:
                recyclerView.setVisibility(View.GONE);
                //顶部布局修改文字
                choice.setText("学法");
                choice.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                pageType = 10;
                fragments.add(LivingPagerFragment.newInstance("", pageType));
                // Id 3 makes no network load, so the loading indicator is closed after a 400 ms
                // delay rather than in a callback.
                choice.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                }, 400);
                break;
        }
        //设置fragment适配器
        initViewPager();
    }

    /**
     * Lays the tags out in one horizontal row. Clicking tag i selects it and shows pager page i,
     * which relies on fragments and currentChildren having the same order and length.
     */
    private void initRecyclerView() {
        tagAdapter = new CourseTagAdapter(currentChildren, activity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //设置选中 并且刷新
                tagAdapter.setSelectedPosition(position);
                tagAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(position);
            }
        });
    }

    /**
     * Fetches the course tree, builds grades and map from it, then fills the tag row and pages for
     * the "全部" grade. For example, if the top-level children are A (with sub-grades g1 and g2) and
     * B (with none), grades becomes [全部, A, g1, g2]. map then holds 0 → [全部课程], 1 → the children
     * of the bean made for A (not set here), and 2 and 3 → the children of g1 and g2.
     */
    private void loadCourses() {
        //加载课程年级列表
        Observable<CouseBean> searchResult = apiService.getCourses();
        //绑定 生命周期
        searchResult.compose(getSchedulerTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setCallback(new ProgressSubscriber.ResultCallback<CouseBean>() {
                            @Override
                            public void onResult(final CouseBean r) {
                                // Only code "10000" counts as success; any other code shows the
                                // server message and builds nothing.
                                if (r.getCode().equals("10000")) {
                                    CouseBean.DataBean children = r.getData();
                                    final List<CouseBean.DataBean.ChildrenBean> children1 = children.getChildren();
                                    //添加默认的 "全部"
                                    GradeBean gradeBeanFirst = new GradeBean();
                                    gradeBeanFirst.setText("全部");
                                    gradeBeanFirst.setId("");
                                    grades.add(gradeBeanFirst);
                                    GradeBean gradeBeanSecond = new GradeBean();
                                    // The first top-level child becomes a grade in its own right,
                                    // with only its text and id copied.
                                    gradeBeanSecond.setText(children1.get(0).getText());
                                    gradeBeanSecond.setId(children1.get(0).getId());
                                    grades.add(gradeBeanSecond);
                                    // Sub-grades of every top-level child, including the first,
                                    // are appended in order; a child without sub-grades adds
                                    // nothing.
                                    for (int i = 0; i < children1.size(); i++) {
                                        if (children1.get(i).getChildren() != null) {
                                            List<GradeBean> children2 = children1.get(i).getChildren();
                                            grades.addAll(children2);
                                        }
                                    }
                                    choiceGradeAdapter.notifyDataSetChanged();
                                    //遍历 放入Map中
                                    for (int i = 0; i < grades.size(); i++) {
                                        if (i == 0) {
                                            List<GradeBean.ChildrenBean> childrenBeans = new ArrayList<GradeBean.ChildrenBean>();
                                            GradeBean.ChildrenBean childrenBean = new GradeBean.ChildrenBean();
                                            childrenBean.setText("全部课程");
                                            childrenBean.setId("");
                                            childrenBeans.add(childrenBean);
                                            map.put(i, childrenBeans);
                                        } else {
                                            map.put(i, grades.get(i).getChildren());
                                        }
                                    }
                                    //默认加载第一项
                                    addChildren(map.get(0));
                                    //遍历 添加Fragment
                                    for (int i = 0; i < currentChildren.size(); i++) {
                                        Fragment fragment = LivingPagerFragment.newInstance(map.get(0).get(i).getId(), pageType);
                                        fragments.add(fragment);
                                    }
                                    pagerAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtils.showToast(activity, r.getMessage());
                                }
                                // Runs for both success and error codes.
                                dismissLoading();
                            }
                        }).build());

    }

    //增加到当前集合 并刷新
    private void addChildren(List<GradeBean.ChildrenBean> children) {
        // A null or empty list leaves the row unchanged, so a grade without children shows no tags
        // and gets no pages.
        if (children != null && children.size() > 0) {
            currentChildren.addAll(children);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the full-screen grade picker once. Its grid reads grades through choiceGradeAdapter,
     * so the grid fills when loadCourses notifies that adapter.
     */
    private void initPopup() {
        final View layout = LayoutInflater.from(activity).inflate(R.layout.pop_view, null);
        gradePopup = new SupportPopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        gradePopup.setAnimationStyle(R.style.popStyle);
        View dismiss = layout.findViewById(R.id.dismiss);
        GridView gv = (GridView) layout.findViewById(R.id.gridview_grade);
        choiceGradeAdapter = new ChoiceGradeAdapter(grades, activity);
        gv.setAdapter(choiceGradeAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击事件 选中当前  后面分发刷新
                GradeBean gradeBean = choiceGradeAdapter.getGrade(position);
                // Clicking the grade that is already checked does nothing, and the popup stays
                // open.
                if (gradeBean.isCheck()) {

                } else {
                    //依次选中
                    for (int i = 0; i < grades.size(); i++) {
                        GradeBean bean = grades.get(i);
                        if (i == position) {
                            bean.setCheck(true);
                        } else {
                            bean.setCheck(false);
                        }
                    }
                    choice.setText(gradeBean.getText());
                    //清空章节数据
                    currentChildren.clear();
                    //默认选中第一章
                    tagAdapter.setSelectedPosition(0);
                    gradeIndex = 0;
                    addChildren(map.get(position));
                    //清空Fragment集合
                    fragments.clear();

                    // Page i takes the id of child i of the chosen grade.
                    for (int i = 0; i < currentChildren.size(); i++) {
                        Fragment fragment = LivingPagerFragment.newInstance(map.get(position).get(i).getId(), pageType);
                        MLog.logDebug("id = " + map.get(position).get(i).getId());
                        fragments.add(fragment);
                    }
                    //刷新章节
                    pagerAdapter.notifyDataSetChanged();
                    //刷新tag
                    tagAdapter.notifyDataSetChanged();
                    //默认第一页
                    mViewPager.setCurrentItem(0);
                    // The popup closes only after the pager has been reset to page 0.
                    gradePopup.dismiss();
                }
            }
        });
        // The dismiss view closes the popup without changing the grade.
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradePopup.dismiss();
            }
        });
    }

    @OnClick({R.id.back, R.id.living_search, R.id.living_choice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.living_choice://展示popupwindow
                PopupUtil.showDropDown(gradePopup, topBar, 0, 0);
                break;
            // Search receives pageType as searchType for the three known values -1, 1 and 10; any
            // other pageType sends 0.
            case R.id.living_search:
                Bundle bundle = new Bundle();
                int searchType = 0;
                switch (pageType) {
                    case -1:
                        searchType = -1;
                        break;
                    case 1:
                        searchType = 1;
                        break;
                    case 10:
                        searchType = 10;
                        break;
                }
                bundle.putInt("searchType", searchType);
                IntentUtil.startActivity(activity, SearchActivity.class, bundle);
                break;
        }
    }

    /**
     * Keeps the tag row in step with swipes: selecting page i highlights tag i and scrolls the row
     * to it.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {
            currentPage = position;
            tagAdapter.setSelectedPosition(position);
            tagAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(position);
        }

    }

    /**
     * 初始化ViewPager
     */
    public void initViewPager() {
        // Runs at the end of onCreate, after id 3 has added its page. For ids 0 and 2 the pages
        // come later from loadCourses, which then calls notifyDataSetChanged on this adapter.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
        // Passes page swipes back to the tag row.
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }
}

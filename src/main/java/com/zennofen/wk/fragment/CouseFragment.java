/*
 * Shows a course browser screen: a horizontal strip of course tags above a ViewPager that holds
 * one CousePagerFragment per tag, plus a popup for picking a grade. onCreate binds the views,
 * builds the tag strip and the popup, requests the course tree and then sets up the pager. The
 * request callback fills gradeList, builds gradeChildrenMap from it, and seeds the tag strip and
 * the pager with the "全部" grade. Picking a grade rebuilds tagList and fragments from that grade's
 * entry in the map, so each tag index matches its page index. Tag clicks move the pager and page
 * swipes move the tag highlight, which keeps the two in step.
 */
package com.zennofen.wk.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.activity.SearchActivity;
import com.zennofen.wk.adapter.BaseRecycleAdapter;
import com.zennofen.wk.adapter.ChoiceGradeAdapter;
import com.zennofen.wk.adapter.CourseTagAdapter;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.bean.BannerBean;
import com.zennofen.wk.bean.CouseBean;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.customeview.AutoAdjustRecylerView;
import com.zennofen.wk.customeview.SupportPopupWindow;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.PopupUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class CouseFragment extends BaseActivity {
    private List<CurriculumBean.DataBean> curriculumList=new ArrayList<>();
    private CourseTagAdapter tagAdapter;
    /**
     * Tags shown in the strip; tagAdapter shares this list, so it is cleared and refilled in place
     * rather than replaced.
     */
    private List<GradeBean.ChildrenBean> tagList = new ArrayList<>();
    private SupportPopupWindow gradePopup;
    /**
     * Grade entries shown in the popup grid, with the "全部" grade from loadCourses at index 0;
     * gradeAdapter shares this list.
     */
    private List<GradeBean> gradeList = new ArrayList<>();
    private ChoiceGradeAdapter gradeAdapter;
    // grade position -> course tags of that grade; position 0 is the "all" entry
    private HashMap<Integer,List<GradeBean.ChildrenBean>> gradeChildrenMap=new HashMap<>();
    /**
     * Index of the highlighted tag, reset to 0 when a grade is picked.
     */
    private int selectedTagIndex=0;
    private MyPagerAdapter pagerAdapter;
    /**
     * Pages handed to pagerAdapter; entry i belongs to tagList entry i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Last page index reported by onPageSelected.
     */
    private int currentPage=0;

    @BindView(R.id.course_tag)
    AutoAdjustRecylerView recyclerView;
    @BindView(R.id.course_choice)
    TextView choice;
    @BindView(R.id.course_search)
    ImageView search;
    @BindView(R.id.course_pager)
    ViewPager mViewPager;
    @BindView(R.id.left_img)
    ImageView back;
    private LinearLayout contentLayout;
    public static final int DEFAULT_PAGE_SIZE = 10;
    private int pageIndex = 1;
    private int pageSize = DEFAULT_PAGE_SIZE;
    private String keyword = "";
    private List<ImageView> indicatorList = new ArrayList<>();
    private ImageView[] indicatorArray;
    private List<BannerBean.DataBean> bannerList = new ArrayList<>();
    private int bannerPosition = 0;
    private int lastBannerPosition = 0;
    @BindView(R.id.top_bar)
    RelativeLayout topBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_couse);
        bindButterKnife();
        // initTagList and initGradePopup create tagAdapter and gradeAdapter, which the loadCourses
        // callback calls through appendTags and notifyDataSetChanged, so they run first.
        initTagList();
        tagList.clear();
        gradeList.clear();
        initGradePopup();
        loadCourses();
        initViewPager();
        }


    /**
     * Fetches the course tree and, on success, puts a pre-checked "全部" grade first in gradeList,
     * followed by each child's grade list.
     */
    private void loadCourses() {
        Observable observable = apiService.getCourses().compose(getSchedulerTransformer());
        ProgressSubscriber subscriber = new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                .setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object object) {
                        CouseBean bean = (CouseBean)object;
                        // Only the code "10000" takes the success path; any other code shows the
                        // server message as a toast.
                        if(bean.getCode().equals("10000")){
                            List<CouseBean.DataBean.ChildrenBean> childrens = bean.getData().getChildren();
                            GradeBean grade = new GradeBean();
                            grade.setText("全部");
                            grade.setId("");
                            grade.setCheck(true);
                            gradeList.add(grade);
                            for(int i = 0;i<childrens.size();i++){
                                // Children without a grade list are skipped so addAll never
                                // receives null.
                                if(childrens.get(i).getChildren()==null)
                                    continue;
                                List<GradeBean> list = childrens.get(i).getChildren();
                                gradeList.addAll(list);
                            }
                            gradeAdapter.notifyDataSetChanged();
                            // Map keys are gradeList positions, which the popup click later looks
                            // up. Key 0 gets a single "全部课程" tag with an empty id, while another
                            // key holds null if that grade has no children.
                            for(int i=0;i<gradeList.size();i++){
                                if(i==0){
                                    List<GradeBean.ChildrenBean> list = new ArrayList<>();
                                    GradeBean.ChildrenBean childCourse = new GradeBean.ChildrenBean();
                                    childCourse.setText("全部课程");
                                    childCourse.setId("");
                                    list.add(childCourse);
                                    gradeChildrenMap.put(i,list);
                                }else{
                                    gradeChildrenMap.put(i,gradeList.get(i).getChildren());
                                }
                            }
                            appendTags(gradeChildrenMap.get(0));
                            // tagList was cleared in onCreate, so here it holds only the "全部课程"
                            // tag, and one page with an empty id is created.
                            for(int i = 0;i<tagList.size();i++){
                                CousePagerFragment fragment = CousePagerFragment.newInstance(gradeChildrenMap.get(0).get(i).getId());
                                fragments.add(fragment);
                            }
                            pagerAdapter.notifyDataSetChanged();
                        }else{
                            ToastUtils.show(activity,bean.getMessage());
                        }
                        // The loading indicator is dismissed on both the success path and the
                        // error path.
                        dismissLoading();
                    }
                }).build();
        observable.subscribe(subscriber);
    }




    /**
     * Builds the grade picker, whose grid is backed by gradeList; -1 is MATCH_PARENT for both
     * width and height.
     */
    private void initGradePopup() {
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_view, null);
        gradePopup = new SupportPopupWindow(contentView, -1, -1);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        gradePopup.setAnimationStyle(R.style.popStyle);
        View dismiss = contentView.findViewById(R.id.dismiss);
        GridView gridView = (GridView) contentView.findViewById(R.id.gridview_grade);
        gradeAdapter = new ChoiceGradeAdapter(gradeList,activity);
        gridView.setAdapter(gradeAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GradeBean bean = gradeAdapter.getGrade(position);
                // Picking the grade that is already checked returns early, so the pager is not
                // rebuilt.
                if (bean.isCheck()) {
                    return;
                }
                // Leaves exactly one grade checked, the one just picked.
                for (int i = 0; i < gradeList.size(); i++) {
                    GradeBean g = gradeList.get(i);
                    if (i == position) {
                        g.setCheck(true);
                    } else {
                        g.setCheck(false);
                    }
                }
                choice.setText(bean.getText());
                // Tags and pages are rebuilt from scratch for the new grade; for example, picking
                // position 2 loads gradeChildrenMap.get(2) and makes one page per tag in it. If
                // that entry is null or empty, appendTags adds nothing and the pager ends up with
                // no pages.
                tagList.clear();
                tagAdapter.setSelectedIndex(0);
                selectedTagIndex=0;
                appendTags(gradeChildrenMap.get(position));
                fragments.clear();
                for(int i=0;i<tagList.size();i++){
                    CousePagerFragment fragment = CousePagerFragment.newInstance(gradeChildrenMap.get(position).get(i).getId());
                    MLog.logDebug("test","id = "+gradeChildrenMap.get(position).get(i).getId());
                    fragments.add(fragment);
                }
                // Both adapters are notified before the pager moves to page 0, so the pager and
                // the strip show the new lists.
                pagerAdapter.notifyDataSetChanged();
                tagAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(0);
                gradePopup.dismiss();
            }
        });
        dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradePopup.dismiss();
            }
        });
    }

    /**
     * Appends the given tags to the shared tagList; null or empty input leaves both the list and
     * the adapter untouched.
     */
    private void appendTags(List<GradeBean.ChildrenBean> list) {
        if(list ==null)
            return;
        if(list.size()<=0)
            return;
        tagList.addAll(list);
        tagAdapter.notifyDataSetChanged();
    }



    /**
     * Sets up the horizontal tag strip. A tag click highlights that tag and jumps the pager to the
     * same index, which is the matching page because tags and pages are built in the same order.
     */
    private void initTagList() {
        tagAdapter = new CourseTagAdapter(tagList, activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(tagAdapter);
        tagAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                MLog.logDebug("position = "+position);
                tagAdapter.setSelectedIndex(position);
                tagAdapter.notifyDataSetChanged();
                mViewPager.setCurrentItem(position);
                selectedTagIndex = position;
            }
        });
    }
    public void initViewPager() {
        // The adapter wraps the shared fragments list, so later add or clear calls followed by
        // notifyDataSetChanged change the pages.
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);

        mViewPager.setCurrentItem(0);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the tag highlight and the strip's scroll position in step with swipes.
            currentPage = position;
            tagAdapter.setSelectedIndex(position);
            tagAdapter.notifyDataSetChanged();
            recyclerView.smoothScrollToPosition(position);
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }


    /**
     * Back closes the screen, the grade label opens the picker below the top bar, and the search
     * icon opens SearchActivity.
     */
    @OnClick({R.id.course_choice,R.id.course_search,R.id.left_img})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.left_img:
                this.finish();
                break;
            case R.id.course_choice:
                PopupUtil.showDropDown(gradePopup,topBar,0,0);
                break;
            case R.id.course_search:
                IntentUtil.startActivity(activity, SearchActivity.class);
                break;
        }
    }
}

/*
 * Shows the course center screen: a paged course list that is narrowed by campus, season, grade,
 * subject and class type drop-down popups and by a search keyword. Each filter lives in a field
 * (cityId, seasonId, gradeId, subjectId, classTypeId, keyword), and every selection calls
 * reloadCourses, which resets pageNo to 1 and sends all of them through requestCourses to the
 * presenter. The presenter answers through the View2 callbacks: showData fills or appends the
 * list, showTitles fills the filter grids, and showCampuses and showAreas feed the cascading city,
 * area and campus lists. Popups and adapters are built once in initData, in the order fixed by
 * loadInitialData.
 */
package com.zennofen.wk.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.app.hubert.guide.model.RelativeGuide;
import com.zennofen.wk.R;
import com.zennofen.wk.activity.CourseDetailsActivity;
import com.zennofen.wk.adapter.CampusAdapter;
import com.zennofen.wk.adapter.CityZoneAdapter;
import com.zennofen.wk.adapter.CurriculumCenterAdapter;
import com.zennofen.wk.adapter.GradeChoiceAdapter;
import com.zennofen.wk.base.BaseMvpFragment;
import com.zennofen.wk.bean.CityAreaBean;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.CourseBean;
import com.zennofen.wk.bean.CourseListBean;
import com.zennofen.wk.bean.TitleAllBean;
import com.zennofen.wk.bean.TitleBean;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.RecyclerViewDivider;
import com.zennofen.wk.customeview.SupportPopupWindow;
import com.zennofen.wk.contract.OrderContract;
import com.zennofen.wk.presenter.CurriculumPresenter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.HideKeyBoardUtil;
import com.zennofen.wk.util.ListUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.PopupUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//课程中心fragment
public class CurriculumCenterFragment extends BaseMvpFragment implements TextWatcher, TextView.OnEditorActionListener, OrderContract.View2 {
    /**
     * Tag values stamped onto city entries in showCampuses (CITY_TYPE) and onto area entries in
     * showAreas (ZONE_TYPE).
     */
    public static final String CITY_TYPE = "city";
    public static final String ZONE_TYPE = "zone";
    private GradeChoiceAdapter juniorGradeAdapter;
    private GradeChoiceAdapter seniorGradeAdapter;
    GradeChoiceAdapter allGradeAdapter;


    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.emptyView)
    EmptyView emptyView;

    /**
     * 选择校区
     */
    //控件
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tvCampusName)
    TextView tvCampusName;
    @BindView(R.id.linerCampus)
    RelativeLayout linerCampus;
    /**
     * Full-screen popup with three cascading lists: cities, the areas of the chosen city, and the
     * campuses of the chosen city and area.
     */
    SupportPopupWindow campusPopup;
    //数据
    List<CityZoneBean.DataBean> cities = new ArrayList<>();
    List<CityZoneBean.DataBean> areas = new ArrayList<>();
    private List<CityZoneBean.DataBean> campuses = new ArrayList<>();
    private List<CityZoneBean.DataBean> allCampuses = new ArrayList<>();
    //适配器
    CampusAdapter campusAdapter;
    CityZoneAdapter cityAdapter, areaAdapter;
    /**
     * Positions of the checked city and area. filterCampuses reads them to pick the entries it
     * matches against.
     */
    private int cityIndex = 0, areaIndex = 0;
    private ListView campusListView;
    //参数
    String cityId = "0";
    /**
     * 选择班级
     */
    //控件
    private SupportPopupWindow classTypePopup;
    @BindView(R.id.tvClassType)
    TextView tvClassType;
    @BindView(R.id.liner_class)
    LinearLayout linerClass;
    //适配器
    GradeChoiceAdapter classTypeAdapter;
    //参数
    String classTypeId = "0";
    /**
     * 选择学季、学科、年级
     */
    //控件
    @BindView(R.id.tvQuarter)
    TextView tvQuarter;
    @BindView(R.id.liner_quarter)
    LinearLayout linerQuarter;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.liner_subject)
    LinearLayout linerSubject;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.liner_grade)
    LinearLayout linerGrade;
    private SupportPopupWindow gradePopup;
    private TextView gradeNameText;
    private ImageView gradeCheckIcon;
    private SupportPopupWindow subjectPopup;
    private SupportPopupWindow seasonPopup;
    //数据
    int gradeId = -1;
    List<TitleBean> primaryGrades = new ArrayList<>();
    List<TitleBean> juniorGrades = new ArrayList<>();
    private List<TitleBean> seniorGrades = new ArrayList<>();
    List<TitleBean> allGrades = new ArrayList<>();
    List<TitleBean> subjects = new ArrayList<>();
    String subjectId = "0";
    List<TitleBean> seasons = new ArrayList<>();
    String seasonId = "0";
    List<TitleBean> classTypes = new ArrayList<>();
    //适配器
    GradeChoiceAdapter seasonAdapter, subjectAdapter;
    private GradeChoiceAdapter primaryGradeAdapter;
    /**
     * 列表数据
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * One list backs the course adapter. A response for page 1 replaces its contents and later
     * pages are appended.
     */
    private List<CourseBean> courses;
    private CurriculumCenterAdapter courseAdapter;
    /**
     * 底部
     */
    @BindView(R.id.liner_bottom)
    LinearLayout liner_bottom;
    @BindView(R.id.liner_all)
    LinearLayout liner_all;
    @BindView(R.id.searchView)
    EditText searchView;

    /**
     * A single shared instance is kept until it is destroyed, so filters and loaded pages survive
     * across calls to bindViews.
     */
    private static volatile CurriculumCenterFragment instance;

    @Override
    protected CurriculumPresenter createPresenter() {
        return new CurriculumPresenter();
    }

    /**
     * Lazily creates the shared instance with double-checked locking on the class. The field is
     * volatile, so a thread outside the lock sees the finished object.
     */
    public static CurriculumCenterFragment bindViews() {
        if (instance == null) {
            synchronized (CurriculumCenterFragment.class) {
                if (instance == null) {
                    instance = new CurriculumCenterFragment();
                }
            }
        }
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        synchronized (CurriculumCenterFragment.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_curriculum_center;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //绑定控件
        initViews();
    }

    /**
     * Adapters and listeners must exist before loadInitialData fires requests whose callbacks call
     * notifyDataSetChanged on them.
     */
    private void initViews() {
        //适配器
        initAdapters();
        //课程条目事件监听
        setupCourseListener();
        //刷新配置
        setupRefresh();
        //数据初始化
        loadInitialData();
    }

    private void initAdapters() {
        searchView.addTextChangedListener(this);
        searchView.setOnEditorActionListener(this);
        tvCampusName.setText("选择校区");
        courses = new ArrayList<>();
        // The course adapter shares the courses list, so showData only mutates that list and then
        // notifies.
        courseAdapter = new CurriculumCenterAdapter(courses,activity);
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(activity, 10.0F), ContextCompat.getColor(activity, android.R.color.transparent)));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(courseAdapter);
        // The popup init methods reassign these adapter fields. The grids use those later
        // instances, and showTitles notifies whatever the fields hold at that time.
        seasonAdapter = new GradeChoiceAdapter(seasons, activity, 0);
        allGradeAdapter = new GradeChoiceAdapter(allGrades, activity, 0);
        primaryGradeAdapter = new GradeChoiceAdapter(primaryGrades, activity, 0);
        juniorGradeAdapter = new GradeChoiceAdapter(juniorGrades, activity, 0);
        seniorGradeAdapter = new GradeChoiceAdapter(seniorGrades, activity, 0);
        allGradeAdapter = new GradeChoiceAdapter(allGrades, activity, 0);
        subjectAdapter = new GradeChoiceAdapter(subjects, activity, 0);
        classTypeAdapter = new GradeChoiceAdapter(classTypes, activity, 1);
        //初始化新手引导页
        if (UserPrefs.getFirst4(activity)) {
            ImmersionBar.with(activity).statusBarColor(R.color.bar).init();
            NewbieGuide.with(activity).setLabel("guide4").alwaysShow(true)
                    .setOnGuideChangedListener(new OnGuideChangedListener() {
                @Override
                public void onShowed(Controller controller) {
                }

                @Override
                public void onRemoved(Controller controller) {
                    ImmersionBar.with(activity).statusBarColor(R.color.white).init();
                }
            }).addGuidePage(GuidePage.newInstance()
                            .addHighLight(liner_bottom, new HighlightOptions.Builder()
                                    //设置引导页布局
                                    .setRelativeGuide(new RelativeGuide(R.layout.guide_select_campus, Gravity.TOP, 0))
                                    .build())
                    ).show();
            // The flag is cleared right after show(), so the guide appears on one launch only,
            // even if it is left before finishing.
            UserPrefs.setFirst4(activity, false);
        }
    }

    private void setupRefresh() {
        // Pull-to-refresh starts again from page 1. Load-more asks for the next page. Both reuse
        // the current filters, because requestCourses reads the fields directly.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Adds one to the page number before requesting, so the response is appended to
                // the list. An empty response rolls the number back in showData.
                ++pageNo;
                requestCourses();
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // With pageNo at 1, showData replaces the list instead of appending to it.
                pageNo = 1;
                requestCourses();
            }
        });
        // Tapping the empty or error view runs the network check again, which requests page 1
        // again when a connection is found.
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNetwork();
            }
        });
    }

    private void setupCourseListener() {
        courseAdapter.setOnItemClickListener(new CurriculumCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The position maps into courses, the same list the adapter shows. The course id
                // is passed to CourseDetailsActivity under the key "id".
                bundle.putString("id", courses.get(position).getId());
                navigateWithBundle(CourseDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * checkNetwork requests the first page and requestTitles fetches the filter entries.
     * initCampusPopup also requests the campus list. The popup init methods replace the adapter
     * fields that the title and campus callbacks later notify.
     */
    private void loadInitialData() {
        checkNetwork();
        requestTitles();
        initCampusPopup();
        initGradePopup();
        initSubjectPopup();
        initQuarterPopup();
        initClassTypePopup();
    }

    /**
     * A network type of 0 goes to the offline branch: it shows a toast and sends no request. Any
     * other value hides the list and requests courses with the current filters and pageNo.
     */
    private void checkNetwork() {
        if (NetWorkUtils.getNetworkType(activity) != 0) {
            // The list stays hidden until a non-empty first page arrives in showData.
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(1);
            requestCourses();
        } else {
            emptyView.setErrorType(4);
            ToastUtils.showToast(activity, "网络异常");
        }
    }

    //选择年级、科目、学季异步请求
    final void reloadCourses() {
        // Logs every filter, then starts the refresh animation and asks again from page 1, so the
        // response replaces the current list.
        MLog.logInfo("test", "-------------------校区筛选" + cityId);
        MLog.logInfo("test", "-------------------年级筛选" + gradeId);
        MLog.logInfo("test", "-------------------科目筛选" + subjectId);
        MLog.logInfo("test", "-------------------季度筛选" + seasonId);
        MLog.logInfo("test", "-------------------搜索" + keyword);
        refreshLayout.autoRefresh();
        pageNo = 1;
        requestCourses();
    }

    /**
     * Builds the request map from the current filter fields, with pageSize fixed at 10. For
     * example, the defaults give cId "0", grade -1, seasonId "0", classTypeId "0", sId "0", pageNo
     * 1, pageSize 10.
     */
    private void requestCourses() {
        Map<String, Object> map = new HashMap<>();
        map.put("cId", cityId);
        map.put("grade", gradeId);
        map.put("seasonId", seasonId);
        map.put("classTypeId",classTypeId);
        map.put("sId", subjectId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // "keyWord" is only sent when the keyword is non-empty, so an empty search box sends no
        // keyword at all.
        if (!keyword.equals("")){
            map.put("keyWord",keyword);
        }
        ((OrderContract.Presenter) presenter).requestAlternateWithParams(UserPrefs.getId(activity), map);
    }

    /**
     * pageNo is raised by load-more and set back to 1 by refresh or reload. showData and
     * showLongToast lower it again when a later page returns empty or fails.
     */
    private int pageNo = 1, pageSize = 10;

    private void requestTitles() {
        ((OrderContract.Presenter) presenter).requestTitles();
    }
    /**
     * 搜索内容
     */
    private String TAG = "CurriculumCenterFragment";
    /**
     * Updated on every keystroke by onTextChanged, so any filter reload also uses whatever text is
     * in the box, even if search was never pressed.
     */
    String keyword = "";

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        keyword = s.toString();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * On the search action the keyword is re-read trimmed and the keyboard is hidden. A blank
     * keyword triggers no reload. Returning false lets the editor go on with its default handling
     * of the action.
     */
    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            ///点击搜索，关掉键盘
            keyword = searchView.getText().toString().trim();
            //隐藏软键盘
            HideKeyBoardUtil.hideSoftKeyboard(getActivity());
            if (keyword.equals("")){

            }else {
                MLog.logInfo("test", "---------------搜索：" + keyword);
                reloadCourses();
            }
        }
        return false;
    }

    /**
     * 选择校区
     */
    private void initCampusPopup() {
        // The popup layouts are inflated with no parent because PopupWindow provides its own
        // container.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.campus_pop_view, null);
        campusPopup = new SupportPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // A background drawable is set on each popup. Each popup also has a dismiss view that
        // closes it on click.
        campusPopup.setBackgroundDrawable(new BitmapDrawable());
        campusPopup.setAnimationStyle(R.style.popStyle);

        /**
         * 新建popupwindow控件绑定
         */
        View dismissView = view.findViewById(R.id.dismiss);
        // The clear control resets the popup's lists to their first city and area and empties the
        // campus list. It leaves cityId and the campus label unchanged until a campus is picked.
        TextView clearView = (TextView) view.findViewById(R.id.campus_clear);
        clearView.setVisibility(View.VISIBLE);
        ListView cityListView = (ListView) view.findViewById(R.id.campus_city);
        ListView areaListView = (ListView) view.findViewById(R.id.campus_area);
        campusListView = (ListView) view.findViewById(R.id.recycler_grade);

        // The three adapters share the field lists, so the listeners below mutate those lists and
        // then notify.
        cityAdapter = new CityZoneAdapter(cities, activity);
        cityListView.setAdapter(cityAdapter);
        areaAdapter = new CityZoneAdapter(areas, activity);
        areaListView.setAdapter(areaAdapter);
        campusAdapter = new CampusAdapter(campuses, activity);
        campusListView.setAdapter(campusAdapter);

        // The campus response is handled in showCampuses, which fills cities and allCampuses and
        // requests the areas of the first city.
        requestCampus();
        /**
         * 监听事件
         */
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // cityIndex is stored before the early return, so tapping the city that is already
                // checked still updates it.
                cityIndex = position;
                CityZoneBean.DataBean city = cities.get(position);
                if (city.isCheck()) return;
                // Areas and campuses are emptied before the new area request. showAreas then
                // appends the new city's areas and runs filterCampuses with area 0.
                areas.clear();
                campuses.clear();
                requestAreas(city.getCity());
                for (int i = 0; i < cities.size(); i++) {
                    CityZoneBean.DataBean popup_item = cities.get(i);
                    if (position == i) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
            }
        });
        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                areaIndex = position;
                CityZoneBean.DataBean area = areas.get(position);
                if (area.isCheck()) return;
                for (int i = 0; i < areas.size(); i++) {
                    CityZoneBean.DataBean popup_item = areas.get(i);
                    if (position == i) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                areaAdapter.notifyDataSetChanged();
                // Rebuilds the campus list for the chosen city and area positions.
                filterCampuses(cityIndex, areaIndex);
            }
        });
        campusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CityZoneBean.DataBean campus = campuses.get(position);
                // Picking a campus sets cityId to that campus's id, which is sent as "cId". The
                // course reload follows and the popup closes.
                cityId = campus.getId();
                reloadCourses();
                campusAdapter.notifyDataSetChanged();
                tvCampusName.setText(campus.getName());
                campusPopup.dismiss();
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cityIndex = 0;
                for (int i = 0; i < cities.size(); i++) {
                    CityZoneBean.DataBean city = cities.get(i);
                    if (i == 0) {
                        city.setCheck(true);
                    } else {
                        city.setCheck(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
                // Selection is set at once and again after layout via post, so the list is also
                // scrolled to the top if it has not finished laying out. The area list is handled
                // the same way below.
                cityListView.setSelection(0);
                cityListView.post(new Runnable() {
                    @Override
                    public void run() {
                        cityListView.setSelection(0);
                    }
                });
                areaIndex = 0;
                for (int i = 0; i < areas.size(); i++) {
                    CityZoneBean.DataBean zone = areas.get(i);
                    if (i == 0) {
                        zone.setCheck(true);
                    } else {
                        zone.setCheck(false);
                    }
                }
                areaAdapter.notifyDataSetChanged();
                areaListView.post(new Runnable() {
                    @Override
                    public void run() {
                        areaListView.setSelection(0);
                    }
                });

                campuses.clear();
                campusAdapter.notifyDataSetChanged();
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                campusPopup.dismiss();
            }
        });
        // On dismiss the label goes back to its closed look. onViewClicked gives it the open look
        // before showing the popup. The other popups follow the same pattern.
        campusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvCampusName.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable pullDownDrawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvCampusName.setCompoundDrawablesWithIntrinsicBounds(null, null, pullDownDrawable, null);
            }
        });
    }

    /**
     * 选择学季
     */
    private void initQuarterPopup() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_view, null);
        seasonPopup = new SupportPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        seasonPopup.setBackgroundDrawable(new BitmapDrawable());
        seasonPopup.setAnimationStyle(R.style.popStyle);
        /**
         * 新建popupwindow控件绑定
         */
        View dismissView = view.findViewById(R.id.dismiss);
        GridView gridView = (GridView) view.findViewById(R.id.gridview_grade);
        //学季的适配器
        seasonAdapter = new GradeChoiceAdapter(seasons, activity, 0);
        gridView.setAdapter(seasonAdapter);
        /**
         * 监听事件
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Tapping the entry that is already checked returns early, so the same choice
                // never causes a second request. Otherwise the tapped entry becomes the only
                // checked one.
                TitleBean title = seasonAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < seasons.size(); i++) {
                    TitleBean popup_item = seasons.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                seasonAdapter.notifyDataSetChanged();
                seasonId = title.getId();
                reloadCourses();
                // Position 0 is the "全部" entry that showTitles adds, so choosing it sets the label
                // back to the plain heading instead of showing "全部".
                if (position == 0){
                    tvQuarter.setText("学季");
                }else {
                    tvQuarter.setText(title.getName());
                }
                seasonPopup.dismiss();
            }
        });
        seasonPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvQuarter.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable pullDownDrawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvQuarter.setCompoundDrawablesWithIntrinsicBounds(null, null, pullDownDrawable, null);
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                seasonPopup.dismiss();
            }
        });
    }

    /**
     * 选择年级
     */
    //判断年级选择框是否为全选，不同的样式
    final void updateGradeStyle() {
        // With gradeId -1 (no grade filter), the "全部" text is highlighted and shows its check
        // icon. Any chosen grade switches it back to the plain style.
        if (gradeId != -1) {
            gradeNameText.setTextColor(this.getResources().getColor(R.color.gray66));
            gradeNameText.setBackgroundResource(R.drawable.bg_f4563e_grade2);
            gradeCheckIcon.setVisibility(View.GONE);
        } else {
            gradeNameText.setTextColor(this.getResources().getColor(R.color.redFB6));
            gradeNameText.setBackgroundResource(R.drawable.bg_f4563e_grade);
            gradeCheckIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The grade popup has a "全部" control plus four grids: all grades, primary, junior and senior.
     * They act as one single-choice set, since picking in any grid clears the checks in the other
     * three lists.
     */
    private void initGradePopup() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.grade_pop_view, null);
        gradePopup = new SupportPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        gradePopup.setAnimationStyle(R.style.popStyle);

        /**
         * 新建popupwindow控件绑定
         */
        View dismissView = view.findViewById(R.id.dismiss);
        gradeNameText = (TextView) view.findViewById(R.id.tv_name);
        gradeCheckIcon = (ImageView) view.findViewById(R.id.ivChoice);
        // The "全部" control is a plain text view outside the grids. Its style follows gradeId
        // through updateGradeStyle.
        gradeNameText.setText("全部");
        updateGradeStyle();
        gradeNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Already showing all grades means nothing changes, so no request is sent.
                // Otherwise every grade check is cleared, the label is reset and gradeId returns
                // to -1.
                if (gradeId == -1) return;
                clearChecks(allGrades);
                clearChecks(primaryGrades);
                clearChecks(juniorGrades);
                clearChecks(seniorGrades);
                tvGrade.setText("年级");
                gradePopup.dismiss();
                gradeId = -1;
                updateGradeStyle();
                reloadCourses();
            }
        });
        GridView allGridView = (GridView) view.findViewById(R.id.all_gridview);
        //年级的适配器
        allGradeAdapter = new GradeChoiceAdapter(allGrades, activity, 0);
        allGridView.setAdapter(allGradeAdapter);
        /**
         * 监听事件
         */
        allGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same single-choice step as the other grids: return if already checked, check
                // only the tapped entry, clear the other three lists, then set gradeId from the
                // entry's id and reload.
                TitleBean title = allGradeAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < allGrades.size(); i++) {
                    TitleBean popup_item = allGrades.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                clearChecks(primaryGrades);
                clearChecks(juniorGrades);
                clearChecks(seniorGrades);
                allGradeAdapter.notifyDataSetChanged();
                tvGrade.setText(title.getName());
                gradePopup.dismiss();
                // The id string is parsed as a byte and widened to int. For example, an id of "12"
                // gives gradeId 12, which is sent as "grade".
                gradeId = Byte.parseByte(title.getId());
                updateGradeStyle();
                reloadCourses();
            }
        });
        GridView primaryGridView = (GridView) view.findViewById(R.id.primaryschool_gridview);
        //年级的适配器
        primaryGradeAdapter = new GradeChoiceAdapter(primaryGrades, activity, 0);
        primaryGridView.setAdapter(primaryGradeAdapter);
        /**
         * 监听事件
         */
        primaryGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean title = primaryGradeAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < primaryGrades.size(); i++) {
                    TitleBean popup_item = primaryGrades.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                clearChecks(allGrades);
                clearChecks(juniorGrades);
                clearChecks(seniorGrades);
                primaryGradeAdapter.notifyDataSetChanged();
                tvGrade.setText(title.getName());
                gradePopup.dismiss();
                gradeId = Byte.parseByte(title.getId());
                updateGradeStyle();
                reloadCourses();
            }
        });
        GridView juniorGridView = (GridView) view.findViewById(R.id.juniorschool_gridview);
        //年级的适配器
        juniorGradeAdapter = new GradeChoiceAdapter(juniorGrades, activity, 0);
        juniorGridView.setAdapter(juniorGradeAdapter);
        /**
         * 监听事件
         */
        juniorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean title = juniorGradeAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < juniorGrades.size(); i++) {
                    TitleBean popup_item = juniorGrades.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                clearChecks(allGrades);
                clearChecks(primaryGrades);
                clearChecks(seniorGrades);
                juniorGradeAdapter.notifyDataSetChanged();
                tvGrade.setText(title.getName());
                gradePopup.dismiss();
                gradeId = Byte.parseByte(title.getId());
                updateGradeStyle();
                reloadCourses();
            }
        });
        GridView seniorGridView = (GridView) view.findViewById(R.id.seniorschool_gridview);
        //年级的适配器
        seniorGradeAdapter = new GradeChoiceAdapter(seniorGrades, activity, 0);
        seniorGridView.setAdapter(seniorGradeAdapter);
        /**
         * 监听事件
         */
        seniorGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean title = seniorGradeAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < seniorGrades.size(); i++) {
                    TitleBean popup_item = seniorGrades.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                clearChecks(allGrades);
                clearChecks(primaryGrades);
                clearChecks(juniorGrades);
                seniorGradeAdapter.notifyDataSetChanged();
                tvGrade.setText(title.getName());
                gradePopup.dismiss();
                gradeId = Byte.parseByte(title.getId());
                updateGradeStyle();
                reloadCourses();
            }
        });
        // Restores the grade label's closed look when the popup goes away, whichever way it was
        // closed.
        gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvGrade.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable pullDownDrawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, pullDownDrawable, null);
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradePopup.dismiss();
            }
        });
    }

    /**
     * 选择科目
     */
    private void initSubjectPopup() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_view, null);
        subjectPopup = new SupportPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.popStyle);
        /**
         * 新建popupwindow控件绑定
         */
        View dismissView = view.findViewById(R.id.dismiss);
        GridView gridView = (GridView) view.findViewById(R.id.gridview_grade);
        //学科的适配器
        subjectAdapter = new GradeChoiceAdapter(subjects, activity, 0);
        gridView.setAdapter(subjectAdapter);
        /**
         * 监听事件
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same flow as the season grid. An entry that is already checked is ignored.
                // Otherwise it becomes the only checked one, subjectId takes its id, and the
                // courses reload.
                TitleBean title = subjectAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < subjects.size(); i++) {
                    TitleBean popup_item = subjects.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                subjectAdapter.notifyDataSetChanged();
                subjectId = title.getId();
                reloadCourses();
                // Position 0 is the "全部" entry with id "0", so the label goes back to "学科".
                if (position == 0){
                    tvSubject.setText("学科");
                }else {
                    tvSubject.setText(title.getName());
                }

                subjectPopup.dismiss();
            }
        });
        subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSubject.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable pullDownDrawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, pullDownDrawable, null);
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subjectPopup.dismiss();
            }
        });
    }

    /**
     * 选择班级
     */
    private void initClassTypePopup() {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_view3, null);
        classTypePopup = new SupportPopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        classTypePopup.setBackgroundDrawable(new BitmapDrawable());
        classTypePopup.setAnimationStyle(R.style.popStyle);
        /**
         * 新建popupwindow控件绑定
         */
        View dismissView = view.findViewById(R.id.dismiss);
        GridView gridView = (GridView) view.findViewById(R.id.gridview_grade);
        //班型的适配器
        classTypeAdapter = new GradeChoiceAdapter(classTypes, activity, 1);
        gridView.setAdapter(classTypeAdapter);
        /**
         * 监听事件
         */
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The class type adapter is built with mode 1, unlike the other filter grids.
                // Selection follows the same single-choice flow and sets classTypeId.
                TitleBean title = classTypeAdapter.getTitle(position);
                if (title.isCheck()) return;
                for (int i = 0; i < classTypes.size(); i++) {
                    TitleBean popup_item = classTypes.get(i);
                    if (i == position) {
                        popup_item.setCheck(true);
                    } else {
                        popup_item.setCheck(false);
                    }
                }
                classTypeAdapter.notifyDataSetChanged();
                classTypeId = title.getId();
                reloadCourses();
                // Position 0 is the "全部" entry added in showTitles, so the label goes back to
                // "班型".
                if (position == 0){
                    tvClassType.setText("班型");
                }else {
                    tvClassType.setText(title.getName());
                }

                classTypePopup.dismiss();
            }
        });
        classTypePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvClassType.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable pullDownDrawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvClassType.setCompoundDrawablesWithIntrinsicBounds(null, null, pullDownDrawable, null);
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classTypePopup.dismiss();
            }
        });
    }

    /**
     * Unchecks every entry in the list without notifying any adapter. The grade grids pick up the
     * change the next time they redraw.
     */
    private void clearChecks(List<TitleBean> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TitleBean title = titles.get(i);
            title.setCheck(false);
        }
    }

    /**
     * The answer arrives in showCampuses.
     */
    private void requestCampus() {
        ((OrderContract.Presenter) presenter).requestCampuses();
    }

    /**
     * The answer arrives in showAreas, or in showAreasError on failure.
     */
    private void requestAreas(String city) {
        ((OrderContract.Presenter) presenter).requestAreas(city);
    }

    /**
     * Rebuilds campuses from allCampuses, keeping entries whose trimmed city and area text equal
     * those of the entries at the given positions. For example, city " A" with area "B " matches a
     * campus stored with city "A" and area "B". Entries from cities carry no area set by this
     * file, so they only match an area with equal text.
     */
    private void filterCampuses(int cityIndex, int areaIndex) {
        // With no areas loaded there is nothing to match, so the campus list keeps its current
        // content.
        if (areas.size() <= 0) return;
        CityZoneBean.DataBean city = cities.get(cityIndex);
        CityZoneBean.DataBean area = areas.get(areaIndex);
        //获取所有城市拿到对应校领
        campuses.clear();
        for (int i = 0; i < allCampuses.size(); i++) {
            if (allCampuses.get(i).getCity().trim().equals(city.getCity().trim())
                    && allCampuses.get(i).getArea().trim().equals(area.getArea().trim())) {
                campuses.add(allCampuses.get(i));
            }
        }
        campusAdapter.notifyDataSetChanged();
        // Scrolls back to the first campus once the list has laid out the new entries.
        campusListView.post(new Runnable() {
            @Override
            public void run() {
                campusListView.setSelection(0);
            }
        });
    }

    /**
     * Each header gives its label the open look (red text, pull-up icon), then shows its popup as
     * a drop-down under the header. The popup's dismiss listener restores the closed look.
     */
    @OnClick({R.id.linerCampus, R.id.liner_quarter, R.id.liner_grade, R.id.liner_subject, R.id.liner_class})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linerCampus:
                tvCampusName.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable pullUpDrawable2 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvCampusName.setCompoundDrawablesWithIntrinsicBounds(null, null, pullUpDrawable2, null);
                PopupUtil.showDropDown(campusPopup, linerCampus, 0, 0);
                break;
            case R.id.liner_quarter:
                tvQuarter.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable pullUpDrawable3 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvQuarter.setCompoundDrawablesWithIntrinsicBounds(null, null, pullUpDrawable3, null);
                PopupUtil.showDropDown(seasonPopup, linerQuarter, 0, 0);
                break;
            case R.id.liner_class:
                tvClassType.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable pullUpDrawable9 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvClassType.setCompoundDrawablesWithIntrinsicBounds(null, null, pullUpDrawable9, null);
                PopupUtil.showDropDown(classTypePopup, linerClass, 0, 0);
                break;
            case R.id.liner_grade:
                tvGrade.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable pullUpDrawable8 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, pullUpDrawable8, null);
                PopupUtil.showDropDown(gradePopup, linerGrade, 0, 0);
                break;
            case R.id.liner_subject:
                tvSubject.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable pullUpDrawable6 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, pullUpDrawable6, null);
                PopupUtil.showDropDown(subjectPopup, linerSubject, 0, 0);
                break;
            default:
                break;
        }
    }

    /**
     * The loading, toast and end callbacks pass through to the base fragment's helpers.
     */
    @Override
    public void showLoading() {
        showLoading3();
    }

    @Override
    public void hideLoading() {
        hideLoading3();
    }

    @Override
    public void showToast(String msg) {
        showShortToast(msg);
    }

    /**
     * Ends both refresh and load-more animations, since the callback does not say which one
     * started the request.
     */
    @Override
    public void onRequestEnd() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Error path from the presenter. On page 1 the list is emptied and hidden behind the empty
     * view. On a later page, pageNo is lowered so the next load-more asks for the same page again.
     */
    @Override
    public void showLongToast(String msg) {
        ToastUtils.showToast(activity,msg);
        if (pageNo == 1){
            courses.clear();
            courseAdapter.notifyDataSetChanged();
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(3);
        } else {
            --pageNo;
        }
    }

    /**
     * Handles a course page. For example, after load-more takes pageNo from 2 to 3, an empty
     * answer sets it back to 2 and shows a "no more data" toast, while a non-empty one is
     * appended.
     */
    @Override
    public void showData(Object data) {
        CourseListBean bean = (CourseListBean) data;
        // Page 1 replaces the list. A non-empty result shows the list and hides the empty view. An
        // empty result shows the no-data image and text instead.
        if (pageNo == 1) {
            if (bean.getData() != null && bean.getData().size() > 0) {
                courses.clear();
                courses.addAll(bean.getData());
                courseAdapter.notifyDataSetChanged();
                refreshLayout.setVisibility(View.VISIBLE);
                emptyView.setErrorType(5);
            } else {
                courses.clear();
                courseAdapter.notifyDataSetChanged();
                emptyView.setNoDataImag(R.mipmap.img_empty_result);
                emptyView.setNoDataContent(getResources().getString(R.string.no_find_data));
                emptyView.setErrorType(2);
                refreshLayout.setVisibility(View.GONE);
            }
        } else {
            if (bean.getData() != null && bean.getData().size() > 0) {
                courses.addAll(bean.getData());
                courseAdapter.notifyDataSetChanged();
            } else {
                --pageNo;
                ToastUtils.showLongToast(activity,"没有更多数据了");
            }
        }
    }

    /**
     * Keeps only entries with a non-empty city and tags them as cities. The entry at response
     * index 0 is checked, but only if its own city is non-empty. New entries are appended to what
     * cities already holds.
     */
    @Override
    public void showCampuses(Object data) {
        CityZoneBean bean = (CityZoneBean) data;
        for (int i = 0; i < bean.getData().size(); i++) {
            if (!TextUtils.isEmpty(bean.getData().get(i).getCity())) {
                CityZoneBean.DataBean dataBean = bean.getData().get(i);
                dataBean.setTag(CITY_TYPE);
                if (i == 0) {
                    dataBean.setCheck(true);
                }
                cities.add(dataBean);
            }
        }
        // When any city was found, the areas of the first one are requested. The same entries are
        // copied into allCampuses before ListUtil.removeDuplicateCities runs on cities. Whatever
        // that call removes from cities, allCampuses keeps every campus for filterCampuses.
        if (cities.size() > 0) {
            //请求第一个城市的区域
            requestAreas(cities.get(0).getCity());
            //所有学校
            allCampuses.addAll(cities);
        }
        //去除重复的地址
        ListUtil.removeDuplicateCities(cities);
        cityAdapter.notifyDataSetChanged();
    }

    /**
     * Each area name becomes a new entry with only its area text and the zone tag set. The first
     * one is checked, matching the area position 0 used by the filter call below.
     */
    @Override
    public void showAreas(Object data) {
        CityAreaBean bean = (CityAreaBean) data;
        for (int i = 0; i < bean.getData().size(); i++) {
            CityZoneBean.DataBean city = new CityZoneBean.DataBean();
            city.setArea(bean.getData().get(i).getName());
            city.setTag(ZONE_TYPE);
            if (i == 0) {
                city.setCheck(true);
            }
            areas.add(city);
        }
        // Filters with cityIndex and area 0, so the campus list shows the first area of the city
        // that was tapped, or of the first city at startup.
        filterCampuses(cityIndex, 0);
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the error text and refreshes both lists. After a city tap, those lists were already
     * emptied, so they appear empty.
     */
    @Override
    public void showAreasError(Object data) {
        showShortToast(data.toString());
        areaAdapter.notifyDataSetChanged();
        campusAdapter.notifyDataSetChanged();
    }

    /**
     * Fills each filter list only when the response has a non-empty group for it. A null or empty
     * group leaves the list and its adapter as they were.
     */
    @Override
    public void showTitles(Object data) {
        TitleAllBean bean = (TitleAllBean) data;

        if (bean.getData().getSeasons() == null) {

        } else if (bean.getData().getSeasons().size() <= 0) {

        } else {
            //全部选项
            seasons.clear();
            // A checked "全部" entry with id "0" is put first. This matches the default seasonId and
            // is the position 0 that the grid listener treats specially. Class types and subjects
            // are built the same way below.
            seasons.add(new TitleBean("0", "全部", true));
            seasons.addAll(bean.getData().getSeasons());
            seasonAdapter.notifyDataSetChanged();
        }


        if (bean.getData().getClassTypes() == null) {

        } else if (bean.getData().getClassTypes().size() <= 0) {

        } else {
            //全部选项
            classTypes.clear();
            classTypes.add(new TitleBean("0", "全部", true));
            classTypes.addAll(bean.getData().getClassTypes());
            classTypeAdapter.notifyDataSetChanged();
        }


        if (bean.getData().getGrades() == null) {

        } else if (bean.getData().getGrades().size() <= 0) {

        } else {
            // The grade list is split by fixed positions: 0–6 primary, 7–9 junior, 10–12 senior
            // and 13–16 the all-grades row. subList therefore needs at least 17 entries.
            primaryGrades.clear();
            primaryGrades.addAll(bean.getData().getGrades().subList(0, 7));
            primaryGradeAdapter.notifyDataSetChanged();
            juniorGrades.clear();
            juniorGrades.addAll(bean.getData().getGrades().subList(7, 10));
            juniorGradeAdapter.notifyDataSetChanged();
            seniorGrades.clear();
            seniorGrades.addAll(bean.getData().getGrades().subList(10, 13));
            seniorGradeAdapter.notifyDataSetChanged();
            allGrades.clear();
            allGrades.addAll(bean.getData().getGrades().subList(13, 17));
            // The first entry of the all-grades row is unchecked, so no grid shows a check while
            // gradeId is still -1.
            TitleBean titleBean = allGrades.get(0);
            titleBean.setCheck(false);
            allGrades.set(0, titleBean);
            allGradeAdapter.notifyDataSetChanged();
        }


        if (bean.getData().getSubjects() == null) {

        } else if (bean.getData().getSubjects().size() <= 0) {

        } else {
            //全部选项
            subjects.clear();
            // The subject list gets the same leading "全部" entry with id "0", matching the default
            // subjectId.
            subjects.add(new TitleBean("0", "全部", true));
            subjects.addAll(bean.getData().getSubjects());
            subjectAdapter.notifyDataSetChanged();
        }

    }
}

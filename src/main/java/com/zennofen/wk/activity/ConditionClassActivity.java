/*
 * Shows a pageable list of classes filtered by campus, grade, subject and season, plus a keyword
 * typed in the search box. The current filter values sit in fields (cityId, gradeId, subjectId,
 * seasonId, keyword, status). Each popup handler sets one of them and calls reloadCourses, which
 * resets to page 1 and sends every field to the presenter through requestCourses. The presenter
 * answers through the View2 callbacks. showData fills or extends the shared courses list.
 * showCampuses and showAreas feed the three-column city, area and campus picker. showTitles fills
 * the season, grade and subject grids.
 */
package com.zennofen.wk.activity;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CampusAdapter;
import com.zennofen.wk.adapter.CityZoneAdapter;
import com.zennofen.wk.adapter.CurriculumCenterAdapter;
import com.zennofen.wk.adapter.GradeChoiceAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级条件筛选
 */
public class ConditionClassActivity extends BaseMvpActivity
        implements TextWatcher, TextView.OnEditorActionListener, OrderContract.View2 {
    /**
     * Tags stored on picker entries: showCampuses marks each city entry with CITY_KEY and
     * showAreas marks each area entry with ZONE_KEY.
     */
    public static final String CITY_KEY = "city";
    public static final String ZONE_KEY = "zone";

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvCampusName)
    TextView tvCampusName;
    @BindView(R.id.tvGrade)
    TextView tvGrade;
    @BindView(R.id.tvSubject)
    TextView tvSubject;
    @BindView(R.id.tvQuarter)
    TextView tvQuarter;
    @BindView(R.id.linerCampus)
    LinearLayout linerCampus;
    @BindView(R.id.liner_grade)
    LinearLayout linerGrade;
    @BindView(R.id.liner_subject)
    LinearLayout linerSubject;
    @BindView(R.id.liner_quarter)
    LinearLayout linerQuarter;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.title)
    TextView title;

    //popup
    CampusAdapter campusAdapter;
    /**
     * Both adapters are created in initCampusPopup over the cities and areas lists. Those lists
     * are cleared and refilled in place, so the adapters only need notifyDataSetChanged to show
     * new content.
     */
    CityZoneAdapter cityAdapter, areaAdapter;

    SupportPopupWindow campusPopup;
    private SupportPopupWindow gradePopup, subjectPopup, quarterPopup, tempPopup;

    private ListView campusListView;
    private GridView allGradeGridView;
    /**
     * The "全部" button of the grade popup and its check icon, bound in initGradePopup;
     * updateGradeText highlights them only while gradeId is -1.
     */
    private TextView gradeNameText;
    private ImageView gradeCheckIcon;

    private CurriculumCenterAdapter courseAdapter;

    private GradeChoiceAdapter primaryAdapter,
            juniorAdapter,
            seniorAdapter;
    /**
     * These are first built in initComponents. initQuarterPopup, initGradePopup and
     * initSubjectPopup then assign new instances over the same lists, and those are the instances
     * the grids display and that showTitles notifies.
     */
    GradeChoiceAdapter allGradeAdapter,
            quarterAdapter,
            subjectAdapter;

    //校区集合
    List<CityZoneBean.DataBean> cities = new ArrayList<>();
    /**
     * areas holds the entries built by showAreas for the selected city. allCampuses holds every
     * campus entry from showCampuses. campuses is the subset of allCampuses that filterAreas keeps
     * for the selected city and area, and it backs the third picker column.
     */
    List<CityZoneBean.DataBean> areas = new ArrayList<>();
    private List<CityZoneBean.DataBean> campuses = new ArrayList<>();
    private List<CityZoneBean.DataBean> allCampuses = new ArrayList<>();
    /**
     * Positions in cities and areas of the current picker selection; filterAreas reads both, so
     * each must stay within its list's range.
     */
    private int cityIndex = 0, areaIndex = 0;

    //筛选参数
    String cityId = "0";
    /**
     * A cityId of "0" sends no campus filter, and the clear button restores it. A gradeId of -1
     * means no grade filter. Grade ids are read with Byte.parseByte, so an id outside -128..127 or
     * one that is not numeric throws NumberFormatException.
     */
    byte gradeId = -1;
    List<TitleBean> primaryGrades = new ArrayList<>(),
            juniorGrades = new ArrayList<>(),
            allGrades = new ArrayList<>();
    private List<TitleBean> seniorGrades = new ArrayList<>();

    List<TitleBean> subjects = new ArrayList<>();
    /**
     * "0" matches the id of the "全部" entry that showTitles puts first in subjects, so choosing
     * that entry sends the same value as the initial state.
     */
    String subjectId = "0";
    List<TitleBean> seasons = new ArrayList<>();
    /**
     * As with subjectId, "0" is the id of the leading "全部" season entry.
     */
    String seasonId = "0";

    //班级集合
    private List<CourseBean> courses;

    /**
     * pageNo starts at 1. onLoadMore raises it before the request, and showData lowers it again
     * when a later page comes back empty. For example, if page 3 is empty, pageNo drops back to 2,
     * so the next pull asks for page 3 again.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * onTextChanged overwrites this on every edit, so any filter change sends whatever text is in
     * the box, even when search was never pressed.
     */
    String keyword = "";

    //班级状态
    private int status = 1;

    @Override
    protected MvpPresenter createPresenter() {
        // requestCourses and the other helpers cast presenter to OrderContract.Presenter, so whatever
        // newConditionPresenter returns must be one; a subclass can override it to supply another
        // presenter.
        return newConditionPresenter();
    }

    protected CurriculumPresenter newConditionPresenter() {
        return new CurriculumPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_condition_class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initComponents must run first: it creates courseAdapter, which setItemClickListener registers
        // its click listener on.
        initComponents();
        setItemClickListener();
        setRefreshListeners();
        loadInitialData();
    }

    private void initComponents() {
        // getExtras is dereferenced directly, so the launching intent must carry a Bundle. Missing
        // keys fall back to the title "方法班" and status 1.
        title.setText(getIntent().getExtras().getString("title", "方法班"));
        // status is sent unchanged as the "status" parameter of every course request.
        status = getIntent().getExtras().getInt("status", 1);
        searchView.setOnEditorActionListener(this);
        searchView.addTextChangedListener(this);
        tvCampusName.setText("选择校区");
        courses = new ArrayList<>();
        // The adapter holds this same list object. showData and showLongToast later clear and
        // refill it in place rather than replacing it, so the adapter keeps seeing current data.
        courseAdapter = new CurriculumCenterAdapter(courses, activity);
        //分割线
        recyclerView.addItemDecoration(new RecyclerViewDivider(activity, LinearLayoutManager.VERTICAL, DensityUtil.dip2px
                (activity, 10.0F), ContextCompat.getColor(activity, android.R.color.transparent)));

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(courseAdapter);

        /*筛选适配器*/
        quarterAdapter = new GradeChoiceAdapter(seasons, activity, 0);
        allGradeAdapter = new GradeChoiceAdapter(allGrades, activity, 0);
        primaryAdapter = new GradeChoiceAdapter(primaryGrades, activity, 0);
        juniorAdapter = new GradeChoiceAdapter(juniorGrades, activity, 0);
        seniorAdapter = new GradeChoiceAdapter(seniorGrades, activity, 0);
        allGradeAdapter = new GradeChoiceAdapter(allGrades, activity, 0);
        subjectAdapter = new GradeChoiceAdapter(subjects, activity, 0);
    }

    private void setRefreshListeners() {
        // Both gestures go through requestCourses. Load-more asks for the next page and refresh
        // restarts at page 1, and onRequestEnd stops both animations.
        refreshLayout.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
                pageNo++;
                requestCourses();
            }

            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refresh) {
                pageNo = 1;
                requestCourses();
            }
        });

        /*点击加载数据*/
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkNetwork();
            }
        });
    }

    private void setItemClickListener() {
        courseAdapter.setOnItemClickListener(new CurriculumCenterAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes courses, the same list the adapter draws. The course id travels
                // to the detail screen under the key "id".
                bundle.putString("id", courses.get(position).getId());
                navigateWithBundle(CourseDetailsActivity.class, bundle);
            }
        });
    }

    private void loadInitialData() {

        // The course request goes out first. The popup builders then create the adapters that
        // showTitles and showCampuses notify, and initCampusPopup sends its own campus request.
        checkNetwork();

        loadTitles();

        initCampusPopup();

        initGradePopup();

        initSubjectPopup();

        initQuarterPopup();
    }

    private void checkNetwork() {
        // A network type of 0 is treated as offline: the empty view shows error type 4, a toast
        // appears, and no request is sent. Otherwise the list is hidden until showData decides
        // whether to show it.
        if (NetWorkUtils.getNetworkType(activity) != 0) {
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(1);
            requestCourses();
        } else {
            emptyView.setErrorType(4);
            ToastUtils.showShort(activity, "网络异常");
        }
    }

    /*筛选数据*/
    final void reloadCourses() {
        MLog.logInfo("test", "-------------------校区筛选" + cityId);
        MLog.logInfo("test", "-------------------年级筛选" + gradeId);
        MLog.logInfo("test", "-------------------科目筛选" + subjectId);
        MLog.logInfo("test", "-------------------季度筛选" + seasonId);
        MLog.logInfo("test", "-------------------搜索" + keyword);
        // pageNo is set back to 1 before the request, so showData replaces the list instead of
        // appending to it.
        refreshLayout.autoRefresh();
        pageNo = 1;
        requestCourses();
    }

    private void requestCourses() {
        Map<String, Object> params = new HashMap<>();
        // "cId" carries the id of the chosen campus, since the campus click handler stores the
        // campus entry's id in cityId.
        params.put("cId", cityId);
        params.put("grade", gradeId);
        params.put("seasonId", seasonId);
        params.put("sId", subjectId);
        params.put("status", status);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The "keyWord" key is added only for a non-empty keyword; otherwise the server gets no
        // keyword parameter at all.
        if (keyword.equals("")) {
        } else {
            params.put("keyWord", keyword);
        }
        ((OrderContract.Presenter) presenter).requestByIdWithParams(UserPrefs.getId(activity), params);
    }

    private void loadTitles() {
        ((OrderContract.Presenter) presenter).requestTitles();
    }

    /*键盘搜索*/
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the IME search action is handled. The keyword is trimmed, and an empty one hides
        // the keyboard without reloading. Returning false leaves the event to the default
        // handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            keyword = searchView.getText().toString().trim();
            HideKeyBoardUtil.hideSoftKeyboard(activity);
            if (keyword.equals("")) {

            } else {
                MLog.logInfo("test", "---------------搜索：" + keyword);
                reloadCourses();
            }
        }
        return false;
    }

    /*校区筛选PopupWindow*/
    private void initCampusPopup() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.campus_pop_view, null);
        campusPopup = new SupportPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        campusPopup.setBackgroundDrawable(new BitmapDrawable());
        campusPopup.setAnimationStyle(R.style.popStyle);
        View dismissView = popView.findViewById(R.id.dismiss);
        TextView clearView = (TextView) popView.findViewById(R.id.campus_clear);
        clearView.setVisibility(View.VISIBLE);
        // The three columns are chained: a city tap loads its areas, an area tap filters campuses,
        // and a campus tap applies the filter.
        ListView cityListView = (ListView) popView.findViewById(R.id.campus_city);
        ListView areaListView = (ListView) popView.findViewById(R.id.campus_area);
        campusListView = (ListView) popView.findViewById(R.id.recycler_grade);

        cityAdapter = new CityZoneAdapter(cities, activity);
        cityListView.setAdapter(cityAdapter);
        areaAdapter = new CityZoneAdapter(areas, activity);
        areaListView.setAdapter(areaAdapter);
        campusAdapter = new CampusAdapter(campuses, activity);
        campusListView.setAdapter(campusAdapter);
        /*加载城市数据*/
        loadCities();
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // cityIndex is stored before the early return. Tapping the already-checked city
                // therefore changes nothing and does not reload its areas.
                cityIndex = position;
                CityZoneBean.DataBean data = cities.get(position);
                if (data.isCheck()) {
                    return;
                }
                areas.clear();
                campuses.clear();
                // Areas are requested by the city's name string, not by an id. Until showAreas
                // answers, the area and campus columns stay empty because they were just cleared.
                loadAreas(data.getCity());
                for (int i = 0; i < cities.size(); i++) {
                    CityZoneBean.DataBean sub = cities.get(i);
                    if (position == i) {
                        sub.setCheck(true);
                    } else {
                        sub.setCheck(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
            }
        });

        areaListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Keeps a single checked area, then rebuilds the campus column from allCampuses
                // for the current cityIndex and this area.
                areaIndex = position;
                CityZoneBean.DataBean data = areas.get(position);
                if (data.isCheck()) {
                    return;
                }
                for (int i = 0; i < areas.size(); i++) {
                    CityZoneBean.DataBean sub = areas.get(i);
                    if (position == i) {
                        sub.setCheck(true);
                    } else {
                        sub.setCheck(false);
                    }
                }
                areaAdapter.notifyDataSetChanged();
                filterAreas(cityIndex, areaIndex);
            }
        });


        campusListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The chosen campus's id becomes cityId, so the campus is what the course query
                // filters on. The header label shows the campus name.
                CityZoneBean.DataBean data = campuses.get(position);
                cityId = data.getId();
                reloadCourses();
                campusAdapter.notifyDataSetChanged();
                tvCampusName.setText(data.getName());
                campusPopup.dismiss();
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls all three columns back to the top and drops the campus filter.
                // loadCities then re-requests the data, and showCampuses re-checks the first city.
                cityListView.setSelection(0);
                areaListView.setSelection(0);
                campusListView.setSelection(0);
                cityId = "0";
                tvCampusName.setText("选择校区");
                tvCampusName.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvCampusName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                loadCities();
                campusPopup.dismiss();
                reloadCourses();
            }
        });

        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                campusPopup.dismiss();
            }
        });

        // Reverts the header label to black with a down arrow, undoing the red text and up arrow
        // that onViewClicked set when the popup opened.
        campusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvCampusName.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvCampusName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });
    }

    /*季度*/
    private void initQuarterPopup() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_view, null);
        quarterPopup = new SupportPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        quarterPopup.setBackgroundDrawable(new BitmapDrawable());
        quarterPopup.setAnimationStyle(R.style.popStyle);
        View dismissView = popView.findViewById(R.id.dismiss);
        GridView gridView = (GridView) popView.findViewById(R.id.gridview_grade);
        // The grid uses this new adapter, and later code refers to the field, so the season click
        // handler and showTitles both act on it.
        quarterAdapter = new GradeChoiceAdapter(seasons, activity,0);
        gridView.setAdapter(quarterAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //显示选择项
                TitleBean checkTitle = quarterAdapter.getTitle(position);
                // Tapping the entry that is already checked does nothing, so the same filter never
                // triggers a second reload.
                if (checkTitle.isCheck()) {
                    return;
                }
                for (int i = 0; i < seasons.size(); i++) {
                    TitleBean sub = seasons.get(i);
                    if (i == position) sub.setCheck(true);
                    else sub.setCheck(false);
                }
                quarterAdapter.notifyDataSetChanged();
                // Stores the entry's id as the season filter; the "全部" entry yields "0".
                seasonId = checkTitle.getId();
                //刷新
                reloadCourses();
                // Position 0 is the "全部" entry with id "0" that showTitles puts first, so choosing
                // it restores the placeholder label.
                if (position == 0) {
                    tvQuarter.setText("学季");
                } else {
                    tvQuarter.setText(checkTitle.getName());
                }
                quarterPopup.dismiss();

            }
        });

        quarterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvQuarter.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvQuarter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });

        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quarterPopup.dismiss();
            }
        });
    }

    /**
     * gradeNameText and gradeCheckIcon must already be bound by initGradePopup before this is
     * called. The "全部" button is highlighted with red text, a red background and a visible icon
     * only while gradeId is -1.
     */
    final void updateGradeText() {
        /*更新按钮选中状态*/
        if (gradeId == -1) {
            gradeNameText.setTextColor(getResources().getColor(R.color.redFB6));
            gradeNameText.setBackgroundResource(R.drawable.bg_f4563e_grade);
            gradeCheckIcon.setVisibility(View.VISIBLE);
        } else {
            gradeNameText.setTextColor(getResources().getColor(R.color.gray66));
            gradeNameText.setBackgroundResource(R.drawable.bg_f4563e_grade2);
            gradeCheckIcon.setVisibility(View.GONE);
        }
    }

    /*年级*/
    private void initGradePopup() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.grade_pop_view, null);
        gradePopup = new SupportPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        gradePopup.setAnimationStyle(R.style.popStyle);
        View dismissView = popView.findViewById(R.id.dismiss);
        gradeNameText = (TextView) popView.findViewById(R.id.tv_name);
        gradeCheckIcon = (ImageView) popView.findViewById(R.id.ivChoice);

        gradeNameText.setText("全部");

        /*更新“全部”按钮状态*/
        updateGradeText();

        gradeNameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Already on "全部" means nothing to undo. Otherwise every check mark in all four
                // grade lists is cleared and the grade filter is dropped.
                if (gradeId == -1) return;
                clearSelection(allGrades);
                clearSelection(primaryGrades);
                clearSelection(juniorGrades);
                clearSelection(seniorGrades);
                tvGrade.setText("年级");
                gradePopup.dismiss();
                gradeId = -1;
                updateGradeText();

                reloadCourses();
            }
        });


        allGradeGridView = (GridView) popView.findViewById(R.id.all_gridview);
        allGradeAdapter = new GradeChoiceAdapter(allGrades, activity, 0);
        allGradeGridView.setAdapter(allGradeAdapter);
        allGradeGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean grade = allGradeAdapter.getTitle(position);
                // A grade is chosen across four grids at once. Checking an entry here unchecks
                // every entry in the other three lists, so at most one grade is checked overall.
                if (grade.isCheck()) return;
                for (int i = 0; i < allGrades.size(); i++) {
                    TitleBean sub = allGrades.get(i);
                    if (i == position) {
                        sub.setCheck(true);
                    } else {
                        sub.setCheck(false);
                    }

                }
                clearSelection(primaryGrades);
                clearSelection(juniorGrades);
                clearSelection(seniorGrades);
                allGradeAdapter.notifyDataSetChanged();
                tvGrade.setText(grade.getName());
                //隐藏
                gradePopup.dismiss();
                // The entry's id string becomes the byte grade filter. For example, "5" gives
                // gradeId 5, and updateGradeText then un-highlights "全部".
                gradeId = Byte.parseByte(grade.getId());

                /*更新文字颜色*/
                updateGradeText();

                reloadCourses();
            }
        });

        GridView primaryGrade = (GridView) popView.findViewById(R.id.primaryschool_gridview);
        primaryAdapter = new GradeChoiceAdapter(primaryGrades, activity, 0);
        primaryGrade.setAdapter(primaryAdapter);
        primaryGrade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean grade = primaryAdapter.getTitle(position);
                // Same exclusive selection as the other grade grids: one entry is checked here and
                // the other three lists are cleared.
                if (grade.isCheck()) return;
                for (int i = 0; i < primaryGrades.size(); i++) {
                    TitleBean sub = primaryGrades.get(i);
                    if (i == position) {
                        sub.setCheck(true);
                    } else {
                        sub.setCheck(false);
                    }
                }
                clearSelection(juniorGrades);
                clearSelection(seniorGrades);
                clearSelection(allGrades);
                primaryAdapter.notifyDataSetChanged();
                tvGrade.setText(grade.getName());
                //隐藏
                gradePopup.dismiss();
                gradeId = Byte.parseByte(grade.getId());

                /*更新文字颜色*/
                updateGradeText();

                reloadCourses();
            }
        });


        GridView junior_grade = (GridView) popView.findViewById(R.id.juniorschool_gridview);
        juniorAdapter = new GradeChoiceAdapter(juniorGrades, activity, 0);
        junior_grade.setAdapter(juniorAdapter);
        junior_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean grade = juniorAdapter.getTitle(position);
                // Same flow as the primary grid, over juniorGrades.
                if (grade.isCheck()) return;
                for (int i = 0; i < juniorGrades.size(); i++) {
                    TitleBean sub = juniorGrades.get(i);
                    if (i == position) {
                        sub.setCheck(true);
                    } else {
                        sub.setCheck(false);
                    }
                }
                clearSelection(primaryGrades);
                clearSelection(seniorGrades);
                clearSelection(allGrades);
                juniorAdapter.notifyDataSetChanged();
                tvGrade.setText(grade.getName());
                //隐藏
                gradePopup.dismiss();
                gradeId = Byte.parseByte(grade.getId());

                /*更新文字颜色*/
                updateGradeText();

                reloadCourses();
            }
        });

        GridView senior_grade = (GridView) popView.findViewById(R.id.seniorschool_gridview);
        seniorAdapter = new GradeChoiceAdapter(seniorGrades, activity, 0);
        senior_grade.setAdapter(seniorAdapter);
        senior_grade.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TitleBean grade = seniorAdapter.getTitle(position);
                // Same flow as the primary grid, over seniorGrades.
                if (grade.isCheck()) return;
                for (int i = 0; i < seniorGrades.size(); i++) {
                    TitleBean sub = seniorGrades.get(i);
                    if (i == position) {
                        sub.setCheck(true);
                    } else {
                        sub.setCheck(false);
                    }
                }
                clearSelection(primaryGrades);
                clearSelection(juniorGrades);
                clearSelection(allGrades);
                seniorAdapter.notifyDataSetChanged();
                tvGrade.setText(grade.getName());
                //隐藏
                gradePopup.dismiss();
                gradeId = Byte.parseByte(grade.getId());

                /*更新文字颜色*/
                updateGradeText();

                reloadCourses();
            }
        });


        gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvGrade.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });

        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradePopup.dismiss();
            }
        });
    }

    /*学科*/
    private void initSubjectPopup() {
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_view, null);
        subjectPopup = new SupportPopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.popStyle);
        View dismissView = popView.findViewById(R.id.dismiss);
        GridView gridView = (GridView) popView.findViewById(R.id.gridview_grade);
        subjectAdapter = new GradeChoiceAdapter(subjects, activity, 0);
        gridView.setAdapter(subjectAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //显示选择项
                TitleBean checkTitle = subjectAdapter.getTitle(position);
                // Same single-selection flow as the season grid. Position 0 is again the "全部"
                // entry with id "0" that showTitles inserts, which is why it restores the "学科"
                // placeholder.
                if (checkTitle.isCheck()) {
                    return;
                }
                for (int i = 0; i < subjects.size(); i++) {
                    TitleBean sub = subjects.get(i);
                    if (i == position) sub.setCheck(true);
                    else sub.setCheck(false);
                }
                subjectAdapter.notifyDataSetChanged();
                subjectId = checkTitle.getId();
                //刷新
                reloadCourses();
                if (position == 0) {
                    tvSubject.setText("学科");
                } else {
                    tvSubject.setText(checkTitle.getName());
                }
                subjectPopup.dismiss();

            }
        });

        subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                tvSubject.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.pull_down);
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            }
        });

        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                subjectPopup.dismiss();
            }
        });
    }

    /**
     * Only the check flags change. The callers refresh the adapters they need.
     */
    private void clearSelection(List<TitleBean> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TitleBean tag = titles.get(i);
            tag.setCheck(false);
        }
    }

    /**
     * The response arrives through showCampuses, or through showAreasError for failures.
     */
    private void loadCities() {
        ((OrderContract.Presenter) presenter).requestCampuses();
    }

    private void loadAreas(String name) {
        ((OrderContract.Presenter) presenter).requestAreas(name);
    }

    /**
     * 刷新地址和校区
     */
    private void filterAreas(int cityIndex, int areaIndex) {
        // With no areas, the method returns and the campus column keeps whatever it held.
        // Otherwise it keeps each campus whose trimmed city and area both equal the selected
        // entries. For example, with cityIndex 1 and areaIndex 2, only campuses matching
        // cities[1].city and areas[2].area remain.
        if (areas.size() <= 0) return;
        CityZoneBean.DataBean city = cities.get(cityIndex);
        CityZoneBean.DataBean area = areas.get(areaIndex);
        campuses.clear();
        for (int i = 0; i < allCampuses.size(); i++) {
            //不是当前的城市或区域，跳过
            if (!allCampuses.get(i).getCity().trim().equals(city.getCity().trim())) continue;
            if (!allCampuses.get(i).getArea().trim().equals(area.getArea().trim())) continue;
            campuses.add(allCampuses.get(i));
        }
        campusAdapter.notifyDataSetChanged();
        // Posting the scroll defers it until the list has handled the data change, so the reset to
        // the first row lands on the new content.
        campusListView.post(new Runnable() {
            @Override
            public void run() {
                campusListView.setSelection(0);
            }
        });
    }

    /**
     * Each header turns its label red with an up arrow and drops its popup below the header; the
     * popup's dismiss listener reverts the label.
     */
    @OnClick({R.id.linerCampus, R.id.liner_grade, R.id.liner_subject, R.id.liner_quarter, R.id.left_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
            case R.id.linerCampus:
                tvCampusName.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable drawable = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvCampusName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                PopupUtil.showDropDown(campusPopup, linerCampus, 0, 0);
                break;
            case R.id.liner_quarter:
                tvQuarter.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable drawable3 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvQuarter.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable3, null);
                PopupUtil.showDropDown(quarterPopup, linerQuarter, 0, 0);
                break;
            case R.id.liner_grade:
                tvGrade.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable drawable2 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvGrade.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable2, null);
                PopupUtil.showDropDown(gradePopup, linerGrade, 0, 0);
                break;
            case R.id.liner_subject:
                tvSubject.setTextColor(activity.getResources().getColor(R.color.redFB6));
                Drawable drawable4 = activity.getResources().getDrawable(R.mipmap.pull_up);
                tvSubject.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable4, null);
                PopupUtil.showDropDown(subjectPopup, linerSubject, 0, 0);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Loading indicators are delegated to the base activity's second pair of helpers.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    /**
     * Messages the presenter sends through this method are not displayed.
     */
    @Override
    public void showToast(String msg) {
    }

    @Override
    public void onRequestEnd() {
        // Both are finished because this callback cannot tell whether a refresh or a load-more
        // started the request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void showLongToast(String msg) {
        // Shows the message as a short toast despite the method's name. Only a failure on page 1
        // empties the list and shows error type 3; on later pages the loaded rows stay.
        ToastUtils.showShort(activity, msg);
        if (pageNo == 1) {
            courses.clear();
            courseAdapter.notifyDataSetChanged();
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(3);
        }
    }

    @Override
    public void showData(Object data) {
        // Page 1 replaces the list. A null or empty page shows the no-result image and text (type
        // 2) and hides the list, while data shows the list with type 5.
        CourseListBean bean = (CourseListBean) data;
        if (pageNo == 1) {
            if (bean.getData() == null) {
                courses.clear();
                courseAdapter.notifyDataSetChanged();
                emptyView.setNoDataImag(R.mipmap.img_empty_result);
                emptyView.setNoDataContent(getResources().getString(R.string.no_find_data));
                emptyView.setErrorType(2);
                refreshLayout.setVisibility(View.GONE);
            } else if (bean.getData().size() > 0) {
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
            if (bean.getData() == null) {
                // A null or empty later page rolls pageNo back, so the next load-more requests
                // that same page again.
                pageNo--;
                ToastUtils.showLong(activity, "没有更多数据了");
            } else if (bean.getData().size() > 0) {
                courses.addAll(bean.getData());
                courseAdapter.notifyDataSetChanged();
            } else {
                pageNo--;
                ToastUtils.showLong(activity, "没有更多数据了");
            }
        }
    }

    @Override
    public void showCampuses(Object data) {
        // response.getData() is dereferenced without a check, so the response must contain a data
        // list. Entries with an empty city name are skipped.
        CityZoneBean response = (CityZoneBean) data;
        // cities and allCampuses are rebuilt from this response, and entries with an empty city
        // are left out.
        cities.clear();
        allCampuses.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            if (TextUtils.isEmpty(response.getData().get(i).getCity())) {
                continue;
            }
            CityZoneBean.DataBean sub = response.getData().get(i);
            sub.setTag(CITY_KEY);
            // The check goes to raw index 0, so it is set only when the first response entry has a
            // city.
            if (i == 0) {
                sub.setCheck(true);
            }
            cities.add(sub);
        }
        if (cities.size() > 0) {
            /*默认加载第一个城市的区域数据*/
            cityIndex = 0;
            // The first kept city's areas are requested, and showAreas then filters campuses for
            // it.
            loadAreas(cities.get(0).getCity());
            /*获取所有的校区*/
            allCampuses.addAll(cities);
        }
        /*剔除重复城区*/
        ListUtil.removeDuplicateCities(cities);
        cityAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreas(Object data) {
        // Each area entry carries only the area name and ZONE_KEY. filterAreas compares that name
        // with each campus's getArea value.
        CityAreaBean response = (CityAreaBean) data;
        areas.clear();
        areaIndex = 0;
        for (int i = 0; i < response.getData().size(); i++) {
            CityZoneBean.DataBean area = new CityZoneBean.DataBean();
            area.setArea(response.getData().get(i).getName());
            area.setTag(ZONE_KEY);
            if (i == 0) {
                area.setCheck(true);
            }
            // areas is rebuilt from this response.
            areas.add(area);
        }
        // Filters with the first area, which is also the one marked checked above; the areaIndex
        // field is reset to it.
        filterAreas(cityIndex, areaIndex);
        areaAdapter.notifyDataSetChanged();
    }

    @Override
    public void showAreasError(Object data) {
        // The failure payload is shown through toString. Both adapters are refreshed so the
        // columns show the lists as they now are.
        showShortToast(data.toString());
        areaAdapter.notifyDataSetChanged();
        campusAdapter.notifyDataSetChanged();
    }

    @Override
    public void showTitles(Object data) {
        TitleAllBean response = (TitleAllBean) data;
        // A null or empty season list leaves seasons unchanged. Otherwise a checked "全部" entry
        // with id "0" is put first, matching the initial seasonId.
        if (response.getData().getSeasons() == null) {
        } else if (response.getData().getSeasons().size() <= 0) {
        } else {
            seasons.clear();
            seasons.add(new TitleBean("0", "全部", true));
            seasons.addAll(response.getData().getSeasons());
            quarterAdapter.notifyDataSetChanged();
        }


        if (response.getData().getGrades() == null) {
        } else if (response.getData().getGrades().size() <= 0) {
        } else {
            // The grade list is split by fixed positions: 0–6 go to primaryGrades, 7–9 to
            // juniorGrades, 10–12 to seniorGrades and 13–16 to allGrades. The response must
            // therefore hold at least 17 grades, or subList throws IndexOutOfBoundsException.
            primaryGrades.clear();
            primaryGrades.addAll(response.getData().getGrades().subList(0, 7));
            primaryAdapter.notifyDataSetChanged();

            juniorGrades.clear();
            juniorGrades.addAll(response.getData().getGrades().subList(7, 10));
            juniorAdapter.notifyDataSetChanged();

            seniorGrades.clear();
            seniorGrades.addAll(response.getData().getGrades().subList(10, 13));
            seniorAdapter.notifyDataSetChanged();

            allGrades.clear();
            allGrades.addAll(response.getData().getGrades().subList(13, 17));
            // The first allGrades entry is unchecked so that, while gradeId is -1, only the "全部"
            // button appears selected.
            TitleBean gradeTitle = allGrades.get(0);
            gradeTitle.setCheck(false);
            allGrades.set(0,gradeTitle);
            allGradeAdapter.notifyDataSetChanged();
        }


        if (response.getData().getSubjects() == null) {
        } else if (response.getData().getSubjects().size() <= 0) {
        } else {
            // Built like seasons: a checked "全部" entry with id "0" comes first.
            subjects.clear();
            subjects.add(new TitleBean("0", "全部", true));
            subjects.addAll(response.getData().getSubjects());
            subjectAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Stored untrimmed. onEditorAction trims it only when search is pressed, so stray spaces
        // can reach a query started from a filter.
        keyword = charSequence.toString();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The data lists are emptied after the base teardown; courses is null-checked because it
        // is assigned only in initComponents.
        if (cities != null) cities.clear();
        if (areas != null) areas.clear();
        if (campuses != null) campuses.clear();
        if (allCampuses != null) allCampuses.clear();
        if (courses != null) courses.clear();
    }
}

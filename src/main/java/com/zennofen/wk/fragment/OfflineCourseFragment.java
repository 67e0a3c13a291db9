/*
 * Shows a paged, pull-to-refresh list of offline courses that can be narrowed by campus, grade and
 * subject, each picked from its own full-screen drop-down popup. Every pick stores an id in
 * campusId, gradeId or subjectId and calls refresh, which resets pageNo to 1 and calls
 * loadCourses; that request sends all three ids with the page, so the filters combine. The campus
 * popup chains three lists: cities come from the campus endpoint, loadAreas fetches a city's
 * areas, and filterAreas narrows allCampuses to the chosen city and area. A single instance is
 * shared through getInstance, so onCreateView empties the lists before building its view again.
 * The popups must be built before the loaders run, because the loaders' callbacks notify adapters
 * that the popups create.
 */
package com.zennofen.wk.fragment;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.OfflineCourseDetailActivity;
import com.zennofen.wk.adapter.CampusAdapter;
import com.zennofen.wk.adapter.ChoiceGradeAdapter;
import com.zennofen.wk.adapter.CityZoneAdapter;
import com.zennofen.wk.adapter.OfflineAdapter;
import com.zennofen.wk.bean.CityZoneBean;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.bean.OfflineCurriculumBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.customeview.SupportPopupWindow;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.ListUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.PopupUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the course list, the three filter popups and the filter state that loadCourses
 * reads.
 */
public class OfflineCourseFragment extends BaseFragment {


    @BindView(R.id.offline_listview)
    ListView mListView;

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    @BindView(R.id.parent)
    LinearLayout parent;
    private OfflineAdapter offlineAdapter;
    /**
     * Backing list of offlineAdapter; loadCourses replaces it on page 1 and appends to it on later
     * pages.
     */
    private List<OfflineCurriculumBean.DataBean> courses = new ArrayList<>();
    /**
     * pageNo is the next page to request; it rises by one only when a page comes back with data,
     * and goes back to 1 on every refresh.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built fragment.
     */
    private static volatile OfflineCourseFragment instance = null;
    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    @BindView(R.id.offline_campus)
    TextView campus;
    @BindView(R.id.offline_grade)
    TextView grade;
    @BindView(R.id.offline_subject)
    TextView subject;

    /**
     * Popup built by initCampusPopup and opened from onClick; the other two popups follow the same
     * pattern.
     */
    SupportPopupWindow campusPopup;
    private SupportPopupWindow gradePopup, subjectPopup;

    /**
     * campuses is the list campusAdapter was built on, and the campus click handler indexes it;
     * allCampuses keeps the full server list as the source that filterAreas narrows.
     */
    private List<CityZoneBean.DataBean> campuses = new ArrayList<>(), allCampuses = new ArrayList<>();
    CampusAdapter campusAdapter;

    /**
     * Grade tables filled by initGrades (allGrades holds stages, the other three hold school
     * years) and subject entries filled by loadGrades; each GradeBean's check flag drives the
     * highlight in its grid.
     */
    private List<GradeBean> primaryGrades = new ArrayList<>(),
            juniorGrades = new ArrayList<>(),
            seniorGrades = new ArrayList<>(),
            subjects = new ArrayList<>(),
            allGrades = new ArrayList<>();

    /**
     * gradeAdapter is bound to subjects in initSubjectPopup, not to a grade list.
     */
    private ChoiceGradeAdapter

            seniorGradeAdapter,
            gradeAdapter,
            allGradeAdapter;

    private GridView allGridView;
    /**
     * Holds the campus list inside the campus popup, the list campusAdapter is set on.
     */
    private ListView gradeListView;

    /**
     * Current filters sent by loadCourses; "0" is what the clear button puts back for campusId and
     * the id of the first subject entry, and -1 is the id of the first stage entry in allGrades.
     */
    String campusId = "0";
    private String subjectId = "0";
    /**
     * A byte is enough because every grade id built in initGrades lies between -1 and 16.
     */
    private byte gradeId = -1;

    //city data
    List<CityZoneBean.DataBean> cities = new ArrayList<>();
    /**
     * Areas of the currently chosen city; loadAreas appends to it, so callers clear it before
     * asking for another city.
     */
    List<CityZoneBean.DataBean> areas = new ArrayList<>();

    CityZoneAdapter cityAdapter;
    CityZoneAdapter areaAdapter;
    /**
     * Positions of the checked city and area, passed to filterAreas; both go back to 0 when the
     * campus filter is cleared.
     */
    private int cityIndex = 0, areaIndex = 0;

    private ChoiceGradeAdapter primaryGradeAdapter;
    private ChoiceGradeAdapter juniorGradeAdapter;


    /**
     * Fired when the list reaches its end; loads pageNo, which already points past the last page
     * received.
     */
    private RefreshLayout.OnLoadListener loadListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {
            loadCourses();
        }
    };

    /**
     * Creates the shared fragment on first use with double-checked locking; later calls return the
     * same object.
     */
    public static OfflineCourseFragment getInstance() {
        if (instance == null) {
            synchronized (OfflineCourseFragment.class) {
                if (instance == null) {
                    instance = new OfflineCourseFragment();
                }
            }
        }
        return instance;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline, null);
        bindViews(view);
        // The shared instance can build its view again, so the lists filled below start empty.
        allGrades.clear();
        primaryGrades.clear();
        juniorGrades.clear();
        seniorGrades.clear();
        subjects.clear();
        campuses.clear();
        allCampuses.clear();
        cities.clear();
        areas.clear();
        pageNo = 1;
        cityIndex = 0;
        areaIndex = 0;
        // The order matters: initListView creates offlineAdapter before loadCourses can answer;
        // initCampusPopup creates campusAdapter before loadCampuses notifies it; initGradePopup
        // creates the three school-year adapters that initGrades notifies right away;
        // initSubjectPopup creates gradeAdapter before loadGrades.
        initListView();
        showRefreshing(refreshLayout);
        loadCourses();
        initCampusPopup();
        initGradePopup();
        initSubjectPopup();
        loadCampuses();
        initGrades();
        loadGrades();

        // Pulling down restarts at page 1, so the next result replaces the list instead of
        // extending it.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadCourses();
            }
        });
        refreshLayout.setOnLoadListener(loadListener);

        return view;
    }

    /**
     * A header view sits at position 0, so list positions are one ahead of indexes into the
     * adapter.
     */
    private void initListView() {
        offlineAdapter = new OfflineAdapter(courses, activity);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        mListView.addHeaderView(emptyView);
        // Shows the given text when the list has no courses.
        DensityUtil.setEmptyView(mListView, activity, "暂无课程");
        mListView.setAdapter(offlineAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override

            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping the header does nothing; a tap on position 1 opens the course at adapter
                // index 0.
                if (i == 0) return;
                OfflineCurriculumBean.DataBean curriculum = offlineAdapter.getCurriculum(i - 1);

                Bundle b = new Bundle();
                // The detail screen receives the course id and classroomId under these keys.
                b.putString("id", curriculum.getId());
                b.putString("classroomId", curriculum.getClassroomId());
                navigateTo(OfflineCourseDetailActivity.class, b);
            }
        });
    }

    /**
     * Requests one page of courses with the current filters and merges it into courses; a page-1
     * result replaces the list, a later page appends to it.
     */
    private void loadCourses() {
        Map<String, Object> m = new HashMap<>();
        m.put("cId", campusId);
        m.put("grade", gradeId);
        m.put("sId", subjectId);
        m.put("pageNo", pageNo);
        m.put("pageSize", pageSize);

        // The request carries the stored user id; the subscriber is given refreshLayout so it can
        // work with the refresh indicator.
        sessionStore.getOfflineCourses(UserPrefs.getId(activity), m).compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity)
                        .setRefreshLayout(refreshLayout)
                        .setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object result) {
                                OfflineCurriculumBean offlineCurriculumBean = (OfflineCurriculumBean) result;
                                MLog.logJson(offlineCurriculumBean.toString());

                                // Only code "10000" is handled as a page of data; any other code
                                // shows the server's message and leaves the list unchanged.
                                if (offlineCurriculumBean.getCode().equals("10000")) {
                                    if (pageNo == 1) {
                                        courses.clear();
                                    }

                                    // Example: with pageNo 3 and ten courses returned, courses
                                    // grows by ten and pageNo becomes 4; an empty page 1 leaves
                                    // the list cleared and shows no toast.
                                    if (offlineCurriculumBean.getData().size() > 0) {
                                        courses.addAll(offlineCurriculumBean.getData());
                                        pageNo++;
                                    } else {
                                        // An empty later page means the end was reached: the user
                                        // is told and the loading footer is turned off while
                                        // pageNo stays the same.
                                        if (pageNo > 1) {
                                            ToastUtils.show(activity, R.string.no_more_data);
                                            refreshLayout.setLoading(false);
                                        }
                                    }

                                } else {
                                    ToastUtils.show(activity, offlineCurriculumBean.getMessage());
                                }

                                // Runs for success and error codes alike, so the indicator stops
                                // even when the server rejects the request.
                                offlineAdapter.notifyDataSetChanged();
                                hideRefreshing(refreshLayout);
                            }
                        })
                        .build()
                );

    }


    /**
     * Fetches every campus once; allCampuses gets its own copy so later narrowing in filterAreas
     * always starts from the full list.
     */
    private void loadCampuses() {
        sessionStore.getCampuses().compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber<>(activity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        CityZoneBean cityZoneBean = (CityZoneBean) result;
                        campuses.addAll(cityZoneBean.getData());
                        allCampuses.addAll(campuses);
                        campusAdapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * Builds fixed grade entries with no network call: five stage entries, then school years where
     * the id equals the loop index.
     */
    private void initGrades() {
        // Stage entries get ids -1, 13, 14, 15 and 16 in that order; -1 is the same value gradeId
        // starts with.
        for (int i = 0; i < 5; i++) {
            GradeBean gradeBean = new GradeBean();
            switch (i) {
                case 0:
                    gradeBean.setText("全部");
                    gradeBean.setId("-1");
                    break;
                case 1:
                    gradeBean.setText("小学");
                    gradeBean.setId("13");
                    break;
                case 2:
                    gradeBean.setText("初中");
                    gradeBean.setId("14");
                    break;
                case 3:
                    gradeBean.setText("高中");
                    gradeBean.setId("15");
                    break;
                case 4:
                    gradeBean.setText("全学段");
                    gradeBean.setId("16");
                    break;
            }
            allGrades.add(gradeBean);
        }


        // Indexes 1 to 6 go to primaryGrades, 7 to 9 to juniorGrades and 10 to 12 to seniorGrades,
        // so tapping the second junior entry yields id "8".
        for (int i = 0; i < 17; i++) {
            GradeBean gradeBean = new GradeBean();
            gradeBean.setId(i + "");
            switch (i) {
                case 0:
                    gradeBean.setText("幼升小");
                    break;
                case 1:
                    gradeBean.setText("一年级");
                    primaryGrades.add(gradeBean);
                    break;
                case 2:
                    gradeBean.setText("二年级");
                    primaryGrades.add(gradeBean);
                    break;
                case 3:
                    gradeBean.setText("三年级");
                    primaryGrades.add(gradeBean);
                    break;
                case 4:
                    gradeBean.setText("四年级");
                    primaryGrades.add(gradeBean);
                    break;
                case 5:
                    gradeBean.setText("五年级");
                    primaryGrades.add(gradeBean);
                    break;
                case 6:
                    gradeBean.setText("六年级");
                    primaryGrades.add(gradeBean);
                    break;
                case 7:
                    gradeBean.setText("初一");
                    juniorGrades.add(gradeBean);
                    break;
                case 8:
                    gradeBean.setText("初二");
                    juniorGrades.add(gradeBean);
                    break;
                case 9:
                    gradeBean.setText("初三");
                    juniorGrades.add(gradeBean);
                    break;
                case 10:
                    gradeBean.setText("高一");
                    seniorGrades.add(gradeBean);
                    break;
                case 11:
                    gradeBean.setText("高二");
                    seniorGrades.add(gradeBean);
                    break;
                case 12:
                    gradeBean.setText("高三");
                    seniorGrades.add(gradeBean);
                    break;

            }
        }

        // These adapters are created in initGradePopup, which is why onCreateView calls it first.
        primaryGradeAdapter.notifyDataSetChanged();
        juniorGradeAdapter.notifyDataSetChanged();
        seniorGradeAdapter.notifyDataSetChanged();
    }

    /**
     * Fetches the subject list as raw JSON and fills subjects, with an added first entry whose id
     * "0" means no subject filter.
     */
    private void loadGrades() {
        sessionStore.getSubjects().compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber<>(activity, new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        ResponseBody responseBody = (ResponseBody) result;
                        try {
                            // The body is read once into a string; a malformed reply or a read
                            // error is printed and gradeAdapter is not notified.
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            GradeBean gradeBean1 = new GradeBean();
                            gradeBean1.setText("全部");
                            gradeBean1.setId("0");
                            subjects.add(gradeBean1);

                            // Every item in "data" must have "name" and "id"; a missing key throws
                            // and stops the loop, leaving the entries added so far.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject data = jsonArray.getJSONObject(i);
                                GradeBean gradeBean = new GradeBean();
                                gradeBean.setText(data.getString("name"));
                                gradeBean.setId(data.getString("id"));
                                subjects.add(gradeBean);
                            }
                            gradeAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    /**
     * Reloads the first page for the current filters; used after every filter change.
     */
    final void refresh() {
        // The indicator is switched off and, 100 ms later, on again, so the reload is shown with
        // the indicator running.
        refreshLayout.setRefreshing(false);
        refreshLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        }, 100);
        pageNo = 1;
        loadCourses();
        // The load listener is set again so paging continues through the results of the new
        // filter.
        refreshLayout.setOnLoadListener(loadListener);
    }

    /**
     * Reads the same campus endpoint as loadCampuses but keeps only entries with a city, tags them
     * as cities and opens the first city's areas.
     */
    private void loadCities() {
        sessionStore.getCampuses().compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber<>(getContext(), new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        CityZoneBean cityZoneBean = (CityZoneBean) result;
                        for (int i = 0; i < cityZoneBean.getData().size(); i++) {
                            if (TextUtils.isEmpty(cityZoneBean.getData().get(i).getCity())) continue;
                            CityZoneBean.DataBean city = cityZoneBean.getData().get(i);
                            city.setTag("city");
                            // The check goes to raw index 0 only; if the first campus has no city
                            // it is skipped and no city starts checked.
                            if (i == 0)
                                city.setCheck(true);
                            cities.add(city);
                        }

                        if (cities.size() > 0) {
                            // Areas are requested for the first kept city before the list is
                            // passed to ListUtil.removeDuplicateCities.
                            loadAreas(cities.get(0).getCity());
                        }
                        ListUtil.removeDuplicateCities(cities);
                        cityAdapter.notifyDataSetChanged();
                    }
                }));
    }


    /**
     * Appends the given city's areas to areas, checks the first parsed one, then narrows the
     * campus list to the checked city and the first area.
     */
    private void loadAreas(String cityId) {
        RetrofitClient.getInstance(getContext()).apiService.getAreas(cityId)
                .compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber<>(getContext(), new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        ResponseBody responseBody = (ResponseBody) result;
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody.string());
                            JSONArray jsonArray = jsonObject.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject obj = jsonArray.getJSONObject(i);
                                CityZoneBean.DataBean city = new CityZoneBean.DataBean();
                                // Items with a null name are dropped; the check still depends on
                                // the raw index, so if item 0 is dropped no area is checked.
                                if (!obj.isNull("name")) {
                                    city.setArea(obj.getString("name"));
                                    city.setTag("zone");
                                    if (i == 0)
                                        city.setCheck(true);
                                    areas.add(city);
                                }
                            }
                            // Position 0 matches the area just checked; cityIndex is whatever city
                            // click or clear last set.
                            filterAreas(cityIndex, 0);
                            areaAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }));
    }

    // shows only the campuses lying in the chosen city and area
    private void filterAreas(int position, int position1) {
        // With no areas loaded there is nothing to match, so the campus list keeps its current
        // items.
        if (areaAdapter.getCount() <= 0) return;
        CityZoneBean.DataBean dataBean = (CityZoneBean.DataBean) areaAdapter.getItem(position1);
        CityZoneBean.DataBean cityBean = (CityZoneBean.DataBean) cityAdapter.getItem(position);
        // A new list each call, handed to campusAdapter.setItems.
        List<CityZoneBean.DataBean> windows = new ArrayList<>();
        windows.clear();
        for (int i = 0; i < allCampuses.size(); i++) {
            // Both names are trimmed before comparing; e.g. a campus with area "Y " in city "X" is
            // kept when area "Y" of city "X" is chosen.
            if (allCampuses.get(i).getArea().trim().equals(dataBean.getArea().trim()) && allCampuses.get(i).getCity().trim().equals(cityBean.getCity().trim()))
                windows.add(allCampuses.get(i));
        }
        campusAdapter.setItems(windows);
        campusAdapter.notifyDataSetChanged();
        // Posted so the jump to the top happens after the list has taken the new items.
        gradeListView.post(new Runnable() {
            @Override
            public void run() {
                gradeListView.setSelection(0);
            }
        });
    }


    /**
     * Builds the campus popup: tapping a city reloads areas, tapping an area narrows campuses,
     * tapping a campus applies it, and the clear view resets everything.
     */
    private void initCampusPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.campus_pop_view, null);
        campusPopup = new SupportPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        campusPopup.setBackgroundDrawable(new BitmapDrawable());
        campusPopup.setAnimationStyle(R.style.popStyle);

        gradeListView = contentView.findViewById(R.id.recycler_grade);
        ListView cityList = contentView.findViewById(R.id.campus_city);
        ListView areaList = contentView.findViewById(R.id.campus_area);
        TextView clearView = contentView.findViewById(R.id.campus_clear);

        View dismissView = contentView.findViewById(R.id.dismiss);

        campusAdapter = new CampusAdapter(campuses, activity);
        gradeListView.setAdapter(campusAdapter);

        cityAdapter = new CityZoneAdapter(cities, activity);
        cityList.setAdapter(cityAdapter);

        areaAdapter = new CityZoneAdapter(areas, activity);
        areaList.setAdapter(areaAdapter);

        // Called here because its callback uses cityAdapter, and loadAreas then uses areaAdapter
        // and campusAdapter, all created just above.
        loadCities();

        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // cityIndex is saved before the check test, so tapping the checked city keeps it
                // and only returns.
                cityIndex = position;
                CityZoneBean.DataBean dataBean = (CityZoneBean.DataBean) cityAdapter.getItem(position);
                if (dataBean.isCheck()) return;
                CityZoneBean.DataBean area = null;
                // Emptied first because loadAreas appends; the campus list is narrowed again when
                // the new areas arrive.
                areas.clear();
                loadAreas(dataBean.getCity());
                // Leaves exactly the tapped city checked.
                for (int i = 0; i < cityAdapter.getCount(); i++) {
                    area = (CityZoneBean.DataBean) cityAdapter.getItem(i);
                    if (position == i) {
                        area.setCheck(true);
                    } else {
                        area.setCheck(false);
                    }
                }
                cityAdapter.notifyDataSetChanged();
            }
        });

        areaList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Tapping the checked area returns early; otherwise the tapped area becomes the
                // only checked one and the campus list is narrowed to it.
                areaIndex = position;
                CityZoneBean.DataBean dataBean = (CityZoneBean.DataBean) areaAdapter.getItem(position);
                if (dataBean.isCheck()) return;
                CityZoneBean.DataBean area = null;
                for (int i = 0; i < areaAdapter.getCount(); i++) {
                    area = (CityZoneBean.DataBean) areaAdapter.getItem(i);
                    if (position == i) {
                        area.setCheck(true);
                    } else {
                        area.setCheck(false);
                    }
                }
                areaAdapter.notifyDataSetChanged();
                filterAreas(cityIndex, areaIndex);
            }
        });

        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the campus filter and reloads the first page before the popup's own lists
                // are reset.
                campusId = "0";
                refresh();

                campus.setText("校区");
                cityIndex = 0;
                areaIndex = 0;
                // The areas shown belong to another city, so those of the first city are loaded.
                if (cities.size() > 0 && !cities.get(0).isCheck()) {
                    areas.clear();
                    loadAreas(cities.get(0).getCity());
                }
                //reset area and city checks to the first entry
                for (int i = 0; i < areas.size(); i++) {
                    CityZoneBean.DataBean dataBean = areas.get(i);
                    if (i == 0)
                        dataBean.setCheck(true);
                    else
                        dataBean.setCheck(false);
                }

                for (int i = 0; i < cities.size(); i++) {
                    CityZoneBean.DataBean dataBean = cities.get(i);
                    if (i == 0)
                        dataBean.setCheck(true);
                    else
                        dataBean.setCheck(false);
                }

                // Delayed 500 ms, after the adapters below have been notified, so both lists
                // scroll back to their first row.
                cityList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cityList.setSelection(0);
                        cityList.setSelectionAfterHeaderView();
                        areaList.setSelection(0);
                        areaList.setSelectionAfterHeaderView();
                    }
                }, 500);

                areaAdapter.notifyDataSetChanged();
                cityAdapter.notifyDataSetChanged();
                campusAdapter.notifyDataSetChanged();

                // Shows the campuses of the first city and first area again, matching the checks
                // reset above. When the areas are being reloaded, loadAreas does this on arrival.
                filterAreas(0, 0);
                campusPopup.dismiss();
            }
        });

        // Closes the popup without changing any filter.
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                campusPopup.dismiss();
            }
        });

        gradeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The campus is taken from campuses by the tapped position, and its id becomes the
                // campus filter.
                CityZoneBean.DataBean campusBean = campuses.get(position);
                campusId = campusBean.getId();
                refresh();
                campusAdapter.notifyDataSetChanged();
                campus.setText(campusBean.getName());
                campusPopup.dismiss();
            }
        });

        // Undoes what onClick did on opening: label back to the normal colour and the down arrow.
        campusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                campus.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable dr = activity.getResources().getDrawable(R.mipmap.pull_down);
                campus.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
            }
        });
    }

    /**
     * Unchecks every entry of one grade table, so a pick in one grid clears the highlight in the
     * others.
     */
    private void clearGradeChecks(List<GradeBean> grades) {
        for (int i = 0; i < grades.size(); i++) {
            GradeBean gradeBean = grades.get(i);
            gradeBean.setCheck(false);
        }
    }


    /**
     * Builds the grade popup with four grids; each pick checks one entry in its grid, clears the
     * other three tables, parses the id into gradeId and reloads.
     */
    private void initGradePopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.grade_pop_view, null);
        gradePopup = new SupportPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        gradePopup.setBackgroundDrawable(new BitmapDrawable());
        gradePopup.setAnimationStyle(R.style.popStyle);
        View dismissView = contentView.findViewById(R.id.dismiss);

        allGridView = (GridView) contentView.findViewById(R.id.all_gridview);
        allGradeAdapter = new ChoiceGradeAdapter(allGrades, activity);
        allGridView.setAdapter(allGradeAdapter);

        allGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                GradeBean gradeBean = allGradeAdapter.getGrade(position);
                // Tapping the entry already checked changes nothing and leaves the popup open.
                if (gradeBean.isCheck()) return;

                for (int i = 0; i < allGrades.size(); i++) {
                    GradeBean e = allGrades.get(i);
                    if (i == position) {
                        e.setCheck(true);
                    } else {
                        e.setCheck(false);
                    }
                }

                String id = gradeBean.getId();

                clearGradeChecks(juniorGrades);
                clearGradeChecks(seniorGrades);
                clearGradeChecks(primaryGrades);

                // Stage ids -1 and 13 to 16 all parse into a byte; e.g. the first stage entry sets
                // gradeId back to -1.
                gradeId = Byte.parseByte(id);
                refresh();
                allGradeAdapter.notifyDataSetChanged();

                grade.setText(gradeBean.getText());
                gradePopup.dismiss();
            }
        });

        // Primary grid: ids 1 to 6 from initGrades.
        GridView primarySchoolGridView = (GridView) contentView.findViewById(R.id.primaryschool_gridview);
        primaryGradeAdapter = new ChoiceGradeAdapter(primaryGrades, activity);
        primarySchoolGridView.setAdapter(primaryGradeAdapter);

        primarySchoolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GradeBean gradeBean = primaryGradeAdapter.getGrade(position);
                if (gradeBean.isCheck()) return;
                for (int i = 0; i < primaryGrades.size(); i++) {
                    GradeBean e = primaryGrades.get(i);
                    if (i == position) {
                        e.setCheck(true);
                    } else {
                        e.setCheck(false);
                    }
                }

                String id = gradeBean.getId();

                clearGradeChecks(juniorGrades);
                clearGradeChecks(seniorGrades);
                clearGradeChecks(allGrades);

                gradeId = Byte.parseByte(id);
                refresh();
                primaryGradeAdapter.notifyDataSetChanged();

                grade.setText(gradeBean.getText());
                gradePopup.dismiss();
            }
        });

        // Junior grid: ids 7 to 9; picking one clears the primary, senior and stage checks.
        GridView juniorSchoolGridView = (GridView) contentView.findViewById(R.id.juniorschool_gridview);
        juniorGradeAdapter = new ChoiceGradeAdapter(juniorGrades, activity);
        juniorSchoolGridView.setAdapter(juniorGradeAdapter);

        juniorSchoolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GradeBean gradeBean = juniorGradeAdapter.getGrade(position);
                if (gradeBean.isCheck()) return;
                for (int i = 0; i < juniorGrades.size(); i++) {
                    GradeBean e = juniorGrades.get(i);
                    if (i == position) {
                        e.setCheck(true);
                    } else {
                        e.setCheck(false);
                    }
                }

                String id = gradeBean.getId();

                clearGradeChecks(primaryGrades);
                clearGradeChecks(seniorGrades);
                clearGradeChecks(allGrades);

                gradeId = Byte.parseByte(id);
                refresh();
                juniorGradeAdapter.notifyDataSetChanged();

                grade.setText(gradeBean.getText());
                gradePopup.dismiss();
            }
        });

        // Senior grid: ids 10 to 12, handled the same way as the other grids.
        GridView senorSchoolGridView = (GridView) contentView.findViewById(R.id.seniorschool_gridview);
        seniorGradeAdapter = new ChoiceGradeAdapter(seniorGrades, activity);
        senorSchoolGridView.setAdapter(seniorGradeAdapter);

        senorSchoolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                GradeBean gradeBean = seniorGradeAdapter.getGrade(position);
                if (gradeBean.isCheck()) return;
                for (int i = 0; i < seniorGrades.size(); i++) {
                    GradeBean e = seniorGrades.get(i);
                    if (i == position) {
                        e.setCheck(true);
                    } else {
                        e.setCheck(false);
                    }
                }
                String id = gradeBean.getId();

                clearGradeChecks(primaryGrades);
                clearGradeChecks(juniorGrades);
                clearGradeChecks(allGrades);

                gradeId = Byte.parseByte(id);
                refresh();
                seniorGradeAdapter.notifyDataSetChanged();

                grade.setText(gradeBean.getText());
                gradePopup.dismiss();
            }
        });

        // Restores the grade label's normal colour and down arrow however the popup closes.
        gradePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                grade.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable dr = activity.getResources().getDrawable(R.mipmap.pull_down);
                grade.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
            }
        });
        dismissView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradePopup.dismiss();
            }
        });
    }

    /**
     * Builds the subject popup over subjects; the first entry comes from loadGrades with id "0"
     * and resets the filter.
     */
    private void initSubjectPopup() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_view, null);
        subjectPopup = new SupportPopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        subjectPopup.setBackgroundDrawable(new BitmapDrawable());
        subjectPopup.setAnimationStyle(R.style.popStyle);
        View dismissView = contentView.findViewById(R.id.dismiss);
        GridView gridView = contentView.findViewById(R.id.gridview_grade);

        gradeAdapter = new ChoiceGradeAdapter(subjects, activity);
        gridView.setAdapter(gradeAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                GradeBean gradeBean = gradeAdapter.getGrade(position);
                // A second tap on the checked subject returns before any reload.
                if (gradeBean.isCheck())
                    return;

                for (int i = 0; i < subjects.size(); i++) {
                    GradeBean g = subjects.get(i);
                    if (i == position) {
                        g.setCheck(true);
                    } else {
                        g.setCheck(false);
                    }
                }

                gradeAdapter.notifyDataSetChanged();

                subjectId = gradeBean.getId();
                refresh();
                // Position 0 is the added entry with id "0", so the label goes back to the default
                // subject title.
                if (position == 0) {
                    subject.setText("学科");
                } else {
                    subject.setText(gradeBean.getText());
                }
                subjectPopup.dismiss();

            }
        });

        subjectPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                subject.setTextColor(activity.getResources().getColor(R.color.black33));
                Drawable dr = activity.getResources().getDrawable(R.mipmap.pull_down);
                subject.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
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
     * Opens the popup for the tapped label and greys it with an up arrow; each popup's dismiss
     * listener turns it back.
     */
    @OnClick({R.id.offline_campus, R.id.offline_grade, R.id.offline_subject})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.offline_campus:
                campus.setTextColor(activity.getResources().getColor(R.color.gray99));
                Drawable dr = activity.getResources().getDrawable(R.mipmap.pull_up);
                campus.setCompoundDrawablesWithIntrinsicBounds(null, null, dr, null);
                // The popup is shown through PopupUtil against parent with zero offsets.
                PopupUtil.showDropDown(campusPopup, parent, 0, 0);
                break;
            case R.id.offline_grade:
                grade.setTextColor(activity.getResources().getColor(R.color.gray99));
                Drawable dr1 = activity.getResources().getDrawable(R.mipmap.pull_up);
                grade.setCompoundDrawablesWithIntrinsicBounds(null, null, dr1, null);
                PopupUtil.showDropDown(gradePopup, parent, 0, 0);
                break;
            case R.id.offline_subject:
                subject.setTextColor(activity.getResources().getColor(R.color.gray99));
                Drawable dr2 = activity.getResources().getDrawable(R.mipmap.pull_up);
                subject.setCompoundDrawablesWithIntrinsicBounds(null, null, dr2, null);
                PopupUtil.showDropDown(subjectPopup, parent, 0, 0);
                break;
        }
    }
}

/*
 * Runs a search screen with two states: an initial view showing eight fixed hot terms and up to
 * five stored history entries, and a result list that queries the course-list API on every edit of
 * the search field. onCreate gives each list its SearchAdapter before any data is loaded, because
 * the load methods notify those adapters. Each pick from any list, and the search button, opens
 * SearchResultActivity with the chosen text. It also passes searchType when the launching intent
 * had extras. It then records the term through SearchDbUtil. Hot picks, result picks and the
 * search button insert a history row, while history picks only refresh the time of an existing
 * row.
 */
package com.zennofen.wk.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.SearchAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.bean.SearchBean;
import com.zennofen.wk.bean.SearchDataDB;
import com.zennofen.wk.dbutil.SearchDbUtil;
import com.zennofen.wk.network.AccountApi;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.back)
    ImageView back;//回退
    @BindView(R.id.search_clear)
    ImageView clear;//清空内容
    @BindView(R.id.search_click)
    TextView search;//点击搜索按钮
    @BindView(R.id.search_content)
    EditText searchContent;//搜索内容
    @BindView(R.id.search_view)
    LinearLayout initialView;
    @BindView(R.id.search_hot_listview)
    GridView hotGridView;//热门搜索列表
    @BindView(R.id.search_clear_histoty)
    TextView clearHistory;//清除历史
    @BindView(R.id.search_history_listview)
    ListView historyListView;
    @BindView(R.id.result_listview)
    ListView resultListview;//搜索结果列表

    /**
     * Each list is the backing data of the matching adapter below, so the code changes the list in
     * place and then calls notifyDataSetChanged rather than replacing the reference.
     */
    private List<SearchBean> hotSearches = new ArrayList<>();
    private List<SearchBean> historyList = new ArrayList<>();
    private List<SearchBean> resultList = new ArrayList<>();;
    private SearchAdapter hotAdapter;
    private SearchAdapter historyAdapter;
    private SearchAdapter resultAdapter;
    /**
     * Null when the activity was started without extras, so every use checks it first; when
     * present but lacking searchType, getInt yields 0.
     */
    private Bundle intentExtras;
    private SearchDbUtil historyDao;
    /**
     * Built once by showClearHistoryDialog and shown each time the clear-history button is
     * pressed.
     */
    private android.support.v7.app.AlertDialog.Builder clearHistoryDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        historyDao = new SearchDbUtil(activity);
        intentExtras = getIntent().getExtras();
        hotSearches.clear();
        historyList.clear();

        // Views are bound before the setup methods use them, and the adapters exist before
        // loadSearchHistory and loadHotSearches notify them.
        bindButterKnife();
        setupHotGrid();
        setupHistoryList();
        setupResultList();
        loadSearchHistory();
        loadHotSearches();
        showClearHistoryDialog();

        //搜索内容变化重新获取数据
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text restores the initial view and hides both the result list and its
                // empty view. Any other text hides the initial view and starts a new query for
                // each change. getEmptyView relies on the empty view set in setupResultList.
                if (TextUtils.isEmpty(s.toString())) {
                    initialView.setVisibility(View.VISIBLE);
                    resultListview.setVisibility(View.GONE);
                    resultListview.getEmptyView().setVisibility(View.GONE);
                } else {
                    initialView.setVisibility(View.GONE);
                    resultListview.setVisibility(View.VISIBLE);
                    resultListview.getEmptyView().setVisibility(View.VISIBLE);
                    searchCourses(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 清空历史记录
     */
    private void showClearHistoryDialog() {
        clearHistoryDialog = new android.support.v7.app.AlertDialog.Builder(this);
        clearHistoryDialog.setTitle("是否清除历史搜索记录");
        clearHistoryDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The in-memory list is cleared and redrawn first, then all stored rows are
                // deleted, so the screen and the database both end up empty.
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                historyDao.deleteAll3();
            }
        });
        clearHistoryDialog.setNegativeButton("否", null);
        clearHistoryDialog.create();
    }

    /**
     * 获取热门搜索数据
     */
    private void loadHotSearches() {
        //获取搜索数据
        for (int i = 0; i < 8; i++) {
            switch (i) {
                case 0:
                    SearchBean bean = new SearchBean();
                    bean.setSearchContent("语文");
                    hotSearches.add(bean);
                    break;
                case 1:
                    SearchBean bean1 = new SearchBean();
                    bean1.setSearchContent("数学");
                    hotSearches.add(bean1);
                    break;
                case 2:
                    SearchBean bean2 = new SearchBean();
                    bean2.setSearchContent("英语");
                    hotSearches.add(bean2);
                    break;
                case 3:
                    SearchBean bean3 = new SearchBean();
                    bean3.setSearchContent("物理");
                    hotSearches.add(bean3);
                    break;
                case 4:
                    SearchBean bean4 = new SearchBean();
                    bean4.setSearchContent("三十六计");
                    hotSearches.add(bean4);
                    break;
                case 5:
                    SearchBean bean5 = new SearchBean();
                    bean5.setSearchContent("华杯");
                    hotSearches.add(bean5);
                    break;
                case 6:
                    SearchBean bean6 = new SearchBean();
                    bean6.setSearchContent("奔跑英语");
                    hotSearches.add(bean6);
                    break;
                case 7:
                    SearchBean bean7 = new SearchBean();
                    bean7.setSearchContent("四大名著");
                    hotSearches.add(bean7);
                    break;
            }
        }
        hotAdapter.notifyDataSetChanged();
    }

    /**
     * 加载搜索历史记录
     */
    private void loadSearchHistory() {
        // Both the size check and the fetch ask for page 1 of size 5. When nothing is stored, the
        // list and adapter are left untouched.
        if (historyDao.loadPage(1, 5).size() > 0) {
            List<SearchDataDB> list = historyDao.loadPage(1, 5);
            for (int i = 0, size = list.size(); i < size; i++) {
                SearchBean bean = new SearchBean(list.get(i).getContent());
                historyList.add(bean);
            }
            // The list is reversed, so entries are shown in the opposite order to the one loadPage
            // returns.
            Collections.reverse(historyList);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears old results at once, so the list is empty while the new request is in flight.
     */
    private void searchCourses(final String keyWords) {
        resultList.clear();
        resultAdapter.notifyDataSetChanged();
        Map<String, String> param = new HashMap<>();
        param.put("key", keyWords);
        // No extras means no extra filter. With extras, searchType 1 adds vType=1, -1 adds
        // heat=desc, 10 adds courseType=3, and any other value (including the default 0) adds
        // nothing.
        if (intentExtras == null) {

        } else {
            switch (intentExtras.getInt("searchType")) {
                case 1:
                    param.put("vType", "1");
                    break;
                case -1:
                    param.put("heat", "desc");
                    break;
                case 10:
                    param.put("courseType", "3");
                    break;
            }
        }
        // Always asks for the first page of ten courses with an empty classId.
        param.put("classId", "");
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        Observable<CurriculumBean> observable = AccountApi.getCourseList(param);
        observable.compose(getSchedulerTransformer()).subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialog(progressDialog).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object result) {
                // Replies arrive asynchronously, one per keystroke. A reply whose keyword no
                // longer equals the field text is dropped. For example, typing "数" then "数学" sends
                // two requests, and if the "数" reply arrives last it is ignored because the field
                // reads "数学".
                if (!keyWords.equals(searchContent.getText().toString())) {
                    return;
                }
                resultList.clear();
                CurriculumBean curriculumBean = (CurriculumBean) result;
                // Only each course's name is kept, one SearchBean per returned course.
                for (int i = 0; i < curriculumBean.getData().size(); i++) {
                    SearchBean bean = new SearchBean();
                    bean.setSearchContent(curriculumBean.getData().get(i).getCourseName());
                    resultList.add(bean);
                }
                resultAdapter.notifyDataSetChanged();
            }
        }).build());
    }

    //获取热门搜索适配器
    private void setupHotGrid() {
        hotAdapter = new SearchAdapter(hotSearches, activity);
        hotGridView.setAdapter(hotAdapter);
        hotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchBean bean = hotAdapter.getSearchBean(position);
                // A hot term is stored as a new history row before the result screen opens.
                recordSearch(bean.getSearchContent(), false);
                Bundle bundle = new Bundle();
                bundle.putString("content", bean.getSearchContent());
                if (intentExtras == null) {

                } else {
                    bundle.putInt("searchType", intentExtras.getInt("searchType"));
                }
                IntentUtil.startActivity(activity, SearchResultActivity.class, bundle);
            }
        });
    }

    /**
     * With isHistoryList true, only the first stored row matching content gets the current time,
     * and nothing is written when no row matches. With false, a new row with the current time and
     * content is inserted.
     */
    private void recordSearch(String content, boolean isHistoryList) {
        if (isHistoryList) {
            List<SearchDataDB> records = historyDao.queryByContent(content);
            if (records != null && records.size() > 0) {
                records.get(0).setTime(CalendarUtil.getNowDateTime());
                historyDao.update3(records.get(0));
            }
        } else {
            historyDao.insert3(new SearchDataDB(CalendarUtil.getNowDateTime(), content));
        }
    }

    private void setupHistoryList() {
        historyAdapter = new SearchAdapter(historyList, activity);
        historyAdapter.setListMode(true);
        historyListView.setAdapter(historyAdapter);
        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchBean bean = historyAdapter.getSearchBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("content", bean.getSearchContent());
                if (intentExtras == null) {

                } else {
                    bundle.putInt("searchType", intentExtras.getInt("searchType"));
                }
                IntentUtil.startActivity(activity, SearchResultActivity.class, bundle);
                // Passing true makes the pick refresh the existing row's time rather than insert a
                // new row.
                recordSearch(bean.getSearchContent(), true);
            }
        });
    }

    private void setupResultList() {
        resultAdapter = new SearchAdapter(resultList, activity);
        resultAdapter.setListMode(true);
        // The empty view is attached before the adapter is set and is hidden straight away. This
        // keeps the "no results" text from showing while the initial view is visible. The text
        // watcher later toggles it.
        DensityUtil.setEmptyView(resultListview,activity,"暂无搜索结果");
        resultListview.setAdapter(resultAdapter);
        resultListview.getEmptyView().setVisibility(View.GONE);
        resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchBean bean = resultAdapter.getSearchBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("content", bean.getSearchContent());
                if (intentExtras == null) {

                } else {
                    bundle.putInt("searchType", intentExtras.getInt("searchType"));
                }
                IntentUtil.startActivity(activity, SearchResultActivity.class, bundle);
                // A picked result is recorded as a new history row after the result screen is
                // started.
                recordSearch(bean.getSearchContent(), false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the keyboard reappears when returning from
        // SearchResultActivity.
        DensityUtil.showSoftInput(searchContent, activity); //弹出软键盘
    }

    @OnClick({R.id.search_clear_histoty, R.id.search_click, R.id.back, R.id.search_clear})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_clear_histoty:
                clearHistoryDialog.show();
                break;
            case R.id.search_click:
                // Blank input shows a toast and neither navigates nor records anything.
                String searchWord = searchContent.getText().toString();
                if (!TextUtils.isEmpty(searchWord)) {
                    //点击完成搜索,跳转到搜索结果页面
                    Bundle bundle = new Bundle();
                    bundle.putString("content",searchContent.getText().toString());
                    if (intentExtras == null) {

                    } else {
                        bundle.putInt("searchType",intentExtras.getInt("searchType"));
                    }
                    IntentUtil.startActivity(activity, SearchResultActivity.class,bundle);
                    recordSearch(searchWord, false);
                }else {
                    ToastUtils.showToast(activity, "搜索内容不能为空");
                }
                break;
            case R.id.back:
                finish();
                break;
            case R.id.search_clear:
                // Setting empty text fires the watcher, which switches back to the initial view.
                searchContent.setText("");
                break;
        }
    }
}

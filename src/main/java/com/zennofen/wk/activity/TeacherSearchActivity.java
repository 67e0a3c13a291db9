/*
 * Drives a teacher search screen: typing a non-empty term hides the hot and history panels, shows
 * the result list and queries the API for teacher names, and emptying the text brings the panels
 * back. Choosing a hot, history or result entry, or pressing search with text, opens
 * TeacherSearchResultActivity with the term under "content". Searched terms are stored in a
 * GreenDao table and mirrored in historyList, newest first. The table is read once at creation and
 * can be wiped through a confirm dialog. onCreate must create each adapter before the load methods
 * notify it and before the text listener can fire.
 */
package com.zennofen.wk.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

import com.zennofen.wk.MyApplication;
import com.zennofen.wk.R;
import com.zennofen.wk.adapter.SearchAdapter;
import com.zennofen.wk.bean.SearchBean;
import com.zennofen.wk.bean.TeacherBean;
import com.zennofen.wk.bean.TeacherSearchDataDB;
import com.zennofen.wk.greendao.TeacherSearchDataDBDao;
import com.zennofen.wk.network.ProgressSubscriber.ProgressSubscriberBuilder;
import com.zennofen.wk.network.ProgressSubscriber.ResultCallback;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ListUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherSearchActivity extends BaseActivity {

    // 返回图标
    @BindView(R.id.back)
    ImageView back;
    // 搜索内容
    @BindView(R.id.search_content)
    EditText searchContent;
    // 清空输入图标
    @BindView(R.id.search_clear)
    ImageView clear;
    // 确定搜索
    @BindView(R.id.search_click)
    TextView search;
    // 初始界面，存放热门搜索和历史搜索 View
    @BindView(R.id.search_view)
    LinearLayout initialView;
    // 热门搜索，网格布局
    @BindView(R.id.search_hot_listview)
    GridView hotGridView;
    // 历史搜索列表
    @BindView(R.id.search_history_listview)
    ListView historyListView;
    // 清除按钮
    @BindView(R.id.search_clear_histoty)
    TextView clearHistory;
    // 搜索结果列表
    @BindView(R.id.result_listview)
    ListView resultListview;

    // 热门搜索 Adapter
    private SearchAdapter hotAdapter;
    // 热门搜索 List
    private List<SearchBean> hotList = new ArrayList<>();
    // 历史搜索 Adapter
    private SearchAdapter historyAdapter;
    // 历史搜索 List
    private List<SearchBean> historyList = new ArrayList<>();
    // 搜索结果列表 Adapter
    private SearchAdapter resultAdapter;
    // 搜索结果列表 List
    private List<SearchBean> resultList = new ArrayList<>();
    // 清除历史搜索 Dialog
    private AlertDialog.Builder clearHistoryDialog;
    // 老师搜索 GreenDao
    private TeacherSearchDataDBDao teacherDao;

    /**
     * Order matters here: views are bound and the DAO is fetched before the init methods use them,
     * and each adapter exists before loadHistory and loadHotSearches call notifyDataSetChanged on
     * it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_search);

        // 注册ButterKnife
        bindButterKnife();
        // 初始化老师搜索GreenDao
        teacherDao = MyApplication.instance.daoSession.getTeacherSearchDataDBDao();

        // 初始化热门搜索列表
        initHotGrid();
        // 初始化历史搜索列表
        initHistoryList();
        // 初始化搜索结果列表
        initResultList();
        // 读取历史记录
        loadHistory();
        // 读取热门搜索
        loadHotSearches();
        // 初始化清空提示框
        initClearDialog();

        // 注册输入文本改变监听，当文本不为空才显示搜索结果列表
        searchContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Emptying the field, including through the clear icon, hides the result list and
                // its empty view and shows the hot and history panels again, without sending a
                // request.
                if (TextUtils.isEmpty(charSequence.toString())) {
                    initialView.setVisibility(View.VISIBLE);
                    resultListview.setVisibility(View.GONE);
                    // Depends on initResultList having attached an empty view first, since
                    // ListView.getEmptyView returns null when none is set.
                    resultListview.getEmptyView().setVisibility(View.GONE);
                } else {
                    initialView.setVisibility(View.GONE);
                    resultListview.setVisibility(View.VISIBLE);
                    resultListview.getEmptyView().setVisibility(View.VISIBLE);
                    // Every change to non-empty text starts a new request, so typing a
                    // four-character name sends four searches; searchTeachers ignores replies
                    // whose key no longer matches the field.
                    searchTeachers(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * Only a false isHistory stores anything, and history taps pass true, so tapping a history
     * entry neither adds a row nor moves it to the top. Each stored call inserts a new table row
     * even when the term is already saved, leaving duplicate rows for loadHistory to remove when
     * it reads them.
     */
    private void saveHistory(String key, boolean isHistory) {
        // 存储进数据库表
        if (!isHistory) {
            TeacherSearchDataDB db = new TeacherSearchDataDB();
            db.setTeacher(key);
            teacherDao.insert(db);

            SearchBean bean = new SearchBean();
            bean.setSearchContent(key);
            // Putting the new entry at index 0 before deduplicating keeps the list newest first,
            // in the same order loadHistory builds.
            historyList.add(0, bean);
            ListUtil.removeDuplicateSearchContents(historyList);
            historyAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Old results are cleared at once so stale names are not shown while the request runs; the
     * name, pageNo and pageSize values go to the API as given.
     */
    private void searchTeachers(final String key) {
        resultList.clear();
        resultAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("name", key);
        map.put("pageNo", "-1");
        map.put("pageSize", "10");
        apiService.searchTeacher(map)
                .compose(this.getSchedulerTransformer())
                .subscribe(new ProgressSubscriberBuilder(activity)
                        .setProgressDialog(progressDialog).setCallback(new ResultCallback() {
                            @Override
                            public void onResult(Object bean) {
                                // Replies can arrive after the user has typed more, so a reply is
                                // dropped when the field no longer holds key. For example, if the
                                // reply for a two-character prefix comes back after the user has
                                // typed a third character, it is ignored and cannot overwrite the
                                // newer search.
                                if (!key.equals(searchContent.getText().toString())) {
                                    return;
                                }
                                TeacherBean beans = (TeacherBean) bean;
                                // Cleared again because the list is rebuilt wholly from this
                                // reply, one entry per teacher name.
                                resultList.clear();
                                for (int i = 0; i < beans.getData().size(); i++) {
                                    SearchBean temp = new SearchBean();
                                    temp.setSearchContent(beans.getData().get(i).getTName());
                                    resultList.add(temp);
                                }
                                resultAdapter.notifyDataSetChanged();
                            }
                        }).build());
    }

    /**
     * 初始化热门搜索控件
     */
    private void initHotGrid() {
        hotAdapter = new SearchAdapter(hotList, activity);
        hotGridView.setAdapter(hotAdapter);

        hotGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 获取点击项的内容
                SearchBean bean = hotAdapter.getSearchBean(i);
                // 存入历史
                saveHistory(bean.getSearchContent(), false);
                // 跳转搜索结果界面
                Bundle bundle = new Bundle();
                // The term is saved to history before the result screen opens; nothing in this
                // class changes the hot list after loadHotSearches fills it.
                bundle.putString("content", bean.getSearchContent());
                IntentUtil.startActivity(activity, TeacherSearchResultActivity.class, bundle);
            }
        });
    }

    /**
     * 初始化历史记录控件
     */
    private void initHistoryList() {
        historyAdapter = new SearchAdapter(historyList, activity);
        // 设置为可删除
        historyAdapter.setDeletable(true);
        historyListView.setAdapter(historyAdapter);

        historyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 获取点击项的内容
                SearchBean bean = historyAdapter.getSearchBean(i);
                // 跳转搜索结果界面
                Bundle bundle = new Bundle();
                // History entries reopen the search with their stored text, and because true is
                // passed, saveHistory leaves both the table and the list as they are.
                bundle.putString("content", bean.getSearchContent());
                IntentUtil.startActivity(activity, TeacherSearchResultActivity.class, bundle);
                // 存入历史
                saveHistory(bean.getSearchContent(), true);
            }
        });
    }

    /**
     * 初始化搜索结果列表
     */
    private void initResultList() {
        // 结果列表设置为可删除
        resultAdapter = new SearchAdapter(resultList, activity);
        resultAdapter.setDeletable(true);
        // 设置为空视图
        DensityUtil.setEmptyView(resultListview, activity, "暂无搜索结果");
        resultListview.setAdapter(resultAdapter);
        resultListview.getEmptyView().setVisibility(View.GONE);

        resultListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // 获取点击项的内容
                SearchBean bean = resultAdapter.getSearchBean(i);
                // 跳转搜索结果界面
                Bundle bundle = new Bundle();
                // Tapping a teacher name opens the result screen with that name and records it as
                // a new history entry.
                bundle.putString("content", bean.getSearchContent());
                IntentUtil.startActivity(activity, TeacherSearchResultActivity.class, bundle);
                // 存入历史
                saveHistory(bean.getSearchContent(), false);
            }
        });
    }

    /**
     * 载入搜索记录
     */
    private void loadHistory() {
        // Rows are reversed so the last row loaded is shown first, then deduplicated, so a term
        // searched again keeps its newest place, as saveHistory shows it.
        List<TeacherSearchDataDB> teacherList = teacherDao.loadAll();
        Collections.reverse(teacherList);
        ListUtil.removeDuplicateTeachers(teacherList);
        for (int i = 0, size = teacherList.size(); i < size; i++) {
            SearchBean bean = new SearchBean();
            bean.setSearchContent(teacherList.get(i).getTeacher());
            historyList.add(bean);
        }

        historyAdapter.notifyDataSetChanged();
    }

    /**
     * 获取热门搜索
     */
    private void loadHotSearches() {
        // Fills the grid with six fixed names: i values 6 and 7 match no case and add nothing.
        for (int i = 0; i < 8; i++) {
            switch (i) {
                case 0:
                    SearchBean bean = new SearchBean();
                    bean.setSearchContent("张三");
                    hotList.add(bean);
                    break;
                case 1:
                    SearchBean bean1 = new SearchBean();
                    bean1.setSearchContent("李四");
                    hotList.add(bean1);
                    break;
                case 2:
                    SearchBean bean2 = new SearchBean();
                    bean2.setSearchContent("王五");
                    hotList.add(bean2);
                    break;
                case 3:
                    SearchBean bean3 = new SearchBean();
                    bean3.setSearchContent("赵六");
                    hotList.add(bean3);
                    break;
                case 4:
                    SearchBean bean4 = new SearchBean();
                    bean4.setSearchContent("孙七");
                    hotList.add(bean4);
                    break;
                case 5:
                    SearchBean bean5 = new SearchBean();
                    bean5.setSearchContent("周八");
                    hotList.add(bean5);
                    break;
            }
        }

        hotAdapter.notifyDataSetChanged();
    }

    /**
     * 初始化清空历史记录提示框
     */
    private void initClearDialog() {
        // The builder is kept rather than a dialog; show() on an AlertDialog.Builder creates and
        // displays a new dialog on each call, and the dialog returned by create() here is not
        // stored.
        clearHistoryDialog = new AlertDialog.Builder(this);
        clearHistoryDialog.setTitle("是否清除历史搜索记录");
        clearHistoryDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Memory and table are cleared together so history stays empty when the screen is
                // opened again.
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
                teacherDao.deleteAll();
            }
        });
        // A null listener means the negative button only dismisses the dialog.
        clearHistoryDialog.setNegativeButton("否", null);
        clearHistoryDialog.create();
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the keyboard also reappears after coming back
        // from the result screen.
        super.onResume();
        // 弹出键盘
        DensityUtil.showKeyboard(searchContent, activity);
    }

    @OnClick({R.id.back, R.id.search_clear, R.id.search_click, R.id.search_clear_histoty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.search_click:
                // Text that is only spaces is not empty to TextUtils.isEmpty, so it still opens
                // results and is saved; only a truly empty field shows the toast.
                String key = searchContent.getText().toString();
                if(!TextUtils.isEmpty(key)){
                    // 跳转搜索结果界面
                    Bundle bundle = new Bundle();
                    bundle.putString("content", searchContent.getText().toString());
                    IntentUtil.startActivity(activity, TeacherSearchResultActivity.class, bundle);
                    // 存入历史
                    saveHistory(key, false);
                }
                else{
                    ToastUtils.showToast(activity,"搜索内容不能为空");
                }
                break;
            case R.id.search_clear:
                // Setting empty text fires onTextChanged, which restores the initial panels and
                // hides the results.
                searchContent.setText("");
                break;
            case R.id.search_clear_histoty:
                // Builds and shows a fresh dialog from the stored builder each time the clear
                // label is pressed.
                clearHistoryDialog.show();
                break;
        }
    }
}

/*
 * Search entry screen that lists up to five stored search records from SearchDbUtil, shows a row
 * of fixed tag labels, and opens SearchHomeResultActivity with the chosen keyword. initData runs
 * components, listeners, then data in that order, because the listeners need recordAdapter and
 * loadData fills the lists that the adapter and tag layout read. Submitting a query from the
 * keyboard, tapping a record or tapping a tag each writes the current time to a stored record
 * before navigating. Deleting one record or clearing all of them reloads the screen through
 * loadData.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.SearchRecordAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.SearchDataDB;
import com.zennofen.wk.dbutil.SearchDbUtil;
import com.zennofen.wk.util.CalendarUtil;
import com.zennofen.wk.util.HideKeyBoardUtil;
import com.zennofen.wk.util.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchHomeActicity extends BaseMvpActivity implements AdapterView.OnItemClickListener, TextView.OnEditorActionListener, SearchRecordAdapter.RecordDeleteListener, TagFlowLayout.OnTagClickListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.listView)
    ListView listView;
    @BindView(R.id.tag_flowlayout)
    TagFlowLayout tagFlowlayout;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.listViewResult)
    ListView listViewResult;
    @BindView(R.id.lineMain)
    LinearLayout lineMain;
    private SearchDbUtil searchDao;
    /**
     * This is the same list object given to recordAdapter, and loadData changes it in place, so
     * adapter positions stay equal to the indexes used in onItemClick and delete.
     */
    private List<SearchDataDB> records;
    private List<String> tagNames;
    private SearchRecordAdapter recordAdapter;
    /**
     * Holds the last trimmed query from the keyboard search action.
     */
    private String keyword = "";
    private TagAdapter<String> tagAdapter;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initComponents();
        initListeners();
        loadData();
    }

    private void initComponents() {
        searchDao = new SearchDbUtil(activity);
        records = new ArrayList<>();
        tagNames = new ArrayList<>();
        recordAdapter = new SearchRecordAdapter(activity, records);
        listView.setAdapter(recordAdapter);
    }

    private void initListeners() {
        searchView.setOnEditorActionListener(this);
        tagFlowlayout.setOnTagClickListener(this);
        listView.setOnItemClickListener(this);
        recordAdapter.setListener(this);
    }

    // Shows the latest search records and the fixed tag list
    private void loadData() {
        // Clearing first stops repeated calls (after a delete or clear-all) from appending
        // duplicates. relSearch is shown only when page 1 with page size 5 returns at least one
        // record.
        records.clear();
        if(searchDao.loadPage(1,5).size()>0){
            records.addAll(searchDao.loadPage(1,5));
            relSearch.setVisibility(View.VISIBLE);
        }else {
            relSearch.setVisibility(View.GONE);
        }
        recordAdapter.notifyDataSetChanged();
        // The tag labels are rebuilt and a new TagAdapter is set on every call, so they do not
        // depend on the stored history.
        tagNames.clear();
        tagNames.add("小学语文");
        tagNames.add("小学数学");
        tagNames.add("中学语文");
        tagNames.add("中学语文");
        tagNames.add("高中物理");
        tagAdapter = new TagAdapter<String>(tagNames) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflating with the flow layout as parent but attach set to false gives the tag
                // its layout params without adding it twice.
                TextView textView = (TextView) LayoutInflater.from(SearchHomeActicity.this.activity).inflate(R.layout.itemview_tag_text,
                        tagFlowlayout, false);
                textView.setText(s);
                return textView;
            }
        };
        tagFlowlayout.setAdapter(tagAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String msg) {

    }

    @OnClick({R.id.iv_back, R.id.tv_back, R.id.tv_delete, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_delete:
            case R.id.iv_delete:
                // Both delete controls clear every record, and the toast and reload happen only
                // when deleteAll3 reports success.
                if(searchDao.deleteAll3()){
                    ToastUtils.showToast(activity,"清除完成");
                    loadData();
                }
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        searchView.setText(records.get(position).getContent());
        SearchDataDB recordDB = records.get(position);
        // Tapping a record updates its time through update3 instead of inserting a copy.
        recordDB.setTime(CalendarUtil.getNowDateTime());
        searchDao.update3(recordDB);
        openResult(records.get(position).getContent());
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_SEARCH:
                keyword = searchView.getText().toString().trim();
                HideKeyBoardUtil.hideSoftKeyboard(activity);
                // Whitespace-only input trims to an empty string, so the keyboard is hidden but
                // nothing is stored or opened.
                if (keyword.equals("")) {
                    break;
                }
                searchDao.insert3(new SearchDataDB(CalendarUtil.getNowDateTime(), keyword));
                openResult(keyword);
                break;
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }

    @Override
    public void delete(int position) {
        // The position comes from the adapter and indexes the shared records list, and the list
        // reloads only if delete3 succeeds.
        if (searchDao.delete3(records.get(position))) {
            loadData();
        }
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        searchView.setText(tagNames.get(position));
        // If no stored record has the tag text, a new record with the current time is inserted.
        // Otherwise the first match only gets its time refreshed.
        List<SearchDataDB> list = searchDao.queryByContent(tagNames.get(position));
        if (list == null || list.size() <= 0) {
            searchDao.insert3(new SearchDataDB(CalendarUtil.getNowDateTime(), tagNames.get(position)));
            openResult(tagNames.get(position));
            return false;
        }
        SearchDataDB recordDB = list.get(0);
        recordDB.setTime(CalendarUtil.getNowDateTime());
        searchDao.update3(recordDB);
        openResult(tagNames.get(position));
        return false;
    }

    public void openResult(String keyword) {
        Bundle bundle = new Bundle();
        // The result screen receives the text under the bundle key "keyword".
        bundle.putString("keyword", keyword);
        navigateWithBundle(SearchHomeResultActivity.class, bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After super.onDestroy, the lists are emptied and the lists and database helper are
        // released.
        if(records != null) {
            records.clear();
            records = null;
        }
        if(tagNames != null) {
            tagNames.clear();
            tagNames = null;
        }
        searchDao = null;
    }
}

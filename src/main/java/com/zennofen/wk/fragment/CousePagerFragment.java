/*
 * Shows a paged list of courses for the class id passed in through newInstance, and opens a detail
 * screen when a row is tapped. onCreateView binds the views, sets up the list and adapter, then
 * requests page 1. Pull-to-refresh resets pageNo to 1 and reloads; scrolling to the end loads the
 * next page, but only when courseId is non-null. Every load goes through loadCourses, whose
 * callback fills the curriculumList shared with the adapter and advances pageNo. Row clicks are
 * shifted by one to skip the header view.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.adapter.CurriculumAdapter;
import com.zennofen.wk.bean.CurriculumBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CousePagerFragment extends BaseFragment {

    @BindView(R.id.couse_listview)
    ListView mListView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    private CurriculumAdapter adapter;
    /**
     * The adapter is built on this same list object, so it must be changed in place and followed
     * by notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<CurriculumBean.DataBean> curriculumList = new ArrayList<CurriculumBean.DataBean>();
    /**
     * The next page to request; it advances only after a successful, non-empty page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String courseId;



    /**
     * The id is stored under the "id" key, which onCreate reads back.
     */
    public static final CousePagerFragment newInstance(String courseId) {
        CousePagerFragment fragment = new CousePagerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", courseId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments exist only if they were set, as newInstance does; without them getArguments
        // returns null and this line throws.
        courseId = getArguments().getString("id");
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_couse_pager, null);
        bindViews(view);
        // Fields outlive a recreated view, so pageNo is reset here so that the first load starts
        // again at page 1.
        pageNo = 1;
        // The adapter created here must exist before the load's callback calls
        // notifyDataSetChanged.
        initListView();
        loadCourses(courseId);
        showRefreshing(refreshLayout);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadCourses(courseId);
            }
        });
        if (courseId != null)
            refreshLayout.setOnLoadListener(loadMoreListener);
        return view;
    }

    /**
     * The current pageNo is read when the request is built, and it changes only in the callback.
     */
    private void loadCourses(String classId) {
        Map<String, String> params = new HashMap<>();
        params.put("key", "");
        params.put("classId", classId);
        params.put("courseType", "");
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        sessionStore.getCurriculums(params)
                .compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setRefreshLayout(refreshLayout).setCallback(new ProgressSubscriber.ResultCallback() {
                    @Override
                    public void onResult(Object obj) {
                        CurriculumBean curriculumBean = (CurriculumBean) obj;
                        // Trace: page 1 returns 10 rows, so the list is cleared, filled and pageNo
                        // becomes 2. The next load asks for page 2; an empty reply then shows "no
                        // more data" and ends the loading state. An empty first page leaves the
                        // list as it is.
                        if (curriculumBean.getCode().equals("10000")) {
                            if (curriculumBean.getData().size() > 0) {
                                if (pageNo == 1) {
                                    curriculumList.clear();
                                }
                                curriculumList.addAll(curriculumBean.getData());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            } else if (pageNo > 1) {
                                ToastUtils.showToast(activity, R.string.no_more_data);
                                refreshLayout.setLoading(false);
                            }
                        } else {
                            // On any other code the server message is shown and pageNo stays the
                            // same.
                            ToastUtils.showToast(activity, curriculumBean.getMessage());
                        }
                        // Runs on both the success and the error-code paths.
                        hideRefreshing(refreshLayout);
                    }
                }).build());
    }

    private RefreshLayout.OnLoadListener loadMoreListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {
            loadCourses(courseId);
        }
    };


    private void initListView() {
        adapter = new CurriculumAdapter(curriculumList, activity);
        DensityUtil.setupListView(mListView, activity);
        View headerView = LayoutInflater.from(activity).inflate(R.layout.header_empty_20dp, null);
        View footerView = LayoutInflater.from(activity).inflate(R.layout.footer_empty_12dp, null);
        mListView.addHeaderView(headerView);
        mListView.addFooterView(footerView);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The header takes position 0, so adapter item i sits at position i+1. With 10
                // items, positions 1 to 10 are rows and 11 is the footer, which the next check
                // rejects.
                if (position <= 0) { //之上 addHeaderView
                    return;
                }
                if (position >= adapter.getCount() + 1) { //之下 addFooterView
                    return;
                }
                CurriculumBean.DataBean courseItem = (CurriculumBean.DataBean) adapter.getItem(position - 1);
                // The detail activity gets the course id, price and class name under these keys.
                Bundle bundle = new Bundle();
                bundle.putString("id", courseItem.getId());
                bundle.putInt("price", courseItem.getPrice());
                bundle.putString("className", courseItem.getClassName());
                IntentUtil.startActivity(activity, CurriculumDetailActivity.class, bundle);
            }
        });
    }
}

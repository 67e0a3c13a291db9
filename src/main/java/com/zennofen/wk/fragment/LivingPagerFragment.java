/*
 * Shows a paged list of curriculum entries for one class id and view type, and opens a detail
 * screen when an entry is tapped. onCreateView binds the views, builds the list with a header and
 * adapter, and starts the first load. Pull-to-refresh goes back to page one, and the bottom load
 * listener fetches the next page. dataList is shared by the adapter and the result callback.
 * pageNo advances only after a non-empty page arrives, and an empty later page removes the load
 * listener until the next refresh.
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

import rx.Observable;

public class LivingPagerFragment extends BaseFragment {

    @BindView(R.id.living_gridview)
    ListView mListView;
    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;

    /**
     * vType picks which query parameters loadData sends; classId is the class filter sent with
     * some of those types.
     */
    private int vType;
    private String classId;

    private CurriculumAdapter adapter;

    private List<CurriculumBean.DataBean> dataList = new ArrayList<>();
    /**
     * This is the next page to request. It starts at 1, is reset in onCreate and on refresh, and
     * goes up by one after each non-empty successful page.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * The arguments are stored under "id" and "vType", the same keys onCreate reads back. A
     * fragment created without this factory has null arguments, and onCreate would throw.
     */
    public static final LivingPagerFragment newInstance(String classId, int vType) {
        LivingPagerFragment f = new LivingPagerFragment();
        Bundle bdl = new Bundle();
        bdl.putString("id", classId);
        bdl.putInt("vType", vType);
        f.setArguments(bdl);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        classId = getArguments().getString("id");
        vType = getArguments().getInt("vType");
        pageNo = 1;
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_living, null);
        bindViews(rootView);
        // The indicator shown here is turned off by hideRefreshing in the result callback.
        showRefreshing(refreshLayout);
        // Clearing drops entries kept from an earlier view of this same fragment instance, so the
        // new adapter starts empty.
        dataList.clear();
        setupListView();

        // 设置下拉刷新监听器
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                loadData(vType, classId);
                // This reattaches the page loader, which the result callback removes once a later
                // page comes back empty.
                refreshLayout.setOnLoadListener(loadListener);
            }
        });
        refreshLayout.setOnLoadListener(loadListener);
        return rootView;
    }

    private void setupListView() {
        adapter = new CurriculumAdapter(dataList, activity);
        View empyHeaderView = LayoutInflater.from(activity).inflate(R.layout.empy_header_view, null);
        // The header takes list position 0, so item positions are one higher than their dataList
        // index.
        mListView.addHeaderView(empyHeaderView);
        DensityUtil.adjustListView(mListView, activity);
        mListView.setAdapter(adapter);
        loadData(vType, classId);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on position 0 hit the header. For example, a tap at position 3 reads
                // dataList index 2.
                if (position < 1) {
                    return;
                }
                CurriculumBean.DataBean bean = dataList.get(position-1);
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                bundle.putInt("price", bean.getPrice());
                bundle.putString("className", bean.getClassName());
                IntentUtil.startActivity(activity, CurriculumDetailActivity.class, bundle);
            }
        });
    }

    private RefreshLayout.OnLoadListener loadListener = new RefreshLayout.OnLoadListener() {
        @Override
        public void onLoad() {

            loadData(vType, classId);
        }
    };

    /**
     * pageNo and pageSize are always sent. vType 1 adds vType and classId, -1 adds heat=desc and
     * classId, and 10 adds courseType=3. Any other value sends only the paging fields.
     */
    private void loadData(int vType, String classId) {

        Map<String, String> maps = new HashMap<>();
        maps.put("pageNo", pageNo + "");
        maps.put("pageSize", pageSize + "");
        if (vType == 1) {
            maps.put("vType", vType + "");
            maps.put("classId", classId);
        } else if (vType == -1) {
            maps.put("heat", "desc");
            maps.put("classId", classId);
        } else if (vType == 10) {
            maps.put("courseType", "3");
        }
        Observable<CurriculumBean> observable = sessionStore.getCurriculumList(maps);
        // The request is switched by ioToMainTransformer so the callback can touch views. The
        // subscriber also receives the progress dialog and the refresh layout.
        observable.compose(ioToMainTransformer())
                .subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(activity).setProgressDialogFragment(progressDialogFragment)
                        .setRefreshLayout(refreshLayout).setCallback(new ProgressSubscriber.ResultCallback() {
                            @Override
                            public void onResult(Object obj) {
                                final CurriculumBean bean = (CurriculumBean) obj;
                                // Only code "10000" changes the list; any other code leaves
                                // dataList and pageNo as they were.
                                if (bean.getCode().equals("10000")) {
                                    if (bean.getData().size() > 0) {
                                        // On page one the new data replaces the old list, so a
                                        // refresh does not append to stale entries.
                                        if (pageNo == 1) {
                                            dataList.clear();
                                        }
                                        dataList.addAll(bean.getData());
                                        adapter.notifyDataSetChanged();
                                        pageNo++;
                                    } else {
                                        //没数据了
                                        if (pageNo <= 1) {

                                        } else {
                                            ToastUtils.show(activity, R.string.no_more_data);
                                            // With no listener, scrolling to the bottom loads
                                            // nothing until a refresh reattaches it.
                                            refreshLayout.setOnLoadListener(null);
                                        }

                                    }
                                }
                                // This runs for every result delivered here, whatever its code, so
                                // the indicator stops after each callback.
                                hideRefreshing(refreshLayout);
                            }
                        })
                        .build());
    }
}

/*
 * Shows one ranking list, chosen by an integer tag that newInstance stores in the fragment
 * arguments. onCreate reads the tag. The tag selects which list the session store fetches and sets
 * the adapter's display mode. Each successful load replaces the whole list, and pulling down
 * refetches it. Tapping a row opens the course detail screen with that entry's id and price.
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
import com.zennofen.wk.adapter.RankListAdapter;
import com.zennofen.wk.bean.RankBean;
import com.zennofen.wk.customeview.RefreshLayout;
import com.zennofen.wk.network.ProgressSubscriber;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RankFragment extends BaseFragment {

    @BindView(R.id.refresh)
    RefreshLayout refreshLayout;
    @BindView(R.id.couse_listview)
    ListView mListView;
    private List<RankBean.DataBean> dataList = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;
    private RankListAdapter adapter;
    /**
     * Set in onCreate from the arguments; later passed to getRankList and setDisplayMode.
     */
    private int tag;

    public RankFragment() {
    }

    /**
     * Keeping the tag in the arguments bundle lets it survive when Android recreates the fragment
     * through the no-argument constructor.
     */
    public static final RankFragment newInstance(int i) {
        RankFragment rankFragment = new RankFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", i);
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        // Requires creation through newInstance, since only that path puts the tag into the
        // arguments.
        this.tag = getArguments().getInt("tag");
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_couse_pager, null);
        bindViews(inflate);
        this.pageNo = 1;
        initListView();
        loadRanks(this.tag);
        showRefreshing(this.refreshLayout);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                RankFragment.this.pageNo = 1;
                RankFragment.this.loadRanks(RankFragment.this.tag);
            }
        });
        return inflate;
    }

    private void loadRanks(int i) {
        // The refresh layout is also handed to the subscriber builder alongside the result
        // callback.
        this.sessionStore.getRankList(i).compose(ioToMainTransformer()).subscribe(new ProgressSubscriber.ProgressSubscriberBuilder(this.activity).setRefreshLayout(this.refreshLayout).setCallback(new ProgressSubscriber.ResultCallback() {
            @Override
            public void onResult(Object object) {
                RankBean rankBean = (RankBean) object;
                // Only code "10000" counts as success; any other code shows the server's message
                // and leaves the list unchanged.
                if (!rankBean.getCode().equals("10000")) {
                    ToastUtils.showToast(RankFragment.this.activity, rankBean.getMessage());
                } else if (rankBean.getData().size() > 0) {
                    RankFragment.this.dataList.clear();
                    RankFragment.this.dataList.addAll(rankBean.getData());
                    RankFragment.this.adapter.notifyDataSetChanged();
                }
                // Runs in every outcome of onResult, so the refresh spinner always stops once a
                // result arrives.
                RankFragment.this.hideRefreshing(RankFragment.this.refreshLayout);
            }
        }).build());
    }

    private void initListView() {
        this.adapter = new RankListAdapter(this.dataList, this.activity);
        this.adapter.setDisplayMode(this.tag);
        DensityUtil.setupListView(this.mListView, this.activity);
        this.mListView.setAdapter(this.adapter);
        this.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                // No header view is added here, so the click position goes straight to getBeanAt.
                RankBean.DataBean beanAt = RankFragment.this.adapter.getBeanAt(i);
                Bundle bundle = new Bundle();
                bundle.putString("id", beanAt.getId());
                // The price is sent along with the id, unlike the purchased-course list, which
                // sends the class name.
                bundle.putInt("price", beanAt.getPrice());
                IntentUtil.startActivity(RankFragment.this.activity, CurriculumDetailActivity.class, bundle);
            }
        });
    }
}

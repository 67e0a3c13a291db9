/*
 * Shows a list of comments for the term ids passed in the launching Intent. initData builds the
 * RecyclerView over a shared comments list, makes the empty view retry on tap, then checks the
 * network and asks the presenter for comments by user id and term ids. The presenter replies
 * through showData, which fills the list or shows the no-data state, or through showLongToast,
 * which clears the list and switches the empty view to state 3.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.EvaluateListAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.bean.CommentListBean;
import com.zennofen.wk.contract.FavoriteContract;
import com.zennofen.wk.customeview.EmptyView;
import com.zennofen.wk.customeview.RecyclerViewDivider;
import com.zennofen.wk.presenter.EvaluateListPresenter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.List;

public class EvaluateListActivity extends BaseMvpActivity implements FavoriteContract.View2 {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    private EvaluateListAdapter adapter;
    /**
     * Overwritten in initComponents by the Intent extra; getStringExtra returns null when the
     * extra is absent, and that null is what requestComments then sends.
     */
    private String termIds = "";
    /**
     * Created once in initComponents and handed to the adapter; later code only clears and refills
     * it in place, each time followed by notifyDataSetChanged.
     */
    private List<CommentListBean.DataBean> comments;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    FrameLayout refreshLayout;

    @Override
    protected MvpPresenter createPresenter() {
        return newPresenter();
    }

    /**
     * Protected, so a subclass can override it to supply a different presenter; createPresenter
     * returns whatever this gives.
     */
    protected EvaluateListPresenter newPresenter() {
        return new EvaluateListPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluatelist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initComponents();
        initListeners();
        checkNetworkAndLoad();
    }

    @OnClick(R.id.left_img)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.left_img:
                finish();
                break;
        }
    }


    private void initComponents() {
        termIds = getIntent().getStringExtra("termIds");
        MLog.logInfo("test","---------------接收到的ids="+termIds);
        title.setText("课堂反馈");

        comments = new ArrayList<>();
        adapter = new EvaluateListAdapter(activity, comments);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.VERTICAL, DensityUtil.dp2px(this, 10.0F), ContextCompat.getColor(this, android.R.color.transparent)));
        recyclerView.setAdapter(adapter);
        // The list area stays hidden until showData ends with a non-empty result.
        refreshLayout.setVisibility(View.GONE);
    }

    private void initListeners() {
        // Tapping the empty view retries loading
        emptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNetworkAndLoad();
            }
        });
    }

    private void checkNetworkAndLoad() {
        // A network type of 0 takes the else branch, which reports the network error; any other
        // value loads. Clearing first removes old rows before the new request, for example on a
        // retry from the empty view.
        if (NetWorkUtils.getNetworkType(activity) != 0) {
            emptyView.setErrorType(1);
            comments.clear();
            adapter.notifyDataSetChanged();
            requestComments();
        } else {
            emptyView.setErrorType(4);
            ToastUtils.showToast(activity, "网络异常");
        }
    }

    /**
     * Sends the UserPrefs user id and termIds through the presenter cast to
     * FavoriteContract.Presenter; the object from newPresenter must implement it, or the cast
     * throws ClassCastException.
     */
    private void requestComments() {
        ((FavoriteContract.Presenter) presenter).requestByIdAndType(UserPrefs.getId(activity),termIds);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(activity, msg);
    }

    @Override
    public void onRequestEnd() {

    }

    /**
     * Ignores msg: empties the list, sets the empty view's error image and hides the list area,
     * leaving the empty view in state 3.
     */
    @Override
    public void showLongToast(String msg) {
        comments.clear();
        adapter.notifyDataSetChanged();
        emptyView.setErrorImag(R.mipmap.img_empty_pay);
        refreshLayout.setVisibility(View.GONE);
        emptyView.setErrorType(3);
    }

    @Override
    public void showData(Object bean) {
        // Throws ClassCastException if the presenter passes anything other than a CommentListBean.
        CommentListBean commentListBean = (CommentListBean) bean;
        adapter.notifyDataSetChanged();
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.setErrorType(5);
        // A null or empty data list ends in the no-data state (type 2). The list stays as
        // checkNetworkAndLoad left it, which is cleared.
        if (commentListBean.getData() == null || commentListBean.getData().size() <= 0) {
            emptyView.setNoDataImag(R.mipmap.img_empty_course);
            emptyView.setNoDataContent("暂无点评");
            refreshLayout.setVisibility(View.GONE);
            emptyView.setErrorType(2);
            return;
        }
        // A non-empty result replaces the current rows, and the list area is shown with the empty
        // view set to state 5.
        comments.clear();
        comments.addAll(commentListBean.getData());
        adapter.notifyDataSetChanged();
        refreshLayout.setVisibility(View.VISIBLE);
        emptyView.setErrorType(5);


    }
}

/*
 * Order-evaluation screen with static content: it shows a fixed title and empty-state text and a
 * back arrow. The loading, toast and request-end callbacks do nothing, and no presenter is
 * supplied.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;

public class MyEvaluationActivity extends BaseMvpActivity {


    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;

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

    @Override
    protected void initData(Bundle savedInstanceState) {
        title.setText("我的评价");
        tvEmpty.setText("暂无评价");
    }

    @OnClick(R.id.left_img)
    public void onViewClicked() {
        // Finishing returns the user to whichever activity is below this one on the back stack.
        finish();
    }

    @Override
    protected MvpPresenter createPresenter() {
        // Returns null because nothing on this screen is loaded; all text is set directly in
        // initData.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_ecaluate;
    }
}

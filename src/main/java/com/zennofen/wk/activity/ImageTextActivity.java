/*
 * Shows a web page in a titled screen, both taken from the launching intent's "title" and "url"
 * extras; the back image closes the screen. There is no presenter, and the base view's loading and
 * toast callbacks are left empty, so the screen shows no progress or messages of its own.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;

/**
 * Shows a page given by the extras "title" and "url" (the service agreement, the course
 * introduction).
 */
public class ImageTextActivity extends BaseMvpActivity {
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_img)
    ImageView rightImg;
    @BindView(R.id.layoutTitle)
    RelativeLayout layoutTitle;
    @BindView(R.id.imageView)
    SubsamplingScaleImageView imageView;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * This screen has no presenter.
     */
    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_text;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        title.setText(getIntent().getStringExtra("title"));
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        // The url is loaded exactly as given; RegistActivity opens the service agreement through
        // this screen.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @OnClick(R.id.left_img)
    public void onViewClicked() {
        // Closes only this screen and returns to the one that opened it.
        finish();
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
}

/*
 * Wraps the SHSwipeRefreshLayout library view with a header and a footer, each showing a text
 * label and a progress bar, for pull-down refresh and pull-up loading. Every constructor ends in
 * initViews, which installs both views and one internal library listener. That listener changes
 * the labels as the pull state changes and passes refresh and loading events on to the
 * RefreshListener given to setOnRefreshListner. finishRefresh and finishLoadmore reset the label
 * and hide the progress bar before handing control back to the library.
 */
package com.zennofen.wk.customeview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.util.MLog;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

public class MySHSwipeRefreshLayout extends SHSwipeRefreshLayout {
    private TextView headerText;
    private TextView footerText;
    private ProgressBar headerProgress;
    private ProgressBar footerProgress;


    /**
     * Read only when the library fires a refresh or load event, so it can be set any time before
     * the first pull.
     */
    private RefreshListener listener;

    public void setOnRefreshListner(RefreshListener listener) {
        this.listener = listener;
    }

    public MySHSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public MySHSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both delegate here, so each of them builds the header
     * and footer.
     */
    public MySHSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MySHSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews(context);
    }



    /**
     * 初始化控件
     * @param context
     */
    private void initViews(Context context) {
        // Header and footer inflate the same layout, so both expose refresh_text and
        // refresh_progress and are driven the same way.
        View headerView = LayoutInflater.from(context).inflate(R.layout.refresh_headerview, null);
        View footerView = LayoutInflater.from(context).inflate(R.layout.refresh_headerview, null);

        setHeaderView(headerView);
        setFooterView(footerView);

        headerText = ((TextView) headerView.findViewById(R.id.refresh_text));
        headerProgress = ((ProgressBar) headerView.findViewById(R.id.refresh_progress));
        footerText = ((TextView) footerView.findViewById(R.id.refresh_text));
        footerProgress = ((ProgressBar) footerView.findViewById(R.id.refresh_progress));
        // Replaces any library-level listener with one that both updates the header and footer
        // texts and relays events to listener.
        setOnRefreshListener(new SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                MLog.logDebug("onRefresh");
                listener.onRefresh();
            }

            @Override
            public void onLoading() {
                MLog.logDebug("onLoading");
                listener.onLoading();
            }

            @Override
            public void onRefreshPulStateChange(float percent, int pullState) {
                MLog.logDebug("onRefreshPulStateChange");
                // State 1 shows "pull down to refresh", 2 shows "release to refresh", and 3 shows
                // "refreshing..." and reveals the progress bar; any other value leaves the header
                // unchanged.
                switch (pullState) {
                    case 1:
                        headerText.setText("下拉刷新");
                        break;
                    case 2:
                        headerText.setText("松开刷新");
                        break;
                    case 3:
                        headerText.setText("正在刷新...");
                        headerProgress.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onLoadmorePullStateChange(float percent, int pullState) {
                MLog.logDebug("onLoadmorePullStateChange");
                // Same mapping for the footer: 1 shows "pull up to load", 2 shows "release to
                // load", and 3 shows "loading..." and reveals the progress bar.
                switch (pullState) {
                    case 1:
                        footerText.setText("上拉加载");
                        break;
                    case 2:
                        footerText.setText("松开加载");
                        break;
                    case 3:
                        footerText.setText("正在加载...");
                        footerProgress.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * 加载完成，隐藏进度条，显示加载完成
     */
    @Override
    public void finishLoadmore() {
        // Shows "loading finished" and hides the progress bar made visible in state 3 before the
        // library closes the footer.
        footerText.setText("加载完毕");
        footerProgress.setVisibility(View.GONE);
        super.finishLoadmore();
    }

    /**
     * 刷新完成，隐藏进度条，显示刷新完成
     */
    @Override
    public void finishRefresh() {
        // Shows "refresh finished" and hides the header progress bar before the library closes the
        // header.
        headerText.setText("刷新完毕");
        headerProgress.setVisibility(View.GONE);
        super.finishRefresh();
    }

    /**
     * 刷新回调
     */
    public interface RefreshListener {
        void onRefresh();
        void onLoading();
    }

}

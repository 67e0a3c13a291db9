/*
 * Footer view for a SmartRefresh layout: it inflates its own layout, shows the spinner and a
 * loading message when the load animation starts, and on finish hides the spinner and shows a
 * success or failure message.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zennofen.wk.R;

/**
 * Load-more footer of the refresh layouts: a spinner and a status line.
 */
public class MyRefreshFooter extends LinearLayout implements RefreshFooter {

    private final ProgressBar progress;
    private final TextView status;

    public MyRefreshFooter(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        // Inflated with attachToRoot true, so the layout's children land directly in this
        // LinearLayout and the two lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_refresh_footer, this, true);
        progress = (ProgressBar) findViewById(R.id.refresh_footer_progress);
        status = (TextView) findViewById(R.id.refresh_footer_text);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        progress.setVisibility(VISIBLE);
        status.setText("正在加载...");
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        progress.setVisibility(GONE);
        status.setText(success ? "加载完成" : "加载失败");
        // Delay in milliseconds that the refresh layout gives the footer, with its result text
        // visible, before closing it.
        return 500;
    }
}

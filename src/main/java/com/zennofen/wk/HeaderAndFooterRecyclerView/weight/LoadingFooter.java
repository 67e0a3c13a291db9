/*
 * Builds in code a full-width, centred row holding a small progress bar and a text, and switches
 * them between four states through setState. Normal hides both, so the footer is blank. Loading
 * shows the spinner with its text, and TheEnd and NetWorkError show text only. The row has no
 * click handling of its own; RecyclerViewStateUtils attaches a listener for the error state.
 */
package com.zennofen.wk.HeaderAndFooterRecyclerView.weight;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 列表底部的加载状态：加载中 / 没有更多 / 网络错误（点击重试）。
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12dp converted to pixels for the screen density, e.g. 36 px at density 3.0. It pads the
        // whole row and sets the gap before the text.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
        // A new footer starts blank and shows nothing until a caller picks a state.
        setState(State.Normal);
    }

    public void setState(State state) {
        switch (state) {
            case Loading:
                progressBar.setVisibility(VISIBLE);
                textView.setText("正在加载...");
                break;
            case TheEnd:
                progressBar.setVisibility(GONE);
                textView.setText("没有更多了");
                break;
            case NetWorkError:
                progressBar.setVisibility(GONE);
                textView.setText("网络不给力，点击重试");
                break;
            default:
                progressBar.setVisibility(GONE);
                textView.setText("");
                break;
        }
        // Set after the switch, so every state except Normal shows its text.
        textView.setVisibility(state == State.Normal ? GONE : VISIBLE);
    }
}

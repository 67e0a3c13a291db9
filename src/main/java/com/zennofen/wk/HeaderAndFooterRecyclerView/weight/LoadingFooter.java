package com.zennofen.wk.HeaderAndFooterRecyclerView.weight;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * 列表底部的加载状态：加载中 / 没有更多 / 网络错误（点击重试）。
 * 显示在某个 RecyclerView 里时记下它，RecyclerViewStateUtils 由此找到这个 footer。
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        Normal, TheEnd, Loading, NetWorkError
    }

    private static final Map<RecyclerView, LoadingFooter> FOOTERS = new WeakHashMap<>();

    private State state = State.Normal;
    private final ProgressBar progressBar;
    private final TextView textView;

    public LoadingFooter(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        addView(progressBar);
        textView = new TextView(context);
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
        setState(State.Normal);
    }


    public void setState(State state) {
        this.state = state;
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
        textView.setVisibility(state == State.Normal ? GONE : VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
            if (parent instanceof RecyclerView) {
                FOOTERS.put((RecyclerView) parent, this);
                break;
            }
        }
    }

    /**
     * recyclerView 里显示过的 LoadingFooter，没有时为 null。
     */
    public static LoadingFooter findIn(RecyclerView recyclerView) {
        LoadingFooter footer = FOOTERS.get(recyclerView);
        if (footer != null) {
            return footer;
        }
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            if (child instanceof LoadingFooter) {
                return (LoadingFooter) child;
            }
        }
        return null;
    }
}

// Stand-in for SHSwipeRefreshLayout 1.3.0 (com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout).
package com.scu.miomin.shswiperefresh.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one scrolling content view with a header above it and a footer below it. Pulling down at
 * the top of the content (when refresh is enabled) drags the header into view, pulling up at the
 * bottom (when load-more is enabled) drags the footer; the listener hears the pull state (1 short
 * of the trigger point, 2 past it, 3 started) and, on release past the trigger point, onRefresh or
 * onLoading. The header or footer stays shown until finishRefresh/finishLoadmore.
 */
public class SHSwipeRefreshLayout extends FrameLayout {
    private static final int NOT_OVER_TRIGGER_POINT = 1;
    private static final int OVER_TRIGGER_POINT = 2;
    private static final int START = 3;

    private final int touchSlop;
    private View headerView;
    private View footerView;
    private SHSOnRefreshListener listener;
    private boolean refreshEnable = true;
    private float downY;
    /** > 0: header pulled down; < 0: footer pulled up. */
    private float offset;
    private boolean dragging;
    private boolean pullDown;
    private boolean busy;
    private int state;
    private ValueAnimator animator;

    public SHSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SHSwipeRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SHSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SHSwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View view) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setFooterView(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(SHSOnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshEnable(boolean refreshEnable) {
        this.refreshEnable = refreshEnable;
    }

    private View target() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        if (headerView != null) {
            headerView.layout(0, -headerView.getMeasuredHeight(), width, 0);
        }
        if (footerView != null) {
            footerView.layout(0, height, width, height + footerView.getMeasuredHeight());
        }
        applyOffset();
    }

    private float trigger(View view) {
        float min = 50 * getResources().getDisplayMetrics().density;
        return view == null ? min : Math.max(min, view.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View target = target();
        if (target == null || busy) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if ((dy > touchSlop && refreshEnable && headerView != null && !target.canScrollVertically(-1))
                        || (dy < -touchSlop && footerView != null && !target.canScrollVertically(1))) {
                    dragging = true;
                    pullDown = dy > 0;
                    downY = ev.getY();
                    offset = 0;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            // A touch the content did not take can start a pull here as well.
            onInterceptTouchEvent(ev);
            return dragging || ev.getActionMasked() == MotionEvent.ACTION_DOWN && target() != null && !busy;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = (ev.getY() - downY) * 0.5f;
                // The drag keeps the direction it started in.
                offset = pullDown ? Math.max(0, pulled) : Math.min(0, pulled);
                applyOffset();
                notifyPull(pullDown ? trigger(headerView) : trigger(footerView), false);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (state == OVER_TRIGGER_POINT && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    boolean refresh = pullDown;
                    busy = true;
                    notifyPull(refresh ? trigger(headerView) : trigger(footerView), true);
                    animateTo(refresh ? trigger(headerView) : -trigger(footerView));
                    if (listener != null) {
                        if (refresh) {
                            listener.onRefresh();
                        } else {
                            listener.onLoading();
                        }
                    }
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void notifyPull(float trigger, boolean started) {
        float percent = Math.abs(offset) / trigger;
        state = started ? START : percent >= 1 ? OVER_TRIGGER_POINT : NOT_OVER_TRIGGER_POINT;
        if (listener == null || offset == 0) {
            return;
        }
        if (offset > 0) {
            listener.onRefreshPulStateChange(percent, state);
        } else {
            listener.onLoadmorePullStateChange(percent, state);
        }
    }

    private void applyOffset() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
    }

    private void animateTo(float to) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, to);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Float) animation.getAnimatedValue();
                applyOffset();
            }
        });
        animator.start();
    }

    public void finishLoadmore() {
        finish();
    }

    public void finishRefresh() {
        finish();
    }

    private void finish() {
        busy = false;
        state = 0;
        animateTo(0);
    }

    public interface SHSOnRefreshListener {
        void onRefresh();

        void onLoading();

        void onRefreshPulStateChange(float percent, int state);

        void onLoadmorePullStateChange(float percent, int state);
    }
}

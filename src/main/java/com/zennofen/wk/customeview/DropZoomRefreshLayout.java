/*
 * Enlarges a header view while the user drags down from the top of the content, and springs it
 * back on release, on top of the refresh behaviour inherited from RefreshLayout. onFinishInflate
 * picks the zoom target. onTouchEvent caches the target's measured size on the first usable touch
 * and turns downward drag into extra width passed to setZoom. canLoadMore animates that extra
 * width back to zero after ACTION_UP or ACTION_CANCEL. onInterceptTouchEvent leaves horizontal
 * drags to the children for the rest of the gesture, and onTouchEvent passes every event on to the
 * superclass after its own handling.
 */
package com.zennofen.wk.customeview;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;

/**
 * <p>Description: iOS拉长</p>
 */
public class DropZoomRefreshLayout extends RefreshLayout {

    private View  zoomView;
    /**
     * Y of the move event that started zooming; later moves measure the drag from here until the
     * gesture ends.
     */
    private float startY          = 0;
    /**
     * Natural size of zoomView, read from its measured size on the first touch where both are
     * nonzero; all scaling in setZoom is relative to these.
     */
    private int   zoomViewWidth   = 0;
    private int   zoomViewHeight  = 0;
    private boolean zooming     = false;// 是否在放大(变宽)中
    private float scaleRatio      = 0.4f;// 图片放大比例
    private float scaleTimes      = 2.0f;// 图片放大的最大倍数
    private float replyRatio      = 0.5f;// 图片回弹时间比例
    private OnScrollListener scrollListener;

    /**当前Y轴滑动的距离（已乘放大比例）**/
    private int   moveDistance;

    public DropZoomRefreshLayout(Context context) {
        super(context);
    }

    public DropZoomRefreshLayout(Context context, AttributeSet attrs) {

        super(context, attrs);

        // 设置下拉刷新按钮的位置
        int offset = DensityUtil.dip2px(context, 20f);
        // Passes 20dp as the start and 60dp (offset * 3) as the end of the progress view offset.
        setProgressViewOffset(true, offset, offset * 3);

        // touchSlop2 is only set here, so with the one-argument constructor it stays 0.
        touchSlop2 = ViewConfiguration.get(context).getScaledTouchSlop();

    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.scaleRatio = mScaleRatio;
    }

    public void setmScaleTimes(int mScaleTimes) {
        this.scaleTimes = mScaleTimes;
    }

    public void setmReplyRatio(float mReplyRatio) {
        this.replyRatio = mReplyRatio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //我们只支持一种模式
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Fallback target is the first child of the first child, used only when no zoom view was
        // set before inflation finished and the first child is a ViewGroup.
        if (getChildAt(0) != null && getChildAt(0) instanceof ViewGroup) {
            if (zoomView == null) {
                ViewGroup viewGroup = (ViewGroup) getChildAt(0);
                if (viewGroup.getChildCount() > 0) {
                    zoomView = viewGroup.getChildAt(0);

                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Size is read lazily because the view is not measured yet at inflation; a size still
        // measured as 0 is re-read on each touch.
        if (zoomView != null && (zoomViewWidth <= 0 || zoomViewHeight <= 0)) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();
        }
        // Without a target or a measured size, no zooming happens and the event goes straight to
        // the superclass.
        if (zoomView == null || zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:

                // The first move while the content is at the top sets startY to its own Y, so that
                // event yields moveDistance 0 and switches zooming on; later moves measure from
                // it.
                if (!zooming) {

                    if (getScrollY() != 0) {
                        return super.onTouchEvent(event);
                    }
                    startY = event.getY();
                }

                // Example: a finger 500px below startY with scaleRatio 0.4 gives 200px of extra
                // width.
                moveDistance = (int) ((event.getY() - startY) * scaleRatio);
                MLog.logDebug("getY = " + event.getY() + "      y = " + startY);

                // Dragging back above startY leaves zooming as it was and keeps the last applied
                // size.
                if (moveDistance < 0) {
                    //向上滑动
                    return super.onTouchEvent(event);
                }

                zooming = true;

                setZoom(moveDistance);

                return super.onTouchEvent(event);

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // ACTION_UP and ACTION_CANCEL reset the flag and start the spring-back.
                zooming = false;

                // Runs on every UP or CANCEL once a target exists; if nothing was enlarged, the
                // extra width is 0 and the animation has zero duration.
                canLoadMore();

                return super.onTouchEvent(event);

            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 手指放开后回弹
     */
    private void canLoadMore() {
        // Extra width currently applied. Example: 1280 measured against 1080 natural gives 200,
        // animated from 200 to 0 over 200 * 0.5 = 100 ms.
        final float scale = zoomView.getMeasuredWidth() - zoomViewWidth;
        MLog.logDebug("zoomView.getMeasuredWidth = " + zoomView.getMeasuredWidth() + "      zoomViewWidth = " + zoomViewWidth);
        ValueAnimator anim = ObjectAnimator.ofFloat(scale, 0.0F)
                .setDuration((long) (scale * replyRatio));

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float cVal = (Float) animation.getAnimatedValue();
                // Each frame reapplies the size through setZoom, so the view shrinks back to its
                // natural size with its left margin returning to 0.
                setZoom(cVal);
            }
        });
        anim.start();
    }

    /**
     * 设置缩放视图尺寸大小
     *
     * @param moveDistance 宽度增加量
     */
    private void setZoom(float moveDistance) {
        // Example: 1080 natural width plus 200 gives 1.185; the height is scaled by the same
        // ratio, so the aspect is kept, and the left margin of -100 shifts the view left by half
        // the extra width.
        float scale = (float) ((zoomViewWidth + moveDistance) / (zoomViewWidth * 1.0));
        // Past scaleTimes (default 2, i.e. 1080 extra on a 1080-wide view) the call does nothing
        // and the last applied size stays.
        if (scale > scaleTimes) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.width = (int) (zoomViewWidth + moveDistance);
        lp.height = (int) (zoomViewHeight *scale);
        ((ViewGroup.MarginLayoutParams) lp).setMargins(-(int) (moveDistance) / 2, 0, 0, 0);
        zoomView.setLayoutParams(lp);

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Forwards every scroll change to the listener when one is set.
        if (scrollListener == null) {
            return;
        }
        scrollListener.onScroll(l, t, oldl, oldt);
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollListener {
        void onScroll(int l, int t, int oldl, int oldt);
    }

    private float downX;
    private float downY2;
    private int touchSlop2;
    /**
     * True once the current gesture has been judged horizontal; reset on DOWN, UP and CANCEL.
     */
    private boolean intercepting;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY2 = ev.getY();
                downX = ev.getX();
                intercepting = false;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                intercepting = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After a horizontal judgement, every remaining move returns false without
                // consulting the superclass.
                if (intercepting) {
                    //已判定为横向滑动，不拦截
                    return false;
                }
                float curY = ev.getY();
                float curX = ev.getX();
                float xLenght = Math.abs(curX - downX);
                float yLenght = Math.abs(curY - downY2);
                //横向滑动超过阈值，交给子view处理
                if (xLenght > touchSlop2 && xLenght > yLenght) {
                    intercepting = true;
                    //让事件传递下去
                    return false;
                }
                break;
        }

        // DOWN, UP, CANCEL and undecided moves use the superclass's interception decision.
        return super.onInterceptTouchEvent(ev);
    }
}

/*
 * Adds pull-up-to-load-more to a SwipeRefreshLayout that holds a ListView. On layout, a ListView
 * child is found and given this class as its scroll listener. Touches record the start and current
 * vertical position. When the finger lifts, or when a scroll reaches the exact end of the list,
 * canLoadMore checks three things: the last row is showing, no load is running, and the finger
 * moved up by at least the touch slop. startLoad then adds a footer and calls
 * OnLoadListener.onLoad a second later. The caller must call setLoading(false) to remove the
 * footer and allow the next load.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * 上拉加载更多自定义控件
 */
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {

    private ListView listView;
    private View footerView;

    /**
     * Minimum upward travel, in pixels, that counts as a pull, taken from the system's scaled
     * touch slop.
     */
    private int touchSlop;

    private int downY, moveY;

    private OnLoadListener loadListener;

    /**
     * Set when a load starts and cleared only by setLoading(false), so it blocks repeat loads
     * until the caller reports completion.
     */
    private boolean isLoading = false;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();//滑动距离的临界值
        footerView = LayoutInflater.from(context).inflate(com.zennofen.wk.R.layout.listview_footer, null, false);
        footerView.setClickable(false);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The search runs on each layout pass until a ListView has been found.
        if (listView == null) { // 获取ListView对象
            getListView();
        }
    }

    private void getListView() {
        int childCount = getChildCount();
        if (childCount > 0) {
            // If several children are ListViews, the last one found wins; each one still gets this
            // class as its scroll listener.
            for (int i = 0; i < childCount; i++) {
                View childView = getChildAt(i);
                if (childView instanceof ListView) {
                    listView = ((ListView) childView);
                    listView.setOnScrollListener(this);
                    Log.d("View", "### 找到listview");
                }
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Coordinates are only recorded here and the event is always passed on, so the parent's
        // refresh handling still sees every touch.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 按下的时候获取按下的坐标
                downY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // 不断的获取移动的的坐标
                moveY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // 抬起时判断条件，满足则开始加载
                moveY = (int) ev.getRawY();
                // Raw screen Y is used; for example, down at 800 and up at 760 gives a 40-pixel
                // upward pull, enough when touchSlop is 24.
                if (canLoadMore()) {
                    startLoad();
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 判断是否符合加载数据的条件
     *
     * @return
     */
    private boolean canLoadMore() {
        // 是否滑到底部并且上拉的距离是否大于最小的滑动距离并且没有正在进行加载更多的操作
        return isAtBottom() && !isLoading && isPullUpEnough();
    }

    /**
     * 是否滑动到底部
     *
     * @return
     */
    private boolean isAtBottom() {
        if (listView == null || listView.getAdapter() == null) {
            return false;
        }
        // True when the last visible position equals the adapter's last index, meaning the final
        // row is at least partly on screen.
        return listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1;
    }

    /**
     * 是否上拉到足够的距离
     *
     * @return
     */
    private boolean isPullUpEnough() {
        return downY - moveY >= touchSlop;
    }

    /**
     * 开始加载数据
     */
    private void startLoad() {
        if (loadListener == null) return;
        // Loading is marked before the delay, so touches and scrolls during that second cannot
        // start a second load.
        setLoading(true);
        // 延迟1s后回调加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadListener.onLoad();
            }
        }, 1000);
    }

    /**
     * 设置是否加载数据
     *
     * @param loading
     */
    public void setLoading(boolean loading) {
        isLoading = loading;
        if (isLoading) {
            // With no ListView yet, the flag stays set but no footer is added.
            if (listView == null) return;
            listView.addFooterView(footerView);
        } else {
            if (listView != null) {
                listView.removeFooterView(footerView);
            }
            // 初始化滑动的位置
            downY = 0;
            // Zeroing both coordinates makes downY - moveY equal 0, which fails isPullUpEnough for
            // any positive touchSlop, so onScroll cannot restart loading until a new upward drag.
            moveY = 0;
        }
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // On top of the checks made at finger lift, loading starts only when the last child's
        // bottom meets the list's bottom edge, so the list is scrolled fully to its end.
        if (!canLoadMore()) return;
        if ((firstVisibleItem + visibleItemCount) != totalItemCount) return;
        if (listView == null) return;
        View child = listView.getChildAt(listView.getChildCount() - 1);
        if (child == null) return;
        if (child.getBottom() != listView.getHeight()) return;
        startLoad();
    }

    public interface OnLoadListener {
        public void onLoad();
    }

}

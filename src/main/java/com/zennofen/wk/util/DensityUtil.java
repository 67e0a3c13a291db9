/*
 * Static helpers for converting dp to pixels, reading the screen size and the app's package
 * details, styling and sizing list views, adding a list's empty text, and showing, hiding and
 * detecting the soft keyboard. The several names that only forward, such as dp2px, setDivider or
 * showSoftInput, share one body each, so a change to dip2px, setListViewStyle, showKeyboard or
 * hideKeyboard reaches all their callers.
 */
package com.zennofen.wk.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 尺寸、应用信息、列表与软键盘的常用方法
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel: at density 2.75, 10 dp is 27.5
        // and becomes 28 rather than 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int dp2px(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int dpToPx(Context context, float dpValue) {
        return dip2px(context, dpValue);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Returns null when the package manager cannot find this app, which the two callers below turn
     * into a version code of 0 and an empty name.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * 应用名，用作下载目录名
     */
    public static String getAppDirName(Context context) {
        // Uses the label the app is shown under, so a change to that label also changes the folder
        // name.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static void setEmptyView(AbsListView listView, Context context) {
        setEmptyView(listView, context, "暂无数据");
    }

    /**
     * 在列表所在的父布局中加入一个提示文字作为空视图
     */
    public static void setEmptyView(AbsListView listView, Context context, String text) {
        TextView emptyView = new TextView(context);
        emptyView.setText(text);
        emptyView.setGravity(Gravity.CENTER);
        // Starts hidden; the list's setEmptyView then shows it while the adapter is empty and
        // hides it otherwise.
        emptyView.setVisibility(View.GONE);
        ViewGroup parent = (ViewGroup) listView.getParent();
        // With no parent yet the text is never added to a layout and so never appears; call this
        // after the list is placed in its parent.
        if (parent != null) {
            parent.addView(emptyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        listView.setEmptyView(emptyView);
    }

    /**
     * 按所有条目的高度设置 ListView 的高度（用于嵌套在滚动布局中）
     */
    public static void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, listView);
            // Each row is measured no wider than the list and with unlimited height, so wrapped
            // text gets its full height.
            item.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Rows plus the dividers between them: three rows of 100 px with a 28 px divider give 300
        // + 2 x 28 = 356 px.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * 列表统一样式：透明分隔 10dp，无点击背景
     */
    public static void setListViewStyle(ListView listView, Context context) {
        // Divider and selector are both transparent, so rows are set apart only by the 10 dp gap
        // and show no press highlight.
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setDividerHeight(dip2px(context, 10));
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void setDivider(ListView listView, Context context) {
        setListViewStyle(listView, context);
    }

    public static void configureListView(ListView listView, Context context) {
        setListViewStyle(listView, context);
    }

    public static void adjustListView(ListView listView, Context context) {
        setListViewStyle(listView, context);
    }

    public static void setupListView(ListView listView, Context context) {
        setListViewStyle(listView, context);
    }

    public static void showKeyboard(View view, Context context) {
        // The view is focused first because the input method attaches to the focused view;
        // SHOW_FORCED keeps the keyboard open until it is hidden explicitly.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
    }

    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened, using the window token of any view in
        // the window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view, Context context) {
        showKeyboard(view, context);
    }

    public static void hideSoftInput(View view, Context context) {
        hideKeyboard(view, context);
    }

    /**
     * 软键盘是否弹出：可见区域比根布局矮出屏幕高度的 1/4 以上
     */
    public static boolean isKeyboardShown(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        root.getWindowVisibleDisplayFrame(rect);
        // Compares the gap below the visible frame with a quarter of the root height: with a 1920
        // px root and a visible bottom of 1100, 820 > 480 gives true.
        return root.getHeight() - rect.bottom > root.getHeight() / 4;
    }

    /**
     * 触摸该视图时收起软键盘
     */
    public static void hideKeyboardOnTouch(View view, final Context context) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                hideKeyboard(v, context);
                // Returning false lets the touch go on to the view's own handling, so clicks and
                // scrolling still work.
                return false;
            }
        });
    }
}

/*
 * Dialog helper with chained calls. The constructor inflates the content view; showWithOptions
 * builds and shows a new AlertDialog and puts that view in its window; the window setters then
 * adjust the stored window. Each setter returns this, so setup reads as one expression.
 */
package com.zennofen.wk.customeview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Wraps an AlertDialog whose window shows the inflated layout. The window setters and setBinder
 * work on the shown dialog, so call show or showWithOptions first.
 */
public class XComDialog {

    /**
     * Callback that gets the inflated content view and this helper, so the listeners it wires up
     * can call dismiss.
     */
    public interface ViewBinder2 {
        void bind(View view, XComDialog dialog);
    }

    private final Context context;
    private final int themeResId;
    private final View contentView;
    private AlertDialog alertDialog;
    /**
     * Null until showWithOptions runs, and every window setter dereferences it.
     */
    private Window window;

    public XComDialog(Context context, int layoutId) {
        this(context, 0, layoutId);
    }

    public XComDialog(Context context, int themeResId, int layoutId) {
        this.context = context;
        this.themeResId = themeResId;
        // Inflated with no parent, so the root's layout_width and layout_height are not applied;
        // the window setters decide the size.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public XComDialog show() {
        return showWithOptions(true, true);
    }

    public XComDialog showWithOptions(boolean cancelable, boolean canceledOnTouchOutside) {
        // Each call builds a new AlertDialog and replaces the stored dialog and window, so dismiss
        // reaches only the latest one.
        alertDialog = new AlertDialog.Builder(context, themeResId).create();
        alertDialog.setCancelable(cancelable);
        alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        alertDialog.show();
        window = alertDialog.getWindow();
        // Set after show(), so it replaces the layout the AlertDialog installed when shown.
        window.setContentView(contentView);
        return this;
    }

    public XComDialog create() {
        alertDialog.create();
        return this;
    }

    public XComDialog setSizeWithDim(int width, int height, float dimAmount) {
        window.setDimAmount(dimAmount);
        window.setLayout(width, height);
        return this;
    }

    public XComDialog setMatchWidth() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return this;
    }

    public XComDialog setFullScreen() {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return this;
    }

    public XComDialog setAnimationAndGravity(int animStyle, int gravity) {
        window.setWindowAnimations(animStyle);
        window.setGravity(gravity);
        return this;
    }

    public XComDialog setBinder(ViewBinder2 binder) {
        // Runs at once on the content view, which exists from construction.
        binder.bind(contentView, this);
        return this;
    }

    public void dismiss() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }
}

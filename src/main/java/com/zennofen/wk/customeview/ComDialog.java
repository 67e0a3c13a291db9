/*
 * Wraps an AlertDialog around a single view that is inflated once, in the constructor, and reused
 * on every show. Calls are chained in order. First showDialog or showDialogCancelable creates and
 * shows a new dialog. Next a sizing method sets the window size and places the view in it. Then
 * setWindowAnimation, setCanceledOnTouchOutside and invokeBindListener can follow. The sizing
 * methods and setCanceledOnTouchOutside need a dialog that has been shown. setWindowAnimation
 * needs the window stored by a sizing call; without it these calls throw NullPointerException.
 */
package com.zennofen.wk.customeview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ComDialog {
    private AlertDialog alertDialog;

    private OnViewBindListener listener;

    private int themeResId;

    private Context context;

    private View contentView;
    private Window window;

    public interface OnViewBindListener {
        void onBind(AlertDialog dialog, View view);
    }

    public ComDialog(Context context, int themeResId, int layoutId) {
        this.context = context;
        this.themeResId = themeResId;
        // With a null root the view has no parent until a sizing call puts it into a dialog
        // window.
        contentView = LayoutInflater.from(context).inflate(layoutId, null);

    }

    public ComDialog showDialog() {
        // This takes the reused view out of the previous dialog's window, because a view that
        // still has a parent cannot be added again.
        detachContentView();
        alertDialog = new AlertDialog.Builder(context, themeResId).create();
        alertDialog.setCancelable(true);
        alertDialog.show();

        return this;
    }

    public ComDialog showDialogCancelable( boolean cancelable) {
        detachContentView();
        alertDialog = new AlertDialog.Builder(context, themeResId).create();
        alertDialog.setCancelable(cancelable);
        alertDialog.show();

        return this;
    }



    private void detachContentView() {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
    }

    public ComDialog setWindowSize(int width, int height, float dimAmount) {
        alertDialog.getWindow().setDimAmount(dimAmount);
        window = alertDialog.getWindow();
        window.setLayout(width, height);
        window.setContentView(contentView);
        return this;
    }

    public ComDialog setWindowSizeWithMode(int width, int height, int mode, float dimAmount) {
        // Mode 2 ignores height and wraps the content vertically. Any other mode uses height as
        // given.
        if(mode == 2){
            alertDialog.getWindow().setDimAmount(dimAmount);
            window = alertDialog.getWindow();
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setContentView(contentView);
            return this;
        }else{
            alertDialog.getWindow().setDimAmount(dimAmount);
            window = alertDialog.getWindow();
            window.setLayout(width, height);
            window.setContentView(contentView);
            return this;
        }
    }

    public ComDialog setCanceledOnTouchOutside(boolean boo){
        if (boo) {
            alertDialog.setCanceledOnTouchOutside(true);
        } else {
            alertDialog.setCanceledOnTouchOutside(false);
        }
        return this;
    }

    public ComDialog setWindowAnimation(int animStyle, int gravity) {
        window.setWindowAnimations(animStyle);
        window.setGravity(gravity);
        return this;
    }

    public ComDialog setOnBindListener(OnViewBindListener listener) {
        this.listener = listener;
        return this;
    }

    public ComDialog invokeBindListener() {
        if (listener == null) {
        } else {
            // The listener receives the dialog and the content view so it can find child views and
            // wire clicks. It should be called after a sizing call has placed the view.
            listener.onBind(alertDialog, contentView);
        }
        return this;
    }

    public void dismissDialog() {
        // Nothing happens when there is no dialog or it is already hidden, and in those cases the
        // references are kept.
        if (alertDialog == null) {
        } else if (!alertDialog.isShowing()) {
        } else {
            alertDialog.dismiss();
            alertDialog = null;
            window = null;
        }
    }
}

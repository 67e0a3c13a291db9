/*
 * Shows the progress_bar layout in a dialog that fills the display with a transparent background.
 * onCreateDialog puts that layout into an AlertDialog window as its content, and onStart, which
 * runs once the dialog exists, then resizes the window and clears its background.
 */
package com.zennofen.wk.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import com.zennofen.wk.R;

public class ProgressDialogFragment extends DialogFragment {
    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.getDialog().getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);

        //去掉Dialog默认边框
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.getActivity());
        AlertDialog dialog = builder.show();
        View v = LayoutInflater.from(this.getContext()).inflate(R.layout.progress_bar, null);
        dialog.getWindow().setContentView(v);
        // Touches outside the window do not close the progress view.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /**
     * Dismisses the dialog when it is showing on a resumed screen.
     */
    public void dismissDialog() {
        // When the fragment is not resumed the call does nothing, and the dialog stays until it is
        // dismissed some other way.
        if (isResumed()) {
            dismiss();
        }
    }
}

/*
 * Dialog without a title bar that shows its own layout with a text line, set through
 * setLoadingText. showWithDefaults shows it so an outside touch cannot cancel it, and
 * dismissIfShowing closes it only when it is visible.
 */
package com.zennofen.wk.customeview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.TextView;

import com.zennofen.wk.R;

/**
 * Loading dialog: a spinner with a line of text.
 */
public class XProgressDialog extends Dialog {

    private final TextView loadingText;

    public XProgressDialog(Context context) {
        super(context);
        // Must come before setContentView, because Android rejects window features requested after
        // the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.view_x_progress_dialog);
        // Transparent window background, so only the layout's own background is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingText = (TextView) findViewById(R.id.x_progress_text);
    }

    public void setLoadingText(String text) {
        loadingText.setText(text);
    }

    /**
     * Shows it so that a touch outside does not close it.
     */
    public void showWithDefaults() {
        setCanceledOnTouchOutside(false);
        show();
    }

    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
}

/*
 * Shows a dialog where the user picks a cancellation reason from a drop-down list and types a
 * description, then passes both to a listener. The constructor stores the reason bean. onCreate
 * inflates the layout, finds the views, creates the ListPopupWindow and then calls setupViews.
 * setupViews builds the reason list (a fixed first entry, then each bean value) and wires the
 * click handlers. Tapping the reason text opens the popup through showReasonPopup, and a pick is
 * stored in selectedIndex. Submit sends that index and the description text to OnSubmitListener,
 * while the cancel and close views go through dismissDialog.
 */
package com.zennofen.wk.customeview;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.CancelOrderListAdapter;
import com.zennofen.wk.bean.CancelReasonBean;

import java.util.ArrayList;
import java.util.List;

public class CancelOrderDialog extends Dialog  {
    private String tag = "CancelOrderDialog";
    public Unbinder unbinder;

    /**
     * These are the values showDialogWithDefaults applies: the back key cancels the dialog, but
     * touching outside it does not.
     */
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = false;

    private CancelOrderListAdapter adapter;
    private TextView reasonText;
    private RelativeLayout submitButton;
    private RelativeLayout cancelButton;
    private EditText descriptionInput;
    private LinearLayout closeLayout;

    private ImageView arrowImage;

    private List<String> reasons;
    private CancelReasonBean reasonBean;

    /**
     * This is a position in reasons, where 0 is the fixed first entry, so the bean value at data
     * index i sits at i + 1. Submitting without picking anything sends 0.
     */
    private int selectedIndex = 0;

    private ListPopupWindow popupWindow = null;
    private Context context;

    private OnSubmitListener submitListener;

    public interface OnSubmitListener{
        /**
         * status receives selectedIndex, which counts the fixed first entry, and desc receives the
         * raw description text.
         */
        void onSubmit(int status,String desc);
    }

    public CancelOrderDialog(Context context, Object bean) {
        super(context, R.style.xProgressDialog);
        // The cast throws ClassCastException for any object that is not a CancelReasonBean.
        // Passing null is allowed and gives a list holding only the first entry.
        this.reasonBean = (CancelReasonBean) bean;
        this.context = context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_cancel_oreder_dialog);
        reasonText = (TextView) findViewById(R.id.spReason);
        cancelButton = (RelativeLayout) findViewById(R.id.btnCancel);
        submitButton = (RelativeLayout) findViewById(R.id.btnSubmit);
        closeLayout = (LinearLayout) findViewById(R.id.ll_close);
        descriptionInput = (EditText) findViewById(R.id.edtDescribe);
        arrowImage = (ImageView) findViewById(R.id.arrow);
        // The popup must exist before setupViews runs, because setupViews sets its adapter.
        popupWindow = new ListPopupWindow(context);
        setupViews();
    }


    /**
     * reasonBean stays null with this constructor, so the reason list holds only the fixed first
     * entry.
     */
    public CancelOrderDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setupViews() {

        selectedIndex = 0;
        reasons = new ArrayList<String>();
        reasons.add("请选择");
        // The null check sits in the loop condition, so a missing bean skips the loop. For
        // example, a bean with 3 values gives 4 entries.
        for (int i = 0; reasonBean != null && i < reasonBean.getData().size() ; i++){
            reasons.add(reasonBean.getData().get(i).getValue());
        }

        // The text shows the first entry until the user picks something in the popup.
        reasonText.setText(reasons.get(0));


        adapter = new CancelOrderListAdapter(reasons, getContext());
        popupWindow.setAdapter(adapter);

        cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });
        closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismissDialog();
                    }
                });

        submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (submitListener != null) {
                            submitListener.onSubmit(selectedIndex,descriptionInput.getText().toString() + "");
                        }
                    }
                });

        reasonText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showReasonPopup();
            }
        });

    }

    public void showReasonPopup(){
        // The adapter, listeners, anchor and width are all set again on every open. Any change to
        // the adapter or the text width is therefore picked up.
        popupWindow.setAdapter(adapter);

        popupWindow.setSelection(0);

        popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                reasonText.setText(reasons.get(position));
                // Submit reads this field, so the stored index always matches the text shown.
                selectedIndex = position;
                adapter.setSelectedPosition(position);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The arrow turns back whenever the popup closes, whether the user picked an item
                // or tapped outside it.
                arrowImage.animate().setDuration(500).rotation(0).start();
            }
        });
        popupWindow.setAnchorView(reasonText);
        popupWindow.setVerticalOffset(dpToPx(context, 5));
        // The width is read at click time, after layout, so the popup matches the width of the
        // reason text.
        popupWindow.setWidth(reasonText.getWidth());
        popupWindow.setModal(true);
        popupWindow.show();

        // The arrow turns 180 degrees over 500 ms while the popup opens, and onDismiss turns it
        // back.
        arrowImage.animate().setDuration(500).rotation(180).start();

    }

    public static int dpToPx(Context context, float dp){
        float density = context.getResources().getDisplayMetrics().density;
        // The 0.5 rounds to the nearest pixel. For example, 5 dp at density 2.75 gives 13.75 + 0.5
        // = 14.25, which becomes 14.
        return (int)( dp  * density + 0.5f);
    }

    public CancelOrderDialog showDialog(boolean cancelable, boolean canceledOnTouchOutside) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        show();
        return this;
    }

    public CancelOrderDialog showDialogWithDefaults() {
        setCancelable(this.cancelable);
        setCanceledOnTouchOutside(this.canceledOnTouchOutside);
        show();
        return this;
    }

    public CancelOrderDialog dismissDialog() {
        // unbind runs only when an Unbinder was assigned from outside, and dismiss runs only while
        // the dialog is showing.
        if (null == unbinder) {
        } else {
            unbinder.unbind();
        }
        if (!isShowing()) {
        } else {
            dismiss();
        }
        return this;
    }

    public void setSubmitListener(OnSubmitListener submitListener){
        this.submitListener = submitListener;
    }

}

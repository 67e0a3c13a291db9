/*
 * Builds thirteen grades in onCreate and shows them in a GridView through ChoiceGradeAdapter,
 * inside an AlertDialog that sits at the bottom and spans the screen width. A tapped cell's bean
 * goes to the host activity, which must implement OnGradeSelectedListener and is captured in
 * onAttach. Both onAttach overloads capture the listener, so whichever the platform calls sets it.
 * Most lifecycle overrides only call super and log their name through MLog, which traces the
 * fragment's lifecycle order.
 */
package com.zennofen.wk.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.ChoiceGradeAdapter;
import com.zennofen.wk.bean.GradeBean;
import com.zennofen.wk.util.MLog;

import java.util.List;

/**
 * Grade picker shown at the bottom of the screen as a grid of thirteen grades. Tapping a grade
 * reports its GradeBean to the host activity and then calls dismiss().
 */
public class ChoiceGradeDialogFragment extends DialogFragment {
    @BindView(R.id.dialog_grade_gridview)
    GridView myGridView;

    public interface OnGradeSelectedListener {
        void onGradeSelected(GradeBean bean);
    }

    /**
     * Filled in onCreate and handed to the adapter in onCreateDialog; the list order is the grid
     * order.
     */
    private List<GradeBean> grades;

    private ChoiceGradeAdapter gradeAdapter;

    /**
     * Creates the list eagerly so onCreate can add to it without a null check.
     */
    public ChoiceGradeDialogFragment() {
        grades = new java.util.ArrayList<>();
    }

    private ChoiceGradeDialogFragment.OnGradeSelectedListener listener;

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement OnGradeSelectedListener makes this cast throw
        // ClassCastException.
        listener = (ChoiceGradeDialogFragment.OnGradeSelectedListener) context;
        MLog.logDebug("onAttach");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        listener = (ChoiceGradeDialogFragment.OnGradeSelectedListener) activity;
    }

    @Override
    public void onStart() {
        super.onStart();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full screen width; the height attribute is read back and passed through unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        MLog.logDebug("onStart");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MLog.logDebug("onCreate");

        // 初始化年级数据
        for (int i = 0; i < 13; ++i) {
            GradeBean bean = new GradeBean();
            // The id is first set from the index and then set again to the same value in each
            // case. The loop covers exactly cases 0 to 12, so every bean is added and its id
            // equals its list position. For example, i = 7 gives id "7" at position 7, the seventh
            // grade after the entry-level one at 0.
            bean.setId("" + i);
            switch (i) {
                // Cases run in index order, so the grid goes from the entry-level grade at 0
                // through the six primary grades, then three junior grades, then three senior
                // grades at 12.
                case 0:
                    bean.setText("幼升小");
                    bean.setId("0");
                    grades.add(bean);
                    break;
                case 1:
                    bean.setText("一年级");
                    bean.setId("1");
                    grades.add(bean);
                    break;
                case 2:
                    bean.setText("二年级");
                    bean.setId("2");
                    grades.add(bean);
                    break;
                case 3:
                    bean.setText("三年级");
                    bean.setId("3");
                    grades.add(bean);
                    break;
                case 4:
                    bean.setText("四年级");
                    bean.setId("4");
                    grades.add(bean);
                    break;
                case 5:
                    bean.setText("五年级");
                    bean.setId("5");
                    grades.add(bean);
                    break;
                case 6:
                    bean.setText("六年级");
                    bean.setId("6");
                    grades.add(bean);
                    break;
                case 7:
                    bean.setText("初一");
                    bean.setId("7");
                    grades.add(bean);
                    break;
                case 8:
                    bean.setText("初二");
                    bean.setId("8");
                    grades.add(bean);
                    break;
                case 9:
                    bean.setText("初三");
                    bean.setId("9");
                    grades.add(bean);
                    break;
                case 10:
                    bean.setText("高一");
                    bean.setId("10");
                    grades.add(bean);
                    break;
                case 11:
                    bean.setText("高二");
                    bean.setId("11");
                    grades.add(bean);
                    break;
                case 12:
                    bean.setText("高三");
                    bean.setId("12");
                    grades.add(bean);
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        MLog.logDebug("onSaveInstanceState");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        MLog.logDebug("onDismiss");
    }

    @Override
    public void onResume() {
        super.onResume();
        MLog.logDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        MLog.logDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        MLog.logDebug("onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.logDebug("onDestroy");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MLog.logDebug("onCreateView");
        // The default view is returned; the visible content comes from the custom view set in
        // onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MLog.logDebug("onCreateDialog");
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.choice_grade_layout, null);
        // Binding must come before setAdapter below, otherwise myGridView would still be null.
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // The dialog is shown first so its window exists, then its content is replaced by the
        // inflated grid layout.
        AlertDialog dialog = builder.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialogStyle;
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        gradeAdapter = new ChoiceGradeAdapter(grades, getActivity());
        myGridView.setAdapter(gradeAdapter);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter maps the tapped position to its bean; with the list built in
                // onCreate, position n gives the grade with id "n".
                GradeBean bean = gradeAdapter.getGrade(position);
                listener.onGradeSelected(bean);
                // The listener runs before dismiss, so the host receives the grade while the
                // fragment is still attached; dismissing then triggers the logged onDismiss.
                dismiss();
            }
        });

        return dialog;
    }
}

/*
 * Shows a class's attendance in two tabs, the current day's attendance and the attendance record,
 * both built from the same "id" intent extra. onCreate binds views, builds the pager, then
 * prepares a yes/no dialog behind the "confirm all" text; answering yes posts an
 * AttendanceConfirmEvent on the event bus rather than calling a fragment directly. A tab listener
 * shows that text only while the first tab is selected, and the back icon finishes the activity.
 */
package com.zennofen.wk.teacher.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.event.AttendanceConfirmEvent;
import com.zennofen.wk.teacher.fragment.AttendanceRecordFragment;
import com.zennofen.wk.teacher.fragment.TeacherAttendanceFragment;

import java.util.ArrayList;
import java.util.List;

public class TeacherClassDetailActivity extends BaseActivity {

    @BindView(R.id.study_tabs)
    TabLayout tabLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.attendance_all_confirm)
    TextView allConfirm;
    @BindView(R.id.attendance_pager)
    ViewPager mViewPager;
    /**
     * Index order matters: position 0 is the attendance fragment that the "confirm all" control
     * belongs to, position 1 the record.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    /**
     * The builder is kept and create() is called on each tap, giving a fresh dialog every time.
     */
    private AlertDialog.Builder confirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_class_detail);
        bindButterKnife();
        // Must follow bindButterKnife, since it uses the bound pager and tab layout.
        setupViewPager();
        confirmDialog = new AlertDialog.Builder(activity);
        confirmDialog.setMessage("是否全部确认");

        confirmDialog.setNegativeButton("否", null);
        confirmDialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only subscribers on the event bus act on this; the activity itself changes
                // nothing.
                eventBus.post(new AttendanceConfirmEvent());
            }
        });

        allConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmDialog.create().show();
            }
        });
        // "confirm all" only applies to the first tab
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 matches the first fragment added in setupViewPager.
                if (tab.getPosition() == 0) {
                    allConfirm.setVisibility(View.VISIBLE);
                } else {
                    allConfirm.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    public void setupViewPager() {
        fragments.add(TeacherAttendanceFragment.newInstance(getIntent().getStringExtra("id")));
        fragments.add(AttendanceRecordFragment.newInstance(getIntent().getStringExtra("id")));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(pagerAdapter);
        // Tabs are created from the adapter here, so the texts below must be set afterwards;
        // getTabAt(1) exists because exactly two fragments were added.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.getTabAt(0).setText("当天考勤");
        tabLayout.getTabAt(1).setText("考勤记录");
    }
}

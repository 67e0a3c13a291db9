/*
 * Shows two pages for one class in a tabbed pager: a HomeworkFragment and a
 * HomeworkRecordFragment, both built from the class id in the "id" intent extra. Views are bound
 * before the pager is filled, and the tabs are linked to the pager before their titles are set.
 * The back icon only finishes the activity.
 */
package com.zennofen.wk.teacher.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.BaseActivity;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.teacher.fragment.HomeworkFragment;
import com.zennofen.wk.teacher.fragment.HomeworkRecordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Homework of the class given by the "id" extra: publish a homework, and the published records.
 */
public class HomeworkActivity extends BaseActivity {

    @BindView(R.id.homework_tabs)
    TabLayout tabLayout;
    @BindView(R.id.homework_pager)
    ViewPager mViewPager;
    @BindView(R.id.back)
    ImageView back;
    /**
     * List order is tab order: index 0 becomes the first tab and index 1 the second, so reordering
     * here moves the titles set below out of step.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_homework);
        bindButterKnife();
        String id = getIntent().getStringExtra("id");
        fragments.add(HomeworkFragment.newInstance(id));
        fragments.add(HomeworkRecordFragment.newInstance(id, false));
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // Tabs are created here from the adapter's pages, so the getTabAt calls that set the
        // titles must come after this line.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.getTabAt(0).setText("发布作业");
        tabLayout.getTabAt(1).setText("作业记录");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

/*
 * Homework screen with two swipeable tabs, latest homework and homework record. Both fragments are
 * built from the "id" string in the launch intent's extras. onCreate sets the layout, binds views
 * and then builds the pager, and the back arrow finishes the activity.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.fragment.NewestHomeworkFragment;
import com.zennofen.wk.teacher.fragment.HomeworkRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class MyHomeworkActivity extends BaseActivity {

    private MyPagerAdapter adapter;
    /**
     * The order of fragments added here sets the tab order, so index 0 is the latest-homework tab
     * and index 1 is the record tab.
     */
    public List<Fragment> fragments = new ArrayList<>();


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.homework_pager)
    ViewPager mViewPager;
    @BindView(R.id.homework_tabs)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_homework);

        // Must run before initViewPager, which reads mViewPager and tabLayout.
        bindButterKnife();
        initViewPager();

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initViewPager() {
        // Requires the launching intent to carry extras with an "id" string; getExtras() returns
        // null when there are none, which would throw here.
        fragments.add(NewestHomeworkFragment.newInstance(getIntent().getExtras().getString("id")));
        fragments.add(HomeworkRecordFragment.newInstance(getIntent().getExtras().getString("id"), true));
        adapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setCurrentItem(0);
        mViewPager.setAdapter(adapter);
        // setupWithViewPager builds the tabs from the adapter, so tab titles can only be set after
        // this call; getTabAt(0) and getTabAt(1) rely on the two fragments added above.
        tabLayout.setupWithViewPager(mViewPager);


        tabLayout.getTabAt(0).setText("最新作业");
        tabLayout.getTabAt(1).setText("作业记录");
    }

}

/*
 * Shows two pages for one class in a tabbed pager, both ClassCommentFragment instances built from
 * the class id in the "id" intent extra. The first page has type 1 and the second type 2. Views
 * are bound before the pager is filled, and the tabs are linked to the pager before their titles
 * are set.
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
import com.zennofen.wk.teacher.fragment.ClassCommentFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lesson comments of the class given by the "id" extra: rate and comment students per lesson
 * (type 1), and the comments given (type 2).
 */
public class ClassCommentActivity extends BaseActivity {

    @BindView(R.id.class_comment_tabs)
    TabLayout tabLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.class_comment_pager)
    ViewPager mViewPager;
    /**
     * List order is tab order: index 0 is the type 1 page and index 1 the type 2 page.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_comment);
        bindButterKnife();
        // Read as a string; if the extra is absent, null is handed to both fragments.
        String id = getIntent().getStringExtra("id");
        fragments.add(ClassCommentFragment.newInstance(1, id));
        fragments.add(ClassCommentFragment.newInstance(2, id));
        mViewPager.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragments));
        // This creates one tab per adapter page, so getTabAt(0) and getTabAt(1) have tabs to
        // return only after this call, and the titles must follow it.
        tabLayout.setupWithViewPager(mViewPager);
        tabLayout.getTabAt(0).setText("课堂点评");
        tabLayout.getTabAt(1).setText("点评记录");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}

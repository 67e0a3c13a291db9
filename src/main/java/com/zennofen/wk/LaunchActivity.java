/*
 * Shows a three-page introductory pager with a row of indicator dots, and from any page lets the
 * user move on to HomeActivity after UserPrefs records that the first launch is done. initData
 * first builds the pages and attaches the page listener and adapter to the pager, then builds the
 * dots. Each page change reaches updateIndicators through PageChangeListener, which recolors the
 * dots and hides the whole dot row on the last page. The screen creates no presenter, and its
 * loading and toast callbacks do nothing.
 */
package com.zennofen.wk;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.adapter.ViewPagerAdapter;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;

public class LaunchActivity extends BaseMvpActivity {
    @BindView(R.id.main_pager)
    ViewPager viewPager;
    @BindView(R.id.main_point_group)
    LinearLayout group;

    private ViewPagerAdapter pagerAdapter;
    /**
     * Set to the selected position in onPageSelected, together with currentPage.
     */
    private int selectedPage = 0;       //当前被选择的页码

    /**
     * The length of this array, 3, sets both the number of dots and the number of pages built in
     * initComponents.
     */
    private ImageView[] indicatorDots;    //多个指示点View的数组
    private int currentPage = 0;        //当前的页码
    private ArrayList<View> pageViews = null;   //多个引导页面View的列表

    @Override
    protected MvpPresenter createPresenter() {
        // No presenter is created, so nothing drives the view callbacks below.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }

    /**
     * initComponents must run first: it allocates indicatorDots, and initIndicators reads that
     * array's length and fills it.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        initComponents();
        initIndicators();
    }


    private void initComponents() {
        // Raising this size would add pages with no matching switch case; those pages would keep
        // the layout's default texts and have no exit listener attached.
        indicatorDots = new ImageView[3];
        pageViews = new ArrayList<>();

        for (int i = 0; i < indicatorDots.length; i++) {
            // Each page inflates its own copy of the same layout with no parent, and the switch
            // below fills it by index.
            View v = LayoutInflater.from(this).inflate(R.layout.lanuch_view, null);
            ImageView bg = (ImageView) v.findViewById(R.id.bg);
            TextView textView3 = (TextView) v.findViewById(R.id.launch_text3);
            ImageView imgPass = (ImageView) v.findViewById(R.id.img_pass);
            TextView textView1 = (TextView) v.findViewById(R.id.launch_text1);
            TextView textView2 = (TextView) v.findViewById(R.id.launch_text2);


            switch (i) {
                case 0:

                    textView1.setText("特色教育");
                    textView2.setText("个性指导，深入浅出难题不怕");
                    textView3.setVisibility(View.GONE);
                    bg.setImageResource(R.mipmap.bg1);
                    // The skip button on pages 0 and 1 marks the first launch as done, opens
                    // HomeActivity and finishes this activity, so pressing back does not return to
                    // the intro.
                    imgPass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserPrefs.setFirst(activity, false);
                            IntentUtil.startActivity(activity, HomeActivity.class);
                            activity.finish();
                        }
                    });
                    break;

                case 1:
                    textView1.setText("全新体验");
                    textView2.setText("缤纷课程，学习不再枯燥");
                    textView3.setVisibility(View.GONE);
                    bg.setImageResource(R.mipmap.bg2);
                    imgPass.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserPrefs.setFirst(activity, false);
                            IntentUtil.startActivity(activity, HomeActivity.class);
                            activity.finish();
                        }
                    });
                    break;

                case 2://进入主框架

                    textView1.setText("方法教学");
                    textView2.setText("优质教师，讲课风格任你选");
                    textView3.setVisibility(View.VISIBLE);
                    bg.setImageResource(R.mipmap.bg3);
                    // The last page hides the skip button, and textView3, made visible above,
                    // becomes the enter button with the same three actions.
                    imgPass.setVisibility(View.GONE);
                    textView3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            UserPrefs.setFirst(activity, false);
                            IntentUtil.startActivity(activity, HomeActivity.class);
                            activity.finish();
                        }
                    });
                    break;
            }
            pageViews.add(v);
        }

        PageChangeListener pageChangeListener = new PageChangeListener();
        // The listener is attached before the adapter. setOnPageChangeListener keeps a single
        // listener, so a later call would replace this one.
        viewPager.setOnPageChangeListener(pageChangeListener);
        //设置ViewPager的适配器
        pagerAdapter = new ViewPagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Adds one ImageView per slot of indicatorDots to the group row and keeps a reference to each,
     * so updateIndicators can recolor it later.
     */
    private void initIndicators() {
        for (int i = 0; i < indicatorDots.length; i++) {
            ImageView view = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Every dot except the last gets a 9dp right margin, so three dots have two gaps and
            // no trailing space.
            if (i != indicatorDots.length - 1) {
                params.rightMargin = DensityUtil.dip2px(this, 9);
            }
            view.setLayoutParams(params);
            group.addView(view);
            indicatorDots[i] = view;
            // The first dot starts red to match page 0, because updateIndicators only runs on
            // later page changes.
            if (i == 0) {
                indicatorDots[i].setImageResource(R.mipmap.circle_red);
            } else {
                indicatorDots[i].setImageResource(R.mipmap.circle_gray);
            }
        }
    }

    /**
     * These callbacks are left empty; no presenter exists to call them on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String errorMassage) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String string) {

    }


    /**
     * 设置引导页面的指示点
     *
     * @param currentItem 当前页面的item
     */
    private void updateIndicators(int currentItem) {
        // Example for 3 dots: currentItem 1 makes dots 0 and 2 gray, dot 1 red, and the row
        // visible. currentItem 2 makes dots 0 and 1 gray and hides the row.
        for (int i = 0; i < indicatorDots.length; i++) {
            if (i == currentItem) {
                // On the last page the whole row is hidden instead of marking that page's dot red,
                // since that page shows its own enter button.
                if (i == indicatorDots.length - 1) {
                    group.setVisibility(View.GONE);
                } else {
                    // Swiping back from the last page makes the row visible again.
                    group.setVisibility(View.VISIBLE);
                    indicatorDots[i].setImageResource(R.mipmap.circle_red);
                }
            } else {
                indicatorDots[i].setImageResource(R.mipmap.circle_gray);
            }
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        /**
         * Called on each page change after the initial one and keeps the dots and both page fields
         * in step with the pager.
         */
        @Override
        public void onPageSelected(int position) {
            updateIndicators(position);
            currentPage = position;
            selectedPage = position;
        }
    }

}

/*
 * Shows either the pre-class or the after-class exercises for one term, depending on the IS_PRE
 * extra. onCreate reads termId, the two dates and position from the intent extras, then starts
 * exactly one of the two loaders. Each loader sends a request through apiService with the user id
 * from UserPrefs. Its callback builds ClassExerciseFragment instances and places them in the
 * pre_class_exercise_container frame. In pre-class mode one tab and one fragment are built per
 * returned day, and the tab listener swaps fragments using the shownFragment and selectedFragment
 * fields.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.bean.AfterClassBean;
import com.zennofen.wk.bean.PreClassBean;
import com.zennofen.wk.customeview.SimpleTopBarLayout;
import com.zennofen.wk.fragment.ClassExerciseFragment;
import com.zennofen.wk.network.ProgressSubscriber.ProgressSubscriberBuilder;
import com.zennofen.wk.network.ProgressSubscriber.ResultCallback;
import com.zennofen.wk.util.FragmentUtil;
import com.zennofen.wk.util.UserPrefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 课前/课后练习界面
 */
public class ClassExerciseActivity extends BaseActivity {

    private String termId; //课程时间表id

    @BindView(R.id.pre_class_exercise_container) FrameLayout frameLayout;
    @BindView(R.id.top_bar) SimpleTopBarLayout topBarLayout;
    @BindView(R.id.exercise_tabs) TabLayout tabLayout;
    private boolean isPreClass;
    private String currentDate,preDate;
    private int position;//当前的炼习位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_class_exercise);
        // Views must be bound here, before the branch below touches tabLayout and topBarLayout.
        bindButterKnife();
        Bundle extras=getIntent().getExtras();
        termId=extras.getString("termId");
        isPreClass = extras.getBoolean("IS_PRE");
        preDate=extras.getString("preDate");
        currentDate=extras.getString("currentDate");
        position=extras.getInt("position");

        // Only pre-class mode has one tab per day, so the tab strip is shown only then;
        // after-class mode shows a single fragment.
        if (isPreClass) {
            loadPreClassExercises();
            tabLayout.setVisibility(View.VISIBLE);
            topBarLayout.setTitle("课前练习");
        } else {
            loadAfterClassExercises();
            tabLayout.setVisibility(View.GONE);
            topBarLayout.setTitle("课后练习");
        }
    }

    /**
     * 请求服务器获取课前练习题目
     */
    private void loadPreClassExercises() {
        // Asks for the term's exercises from preDate (startDay) to currentDate (endDay); the
        // callback runs on the schedulers set by getSchedulerTransformer.
        HashMap<String,Object> param = new HashMap<>();
        param.put("termId",termId);
        param.put("startDay",preDate);
        param.put("endDay",currentDate);
        apiService.getPreClassExercise(UserPrefs.getId(activity),param).compose(getSchedulerTransformer()).subscribe(
                new ProgressSubscriberBuilder(activity)
                .setProgressDialogFragment(progressDialogFragment)
                .setCallback(new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        dismissLoading();
                        PreClassBean preClassBean = (PreClassBean)result;
                        final ArrayList<Fragment> fragments = new ArrayList<>();
                        // A null or empty day list shows nothing, and this early return also makes
                        // sure fragments.get(0) below has an element.
                        if (preClassBean.getData() == null || preClassBean.getData().isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < preClassBean.getData().size(); i++) {
                            TabLayout.Tab tab = tabLayout.newTab();
                            // The tab label is the characters at indices 5 through 9 of the day
                            // string, so each day string needs at least 10 characters.
                            tab.setText(preClassBean.getData().get(i).getDay().substring(5, 10));
                            tabLayout.addTab(tab);

                            // Each fragment gets an outer list holding only this day's exam list,
                            // and true marks it as pre-class.
                            ArrayList<List<PreClassBean.DataBean.ExamsBean>> examsBeens = new ArrayList<>();
                            examsBeens.add(preClassBean.getData().get(i).getExams());
                            fragments.add(ClassExerciseFragment.newInstance(examsBeens, true));
                        }
                        // The first tab is selected when it is added, before the listener exists,
                        // so no tab event fires for it and the first fragment has to be added by
                        // hand here.
                        shownFragment = fragments.get(0);
                        FragmentUtil.addFragment(R.id.pre_class_exercise_container,activity,shownFragment);
                        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(TabLayout.Tab tab) {
                                // Tab positions match fragment indexes because both were appended
                                // in the same loop, in the same order.
                                selectedFragment = fragments.get(tab.getPosition());
                                FragmentUtil.replaceFragment(R.id.pre_class_exercise_container,activity,selectedFragment,shownFragment);
                                shownFragment = selectedFragment;
                            }

                            @Override
                            public void onTabUnselected(TabLayout.Tab tab) {

                            }

                            @Override
                            public void onTabReselected(TabLayout.Tab tab) {

                            }
                        });
                    }
                }).build());
    }
    /**
     * Holds the fragment now in the container; replaceFragment is given it as the one to swap out,
     * so it is updated after every switch.
     */
    private Fragment shownFragment;
            private Fragment selectedFragment;
    /**
     * 加载课后作业
     */
    private void loadAfterClassExercises() {
        HashMap<String,Object> param = new HashMap<>();
        param.put("termId",termId);
        param.put("day",currentDate);
        apiService.getAfterClassExercise(UserPrefs.getId(activity), param).compose(getSchedulerTransformer()).subscribe(
                new ProgressSubscriberBuilder(activity)
                .setProgressDialogFragment(progressDialogFragment)
                .setCallback(new ResultCallback() {
                    @Override
                    public void onResult(Object result) {
                        dismissLoading();
                        AfterClassBean afterClassBean = (AfterClassBean)result;
                        // Only a null list is skipped; an empty list still produces a fragment.
                        if (afterClassBean.getData() == null) {
                            return;
                        }
                        // All after-class items go into one fragment, wrapped in a single-element
                        // outer list, with false marking after-class mode.
                        ArrayList<List<AfterClassBean.DataBean>> listArrayList = new ArrayList<>();
                        listArrayList.add(afterClassBean.getData());
                        FragmentUtil.addFragment(R.id.pre_class_exercise_container,activity,ClassExerciseFragment.newInstance(listArrayList,false));
                    }
                }).build());
    }
}

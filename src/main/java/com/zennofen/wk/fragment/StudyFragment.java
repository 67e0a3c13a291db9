/*
 * Shows a two-page ViewPager with tabs, and a login prompt view whenever no user id is stored.
 * onCreateView inflates the layout and calls bindViews, which must fill mViewPager and tabLayout
 * before setupViewPager uses them. setupViewPager then refills the page list, attaches the adapter
 * and tabs, and swaps the pager's scroller by reflection. onResume and onHiddenChanged both check
 * UserPrefs.getId, so the prompt is refreshed each time the fragment resumes or is shown again.
 * One shared instance is handed out by getInstance.
 */
package com.zennofen.wk.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

import butterknife.BindView;

import com.zennofen.wk.R;
import com.zennofen.wk.adapter.MyPagerAdapter;
import com.zennofen.wk.customeview.EmptyLoginView;
import com.zennofen.wk.customeview.FixedSpeedScroller;
import com.zennofen.wk.util.UserPrefs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class StudyFragment extends BaseFragment {
    private static transient boolean[] $jacocoData;
    /**
     * Static singleton created lazily by getInstance; it lives as long as the class, not tied to
     * any one activity.
     */
    private static StudyFragment instance;
    @BindView(R.id.empty_login)
    EmptyLoginView emptyLoginView;
    /**
     * Pages given to the adapter, in tab order; setupViewPager clears and refills it, so repeated
     * view creation does not stack duplicates.
     */
    public List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    private int pageIndex;
    private int tabIndex;
    @BindView(R.id.study_pager)
    ViewPager mViewPager;
    @BindView(R.id.study_tabs)
    TabLayout tabLayout;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        instance = null;
        $jacocoInit[41] = true;
    }

    /**
     * Double-checked creation: the lock is taken only while instance is null. The second null
     * check inside stops two threads that both saw null from building two fragments.
     */
    public static StudyFragment getInstance() {
        boolean[] $jacocoInit = $jacocoInit();
        if (instance == null) {
            synchronized (StudyFragment.class) {
                try {
                    $jacocoInit[3] = true;
                    if (instance != null) {
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[5] = true;
                        instance = new StudyFragment();
                        $jacocoInit[6] = true;
                    }
                } catch (Throwable th) {
                    $jacocoInit[8] = true;
                    throw th;
                }
            }
            $jacocoInit[7] = true;
            StudyFragment studyFragment = instance;
            $jacocoInit[9] = true;
            return studyFragment;
        }
        $jacocoInit[2] = true;
        StudyFragment studyFragment2 = instance;
        $jacocoInit[9] = true;
        return studyFragment2;
    }

    public StudyFragment() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.fragments = new ArrayList<>();
        this.pageIndex = 0;
        this.tabIndex = 0;
        $jacocoInit[1] = true;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated with no parent, so container layout params are not applied here; the fragment
        // manager attaches the root later.
        View root = inflater.inflate(R.layout.fragment_study, null);
        $jacocoInit[10] = true;
        bindViews(root);
        $jacocoInit[11] = true;
        setupViewPager();
        $jacocoInit[12] = true;
        return root;
    }

    @Override
    public void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        // A null id is treated as logged out, and the prompt view is made visible; any non-null id
        // hides it.
        if (UserPrefs.getId(this.activity) == null) {
            $jacocoInit[13] = true;
            this.emptyLoginView.setVisibility(View.VISIBLE);
            $jacocoInit[14] = true;
        } else {
            this.emptyLoginView.setVisibility(View.GONE);
            $jacocoInit[15] = true;
        }
        super.onResume();
        $jacocoInit[16] = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        boolean[] $jacocoInit = $jacocoInit();
        // Only a show event checks the login state; a hide event (hidden true) falls through to
        // the GONE branch below.
        if (!hidden) {
            if (UserPrefs.getId(this.activity) == null) {
                $jacocoInit[19] = true;
                // Null checks guard against a hidden-state change arriving before the views have
                // been bound.
                if (this.emptyLoginView == null) {
                    $jacocoInit[20] = true;
                } else {
                    this.emptyLoginView.setVisibility(View.VISIBLE);
                    $jacocoInit[21] = true;
                }
                super.onHiddenChanged(hidden);
                $jacocoInit[24] = true;
                return;
            }
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[17] = true;
        }
        if (this.emptyLoginView == null) {
            $jacocoInit[22] = true;
        } else {
            this.emptyLoginView.setVisibility(View.GONE);
            $jacocoInit[23] = true;
        }
        super.onHiddenChanged(hidden);
        $jacocoInit[24] = true;
    }

    public void setupViewPager() {
        boolean[] $jacocoInit = $jacocoInit();
        // Clearing first keeps the list at exactly two entries however many times this runs.
        this.fragments.clear();
        this.fragments.add(OfflineCurriculumPagerFragment.getInstance());
        $jacocoInit[25] = true;
        this.fragments.add(OnlineVideoPagerFragment.getInstance());
        $jacocoInit[26] = true;
        // Using the child fragment manager scopes the pages to this fragment rather than to the
        // host activity.
        this.pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), this.fragments);
        $jacocoInit[27] = true;
        this.mViewPager.setCurrentItem(0);
        $jacocoInit[28] = true;
        this.mViewPager.setAdapter(this.pagerAdapter);
        $jacocoInit[29] = true;
        // setupWithViewPager builds one tab per adapter page. getTabAt(0) and getTabAt(1) exist
        // only because the list holds two pages, and the labels follow the order the pages were
        // added.
        this.tabLayout.setupWithViewPager(this.mViewPager);
        $jacocoInit[30] = true;
        this.tabLayout.getTabAt(0).setText("线下班级");
        $jacocoInit[31] = true;
        this.tabLayout.getTabAt(1).setText("在线课程");
        $jacocoInit[32] = true;
        initScroller();
        $jacocoInit[33] = true;
    }

    /**
     * Replaces ViewPager's private mScroller field with a FixedSpeedScroller using an accelerating
     * curve and a duration of 400. If the field lookup or assignment throws, the exception is
     * swallowed and the pager keeps its default scroller.
     */
    private void initScroller() {
        boolean[] $jacocoInit = $jacocoInit();
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            $jacocoInit[34] = true;
            // Needed because mScroller is private to ViewPager; without it set throws
            // IllegalAccessException, which the catch swallows.
            mField.setAccessible(true);
            $jacocoInit[35] = true;
            FixedSpeedScroller scroller = new FixedSpeedScroller(this.activity, new AccelerateInterpolator());
            $jacocoInit[36] = true;
            scroller.setScrollDuration(400);
            $jacocoInit[37] = true;
            mField.set(this.mViewPager, scroller);
            $jacocoInit[38] = true;
            $jacocoInit[40] = true;
        } catch (Exception e) {
            $jacocoInit[39] = true;
            $jacocoInit[40] = true;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            // Forty-two probe slots for this class, matching the highest index 41 used in the
            // static block.
            zArr = Offline.getProbes(6311076612521061192L, "com/zennofen/wk/fragment/StudyFragment", 42);
            $jacocoData = zArr;
        }
        return zArr;
    }
}

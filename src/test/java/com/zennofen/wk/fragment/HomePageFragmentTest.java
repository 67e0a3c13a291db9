/*
 * Opens the home screen's 在线 tab through Steps.onlineTab and waits until the course list holds
 * four items and the banner caption has text. It then checks the caption, the first two course
 * names in most-viewed order, and the Intent that tapping the second course starts.
 */
package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CurriculumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The 在线 tab of the home screen: the stand-in's banners and its courses, most viewed first; a tap
 * opens one. The grid's items: LivingActivityTest, TeacherActivityTest, RankingListActivityTest
 * (班级: OfflineCourseFragmentTest).
 */
@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {

    @Test
    public void onlineTabListsHotCoursesAndOpensOne() throws Exception {
        TestBackend.get();
        ActivityController<HomeActivity> home = Steps.onlineTab();
        ListView courses = home.get().findViewById(R.id.home_page_grid_video);
        TextView banner = home.get().findViewById(R.id.home_page_pager_description);
        // The courses and the banner load separately, so the wait covers both.
        TestUi.idleUntil(() -> courses.getAdapter().getCount() == 4 && banner.getText().length() > 0);

        // "(1/2)" in the caption means the first of two banners is showing.
        assertEquals("春季班火热报名(1/2)", banner.getText().toString());
        assertEquals("初一数学：有理数", ((CurriculumBean.DataBean) courses.getAdapter().getItem(0)).getCourseName());
        assertEquals("初一英语：音标入门", ((CurriculumBean.DataBean) courses.getAdapter().getItem(1)).getCourseName());
        // Position 1 is the second course. Its Intent carries id 12 as a string and the price as
        // an int extra; the -1 default tells a missing price apart.
        Intent detail = Steps.tap(courses, 1);
        assertEquals(CurriculumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("12", detail.getStringExtra("id"));
        assertEquals(9900, detail.getIntExtra("price", -1));
        // The activity is torn down by the test itself, with no @After; it runs only if every
        // assertion above passes.
        home.pause().stop().destroy();
    }
}

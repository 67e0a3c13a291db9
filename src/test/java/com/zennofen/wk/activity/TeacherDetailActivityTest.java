/*
 * Builds the teacher detail screen from an intent carrying name, description, an empty image url
 * and id t1. It then checks the name, the second tab's title, and the content of both pager pages.
 * Both pages use the same list view id, so each list is looked up inside its own pager child
 * rather than on the activity. A tap on the lecture must open the course detail with that course's
 * id.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CurriculumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A teacher opened from the list shows the name and, in two tabs, the teacher's video courses and live lectures. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailActivityTest {

    @Test
    public void showsTeacherVideosAndLectures() throws Exception {
        TestBackend.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeacherDetailActivity.class)
                .putExtra("name", "李明").putExtra("description", "数学特级教师").putExtra("imageUrl", "").putExtra("id", "t1");
        TeacherDetailActivity detail = Robolectric.buildActivity(TeacherDetailActivity.class, intent).setup().get();
        assertEquals("李明", ((TextView) detail.findViewById(R.id.teacher_detail_name)).getText().toString());
        TabLayout tabs = detail.findViewById(R.id.teacher_detail_tabs);
        assertEquals("直播讲座", tabs.getTabAt(1).getText().toString());

        ViewPager pager = detail.findViewById(R.id.teacher_detail_pager);
        ListView videos = pager.getChildAt(0).findViewById(R.id.fragment_teacher_video_listview);
        ListView lectures = pager.getChildAt(1).findViewById(R.id.fragment_teacher_video_listview);
        // Both lists load asynchronously; the wait ends only when each has at least one row.
        TestUi.idleUntil(() -> videos.getAdapter().getCount() > 0 && lectures.getAdapter().getCount() > 0);
        assertEquals(1, videos.getAdapter().getCount());
        assertEquals("五年级语文：学习方法", ((CurriculumBean.DataBean) videos.getAdapter().getItem(0)).getCourseName());
        assertEquals(1, lectures.getAdapter().getCount());
        assertEquals("初一数学：有理数", ((CurriculumBean.DataBean) lectures.getAdapter().getItem(0)).getCourseName());
        // The second tab is selected before tapping so the lecture page is the current one; its
        // first row must open course detail with id 11.
        tabs.getTabAt(1).select();
        Intent course = Steps.tap(lectures, 0);
        assertEquals(CurriculumDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("11", course.getStringExtra("id"));
    }
}

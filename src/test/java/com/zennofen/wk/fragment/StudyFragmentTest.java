/*
 * MyClassSteps.studyTab opens the home screen's study tab for the signed-in student and returns
 * its list. The tests read the app's adapter from under the list's header wrapper, tap the blank
 * header, and switch to the online tab to open a bought course. Because of the header, data rows
 * start at position 1.
 */
package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.activity.MyClassSteps;
import com.zennofen.wk.adapter.MyOfflineCurriculumAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home screen's study tab lists the signed-in student's offline classes and bought online courses. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @Test
    public void studyTabListsMyOfflineClasses() throws Exception {
        ListView list = MyClassSteps.studyTab();
        // With headers present, ListView wraps the app's adapter in a HeaderViewListAdapter;
        // unwrapping it reaches MyOfflineCurriculumAdapter and its getBean.
        MyOfflineCurriculumAdapter adapter = (MyOfflineCurriculumAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals("初一数学春季精品班", adapter.getBean(0).getName());
        assertEquals("101", adapter.getBean(0).getTermId());
    }

    @Test
    public void theBlankHeaderRowOfMyClassesOpensNothing() throws Exception {
        // Position 0 is the header, so the tap starts nothing and returns null.
        assertNull(Steps.tap(MyClassSteps.studyTab(), 0));
    }

    @Test
    public void onlineTabOpensMyBoughtCourse() throws Exception {
        View root = MyClassSteps.studyTab().getRootView();
        ((TabLayout) root.findViewById(R.id.study_tabs)).getTabAt(1).select();
        // After the online tab is selected, the list is looked up again on each poll instead of
        // reusing a reference, until its wrapped adapter holds the one bought course.
        TestUi.idleUntil(() -> {
            ListView courses = root.findViewById(R.id.study_listview);
            return courses != null && courses.getAdapter() != null
                    && ((HeaderViewListAdapter) courses.getAdapter()).getWrappedAdapter().getCount() == 1;
        });
        ListView courses = root.findViewById(R.id.study_listview);
        // Position 1 is the first course below the header; its Intent carries the course id and
        // the grade name as string extras.
        courses.performItemClick(null, 1, 0);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CurriculumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
        assertEquals("初一", detail.getStringExtra("className"));
    }
}

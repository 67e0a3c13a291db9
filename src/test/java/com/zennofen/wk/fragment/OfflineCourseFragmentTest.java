/*
 * Opens the offline class list through the 在线 tab's grid, then narrows it by subject through a
 * popup grid or taps the list's header row. rows counts data rows only and returns -1 while the
 * list or its adapter is missing, so the waits keep polling instead of throwing. The list carries
 * one blank header, so data rows start at position 1.
 */
package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.OfflineCourseDetailActivity;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.OfflineCurriculumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The online tab's 班级 entry opens the offline classes; the subject filter narrows them; a row opens its details. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCourseFragmentTest {

    @Test
    public void classesFilteredBySubjectOpenTheirDetails() throws Exception {
        HomeActivity home = openClasses();

        home.findViewById(R.id.offline_subject).performClick();
        GridView subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview_grade);
        // The subjects load into the popup asynchronously, so the test waits for all four before
        // it taps position 2, 英语.
        TestUi.idleUntil(() -> subjects.getAdapter().getCount() == 4);
        subjects.performItemClick(null, 2, 2);
        TestUi.idleUntil(() -> rows(home) == 2);
        assertEquals("英语", TestUi.text(home, R.id.offline_subject));
        ListView list = home.findViewById(R.id.offline_listview);
        // getItemAtPosition(1) skips the header and returns the first English class, id 102.
        assertEquals("102", ((OfflineCurriculumBean.DataBean) list.getItemAtPosition(1)).getId());

        list.performItemClick(null, 1, 1);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OfflineCourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));
        // The detail Intent carries the class id and its classroom id, both as strings.
        assertEquals("302", detail.getStringExtra("classroomId"));
    }

    @Test
    public void theBlankHeaderRowOpensNothing() throws Exception {
        HomeActivity home = openClasses();

        // Position 0 is the header row; tapping it starts nothing, so tap returns null.
        assertNull(Steps.tap((ListView) home.findViewById(R.id.offline_listview), 0));
    }

    /** A fresh Home whose 在线 tab's 班级 entry has opened the offline classes, all four listed. */
    private static HomeActivity openClasses() throws Exception {
        TestBackend.get();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_rb_online).performClick();
        // The 在线 tab's grid is created only after the switch, so the test waits for it to exist
        // before tapping its 班级 entry at position 1.
        TestUi.idleUntil(() -> home.findViewById(R.id.home_page_gridview) != null);
        ((GridView) home.findViewById(R.id.home_page_gridview)).performItemClick(null, 1, 1);
        TestUi.idleUntil(() -> rows(home) == 4);
        return home;
    }

    private static int rows(HomeActivity home) {
        ListView list = home.findViewById(R.id.offline_listview);
        // For example, an adapter count of 5 with one header and no footer gives 4 rows, the count
        // openClasses waits for.
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }
}

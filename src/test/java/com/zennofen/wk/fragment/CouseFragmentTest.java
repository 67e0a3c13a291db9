/*
 * Drives the online-course screen against the seeded catalog. The test waits for the default
 * all-grades page to load, switches grade through the popup grid, then taps a course and checks
 * the Intent it starts. The helpers read the ViewPager's current page and count only data rows,
 * leaving out list headers and footers. Loading is asynchronous, so each check waits with
 * CatalogSteps.until before it asserts.
 */
package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.activity.CurriculumDetailActivity;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Online courses by grade and tag (CouseFragment is an Activity, opened by Home's "在线课程"). */
@RunWith(RobolectricTestRunner.class)
public class CouseFragmentTest {

    /**
     * Returns the list on the pager's current page. This works only if getItem hands back the
     * fragment already attached, since a newly built fragment would have no view.
     */
    private static ListView page(ViewPager pager) {
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView().findViewById(R.id.couse_listview);
    }

    private static int rows(ListView list) {
        // Counts data rows only: for example, an adapter count of 4 with one header and no footer
        // gives 3.
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void aGradesTagListsItsCoursesAndOpensOne() throws Exception {
        TestBackend.get();
        CouseFragment online = Robolectric.buildActivity(CouseFragment.class).setup().get();
        ViewPager pager = online.findViewById(R.id.course_pager);
        // The condition runs in order, so the page's view is read only once the adapter has a page
        // and the view exists.
        CatalogSteps.until(() -> pager.getAdapter().getCount() > 0 && page(pager) != null && rows(page(pager)) > 0);
        // "全部" grade: its one tag lists every course
        assertEquals(1, pager.getAdapter().getCount());
        assertEquals(3, rows(page(pager)));

        online.findViewById(R.id.course_choice).performClick();
        GridView grades = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview_grade);
        // performItemClick with a null view still calls the grid's item listener, which is all the
        // popup's grade choice needs.
        grades.performItemClick(null, 3, 0);
        // 初一: its tag lists its two courses
        CatalogSteps.until(() -> page(pager) != null && rows(page(pager)) == 2);
        assertEquals(2, rows(page(pager)));

        ListView list = page(pager);
        // The first data row comes right after the headers, so its position is the header count;
        // in the seed data it is the course with id 11.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        Intent open = shadowOf(online).getNextStartedActivity();
        assertEquals(CurriculumDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("11", open.getStringExtra("id"));
    }
}

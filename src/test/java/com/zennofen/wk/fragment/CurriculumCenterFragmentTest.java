/*
 * Drives the course tab of HomeActivity against the seeded backend, which holds four classes.
 * setUp opens Home, switches to the course tab, finds the CurriculumCenterFragment's view and
 * waits until all four classes are listed. Each test then changes one filter at a time and waits
 * for the count the combined filters should give. Each filter is picked from a popup read as
 * Robolectric's latest popup window, so the header click that opens it must come first.
 */
package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.RadioButton;

import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The course tab filters the classes by grade, campus, season, class type, subject and keyword, each joined with the others. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumCenterFragmentTest {
    private ActivityController<HomeActivity> controller;
    /**
     * Root view of the course fragment, found in setUp; every helper looks its widgets up here.
     */
    private View center;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((RadioButton) controller.get().findViewById(R.id.home_rb_couse)).setChecked(true);
        // The idle lets the tab switch's fragment transaction run before the fragment manager is
        // searched.
        CatalogSteps.idle(100);
        // The loop walks every attached fragment and keeps the last CurriculumCenterFragment's
        // view; if none is found, center stays null and the next line fails.
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CurriculumCenterFragment) {
                center = f.getView();
            }
        }
        list = center.findViewById(R.id.recyclerView);
        // Every test starts from the full list of four classes.
        shown(4);
    }

    @After
    public void tearDown() {
        // Pausing, stopping and destroying the activity ends its screens before the next test
        // builds a new Home.
        controller.pause().stop().destroy();
    }

    /**
     * Waits for the adapter to reach the expected count, then returns the count it reads, so the
     * caller's assertEquals reports the actual number.
     */
    private int shown(int expected) throws InterruptedException {
        CatalogSteps.until(() -> list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    /** Opens a header's drop-down and picks an option ("全部" is 0). */
    private void pick(int header, int position) {
        // The header click must come first: it shows the popup that popup() then reads as the
        // latest one.
        center.findViewById(header).performClick();
        GridView options = popup().findViewById(R.id.gridview_grade);
        options.performItemClick(null, position, 0);
    }

    private void search(String keyword) {
        EditText box = center.findViewById(R.id.searchView);
        box.setText(keyword);
        // IME_ACTION_SEARCH triggers the box's editor-action listener, just as the keyboard's
        // search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private View popup() {
        // Robolectric keeps the most recently shown popup window, so reading it right after a
        // header click gives that header's drop-down.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void gradeCampusSeasonAndClassTypeNarrowTheClassesTogether() throws Exception {
        center.findViewById(R.id.liner_grade).performClick();
        ((GridView) popup().findViewById(R.id.juniorschool_gridview)).performItemClick(null, 0, 0);
        // 初一
        assertEquals(3, shown(3));

        center.findViewById(R.id.linerCampus).performClick();
        ListView areas = popup().findViewById(R.id.campus_area);
        ListView campuses = popup().findViewById(R.id.recycler_grade);
        // Beijing (the first city) is checked: its second area, 朝阳区, holds 望京校区
        CatalogSteps.until(() -> areas.getAdapter().getCount() == 2);
        areas.performItemClick(null, 1, 0);
        assertEquals(1, campuses.getAdapter().getCount());
        campuses.performItemClick(null, 0, 0);
        assertEquals("望京校区", ((TextView) center.findViewById(R.id.tvCampusName)).getText().toString());
        // The campus joins the grade filter: the three 初一 classes narrow to the two at 望京校区.
        assertEquals(2, shown(2));

        // The season at position 3 narrows the two classes to one.
        pick(R.id.liner_quarter, 3);
        assertEquals(1, shown(1));
        // Nothing lays out the RecyclerView in the test, so it is measured and laid out by hand to
        // create view holders. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("初一英语秋季精品班", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());

        // 方法班: none of those left
        pick(R.id.liner_class, 1);
        assertEquals(0, shown(0));
    }

    @Test
    public void aGroupGradeListsTheClassesOfItsGrades() throws Exception {
        center.findViewById(R.id.liner_grade).performClick();
        // 初中: the three 初一 classes
        ((GridView) popup().findViewById(R.id.all_gridview)).performItemClick(null, 1, 0);
        assertEquals(3, shown(3));
        center.findViewById(R.id.liner_grade).performClick();
        // 小学: the 五年级 class
        ((GridView) popup().findViewById(R.id.all_gridview)).performItemClick(null, 0, 0);
        assertEquals(1, shown(1));
    }

    @Test
    public void keywordJoinsTheFiltersAndAnEmptyOneSendsNothing() throws Exception {
        search("春季");
        assertEquals(2, shown(2));
        pick(R.id.liner_subject, 2);
        assertEquals(1, shown(1));
        // A blank keyword should change nothing, so there is no count to wait for; a fixed idle
        // gives any request time to land, and the count must still be one.
        search(" ");
        CatalogSteps.idle(300);
        assertEquals(1, list.getAdapter().getItemCount());
        // the empty search dropped the keyword: the next filter change lists every class again
        pick(R.id.liner_subject, 0);
        assertEquals(4, shown(4));
    }
}

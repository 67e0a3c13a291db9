package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.RadioButton;

import com.zennofen.wk.R;
import com.zennofen.wk.Waits;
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

/** J4: the course tab filters the classes by subject, season and keyword, each filter joined with the others. */
@RunWith(RobolectricTestRunner.class)
public class CurriculumCenterFragmentTest {
    private ActivityController<HomeActivity> controller;
    private View center;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        ((RadioButton) controller.get().findViewById(R.id.home_rb_couse)).setChecked(true);
        Waits.idle(100);
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof CurriculumCenterFragment) {
                center = f.getView();
            }
        }
        list = center.findViewById(R.id.recyclerView);
        // the tab is one fragment per process and keeps its view: start from an empty box
        search("");
        shown(4);
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    private int shown(int expected) throws InterruptedException {
        Waits.until(() -> list.getAdapter().getItemCount() == expected);
        return list.getAdapter().getItemCount();
    }

    /** Opens a header's drop-down and picks an option ("全部" is 0). */
    private void pick(int header, int position) {
        center.findViewById(header).performClick();
        GridView options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview_grade);
        options.performItemClick(null, position, 0);
    }

    private void search(String keyword) {
        EditText box = center.findViewById(R.id.searchView);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void subjectAndSeasonNarrowTheClassesTogether() throws Exception {
        pick(R.id.liner_subject, 2);
        assertEquals(2, shown(2));
        pick(R.id.liner_quarter, 3);
        assertEquals(1, shown(1));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("初一英语秋季精品班", ((android.widget.TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void keywordJoinsTheFiltersAndAnEmptyOneSendsNothing() throws Exception {
        search("春季");
        assertEquals(2, shown(2));
        pick(R.id.liner_subject, 2);
        assertEquals(1, shown(1));
        search(" ");
        Waits.idle(300);
        assertEquals(1, list.getAdapter().getItemCount());
        // the empty search dropped the keyword: the next filter change lists every class again
        pick(R.id.liner_subject, 0);
        assertEquals(4, shown(4));
    }
}

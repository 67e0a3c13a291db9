/*
 * Follows the home grid's 名师 entry to the teacher list, then taps through to a teacher's detail
 * and to the teacher search. Steps.tap returns the intent the grid tap started, so the home screen
 * can be destroyed before the teacher screen is built from that intent.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.GridView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 在线 tab's 名师 item lists the stand-in's teachers; a tap opens the teacher, the top bar's icon the search. */
@RunWith(RobolectricTestRunner.class)
public class TeacherActivityTest {

    @Test
    public void teacherItemListsTeachers() throws Exception {
        TestBackend.get();
        ActivityController<HomeActivity> home = Steps.onlineTab();
        // Position 2 of the home grid is the entry expected to open TeacherActivity.
        Intent intent = Steps.tap((GridView) home.get().findViewById(R.id.home_page_gridview), 2);
        home.pause().stop().destroy();
        assertEquals(TeacherActivity.class.getName(), intent.getComponent().getClassName());

        TeacherActivity teachers = Robolectric.buildActivity(TeacherActivity.class, intent).setup().get();
        RecyclerView list = teachers.findViewById(R.id.teacher_recycle);
        // Waiting for a bound holder at position 1 ensures at least two rows exist before the
        // first one is tapped.
        TestUi.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(teachers).getNextStartedActivity();
        assertEquals(TeacherDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("李明", detail.getStringExtra("name"));
        // The detail screen receives the teacher's name and id as extras; t1 is the same id the
        // other teacher tests use.
        assertEquals("t1", detail.getStringExtra("id"));

        ViewGroup rightViews = teachers.findViewById(R.id.top_bar_right);
        // The first child of the top bar's right-hand group is the icon expected to open teacher
        // search.
        rightViews.getChildAt(0).performClick();
        assertEquals(TeacherSearchActivity.class.getName(), shadowOf(teachers).getNextStartedActivity().getComponent().getClassName());
    }
}

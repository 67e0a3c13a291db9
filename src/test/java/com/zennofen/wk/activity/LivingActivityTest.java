/*
 * Tests the live list reached from Home's online tab. openLiveList starts the backend, opens the
 * tab through Steps and taps the grid's first item. It checks that the started intent targets
 * LivingActivity, builds that activity from the same intent and waits until the list has more than
 * one row. Row 0 is a blank header that starts nothing; row 1 holds a live course whose tap opens
 * its course screen with id 11.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.CurriculumBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 在线 tab's 直播 item opens the live list, whose first page holds the stand-in's live courses; a tap opens one. */
@RunWith(RobolectricTestRunner.class)
public class LivingActivityTest {

    @Test
    public void liveItemListsLiveCourses() throws Exception {
        LivingActivity living = openLiveList();
        ListView list = living.findViewById(R.id.living_gridview);
        // Two rows: the blank header and one live course.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("初一数学：有理数", ((CurriculumBean.DataBean) list.getAdapter().getItem(1)).getCourseName());
        // Steps.tap returns the intent the tap started, or null when none was started.
        Intent detail = Steps.tap(list, 1);
        assertEquals(CurriculumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
    }

    @Test
    public void theBlankHeaderRowOpensNothing() throws Exception {
        LivingActivity living = openLiveList();
        assertNull(Steps.tap((ListView) living.findViewById(R.id.living_gridview), 0));
    }

    /** Home's 在线 tab, its 直播 item, and the live list it opens with its first page loaded. */
    private static LivingActivity openLiveList() throws Exception {
        TestBackend.get();
        ActivityController<HomeActivity> home = Steps.onlineTab();
        Intent live = Steps.tap((GridView) home.get().findViewById(R.id.home_page_gridview), 0);
        // Only the started intent is needed, so home is taken down before the live list is built.
        home.pause().stop().destroy();
        assertEquals(LivingActivity.class.getName(), live.getComponent().getClassName());

        LivingActivity living = Robolectric.buildActivity(LivingActivity.class, live).setup().get();
        // The list is looked up on each round and may still be null before the activity's views
        // are in place.
        TestUi.idleUntil(() -> {
            ListView list = living.findViewById(R.id.living_gridview);
            return list != null && list.getAdapter().getCount() > 1;
        });
        return living;
    }
}

/*
 * Robolectric tests for the rankings screen. One reaches it from the 在线 tab's grid item 3 and
 * checks the 热门榜 page; the other opens it directly and switches to the 评分榜 tab. Row text is built
 * from each row's title, left and right views, and the pages are found as the ViewPager's
 * children.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.Steps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 在线 tab's 排行榜 item opens the rankings; the 热门榜 tab ranks by views, the 评分榜 tab by score. */
@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    /** The first column of a ranking page as the user reads it: title and the count or score beside it. */
    private static String row(ListView list, int position) {
        // Passing a null convertView makes the adapter inflate a fresh row, so the text comes from
        // the adapter's data rather than from whatever is on screen.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.itemview_rank_title)).getText() + " "
                + ((TextView) row.findViewById(R.id.itemview_rank_left_text)).getText()
                + ((TextView) row.findViewById(R.id.itemview_rank_right_text)).getText();
    }

    private static ListView page(ViewPager pager, int index) {
        // Takes the index-th child of the pager, so the page must already have been created as a
        // child, which the selected tab and its neighbour are.
        return pager.getChildAt(index).findViewById(R.id.couse_listview);
    }

    @Test
    public void rankingItemShowsHotList() throws Exception {
        TestBackend.get();
        ActivityController<HomeActivity> home = Steps.onlineTab();
        // Tapping grid item 3 yields the intent it would start. The home screen is torn down
        // before the rankings open, so that the two do not run at once.
        Intent intent = Steps.tap((GridView) home.get().findViewById(R.id.home_page_gridview), 3);
        home.pause().stop().destroy();
        assertEquals(RankingListActivity.class.getName(), intent.getComponent().getClassName());

        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class, intent).setup().get();
        ListView hot = page((ViewPager) ranking.findViewById(R.id.ranking_pager), 0);
        // The hot list is loaded asynchronously; all three courses must be in it before rows are
        // read.
        TestUi.idleUntil(() -> hot.getAdapter().getCount() == 3);
        assertEquals("初一数学：有理数 观看次数：320", row(hot, 0));
        assertEquals("五年级语文：学习方法 观看次数：80", row(hot, 2));
        // The top row, course 11, opens the course detail with its id.
        Intent detail = Steps.tap(hot, 0);
        assertEquals(CurriculumDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("11", detail.getStringExtra("id"));
    }

    @Test
    public void scoreTabRanksByScore() throws Exception {
        TestBackend.get();
        // Built with no intent, since the rankings need no extras.
        RankingListActivity ranking = Robolectric.buildActivity(RankingListActivity.class).setup().get();
        ((TabLayout) ranking.findViewById(R.id.ranking_tabs)).getTabAt(1).select();
        ViewPager pager = ranking.findViewById(R.id.ranking_pager);
        // Selecting tab 1 must also move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        ListView score = page(pager, 1);
        TestUi.idleUntil(() -> score.getAdapter().getCount() == 3);
        // from the comments: 11 has two, of 5 and 4; 12 and 13 have none
        assertEquals("初一数学：有理数 评分：4.5", row(score, 0));
        // Courses 12 and 13 have no comments, so both show 0.0 while course 11 shows (5 + 4) / 2 =
        // 4.5.
        assertEquals("初一英语：音标入门 评分：0.0", row(score, 1));
        assertEquals("五年级语文：学习方法 评分：0.0", row(score, 2));
    }
}

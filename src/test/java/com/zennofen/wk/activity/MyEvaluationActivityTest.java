/*
 * Opens HomeActivity, switches to its 我的 tab and taps the row rel_1, then follows into
 * MyEvaluationActivity. It checks that screen's title and empty-state text, and that its back
 * arrow finishes it.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.fragment.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The 我的 tab's first row opens my evaluations; its back arrow closes them. */
@RunWith(RobolectricTestRunner.class)
public class MyEvaluationActivityTest {

    @Test
    public void meTabOpensMyEvaluations() throws Exception {
        // Clearing MeFragment's static instance makes the tab build a fresh fragment for this
        // activity, rather than reuse one tied to an earlier test's activity.
        ReflectionHelpers.setStaticField(MeFragment.class, "instance", null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_rb_my).performClick();
        // The row exists only after the tab's fragment has inflated its view.
        TestUi.idleUntil(() -> home.findViewById(R.id.rel_1) != null);
        home.findViewById(R.id.rel_1).performClick();

        MyEvaluationActivity evaluations = TestUi.follow(MyEvaluationActivity.class);
        assertEquals("我的评价", TestUi.text(evaluations, R.id.title));
        assertEquals("暂无评价", TestUi.text(evaluations, R.id.tv_empty));
        evaluations.findViewById(R.id.left_img).performClick();
        // isFinishing turns true once finish() has been called, which shows that the arrow closed
        // the screen.
        assertTrue(evaluations.isFinishing());
    }
}

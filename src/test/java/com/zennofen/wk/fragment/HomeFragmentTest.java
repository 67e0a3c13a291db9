package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.youth.banner.Banner;
import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.activity.ConditionClassActivity;
import com.zennofen.wk.activity.CourseDetailsActivity;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.activity.ImageTextActivity;
import com.zennofen.wk.activity.SchoolListActivity;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Home: the banner and its link, the hot / promo tabs, and the shortcuts into the other screens. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Kept for getUrl(), which the banner link is checked against.
     */
    private BackendServer server;
    private Application app;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.get();
        app = RuntimeEnvironment.getApplication();
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        home = controller.get();
        CatalogSteps.idle(200);
        // Without this, an Intent queued during startup would be the first thing
        // getNextStartedActivity returns.
        TestUi.dropStartedActivities();
    }

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
    }

    @Test
    public void bannerPagesTheAdvertsAndOpensOnlyAGivenLink() throws Exception {
        // The Banner widget's first child is its ViewPager.
        ViewPager pages = (ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0);
        // two adverts, looped: a copy of each end beside them
        CatalogSteps.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        assertEquals(4, pages.getAdapter().getCount());
        // each shown page gets its picture from the server
        CatalogSteps.until(() -> ((ImageView) pages.getChildAt(0)).getDrawable() != null && ((ImageView) pages.getChildAt(1)).getDrawable() != null);
        assertNotNull(((ImageView) pages.getChildAt(0)).getDrawable());
        assertNotNull(((ImageView) pages.getChildAt(1)).getDrawable());
        // Clicks every page the pager has created. Only one advert carries a link, so exactly one
        // VIEW Intent is queued; the assertNull after it shows that the other pages and the looped
        // copies opened nothing.
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).performClick();
        }
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The expected link is the server address with the advert's path appended, which holds
        // only if getUrl() ends with '/'.
        assertEquals(server.getUrl() + "adv/spring.html", open.getDataString());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static RecyclerView list(ViewPager tabs, int tab) {
        // Like page() in the course test, this relies on getItem returning the attached tab
        // fragment, whose view holds the list.
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void hotAndPromoTabsListTheirClassesAndOpenOne() throws Exception {
        ViewPager tabs = home.findViewById(R.id.viewPager);
        CatalogSteps.until(() -> list(tabs, 0).getAdapter().getItemCount() > 0 && list(tabs, 1).getAdapter().getItemCount() > 0);
        assertEquals(2, list(tabs, 0).getAdapter().getItemCount());
        assertEquals(2, list(tabs, 1).getAdapter().getItemCount());
        // isShown checks that both lists are part of the visible view hierarchy, not just filled
        // with data.
        assertTrue(list(tabs, 0).isShown() && list(tabs, 1).isShown());

        RecyclerView promo = list(tabs, 1);
        // Lays the list out by hand so its view holders exist; the tap then goes to the first
        // row's card view, and the Intent carries the first promo class's id, 102.
        promo.measure(0, 0);
        promo.layout(0, 0, 1000, 2000);
        promo.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_cardview).performClick();
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("102", details.getStringExtra("id"));
    }

    private Intent tap(int recyclerId, int position) {
        // The tap target is the root of the row's view holder. The shortcut rows must already be
        // laid out, which this relies on setUp's idle for; the method returns null if the tap
        // started nothing.
        RecyclerView row = home.findViewById(recyclerId);
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void shortcutsOpenTheirScreens() {
        // Shortcut 1 opens CouseFragment, which is an Activity despite its name.
        assertEquals(CouseFragment.class.getName(), tap(R.id.recyclerViewType, 1).getComponent().getClassName());
        Intent method = tap(R.id.recyclerViewType, 2);
        assertEquals(ConditionClassActivity.class.getName(), method.getComponent().getClassName());
        // Shortcuts 2 and 3 open the same ConditionClassActivity with status 1 and 2. With 0 as
        // the default, a missing extra fails the assertion instead of passing by chance.
        assertEquals(1, method.getIntExtra("status", 0));
        assertEquals(2, tap(R.id.recyclerViewType, 3).getIntExtra("status", 0));
        assertEquals(ImageTextActivity.class.getName(), tap(R.id.recyclerViewIntroduce, 0).getComponent().getClassName());
        assertEquals(SchoolListActivity.class.getName(), tap(R.id.recyclerViewIntroduce, 1).getComponent().getClassName());
    }
}

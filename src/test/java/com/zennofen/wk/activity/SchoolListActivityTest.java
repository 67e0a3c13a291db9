/*
 * Robolectric tests for the campus list. setUp opens it with the test backend and waits for three
 * campuses and a laid-out side bar. The first test checks pinyin order, jumping by letter,
 * filtering by initials and the dial confirmation. The second checks that navigation offers only
 * map apps that are installed. Both read rows straight from the adapter, so they do not depend on
 * which rows are on screen.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.SchoolSortBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The campuses sorted by pinyin, reached by the A–Z bar, found by initials, called and navigated to. */
@RunWith(RobolectricTestRunner.class)
public class SchoolListActivityTest {
    /**
     * Set fresh in setUp for each test. The list and the side bar are looked up once and shared by
     * the helpers.
     */
    private SchoolListActivity schools;
    private ListView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        schools = Robolectric.buildActivity(SchoolListActivity.class).setup().get();
        list = schools.findViewById(R.id.listView);
        // the list (and its side bar) shows a moment after the campuses arrive
        CatalogSteps.until(() -> list.getAdapter().getCount() == 3 && schools.findViewById(R.id.customView).getHeight() > 0);
    }

    private String name(int row) {
        // Adapter items are SchoolSortBean, so the name comes from the data, not from the row's
        // view.
        return ((SchoolSortBean) list.getAdapter().getItem(row)).getName();
    }

    @Test
    public void sortedCampusesAreFoundByInitialsAndCalled() {
        // The order is by pinyin: 望京 (W), then 徐汇 (X), then 中关村 (Z).
        assertEquals("望京校区", name(0));
        assertEquals("徐汇校区", name(1));
        assertEquals("中关村校区", name(2));

        View bar = schools.findViewById(R.id.customView);
        // "Z", the last letter of the side bar
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, bar.getHeight() - 1, 0));
        // A touch one pixel above the bar's bottom lands on its last letter, and the hint shows
        // that letter.
        assertEquals("Z", ((TextView) schools.findViewById(R.id.tvHintBar)).getText().toString());
        // Runs a layout pass so that the selection set by the bar is reflected in
        // getSelectedItemPosition.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        // Z leads to the first campus under that letter, 中关村校区, at position 2.
        assertEquals(2, list.getSelectedItemPosition());

        ((EditText) schools.findViewById(R.id.edt_search)).setText("xh");
        // "xh" matches the pinyin initials of 徐汇, so the filtered adapter holds only that campus.
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("徐汇校区", name(0));

        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_telephone).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the call starts ACTION_DIAL, which only fills in the number and does not
        // place the call.
        Intent dial = shadowOf(schools).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:021-60000003", dial.getDataString());
    }

    @Test
    public void navigationOffersOnlyInstalledMapApps() {
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_go_map).performClick();
        // No map app is installed, so the tap toasts instead of opening a chooser.
        assertEquals("没有可用导航地图APP,建议下载高德", ShadowToast.getTextOfLatestToast());

        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registers a map app's package with the shadow package manager; after that the chooser
        // lists exactly that one app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        list.getAdapter().getView(0, null, list).findViewById(R.id.tv_go_map).performClick();
        ListView apps = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        assertEquals(1, apps.getAdapter().getCount());
        apps.performItemClick(null, 0, 0);
        Intent go = shadowOf(schools).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", go.getPackage());
        // The chosen app gets an intent bound to its package, with its keyword-navigation URI.
        assertTrue(go.getDataString().startsWith("androidamap://keywordNavi"));
    }
}

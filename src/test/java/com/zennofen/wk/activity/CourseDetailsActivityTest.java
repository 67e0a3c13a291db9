/*
 * Each test opens the class detail screen with an id extra, as a class card does, against the test
 * backend. tab() reaches through the ViewPager's adapter to a fragment's view: tab 0 holds the
 * info and tab 1 the schedule list. The tests check the title, lesson count, address and each
 * lesson's started state, then the button of a full class, and finally the hotline dialog that
 * leads to the dialer.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.backend.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** A class's details with its info and schedule tabs, the campus hotline from there. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {
    private CourseDetailsActivity details;

    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        details = open("101");
    }

    /** As a class card opens it. */
    private static CourseDetailsActivity open(String termId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", termId);
        return Robolectric.buildActivity(CourseDetailsActivity.class, intent).setup().get();
    }

    private View tab(int index) {
        return ((FragmentPagerAdapter) ((ViewPager) details.findViewById(R.id.viewPager)).getAdapter()).getItem(index).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheClassWithItsInfoAndSchedule() throws Exception {
        // The title and the schedule load separately, so the wait covers both before any
        // assertion.
        CatalogSteps.until(() -> text(details.getWindow().getDecorView(), R.id.tvClassTitle).length() > 0
                && ((ListView) tab(1).findViewById(R.id.listView)).getAdapter().getCount() > 0);
        assertEquals("初一数学春季精品班", text(details.getWindow().getDecorView(), R.id.tvClassTitle));
        assertEquals("共12次", text(tab(0), R.id.tvTotalNumber));
        assertEquals("北京市北京市海淀区中关村大街1号", text(tab(0), R.id.tvSchoolAddress));
        ListView schedule = tab(1).findViewById(R.id.listView);
        assertEquals(3, schedule.getAdapter().getCount());
        // March's lessons are over, tomorrow's is still to come
        assertEquals("已上", text(schedule.getAdapter().getView(0, null, schedule), R.id.tvHasStart));
        // Row 2 is the third and last lesson, the one still to come.
        assertEquals("未上", text(schedule.getAdapter().getView(2, null, schedule), R.id.tvHasStart));
        // the date pattern DateCompareUtil parses with is hidden in the source, so no window reads as open: the button shows it
        assertEquals("03.07-05.30\n可报名", text(details.getWindow().getDecorView(), R.id.tv_submit));
    }

    @Test
    public void aFullClassCannotBeSignedUpFor() throws Exception {
        // Class 103 is full, so its button shows the full label and is disabled.
        CourseDetailsActivity full = open("103");
        TextView submit = full.findViewById(R.id.tv_submit);
        CatalogSteps.until(() -> submit.getText().toString().equals("已满"));
        assertEquals("已满", submit.getText().toString());
        assertEquals(false, submit.isEnabled());
    }

    @Test
    public void hotlineAsksThenOpensTheDialer() {
        // The hotline first asks for confirmation in an AlertDialog, and only its positive button
        // leads on.
        details.findViewById(R.id.rel_tel).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the work posted by the click start the dial activity before
        // the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries a tel: URI built from the service_phone string resource, and
        // ACTION_DIAL opens the dialer without placing the call.
        assertEquals("tel:" + details.getString(R.string.service_phone), dial.getDataString());
    }
}

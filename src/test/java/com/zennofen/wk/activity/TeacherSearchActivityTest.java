/*
 * Exercises teacher search. Typing into the field fills a match list from the test backend, and
 * the search button starts the result screen with the term under "content". The history list is
 * then read from a freshly built activity to show what persisted. terms flattens a history list
 * into one comma-joined string, so order and duplicates are checked with a single assert.
 */
package com.zennofen.wk.activity;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.SearchBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Typing a teacher's name shows the stand-in's matches; searching opens the result screen
 * with the term and keeps it in the greenDAO history that the next visit shows. Rule: a term
 * searched again stands once in the history, at the top, now and on the next visit.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherSearchActivityTest {

    @Test
    public void searchesTeachersAndKeepsHistory() throws Exception {
        TestBackend.get();
        ActivityController<TeacherSearchActivity> controller = Robolectric.buildActivity(TeacherSearchActivity.class).setup();
        TeacherSearchActivity activity = controller.get();
        ((EditText) activity.findViewById(R.id.search_content)).setText("李");
        ListView results = activity.findViewById(R.id.result_listview);
        // Matches come back asynchronously as the text changes; the loop idles every 20 ms for up
        // to 10 seconds until a row appears.
        long end = System.currentTimeMillis() + 10000;
        while (results.getAdapter().getCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.getAdapter().getCount());
        assertEquals("李明", ((SearchBean) results.getAdapter().getItem(0)).getSearchContent());

        activity.findViewById(R.id.search_click).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TeacherSearchResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("李", started.getExtras().getString("content"));
        // The first screen is destroyed before the second is built, so the second can only read
        // its history from storage.
        controller.pause().stop().destroy();

        TeacherSearchActivity again = Robolectric.buildActivity(TeacherSearchActivity.class).setup().get();
        ListView history = again.findViewById(R.id.search_history_listview);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("李", ((SearchBean) history.getAdapter().getItem(0)).getSearchContent());
    }

    @Test
    public void historyKeepsEachTermOnceNewestFirst() throws Exception {
        TestBackend.get();
        ActivityController<TeacherSearchActivity> controller = Robolectric.buildActivity(TeacherSearchActivity.class).setup();
        // Searching 李, 陈, 李 is the duplicate case: the repeated term must move to the top instead
        // of appearing twice, giving 李,陈.
        for (String term : new String[]{"李", "陈", "李"}) {
            ((EditText) controller.get().findViewById(R.id.search_content)).setText(term);
            TestUi.click(controller.get(), R.id.search_click);
        }
        ListView shown = controller.get().findViewById(R.id.search_history_listview);
        // The shown list is checked on the same screen without a rebuild, then again on a new
        // screen.
        assertEquals("李,陈", terms(shown));
        controller.pause().stop().destroy();

        TeacherSearchActivity again = Robolectric.buildActivity(TeacherSearchActivity.class).setup().get();
        assertEquals("李,陈", terms((ListView) again.findViewById(R.id.search_history_listview)));
    }

    private static String terms(ListView history) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < history.getAdapter().getCount(); i++) {
            // A comma goes before every item but the first; an empty list gives an empty string.
            out.append(i == 0 ? "" : ",").append(((SearchBean) history.getAdapter().getItem(i)).getSearchContent());
        }
        return out.toString();
    }
}

/*
 * Robolectric tests for online-course search. Typing shows suggestions, and picking one starts the
 * results screen with the text as "content" and stores the search in the local history. Reopening
 * the search screen shows that history, and 清空 with a confirmation empties it. Because the history
 * database lasts across tests, setUp clears it first.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.dbutil.SearchDbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Online-course search (opened from the online courses' search icon) with suggestions, results and history. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** The history database outlives a test (one DaoManager per process): each test starts with none. */
    @Before
    public void setUp() throws Exception {
        TestBackend.get();
        // Empties the stored history, so the history counts asserted below start from zero.
        new SearchDbUtil(RuntimeEnvironment.getApplication()).deleteAll3();
    }

    private static SearchActivity open() {
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /**
     * Counts only the data rows, leaving out the header and footer views the list adds, such as
     * the spacer below the results.
     */
    private static int rows(ListView list) {
        return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    @Test
    public void suggestionOpensItsResultsAndStaysInTheHistory() throws Exception {
        SearchActivity search = open();
        ((EditText) search.findViewById(R.id.search_content)).setText("初一");
        ListView suggestions = search.findViewById(R.id.result_listview);
        // Suggestions come from the backend after the text changes; "初一" matches two courses.
        CatalogSteps.until(() -> suggestions.getAdapter().getCount() == 2);
        assertEquals(2, suggestions.getAdapter().getCount());
        // Position 1 is the second suggestion. Its title becomes the results screen's "content".
        suggestions.performItemClick(null, 1, 0);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("初一英语：音标入门", results.getStringExtra("content"));

        SearchResultActivity found = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        ListView list = found.findViewById(R.id.search_result_listview);
        CatalogSteps.until(() -> rows(list) > 0);
        assertEquals(1, rows(list));

        ListView history = open().findViewById(R.id.search_history_listview);
        // A fresh search screen reads the one stored search back from the database.
        assertEquals(1, history.getAdapter().getCount());
    }

    @Test
    public void tappingTheSpacerBelowTheResultsOpensNothing() throws Exception {
        Intent results = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("content", "英语");
        SearchResultActivity found = Robolectric.buildActivity(SearchResultActivity.class, results).setup().get();
        ListView list = found.findViewById(R.id.search_result_listview);
        CatalogSteps.until(() -> rows(list) > 0);
        // The last adapter position is the footer spacer below the results, and tapping it must
        // start nothing.
        list.performItemClick(null, list.getAdapter().getCount() - 1, 0);
        assertNull(shadowOf(found).getNextStartedActivity());
    }

    @Test
    public void blankSearchOpensNothingAndTheHistoryClears() {
        SearchActivity search = open();
        // An empty search toasts and starts nothing.
        search.findViewById(R.id.search_click).performClick();
        assertEquals("搜索内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());
        // Butter Knife takes the next click once the looper has run
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) search.findViewById(R.id.search_content)).setText("英语");
        // A non-empty search is saved to the history before it leaves for the results.
        search.findViewById(R.id.search_click).performClick();
        SearchActivity again = open();
        ListView history = again.findViewById(R.id.search_history_listview);
        assertEquals(1, history.getAdapter().getCount());
        again.findViewById(R.id.search_clear_histoty).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Clearing happens on the looper after the confirmation, so it must run before the counts
        // are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, history.getAdapter().getCount());
        // Page 1, with up to 5 rows a page, being empty shows the rows are gone from the database
        // and not only from the adapter.
        assertEquals(0, new SearchDbUtil(again).loadPage(1, 5).size());
    }
}

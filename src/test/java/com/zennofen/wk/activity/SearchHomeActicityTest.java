/*
 * Robolectric tests for the course search screen and its history. SearchDbUtil keeps the history
 * in a database that lasts across tests in one process, and it is emptied before each test. A term
 * typed in the box or picked from the tag layout starts the result screen with the term as the
 * "keyword" extra, and the term is recorded once. A fresh search screen lists the history, a
 * history row starts the same search again, and the delete control clears both the database and
 * the shown list. A blank term starts nothing and records nothing.
 */
package com.zennofen.wk.activity;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.zennofen.wk.CatalogSteps;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.bean.SearchDataDB;
import com.zennofen.wk.dbutil.SearchDbUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * A course search from Home keeps the term in the greenDAO history that the next visit lists,
 * and the result screen shows the stand-in's matching classes; then the history's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeActicityTest {

    /** The history database outlives a test (one DaoManager per process): each test starts with none. */
    @Before
    public void setUp() throws Exception {
        // The backend must be running before any screen reads the server address.
        TestBackend.get();
        new SearchDbUtil(RuntimeEnvironment.getApplication()).deleteAll3();
    }

    @Test
    public void searchListsMatchingClassesAndKeepsHistory() throws Exception {
        TestBackend.get();
        SearchHomeActicity search = Robolectric.buildActivity(SearchHomeActicity.class).setup().get();
        EditText box = search.findViewById(R.id.searchView);
        box.setText("数学");
        // Submits the term as the keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent started = shadowOf(search).getNextStartedActivity();
        assertEquals(SearchHomeResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("数学", started.getExtras().getString("keyword"));

        SearchHomeResultActivity result = Robolectric.buildActivity(SearchHomeResultActivity.class, started).setup().get();
        RecyclerView list = result.findViewById(R.id.recyclerView);
        // The result list fills from a network reply, so real time must pass between runs of the
        // main looper. The loop gives up after ten seconds and leaves the assertion below to
        // report the count.
        long end = System.currentTimeMillis() + 10000;
        while (list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Exactly one class on the test backend matches the term.
        assertEquals(1, list.getAdapter().getItemCount());
        // the list's divider fills the gap it leaves below each class
        TestUi.idleUntil(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        List<RectF> bands = new ArrayList<>();
        // A Canvas subclass that records each drawRect call instead of drawing, so the
        // decoration's bands can be compared as numbers.
        list.getItemDecorationAt(0).onDraw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                bands.add(new RectF(left, top, right, bottom));
            }
        }, list, new RecyclerView.State());
        Rect gap = new Rect();
        list.getItemDecorationAt(0).getItemOffsets(gap, row, list, new RecyclerView.State());
        // The band is expected to start below the row's bottom margin and to be as tall as the
        // bottom offset the decoration reserves. It should span the list's width inside its
        // padding.
        float top = row.getBottom() + ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).bottomMargin;
        assertEquals(new RectF(list.getPaddingLeft(), top, list.getWidth() - list.getPaddingRight(), top + gap.bottom), bands.get(0));

        SearchHomeActicity again = Robolectric.buildActivity(SearchHomeActicity.class).setup().get();
        ListView history = again.findViewById(R.id.listView);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("数学", ((SearchDataDB) history.getAdapter().getItem(0)).getContent());
        // The term is stored only once.
        assertEquals(1, new SearchDbUtil(again).queryByContent("数学").size());
    }

    private static SearchHomeActicity open() {
        return Robolectric.buildActivity(SearchHomeActicity.class).setup().get();
    }

    @Test
    public void aTermPickedAgainIsKeptOnceAndTheHistoryClears() {
        SearchHomeActicity search = open();
        ViewGroup tags = search.findViewById(R.id.tag_flowlayout);
        // Tapping the same tag twice must not create a second history entry.
        tags.getChildAt(1).performClick();
        tags.getChildAt(1).performClick();
        SearchDbUtil history = new SearchDbUtil(search);
        assertEquals(1, history.queryByContent("小学数学").size());

        SearchHomeActicity again = open();
        ListView rows = again.findViewById(R.id.listView);
        rows.performItemClick(null, 0, 0);
        assertEquals("小学数学", shadowOf(again).getNextStartedActivity().getStringExtra("keyword"));
        // Choosing the term again from the history still leaves a single entry.
        assertEquals(1, history.loadPage(1, 5).size());

        again.findViewById(R.id.tv_delete).performClick();
        assertEquals(0, history.loadPage(1, 5).size());
        // The shown list must empty along with the database.
        assertEquals(0, rows.getAdapter().getCount());
    }

    @Test
    public void aBlankSearchKeepsAndOpensNothing() {
        SearchHomeActicity search = open();
        EditText box = search.findViewById(R.id.searchView);
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Whitespace alone starts no result screen.
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals(0, new SearchDbUtil(search).loadPage(1, 5).size());
    }
}

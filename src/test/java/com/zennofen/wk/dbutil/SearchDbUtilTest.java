/*
 * Checks the search-history store against the real greenDAO database that DaoManager opens:
 * insert, paged load, lookup by content, update, single delete and delete-all. The database and
 * DaoManager's session outlive a single test in the process, so the test empties the table first.
 * Each step relies on the row count the step before it left. loadPage puts the latest time first,
 * so changing a record's time moves a repeated search to the top.
 */
package com.zennofen.wk.dbutil;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.zennofen.wk.bean.SearchDataDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Search history as the search screen keeps it: SearchDbUtil over DaoManager's greenDAO database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchDbUtilTest {

    @Test
    public void insertsRefreshesAndDeletesHistory() {
        Application app = RuntimeEnvironment.getApplication();
        SearchDbUtil history = new SearchDbUtil(app);
        // Starts from an empty table, because rows left by an earlier test in the same process
        // would throw off every count below.
        assertTrue(history.deleteAll3());

        assertTrue(history.insert3(new SearchDataDB("2026-01-01 10:00:00", "数学")));
        assertTrue(history.insert3(new SearchDataDB("2026-01-02 10:00:00", "英语")));
        // The history lives in the database the app opens ("search.db"); DaoManager keeps it open
        // for the whole process, so its path is read from the session.
        assertTrue(((SQLiteDatabase) DaoManager.getInstance().getSession().getDatabase().getRawDatabase()).getPath().endsWith("search.db"));

        // Page 1 of size 5 holds both rows, and the one with the later time, "英语", comes first.
        List<SearchDataDB> page = history.loadPage(1, 5);
        assertEquals(2, page.size());
        assertEquals("英语", page.get(0).getContent());
        // An unknown term gives an empty list, not null, so size() is safe to call.
        assertEquals(0, history.queryByContent("物理").size());

        // A term searched again keeps one row and moves to the top (the screen's tag click).
        List<SearchDataDB> found = history.queryByContent("数学");
        assertEquals(1, found.size());
        SearchDataDB record = found.get(0);
        record.setTime("2026-01-03 10:00:00");
        // Updates the found row in place rather than inserting a new one, so the count stays at
        // two while the newer time ranks it first.
        assertTrue(history.update3(record));
        page = history.loadPage(1, 5);
        assertEquals(2, page.size());
        assertEquals("数学", page.get(0).getContent());

        assertTrue(history.delete3(record));
        assertEquals(0, history.queryByContent("数学").size());
        // Deleting one of the two rows leaves exactly one.
        assertEquals(1, history.loadAll3().size());

        assertTrue(history.deleteAll3());
        // After delete-all, loadPage returns an empty page rather than failing.
        assertEquals(0, history.loadPage(1, 5).size());
    }
}

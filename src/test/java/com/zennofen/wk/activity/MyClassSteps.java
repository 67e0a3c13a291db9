package com.zennofen.wk.activity;

import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.fragment.OfflineCurriculumPagerFragment;
import com.zennofen.wk.fragment.OnlineVideoPagerFragment;
import com.zennofen.wk.fragment.StudyFragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The study tests' common way in: the student logs in and opens his offline class from the home screen's study tab. */
public final class MyClassSteps {

    /** The stand-in of the running test, as openMyClass left it seeded. */
    public static BackendServer backend;

    private MyClassSteps() {
    }

    /** The student logs in and opens the home screen's study tab; returns its list of offline classes, filled. */
    public static ListView studyTab() throws Exception {
        backend = TestBackend.get();
        TestUi.logIn("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // the tab's fragments are app-wide single instances; a new test starts with a new app
        for (Class<?> tab : new Class<?>[] {StudyFragment.class, OfflineCurriculumPagerFragment.class, OnlineVideoPagerFragment.class}) {
            ReflectionHelpers.setStaticField(tab, "instance", null);
        }
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_rb_study).performClick();
        TestUi.idleUntil(() -> {
            ListView list = home.findViewById(R.id.offline_curriculum_listview);
            return list != null && list.getAdapter() != null
                    && ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount() == 1;
        });
        return home.findViewById(R.id.offline_curriculum_listview);
    }

    static MyOfflineCourseDetailActivity openMyClass() throws Exception {
        studyTab().performItemClick(null, 1, 0);
        return withLessons(TestUi.follow(MyOfflineCourseDetailActivity.class));
    }

    /** Waits until the page lists its three lessons. */
    static MyOfflineCourseDetailActivity withLessons(MyOfflineCourseDetailActivity page) {
        TestUi.idleUntil(() -> ((RecyclerView) page.findViewById(R.id.my_offline_detail_zhiqu_recycleview)).getAdapter().getItemCount() == 3);
        return page;
    }

    /** Taps a lesson cell and then an entry of the study-materials menu it opens. */
    static void openMenuEntry(MyOfflineCourseDetailActivity page, int lesson, String entry) {
        RecyclerView lessons = page.findViewById(R.id.my_offline_detail_zhiqu_recycleview);
        TestUi.idleUntil(() -> lessons.getChildCount() > lesson);
        lessons.getChildAt(lesson).performClick();
        TestUi.idleUntil(() -> page.getSupportFragmentManager().findFragmentByTag("zhiqu") != null);
        GridView grid = ((DialogFragment) page.getSupportFragmentManager().findFragmentByTag("zhiqu")).getDialog().findViewById(R.id.zhiqu_menu);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (entry.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no menu entry " + entry);
    }

    /** A call straight to the backend stand-in, as another user (a teacher) or the server's own side would make it. */
    static JSONObject call(String path, String token, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wk.server") + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}

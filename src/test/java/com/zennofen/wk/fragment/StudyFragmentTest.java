package com.zennofen.wk.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.zennofen.wk.R;
import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.adapter.MyOfflineCurriculumAdapter;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.util.UserPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** S1: the home screen's study tab lists the signed-in student's offline classes from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class StudyFragmentTest {

    @Test
    public void studyTabListsMyOfflineClasses() throws Exception {
        String url = TestBackend.get().getUrl();
        UserPrefs.setId(RuntimeEnvironment.getApplication(), login(url, "13800000001", "123456"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.home_rb_study).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = home.findViewById(R.id.offline_curriculum_listview);
        MyOfflineCurriculumAdapter adapter = (MyOfflineCurriculumAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < 500 && adapter.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, adapter.getCount());
        assertEquals("初一数学春季精品班", adapter.getBean(0).getName());
        assertEquals("101", adapter.getBean(0).getTermId());
    }

    /** Logs in at the stand-in as the app's log-in screen would and returns the token. */
    static String login(String server, String account, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server + "api/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("account=" + account + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("token");
        }
    }
}

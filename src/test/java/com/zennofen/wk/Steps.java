/*
 * Static helpers for the online-course tests. logInStudent logs in over plain HTTP and stores the
 * token in UserPrefs without any screen. onlineTab opens Home on its online tab and returns the
 * controller, so the caller can destroy it. tap clicks one list row and returns the Activity that
 * the click started.
 */
package com.zennofen.wk;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.zennofen.wk.activity.HomeActivity;
import com.zennofen.wk.backend.BackendServer;
import com.zennofen.wk.util.UserPrefs;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;


import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Steps shared by the online-course tests (beside TestUi's): the student's log-in, the 在线 tab, a row's tap. */
public final class Steps {

    private Steps() {
    }

    /** Logs the seeded student in at the stand-in and keeps the token where LoginActivity keeps it. */
    public static void logInStudent(BackendServer server) throws Exception {
        // Posts the form straight to api/login, bypassing LoginActivity; the token is read from
        // data.token in the JSON reply.
        HttpURLConnection c = (HttpURLConnection) new URL(server.getUrl() + "api/login").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // Closing the output stream completes the body before getInputStream sends the request. A
        // non-2xx status makes getInputStream throw.
        try (OutputStream out = c.getOutputStream()) {
            out.write("account=13800000001&password=123456".getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            String token = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("token");
            // The token is stored as the user id, the value other tests pass to the API as the id.
            UserPrefs.setId(RuntimeEnvironment.getApplication(), token);
        }
    }

    /** Starts the home screen and opens its 在线 tab (HomePageFragment). Destroy it at the end: its banner timer runs till then. */
    public static ActivityController<HomeActivity> onlineTab() {
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.get().findViewById(R.id.home_rb_online).performClick();
        // Runs the tab switch's posted work, so the fragment is shown by the time Home is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** Taps a row of a list or grid and returns the Activity that the tap started. */
    public static Intent tap(AdapterView<?> list, int position) {
        TestUi.dropStartedActivities(); // earlier starts are not this tap's
        // A new row view is built from the adapter, since the list may not have laid out its rows.
        // performItemClick hands it to the click listener along with the adapter's id for that
        // position.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getAdapter().getItemId(position));
        // Null if the tap started nothing.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.GridView;

import com.zennofen.wk.R;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.util.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** S4: a student picks a photo from the gallery, writes the answer and submits; the backend stand-in keeps it. */
@RunWith(RobolectricTestRunner.class)
public class DoHomeworkActivityTest {

    @Test
    public void submittedHomeworkWithPhotoReachesTheBackend() throws Exception {
        String url = TestBackend.get().getUrl();
        Application app = RuntimeEnvironment.getApplication();
        String token = login(url, "13800000001", "123456");
        UserPrefs.setId(app, token);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);

        Intent intent = new Intent(app, DoHomeworkActivity.class).putExtra("title", "有理数练习一").putExtra("id", "h1");
        DoHomeworkActivity activity = Robolectric.buildActivity(DoHomeworkActivity.class, intent).setup().get();

        // the last grid cell adds a photo: choose the gallery and hand back a picture
        GridView grid = activity.findViewById(R.id.do_homework_gridview);
        grid.performItemClick(null, grid.getCount() - 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = File.createTempFile("homework", ".png");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(2, grid.getAdapter().getCount());

        ((EditText) activity.findViewById(R.id.do_homework_content)).setText("第1-5题已完成");
        activity.findViewById(R.id.do_do_homework_commit).performClick();
        for (int i = 0; i < 500 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        // the student's records at the stand-in now hold the submission with its photo
        HttpURLConnection c = (HttpURLConnection) new URL(url + "api/homework/student/records?termId=101").openConnection();
        c.setRequestProperty("token", token);
        JSONArray records;
        try (InputStream in = c.getInputStream()) {
            records = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("data");
        }
        assertEquals(1, records.length());
        assertEquals("h1", records.getJSONObject(0).getString("homeworkId"));
        assertEquals("第1-5题已完成", records.getJSONObject(0).getString("description"));
        assertFalse(records.getJSONObject(0).getString("attachment").isEmpty());
    }

    private static String login(String server, String account, String password) throws Exception {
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

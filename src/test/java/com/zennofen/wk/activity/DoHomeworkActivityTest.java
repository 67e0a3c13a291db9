/*
 * Tests DoHomeworkActivity for homework h1 against the test backend. open() logs in user
 * 13800000001 through a direct API call, stores the returned token, grants camera and storage
 * permissions and builds the activity. pickPhoto and the camera test press the grid's add-photo
 * cell, choose a source in the dialog and answer the started activity with a result. submit types
 * the answer, commits, waits for the activity to finish and reads the student's records for term
 * 101 back from the backend. The tests check the record fields, the photo bytes served from the
 * attachment address and the preview screen opened from a photo cell.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.GridView;

import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.teacher.activity.ImagePreviewActivityTest;
import com.zennofen.wk.teacher.activity.PreviewActivity;
import com.zennofen.wk.util.UserPrefs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

/** A student submits homework with a photo; the photo full screen; the rule that homework may go without a photo. */
@RunWith(RobolectricTestRunner.class)
public class DoHomeworkActivityTest {

    /**
     * One application instance shared by open(), submit() and the permission grants.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void submittedHomeworkWithPhotoReachesTheBackend() throws Exception {
        DoHomeworkActivity activity = open();
        String photo = pickPhoto(activity);
        JSONObject record = submit(activity, "第1-5题已完成");
        assertEquals("h1", record.getString("homeworkId"));
        assertEquals("第1-5题已完成", record.getString("description"));
        // the address the teacher's screen loads the picture from serves the photo
        assertArrayEquals(Files.readAllBytes(new File(photo).toPath()), TestUi.fetch(record.getString("attachment")));
    }

    @Test
    public void photoTakenWithTheCameraIsAdded() throws Exception {
        DoHomeworkActivity activity = open();
        GridView grid = activity.findViewById(R.id.do_homework_gridview);
        // The last cell adds a photo; the grid starts with only that cell, so a new photo makes
        // the count 2.
        grid.performItemClick(null, grid.getCount() - 1, 0);
        ShadowAlertDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        // The camera intent carries EXTRA_OUTPUT, a content URI rather than a file path.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", output.getScheme());
        // The photo is copied into external storage under zennofen/, named by the URI's last
        // segment, as if the camera had written it there.
        Files.copy(Paths.get(ImagePreviewActivityTest.photo()),
                new File(Environment.getExternalStorageDirectory(), "zennofen/" + output.getLastPathSegment()).toPath());
        // Null data: for the camera the activity relies on the output URI it passed.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertEquals(2, grid.getAdapter().getCount());
    }

    @Test
    public void homeworkWithoutPhotoSendsTheTextAlone() throws Exception {
        JSONObject record = submit(open(), "口头作业已完成");
        assertEquals("口头作业已完成", record.getString("description"));
        // With no photo the backend stores an empty attachment string.
        assertEquals("", record.getString("attachment"));
    }

    @Test
    public void pickedPhotoOpensFullScreen() throws Exception {
        DoHomeworkActivity activity = open();
        String path = pickPhoto(activity);
        ((GridView) activity.findViewById(R.id.do_homework_gridview)).performItemClick(null, 0, 0);
        // Cell 0 is the picked photo; it opens PreviewActivity with one page, the local path in
        // position0 and local set to true.
        PreviewActivity preview = TestUi.follow(PreviewActivity.class);
        assertEquals("1/1", TestUi.text(preview, R.id.image_pager_num));
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.image_pager)).getAdapter().getCount());
        assertEquals(path, preview.getIntent().getStringExtra("position0"));
        assertTrue(preview.getIntent().getBooleanExtra("local", false));
    }

    /** Opened as the newest homework's 做作业 button opens it. */
    private DoHomeworkActivity open() throws Exception {
        // Starts the test backend before the login call below needs it.
        TestBackend.get();
        // The login token becomes UserPrefs' id, the session both the activity and submit's
        // records query use.
        UserPrefs.setId(app, MyClassSteps.call("api/login", null, "account=13800000001&password=123456").getJSONObject("data").getString("token"));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Clears queued started activities, so a later follow finds only what this test starts.
        shadowOf(app).clearNextStartedActivities();
        Intent intent = new Intent(app, DoHomeworkActivity.class).putExtra("title", "有理数练习一").putExtra("id", "h1");
        return Robolectric.buildActivity(DoHomeworkActivity.class, intent).setup().get();
    }

    /** The last grid cell adds a photo: choose the gallery and hand back a picture. */
    private static String pickPhoto(DoHomeworkActivity activity) throws Exception {
        GridView grid = activity.findViewById(R.id.do_homework_gridview);
        grid.performItemClick(null, grid.getCount() - 1, 0);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // The gallery choice starts an ACTION_PICK activity for a result.
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        String photo = ImagePreviewActivityTest.photo();
        // The result's data is a file URI to the photo, as a gallery would return.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        assertEquals(2, grid.getAdapter().getCount());
        // Item 0 holds the chosen photo; its image URL is the local path the preview test compares
        // against.
        return ((com.zennofen.wk.teacher.bean.HomeworkImageBean) grid.getAdapter().getItem(0)).getImageUrl();
    }

    /** Writes the answer, submits, and returns the student's one record at the stand-in. */
    private JSONObject submit(DoHomeworkActivity activity, String answer) throws Exception {
        ((EditText) activity.findViewById(R.id.do_homework_content)).setText(answer);
        activity.findViewById(R.id.do_do_homework_commit).performClick();
        // Commit ends by finishing the activity with RESULT_OK; idleUntil runs the looper until
        // then.
        TestUi.idleUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // Reads back under the same token; exactly one record shows the commit was sent once.
        JSONArray records = MyClassSteps.call("api/homework/student/records?termId=101", UserPrefs.getId(app), "").getJSONArray("data");
        assertEquals(1, records.length());
        return records.getJSONObject(0);
    }
}

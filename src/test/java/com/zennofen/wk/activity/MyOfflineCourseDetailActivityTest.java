/*
 * Robolectric tests for the offline-class detail page. Each test enters through MyClassSteps: the
 * student logs in, opens the class from the study tab and waits for its three lessons. A lesson
 * cell opens a menu dialog tagged "zhiqu", whose entries open material dialogs tagged by kind. The
 * tests press those dialogs' buttons and check the player intent, the DownloadManager request
 * (found through the menu's downloadId field), the completion broadcast, recreation, and the leave
 * request recorded by the backend. The shadow from SystemDownloads is installed for every test in
 * this class.
 */
package com.zennofen.wk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.support.v4.app.DialogFragment;

import com.google.gson.JsonObject;
import com.zennofen.wk.R;
import com.zennofen.wk.TestUi;
import com.zennofen.wk.service.SystemDownloads;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** My offline class's page, its lessons' study-materials menu, the lesson video and the PDF; leave for a lesson. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemDownloads.LegacyStorageRequest.class)
public class MyOfflineCourseDetailActivityTest {

    /**
     * Read for each test instance, so each test gets the application Robolectric made for it.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void classPagePlaysTheLessonsPreviewVideo() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        // Waits for the class summary to load before reading the other header rows.
        TestUi.idleUntil(() -> TestUi.text(page, R.id.my_offline_detail_num).equals("共12次"));
        assertEquals("李明", TestUi.text(page, R.id.my_offline_detail_teacher));
        assertEquals("到课1", TestUi.text(page, R.id.my_offline_detail_reach));

        MyClassSteps.openMenuEntry(page, 0, "课前预习");
        DialogFragment materials = waitForFragment(page, "preClass");
        // The positive button plays the material. The player is started with the entry's title and
        // the file's address on the test server.
        materials.getDialog().findViewById(R.id.my_alert_positive_button).performClick();
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals(SinglePlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("课前预习", play.getStringExtra("title"));
        // wk.server holds the test server's base address. Paths are appended to it directly, so it
        // must end with a slash.
        assertEquals(System.getProperty("wk.server") + "files/9001-pre.mp4", play.getStringExtra("url"));
    }

    @Test
    public void lessonPdfIsFetchedIntoTheStudyFilesFolder() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        ShadowDownloadManager.ShadowRequest request = startLessonPdf(page);
        assertEquals(System.getProperty("wk.server") + "files/9001-review.pdf", request.getUri().toString());
        // the system's part: fetch from the stand-in, store, announce
        File file = new File(request.getDestination().getPath());
        // Does the system's share of the work: it downloads from the requested URI to the
        // requested destination.
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
            Files.copy(in, file.toPath());
        }
        // The status is set first and the broadcast sent after, the order a finished system
        // download would have.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The toast ends with the name of the folder the file was stored in.
        TestUi.idleUntil(() -> ShadowToast.getTextOfLatestToast().endsWith("/Download/studyfiles文件夹内"));
        assertTrue(file.getParent().endsWith("Download/studyfiles"));
        // Checks that real PDF bytes arrived; a PDF begins with the %PDF marker.
        assertTrue(new String(Files.readAllBytes(file.toPath())).startsWith("%PDF"));
    }

    @Test
    public void aPdfFinishingAfterTheMenuIsClosedLeavesThePageRunning() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        ShadowDownloadManager.ShadowRequest request = startLessonPdf(page);
        // Looked up now, because once the menu is dismissed its tag no longer finds it.
        DialogFragment menu = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("zhiqu");

        // the student closes the lesson's menu while the PDF is still on its way
        menu.dismiss();
        TestUi.idleUntil(() -> page.getSupportFragmentManager().findFragmentByTag("zhiqu") == null);
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // Runs the completion broadcast. The page must keep running even though the menu that
        // started the download is gone.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
    }

    @Test
    public void aLessonsOnlyMaterialBeingAPdfCanBeDownloaded() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        MyClassSteps.openMenuEntry(page, 0, "课后复习");
        // In the review dialog the middle button is the download control. It must be visible when
        // the lesson's only material is a PDF.
        View download = waitForFragment(page, "afterClass").getDialog().findViewById(R.id.my_alert_middle_button);
        assertEquals(View.VISIBLE, download.getVisibility());
        download.performClick();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // The request id is read from the menu fragment's downloadId field and then resolved
        // through the DownloadManager shadow.
        long id = ReflectionHelpers.getField(page.getSupportFragmentManager().findFragmentByTag("zhiqu"), "downloadId");
        assertEquals(System.getProperty("wk.server") + "files/9001-review.pdf",
                shadowOf(shadowOf(manager).getRequest(id)).getUri().toString());
    }

    @Test
    public void aMaterialsDialogTheSystemBringsBackIsClosed() throws Exception {
        // The page is built from the recorded intent with its own controller, not through follow,
        // so that the test can recreate it.
        MyClassSteps.studyTab().performItemClick(null, 1, 0);
        Intent open = shadowOf(app).getNextStartedActivity();
        ActivityController<MyOfflineCourseDetailActivity> controller = Robolectric.buildActivity(MyOfflineCourseDetailActivity.class, open).setup();
        MyClassSteps.openMenuEntry(MyClassSteps.withLessons(controller.get()), 0, "课前预习");
        waitForFragment(controller.get(), "preClass");

        // turned: the activity is made again, and its dialogs with it, without their buttons' actions
        controller.recreate();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // After recreation the materials dialog brought back by the system is expected to be gone.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("preClass"));
    }

    @Test
    public void leaveIsAskedForTheComingLesson() throws Exception {
        MyOfflineCourseDetailActivity page = MyClassSteps.openMyClass();
        View lessons = page.findViewById(R.id.my_offline_detail_expandable_listview);
        // Waits until all three lesson rows are present before scrolling.
        TestUi.idleUntil(() -> ((ListView) lessons).getAdapter().getCount() == 3);
        // scroll to the last lesson, the one still to come: only it offers 请假
        ((ListView) lessons).setSelection(2);
        // setSelection takes effect at layout. The wait makes sure the third row is on screen
        // before its button is searched for.
        TestUi.idleUntil(() -> ((ListView) lessons).getLastVisiblePosition() == 2);
        TestUi.withText(lessons, "请假").performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestUi.idleUntil(() -> "请假成功".equals(ShadowToast.getTextOfLatestToast()));
        // The leave is checked in the backend's stored rows, by the lesson's schedule id and the
        // user's id.
        JsonObject leave = MyClassSteps.backend.rows("leaves").get(0).getAsJsonObject();
        assertEquals("9004", leave.get("scheduleId").getAsString());
        assertEquals("1001", leave.get("userId").getAsString());
    }

    /** Picks the first lesson's 课前预习 PDF from its menu; returns the download the menu asked the system for. */
    private ShadowDownloadManager.ShadowRequest startLessonPdf(MyOfflineCourseDetailActivity page) {
        MyClassSteps.openMenuEntry(page, 1, "课前预习");
        // In the material dialog the middle button asks the system for the download.
        waitForFragment(page, "preClass").getDialog().findViewById(R.id.my_alert_middle_button).performClick();
        android.support.v4.app.Fragment menu = page.getSupportFragmentManager().findFragmentByTag("zhiqu");
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        // shadowOf is applied twice: once to the manager to look up the request, and once to the
        // request to reach its URI, destination and status.
        return shadowOf(shadowOf(manager).getRequest(ReflectionHelpers.getField(menu, "downloadId")));
    }

    static DialogFragment waitForFragment(android.support.v4.app.FragmentActivity activity, String tag) {
        // Both the fragment and its dialog must exist. A DialogFragment is found by its tag before
        // its dialog has been created, so checking the tag alone could return a fragment with no
        // dialog yet.
        TestUi.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}

/*
 * Tests the general file download service. A material's address is taken from the materials API
 * and passed to the service with a description and a file name. The test then checks the queued
 * request's URI and destination. SystemDownloads.complete plays out the download: on success the
 * file lands in the app's folder under Downloads and a toast names that folder; on a server error
 * a failure toast shows. Either way the service stops itself.
 */
package com.zennofen.wk.service;

import static com.zennofen.wk.service.SystemDownloads.complete;
import static com.zennofen.wk.service.SystemDownloads.enqueued;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.DensityUtil;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/**
 * MyDownLoadService as the manifest declares it, started by intent with the extras it reads. The
 * host plays the system's DownloadManager: it fetches the queued URL from the backend stand-in,
 * writes the destination the service asked for and broadcasts the completion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemDownloads.LegacyStorageRequest.class)
public class MyDownLoadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadsAMaterialIntoTheAppsDownloadFolder() throws Exception {
        String url = TestBackend.get().getUrl() + "files/9001-review.pdf";
        // the address the lesson's material menu (ZhiquMenuDialogFragment) downloads: the review PDF's fileName
        HashMap<String, Object> review = new HashMap<>();
        // sid 9001 with type 2 selects the lesson's review material. The first item's fileName
        // must equal the URL built above, so the test downloads exactly the address the app would.
        review.put("sid", "9001");
        review.put("type", 2);
        assertEquals(url, RetrofitClient.getInstance(app).apiService.getMaterials(null, review).toBlocking().first().getData().get(0).getFileName());
        MyDownLoadService service = start(url, "review.pdf");
        ShadowDownloadManager.ShadowRequest request = enqueued(service);
        assertEquals(url, request.getUri().toString());
        // The folder name comes from DensityUtil.getAppDirName, so the expected path follows
        // whatever the app uses.
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                DensityUtil.getAppDirName(app));
        assertEquals(new File(folder, "review.pdf").getPath(), request.getDestination().getPath());

        complete(app, request);
        // A PDF starts with "%PDF", so this proves the fetched bytes were saved under the
        // requested file name.
        assertTrue(new String(Files.readAllBytes(new File(folder, "review.pdf").toPath())).startsWith("%PDF"));
        // The success toast names the Downloads directory and the app folder joined by a slash.
        assertEquals("文件已下载至：" + Environment.DIRECTORY_DOWNLOADS + "/" + DensityUtil.getAppDirName(app) + "文件夹内",
                ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFileTheBackendDoesNotHaveIsReportedAsFailed() throws Exception {
        // The backend serves no none.pdf, so complete() gets a non-200 response. It writes nothing
        // and marks the request STATUS_FAILED before broadcasting.
        MyDownLoadService service = start(TestBackend.get().getUrl() + "files/none.pdf", "none.pdf");
        complete(app, enqueued(service));
        assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private MyDownLoadService start(String url, String fileName) {
        Intent intent = new Intent(app, MyDownLoadService.class)
                .putExtra(MyDownLoadService.EXTRA_URL, url)
                .putExtra(MyDownLoadService.EXTRA_DESCRIPTION, "课程资料")
                .putExtra(MyDownLoadService.EXTRA_FILE_NAME, fileName);
        // Runs onCreate and onStartCommand as a system start would; the returned service holds the
        // downloadId that enqueued() reads.
        return Robolectric.buildService(MyDownLoadService.class, intent).create().startCommand(0, 1).get();
    }
}

/*
 * Checks the app-update download from end to end. The address comes from the server's system
 * config and reaches APKDownloadService as the "downloadurl" extra. The test then inspects the
 * DownloadManager request that was queued. SystemDownloads.complete fetches the file, writes it to
 * the requested destination and broadcasts completion. After that the service must launch the
 * package installer through a FileProvider URI and stop itself. The Config shadow allows a
 * subfolder of the public Downloads directory as a destination.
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

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * APKDownloadService started as the update dialog starts it, with the address the server's system config
 * gives; the host plays the system's DownloadManager (SystemDownloads).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SystemDownloads.LegacyStorageRequest.class)
public class APKDownloadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void fetchesTheNewerAppAndOpensTheInstaller() throws Exception {
        TestBackend.get();
        String url = new JSONObject(RetrofitClient.getInstance(app).apiService.getSysConfig("APPVersion,APPDownAddress")
                .toBlocking().first().string()).getJSONObject("data").getString("APPDownAddress");
        Intent intent = new Intent().putExtra("downloadurl", url).setClass(app, APKDownloadService.class);
        // create() then startCommand(0, 1) runs onCreate and onStartCommand with flags 0 and
        // startId 1, as a system start would.
        APKDownloadService service = Robolectric.buildService(APKDownloadService.class, intent).create().startCommand(0, 1).get();
        ShadowDownloadManager.ShadowRequest request = enqueued(service);
        assertEquals(url, request.getUri().toString());
        // The expected file sits in a shilixuetang subfolder of the public Downloads directory,
        // under the service's apkFileName.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "shilixuetang/" + APKDownloadService.apkFileName);
        assertEquals(apk.getPath(), request.getDestination().getPath());

        complete(app, request);
        // An APK is a zip archive, whose bytes begin with "PK", so this proves the server's
        // content was written to the destination.
        assertTrue(new String(Files.readAllBytes(apk.toPath())).startsWith("PK"));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        // The same file is reached through the FileProvider authority's "download" path, so the
        // installer gets a content URI, not a file path.
        assertEquals("content://com.zennofen.wk.fileprovider/download/shilixuetang/" + APKDownloadService.apkFileName,
                install.getData().toString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The read-grant flag is what lets the installer open that content URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}

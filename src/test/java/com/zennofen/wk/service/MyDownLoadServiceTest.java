package com.zennofen.wk.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.zennofen.wk.backend.TestBackend;
import com.zennofen.wk.network.RetrofitClient;
import com.zennofen.wk.util.DensityUtil;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * MyDownLoadService as the manifest declares it, started by intent with the extras it reads. The
 * host plays the system's DownloadManager: it fetches the queued URL from the backend stand-in,
 * writes the destination the service asked for and broadcasts the completion.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MyDownLoadServiceTest.LegacyStorageRequest.class)
public class MyDownLoadServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadsAMaterialIntoTheAppsDownloadFolder() throws Exception {
        String url = TestBackend.get().getUrl() + "files/9001-review.pdf";
        // the address the lesson's material menu (ZhiquMenuDialogFragment) downloads: the review PDF's fileName
        HashMap<String, Object> review = new HashMap<>();
        review.put("sid", "9001");
        review.put("type", 2);
        assertEquals(url, RetrofitClient.getInstance(app).apiService.getMaterials(null, review).toBlocking().first().getData().get(0).getFileName());
        MyDownLoadService service = start(url, "review.pdf");
        ShadowDownloadManager.ShadowRequest request = enqueued(service);
        assertEquals(url, request.getUri().toString());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                DensityUtil.getAppDirName(app));
        assertEquals(new File(folder, "review.pdf").getPath(), request.getDestination().getPath());

        complete(request);
        assertTrue(new String(Files.readAllBytes(new File(folder, "review.pdf").toPath())).startsWith("%PDF"));
        assertEquals("文件已下载至：" + Environment.DIRECTORY_DOWNLOADS + "/" + DensityUtil.getAppDirName(app) + "文件夹内",
                ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void aFileTheBackendDoesNotHaveIsReportedAsFailed() throws Exception {
        MyDownLoadService service = start(TestBackend.get().getUrl() + "files/none.pdf", "none.pdf");
        complete(enqueued(service));
        assertEquals("文件下载失败", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private MyDownLoadService start(String url, String fileName) {
        Intent intent = new Intent(app, MyDownLoadService.class)
                .putExtra(MyDownLoadService.EXTRA_URL, url)
                .putExtra(MyDownLoadService.EXTRA_DESCRIPTION, "课程资料")
                .putExtra(MyDownLoadService.EXTRA_FILE_NAME, fileName);
        return Robolectric.buildService(MyDownLoadService.class, intent).create().startCommand(0, 1).get();
    }

    private ShadowDownloadManager.ShadowRequest enqueued(MyDownLoadService service) {
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        long id = ReflectionHelpers.getField(service, "downloadId");
        return shadowOf(shadowOf(manager).getRequest(id));
    }

    /** The system's part of a download: fetch, store, set the status and announce it. */
    private void complete(ShadowDownloadManager.ShadowRequest request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        if (connection.getResponseCode() == 200) {
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } else {
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The platform's rule for this app's target (API 28, legacy storage): a folder under a public
     * directory is made on demand. Robolectric's own shadow applies the API 29+ rule (standard
     * folders only) whatever the target.
     */
    @Implements(DownloadManager.Request.class)
    public static class LegacyStorageRequest extends ShadowDownloadManager.ShadowRequest {
        @RealObject
        private DownloadManager.Request request;

        @Implementation
        @Override
        protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
            File dir = Environment.getExternalStoragePublicDirectory(dirType);
            dir.mkdirs();
            setDestinationFromBase(dir, subPath);
            return request;
        }
    }
}

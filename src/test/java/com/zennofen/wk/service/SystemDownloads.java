/*
 * Helpers shared by the two download-service tests. enqueued() finds the request a started service
 * queued: it reads the service's private downloadId and asks the DownloadManager shadow for that
 * id. complete() then acts on that request, taking its URI and destination. The calls must come in
 * this order: start the service, then enqueued(), then complete().
 */
package com.zennofen.wk.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The host's part in the download services' tests: it plays the system's DownloadManager, fetching the
 * queued URL from the backend stand-in, writing the destination the service asked for and broadcasting
 * the completion.
 */
public final class SystemDownloads {

    private SystemDownloads() {
    }

    /** The request the service queued under its downloadId. */
    static ShadowDownloadManager.ShadowRequest enqueued(Service service) {
        DownloadManager manager = (DownloadManager) service.getSystemService(Context.DOWNLOAD_SERVICE);
        // ReflectionHelpers reads the field by name, so both services must keep a long field
        // called downloadId or these lookups fail.
        long id = ReflectionHelpers.getField(service, "downloadId");
        // The inner shadowOf gives the manager's shadow, which looks up the Request by id. The
        // outer one returns that Request's shadow, which is a LegacyStorageRequest when the test's
        // Config installs it.
        return shadowOf(shadowOf(manager).getRequest(id));
    }

    /** The system's part of a download: fetch, store, set the status and announce it. */
    static void complete(Context context, ShadowDownloadManager.ShadowRequest request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        // Any code other than 200 counts as a failure and leaves the destination untouched; a 404
        // for an absent file ends in STATUS_FAILED.
        if (connection.getResponseCode() == 200) {
            try (InputStream in = connection.getInputStream()) {
                // REPLACE_EXISTING overwrites a file left by an earlier run instead of throwing
                // FileAlreadyExistsException.
                Files.copy(in, new File(request.getDestination().getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        } else {
            request.setStatus(DownloadManager.STATUS_FAILED);
        }
        // The status is set before the broadcast, so a receiver that queries the request on
        // completion sees the final value.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        // The broadcast is delivered on the main looper. Idling runs the service's completion
        // handling (toast, installer, stopSelf) before this method returns.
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
            // mkdirs creates the public directory when it is absent; its false result when the
            // directory already exists is ignored.
            File dir = Environment.getExternalStoragePublicDirectory(dirType);
            dir.mkdirs();
            // Records the file at subPath under dir as the request's destination, which
            // getDestination() later returns to the tests.
            setDestinationFromBase(dir, subPath);
            // Returns the real Request so callers can keep chaining builder calls as they would on
            // the platform.
            return request;
        }
    }
}

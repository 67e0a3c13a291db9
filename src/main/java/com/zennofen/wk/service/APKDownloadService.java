/*
 * Downloads an APK through the system DownloadManager and, when a download completes, launches the
 * package installer on it. onCreate first empties the app's download folder. onStartCommand
 * registers DownloadReceiver for completion broadcasts and enqueues the URL from the "downloadurl"
 * extra. The receiver builds an install intent for the file, starts it and stops the service,
 * whose onDestroy unregisters the receiver. The file name is fixed once per class load, so the
 * enqueued destination and the receiver's rebuilt path use the same name.
 */
package com.zennofen.wk.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;

import java.io.File;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class APKDownloadService extends Service {
    /**
     * Built once at class load from System.currentTimeMillis(), so each process gets a fresh name
     * while startDownload and DownloadReceiver read the same value.
     */
    static final String apkFileName;
    // 分类目录名称
    private static final String APP_DIR_NAME = "shilixuetang";
    private static transient boolean[] probes;
    private DownloadManager downloadManager;
    private long downloadId;
    /**
     * Replaced on every onStartCommand; onDestroy unregisters whichever instance was stored last.
     */
    private BroadcastReceiver downloadReceiver;

    static {
        boolean[] zArr = $jacocoInit();
        apkFileName = "shilixuetang_" + System.currentTimeMillis() + "_.apk";
        zArr[35] = true;
    }

    public APKDownloadService() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        boolean[] zArr = $jacocoInit();
        MLog.logDebug("onBind");
        zArr[1] = true;
        return null;
    }

    @Override
    public void onCreate() {
        boolean[] zArr = $jacocoInit();
        MLog.logDebug("onCreate");
        zArr[2] = true;
        super.onCreate();
        zArr[3] = true;
        // Deletes the folder and everything in it before any download in this service's life
        // begins.
        deleteRecursive(new File(Environment.getExternalStorageDirectory() + "/download/" + APP_DIR_NAME + "/"));
        zArr[4] = true;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        boolean[] zArr = $jacocoInit();
        MLog.logDebug("onStart");
        zArr[5] = true;
        super.onStart(intent, startId);
        zArr[6] = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean[] zArr = $jacocoInit();
        MLog.logDebug("onStartCommand");
        zArr[7] = true;
        this.downloadReceiver = new DownloadReceiver(this);
        zArr[8] = true;
        // Registered before the enqueue in startDownload, so the completion of a fast download
        // cannot arrive unheard.
        registerReceiver(this.downloadReceiver, new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE"));
        zArr[9] = true;
        // The URL comes from the "downloadurl" extra; Uri.parse in startDownload throws on a null
        // string.
        startDownload(intent.getStringExtra("downloadurl"));
        zArr[10] = true;
        // 3 is START_REDELIVER_INTENT: if the process is killed, the system restarts the service
        // and hands this intent back.
        return 3;
    }

    @Override
    public void onDestroy() {
        boolean[] zArr = $jacocoInit();
        MLog.logDebug("onDestroy");
        // unregisterReceiver throws if the receiver is not registered; the catch still calls
        // super.onDestroy and returns, so both paths end the same way.
        try {
            zArr[11] = true;
            unregisterReceiver(this.downloadReceiver);
        } catch (Exception e) {
            zArr[13] = true;
            super.onDestroy();
            zArr[14] = true;
            return;
        }
        zArr[12] = true;
        super.onDestroy();
        zArr[14] = true;
    }

    private void startDownload(String url) {
        boolean[] zArr = $jacocoInit();
        MLog.logDebug("startDownload");
        zArr[15] = true;
        // "download" is the value of Context.DOWNLOAD_SERVICE.
        this.downloadManager = (DownloadManager) getSystemService("download");
        zArr[16] = true;
        DownloadManager.Request newestRequset = new DownloadManager.Request(Uri.parse(url));
        zArr[17] = true;
        newestRequset.setDescription("正在为您下载 示例学堂 App的最新版本");
        zArr[18] = true;
        newestRequset.setMimeType("application/vnd.android.package-archive");
        zArr[19] = true;
        // Destination is <public Downloads>/APP_DIR_NAME/apkFileName; DownloadReceiver rebuilds
        // this path itself rather than asking DownloadManager for it.
        newestRequset.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS + "/" + APP_DIR_NAME, apkFileName);
        zArr[20] = true;
        this.downloadId = this.downloadManager.enqueue(newestRequset);
        zArr[21] = true;
    }

    /**
     * Depth-first delete. A file is deleted at once. A directory has each child deleted before
     * itself, since File.delete fails on a non-empty directory. A path that is neither, such as
     * one that does not exist, is left untouched. listFiles returns null on an I/O error, and the
     * directory delete is still tried then. Delete results are ignored. Example: dir holding a.apk
     * and sub/b.apk removes a.apk, b.apk and sub before dir.
     */
    public void deleteRecursive(File fileOrDirectory) {
        boolean[] zArr = $jacocoInit();
        if (fileOrDirectory.isFile()) {
            zArr[22] = true;
            fileOrDirectory.delete();
            zArr[23] = true;
            return;
        }
        if (fileOrDirectory.isDirectory()) {
            zArr[25] = true;
            File[] listFiles = fileOrDirectory.listFiles();
            if (listFiles == null) {
                zArr[26] = true;
                fileOrDirectory.delete();
                zArr[28] = true;
                return;
            }
            if (listFiles.length == 0) {
                zArr[27] = true;
                fileOrDirectory.delete();
                zArr[28] = true;
                return;
            }
            int length = listFiles.length;
            int i = 0;
            zArr[29] = true;
            while (i < length) {
                File child = listFiles[i];
                zArr[30] = true;
                deleteRecursive(child);
                i++;
                zArr[31] = true;
            }
            fileOrDirectory.delete();
            zArr[32] = true;
        } else {
            zArr[24] = true;
        }
        zArr[33] = true;
    }

    // lazily fetches this class's coverage probes
    static boolean[] $jacocoInit() {
        // Size 36 covers indexes 0 to 35; index 35 is set by the static initializer.
        boolean[] probes = APKDownloadService.probes;
        if (probes == null) {
            probes = Offline.getProbes(2272716513114850519L, "com/zennofen/wk/service/APKDownloadService", 36);
            APKDownloadService.probes = probes;
        }
        return probes;
    }

    /**
     * 下载APK
     */
    private static class DownloadReceiver extends BroadcastReceiver {
        private static transient boolean[] probes;

        /**
         * The static nested class holds the service only through this field, which it uses to
         * start the installer and to stop the service.
         */
        final APKDownloadService service;

        DownloadReceiver(APKDownloadService service) {
            boolean[] zArr = $jacocoInit();
            this.service = service;
            zArr[0] = true;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Runs for each DOWNLOAD_COMPLETE broadcast received while registered and takes the
            // APK to be at the path built below.
            boolean[] zArr = $jacocoInit();
            Intent install = new Intent("android.intent.action.VIEW");
            zArr[1] = true;
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            zArr[2] = true;
            // Path rebuilt from the external storage root and apkFileName; it must name the same
            // file startDownload's destination wrote.
            File file = new File(Environment.getExternalStorageDirectory() + "/download/shilixuetang/" + APKDownloadService.apkFileName);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                zArr[3] = true;
                Uri fileProvide = FileProvider.getUriForFile(context, DensityUtil.getAppId(context) + ".fileprovider", file);
                zArr[4] = true;
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                zArr[5] = true;
                install.setDataAndType(fileProvide, "application/vnd.android.package-archive");
                zArr[6] = true;
            } else {
                install.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                zArr[7] = true;
            }
            // Works from a Service only because FLAG_ACTIVITY_NEW_TASK was set above.
            this.service.startActivity(install);
            zArr[8] = true;
            // Stopping leads to onDestroy, which unregisters this receiver.
            this.service.stopSelf();
            zArr[9] = true;
        }

        // lazily fetches this class's coverage probes
        private static boolean[] $jacocoInit() {
            boolean[] probes = DownloadReceiver.probes;
            if (probes == null) {
                // Separate 10-entry array for the nested class, covering indexes 0 to 9.
                probes = Offline.getProbes(718210865650380792L, "com/zennofen/wk/service/APKDownloadService$1", 10);
                DownloadReceiver.probes = probes;
            }
            return probes;
        }
    }
}

/*
 * Downloads a file named by intent extras through DownloadManager into the app's folder under the
 * public Downloads directory, then reports the outcome and stops. onStartCommand reads the url,
 * description and fileName extras, derives a MIME type from the URL, registers CompleteReceiver
 * and enqueues the request. The receiver calls queryDownloadStatus, which looks up the stored
 * downloadId, logs or shows a toast by status, and calls stopSelf. downloadManager and downloadId
 * are only set in onStartCommand, so that must run before any broadcast reaches
 * queryDownloadStatus.
 */
package com.zennofen.wk.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.webkit.MimeTypeMap;

import com.zennofen.wk.util.DensityUtil;
import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.ToastUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MyDownLoadService extends Service {

    /**
     * Keys for the start intent's extras. The url is both parsed into the request and used for the
     * MIME lookup, Description becomes the download's description text, and fileName is the file
     * name inside the app folder.
     */
    public static final String EXTRA_URL = "url";

    public static final String EXTRA_DESCRIPTION = "Description";

    public static final String EXTRA_FILE_NAME = "fileName";

    private static transient boolean[] probes;

    private DownloadManager downloadManager;

    private long downloadId;

    /**
     * Created in the constructor, so one receiver instance serves every start of this service.
     */
    private BroadcastReceiver completeReceiver;

    public MyDownLoadService() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
        this.completeReceiver = new CompleteReceiver(this);
        zArr[1] = true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        boolean[] zArr = $jacocoInit();
        zArr[2] = true;
        return null;
    }

    @Override
    public void onCreate() {
        boolean[] zArr = $jacocoInit();
        super.onCreate();
        zArr[3] = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean[] zArr = $jacocoInit();
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        zArr[4] = true;
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(intent.getStringExtra(EXTRA_URL)));
        zArr[5] = true;
        request.setDescription(intent.getStringExtra(EXTRA_DESCRIPTION));
        zArr[6] = true;
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        zArr[7] = true;
        // Despite its name, this holds a MIME type. The URL's extension is mapped to a type, so
        // ".../notes.pdf" gives "pdf" and then application/pdf; when no type is known for the
        // extension, the lookup returns null.
        String extension = mimeTypeMap.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(intent.getStringExtra(EXTRA_URL)));
        zArr[8] = true;
        //设置文件类型
        request.setMimeType(extension);
        zArr[9] = true;

        String fileName = intent.getStringExtra(EXTRA_FILE_NAME);
        zArr[10] = true;
        zArr[11] = true;
        // Folder name from DensityUtil.getAppDirName; the success toast rebuilds the same path
        // text from the same call.
        String path = Environment.DIRECTORY_DOWNLOADS + "/" + DensityUtil.getAppDirName(this);
        zArr[12] = true;
        request.setDestinationInExternalPublicDir(path, fileName);
        zArr[13] = true;
        //注册广播，接收下载完成状态
        registerReceiver(completeReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        zArr[14] = true;
        downloadId = downloadManager.enqueue(request);
        zArr[15] = true;
        // 3 is START_REDELIVER_INTENT: after a kill the system restarts the service with this
        // intent again.
        return 3;
    }

    /**
     * Called from CompleteReceiver. It queries only the stored downloadId, reads the status column
     * of the first row, and always stops the service afterwards, whatever the status or row count.
     */
    final void queryDownloadStatus() {
        boolean[] zArr = $jacocoInit();
        DownloadManager.Query query = new DownloadManager.Query();
        zArr[16] = true;
        query.setFilterById(downloadId);
        zArr[17] = true;
        Cursor cursor = downloadManager.query(query);
        zArr[18] = true;
        // An empty cursor skips all reporting and goes straight to stopSelf.
        if (!cursor.moveToFirst()) {
            zArr[19] = true;
        } else {
            zArr[20] = true;
            // Each earlier state also logs the lines of the later ones, so a paused download logs
            // three lines, a pending one two and a running one one. Success and failure each show
            // a toast instead.
            switch (cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))) {
                case DownloadManager.STATUS_PAUSED:
                    MLog.logInfo(">>>下载暂停");
                    zArr[24] = true;
                    MLog.logInfo(">>>下载延迟");
                    zArr[25] = true;
                    MLog.logInfo(">>>正在下载");
                    zArr[26] = true;
                    break;
                case DownloadManager.STATUS_PENDING:
                    zArr[22] = true;
                    MLog.logInfo(">>>下载延迟");
                    zArr[25] = true;
                    MLog.logInfo(">>>正在下载");
                    zArr[26] = true;
                    break;
                case DownloadManager.STATUS_RUNNING:
                    zArr[23] = true;
                    MLog.logInfo(">>>正在下载");
                    zArr[26] = true;
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    MLog.logInfo(">>>下载完成");
                    zArr[27] = true;
                    ToastUtils.showToast(this, "文件已下载至："
                            + Environment.DIRECTORY_DOWNLOADS
                            + "/"
                            + DensityUtil.getAppDirName(this)
                            + "文件夹内");
                    zArr[28] = true;
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showToast(this, "文件下载失败");
                    zArr[29] = true;
                    break;
                default:
                    zArr[21] = true;
                    break;
            }
        }
        // Reached for every status, so the first completion broadcast always ends the service.
        stopSelf();
        zArr[30] = true;
    }

    @Override
    public void onDestroy() {
        boolean[] zArr = $jacocoInit();
        super.onDestroy();
        zArr[31] = true;
    }

    // lazily fetches this class's coverage probes
    static boolean[] $jacocoInit() {
        boolean[] probes = MyDownLoadService.probes;
        if (probes == null) {
            // Size 33 covers the indexes 0 to 31 used by this class.
            probes = Offline.getProbes(-5397534417048528486L, "com/zennofen/wk/service/MyDownLoadService", 33);
            MyDownLoadService.probes = probes;
        }
        return probes;
    }

    /**
     * 下载完成的监听接口
     */
    private static class CompleteReceiver extends BroadcastReceiver {
        private static transient boolean[] probes;

        /**
         * Back-reference through which the broadcast reaches queryDownloadStatus.
         */
        final MyDownLoadService service;

        CompleteReceiver(MyDownLoadService service) {
            boolean[] zArr = $jacocoInit();
            this.service = service;
            zArr[0] = true;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            boolean[] zArr = $jacocoInit();
            // The broadcast's extras are not read; the status comes from the download id the
            // service stored.
            this.service.queryDownloadStatus();
            zArr[1] = true;
        }

        // lazily fetches this class's coverage probes
        private static boolean[] $jacocoInit() {
            boolean[] probes = CompleteReceiver.probes;
            if (probes == null) {
                // Two entries, for the constructor and onReceive.
                probes = Offline.getProbes(2073609877437197836L, "com/zennofen/wk/service/MyDownLoadService$1", 2);
                CompleteReceiver.probes = probes;
            }
            return probes;
        }
    }
}

package com.zennofen.wk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import com.zennofen.wk.util.DensityUtil;

import java.io.File;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 下载APK
 */
class APKDownloadService$1 extends BroadcastReceiver {
    private static transient boolean[] probes;

    final APKDownloadService this$0;

    APKDownloadService$1(APKDownloadService this$0) {
        boolean[] zArr = $jacocoInit();
        this.this$0 = this$0;
        zArr[0] = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean[] zArr = $jacocoInit();
        Intent install = new Intent("android.intent.action.VIEW");
        zArr[1] = true;
        install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        zArr[2] = true;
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
        this.this$0.startActivity(install);
        zArr[8] = true;
        this.this$0.stopSelf();
        zArr[9] = true;
    }

    // lazily fetches this class's coverage probes
    private static boolean[] $jacocoInit() {
        boolean[] probes = APKDownloadService$1.probes;
        if (probes == null) {
            probes = Offline.getProbes(718210865650380792L, "com/zennofen/wk/service/APKDownloadService$1", 10);
            APKDownloadService$1.probes = probes;
        }
        return probes;
    }
}

package com.zennofen.wk.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 下载完成的监听接口
 */
class MyDownLoadService$1 extends BroadcastReceiver {
    private static transient boolean[] probes;

    final MyDownLoadService this$0;

    MyDownLoadService$1(MyDownLoadService this$0) {
        boolean[] zArr = $jacocoInit();
        this.this$0 = this$0;
        zArr[0] = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean[] zArr = $jacocoInit();
        this.this$0.queryDownloadStatus();
        zArr[1] = true;
    }

    // lazily fetches this class's coverage probes
    private static boolean[] $jacocoInit() {
        boolean[] probes = MyDownLoadService$1.probes;
        if (probes == null) {
            probes = Offline.getProbes(2073609877437197836L, "com/zennofen/wk/service/MyDownLoadService$1", 2);
            MyDownLoadService$1.probes = probes;
        }
        return probes;
    }
}

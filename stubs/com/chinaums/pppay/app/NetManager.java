// Stand-in for the ChinaUMS pay SDK NetManager (com.chinaums.pppay.app.NetManager): this build has no ChinaUMS server, so every request fails.
package com.chinaums.pppay.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.chinaums.pppay.net.NetCallback;
import com.chinaums.pppay.net.base.BaseRequest;
import com.chinaums.pppay.net.base.BaseResponse;

/** Answers each request, on the main thread, with onError: the pay service cannot be reached, nothing is paid. */
public class NetManager {
    public enum TIMEOUT {
        FAST, SLOW
    }

    public static void sendRequest(Context context, BaseRequest request, TIMEOUT timeout,
                                   Class<? extends BaseResponse> responseClass, NetCallback callback) {
        sendRequest(context, request, timeout, responseClass, false, callback);
    }

    public static void sendRequest(final Context context, BaseRequest request, TIMEOUT timeout,
                                   Class<? extends BaseResponse> responseClass, boolean showProgress, final NetCallback callback) {
        // This stub ignores the request, timeout, responseClass and showProgress; the SDK sends
        // the request and, when asked, shows progress while it waits.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onError(context, "NETWORK_UNAVAILABLE", "支付服务不可用", null);
            }
        });
    }
}

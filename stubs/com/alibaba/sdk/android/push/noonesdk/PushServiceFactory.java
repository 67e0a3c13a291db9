// Stand-in for Aliyun push SDK (com.alibaba.sdk.android.push.noonesdk.PushServiceFactory): a local push channel with no server.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

/**
 * The channel is local: registering gives this install a device id (kept in preferences), and
 * messages reach the app's MessageReceiver as the broadcasts it declares in the manifest.
 */
public class PushServiceFactory {
    private static Context appContext;
    private static CloudPushService service;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static synchronized CloudPushService getCloudPushService() {
        if (service == null) {
            service = new CloudPushService() {
                @Override
                public void register(Context context, CommonCallback callback) {
                    if (appContext == null) {
                        callback.onFailed("NOT_INIT", "PushServiceFactory.init was not called");
                        return;
                    }
                    SharedPreferences prefs = appContext.getSharedPreferences("aliyun_push", Context.MODE_PRIVATE);
                    String deviceId = prefs.getString("deviceId", null);
                    if (deviceId == null) {
                        // The id is a random UUID made and kept on the device. The SDK gets its
                        // device id by registering with Aliyun's push servers, which this stub
                        // never contacts.
                        deviceId = UUID.randomUUID().toString().replace("-", "");
                        prefs.edit().putString("deviceId", deviceId).apply();
                    }
                    callback.onSuccess(deviceId);
                }
            };
        }
        return service;
    }
}

// Stand-in for Umeng's UMConfigure (umsdk common 2.0.0, whose classes this host's bytecode verifier rejects): takes the SDK's settings.
package com.umeng.commonsdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    static boolean logEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    /** Like the SDK's three-argument init: the app key and channel come from the manifest's meta-data. */
    public static void init(Context context, int deviceType, String pushSecret) {
        // pushSecret is unused and nothing is started; the manifest values are only logged, unlike
        // the SDK, which initializes with them.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            log("init appkey=" + info.metaData.get("UMENG_APPKEY") + " channel=" + info.metaData.get("UMENG_CHANNEL")
                    + " deviceType=" + deviceType);
        } catch (PackageManager.NameNotFoundException e) {
            log("init failed: " + e);
        }
    }

    /** The SDK's log, shown while setLogEnabled(true). */
    public static void log(String message) {
        if (logEnabled) {
            Log.i("UMConfigure", message);
        }
    }
}

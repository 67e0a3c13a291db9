// Stand-in for Aliyun push SDK (com.alibaba.sdk.android.push.CloudPushService).
package com.alibaba.sdk.android.push;

import android.content.Context;

/**
 * Only register is declared here; the SDK's CloudPushService also has account binding, aliases,
 * tags and more.
 */
public interface CloudPushService {
    /** Registers this device for push; the callback gets the device id. */
    void register(Context context, CommonCallback callback);
}

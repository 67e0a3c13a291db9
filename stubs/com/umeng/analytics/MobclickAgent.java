// Stand-in for Umeng's MobclickAgent (umsdk analytics 8.0.0, which needs the common SDK this host cannot load): logs sessions, pages and events through UMConfigure's log.
package com.umeng.analytics;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import java.util.Map;

public class MobclickAgent {
    public enum PageMode {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    /**
     * Only logged: no handler is installed or removed, unlike the SDK, which collects uncaught
     * exceptions while this is true.
     */
    public static void setCatchUncaughtExceptions(boolean enabled) {
        UMConfigure.log("catch uncaught exceptions: " + enabled);
    }

    public static void setPageCollectionMode(PageMode mode) {
        UMConfigure.log("page collection mode: " + mode);
    }

    public static void onResume(Context context) {
        UMConfigure.log("resume " + context.getClass().getName());
    }

    public static void onPause(Context context) {
        UMConfigure.log("pause " + context.getClass().getName());
    }

    public static void onPageStart(String page) {
        UMConfigure.log("page start " + page);
    }

    public static void onPageEnd(String page) {
        UMConfigure.log("page end " + page);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        UMConfigure.log("event " + eventId + " " + map);
    }
}

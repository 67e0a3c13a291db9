/*
 * Writes log lines through android.util.Log under the tag "wk" or a given tag, at debug, info or
 * error level, and writes JSON at debug level under "wk-json". All output is skipped while enabled
 * is false.
 */
package com.zennofen.wk.util;

import android.util.Log;

/**
 * 日志工具类，enabled 为 false 时不输出
 */
public class MLog {

    private static final String TAG = "wk";

    /**
     * Public and mutable, and read on every call, so setting it at any time turns logging off or
     * on from then on.
     */
    public static boolean enabled = true;

    public static void logDebug(String msg) {
        if (enabled) Log.d(TAG, msg);
    }

    public static void logDebug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }

    public static void logInfo(String msg) {
        if (enabled) Log.i(TAG, msg);
    }

    public static void logInfo(String tag, String msg) {
        if (enabled) Log.i(tag, msg);
    }

    public static void logError(String msg) {
        if (enabled) Log.e(TAG, msg);
    }

    public static void logError(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }

    public static void logJson(String json) {
        if (enabled) Log.d(TAG + "-json", json);
    }

    public static void i(String msg) {
        logInfo(msg);
    }

    public static void d(String msg) {
        logDebug(msg);
    }
}

// Stand-in for XUpdate 1.1 (com.xuexiang.xupdate.XUpdate): the global update settings and the entry to an update check.
package com.xuexiang.xupdate;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;

import java.util.HashMap;
import java.util.Map;

public class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    Application context;
    boolean debug;
    boolean wifiOnly = true;
    boolean isGet = true;
    boolean autoMode;
    boolean silentInstall;
    String apkCacheDir;
    final Map<String, Object> params = new HashMap<>();
    IUpdateHttpService httpService;
    com.xuexiang.xupdate.a.c failureListener;

    /** get */
    public static XUpdate a() {
        return INSTANCE;
    }

    public static UpdateManager.Builder newBuild(Context context) {
        return new UpdateManager.Builder(context);
    }

    /** debug: log the steps of each check. */
    public XUpdate e(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** isWifiOnly */
    public XUpdate b(boolean wifiOnly) {
        this.wifiOnly = wifiOnly;
        return this;
    }

    /** isGet */
    public XUpdate a(boolean isGet) {
        this.isGet = isGet;
        return this;
    }

    /** isAutoMode: download without asking. */
    public XUpdate c(boolean autoMode) {
        this.autoMode = autoMode;
        return this;
    }

    /** param: sent with every check. */
    public XUpdate a(String key, Object value) {
        params.put(key, value);
        return this;
    }

    /** setOnUpdateFailureListener */
    public XUpdate a(com.xuexiang.xupdate.a.c listener) {
        this.failureListener = listener;
        return this;
    }

    /** setApkCacheDir */
    public XUpdate a(String apkCacheDir) {
        this.apkCacheDir = apkCacheDir;
        return this;
    }

    /** supportSilentInstall: install without the system prompt where that is possible (it needs root). */
    public XUpdate d(boolean silentInstall) {
        this.silentInstall = silentInstall;
        return this;
    }

    /** setIUpdateHttpService */
    public XUpdate a(IUpdateHttpService httpService) {
        this.httpService = httpService;
        return this;
    }

    /** init */
    public void a(Application application) {
        this.context = application;
    }

    void log(String msg) {
        if (debug) {
            Log.d("XUpdate", msg);
        }
    }

    void fail(int code, String msg) {
        log("update failed: " + code + " " + msg);
        if (failureListener != null) {
            failureListener.a(new UpdateError(code, msg));
        }
    }
}

// Stand-in for XUpdate 1.1 UpdateManager (com.xuexiang.xupdate.UpdateManager): one update check, prompt, download and install.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The check asks the url through the app's IUpdateHttpService (with the global params) and hands
 * the answer to the app's IUpdateParser. An update found is offered in a dialog (or, in auto mode,
 * downloaded at once) and downloaded through the same service into the apk cache dir; the file is
 * then handed to the system installer. Every failure goes to the global failure listener with its
 * UpdateError code (2004 when there is no newer version).
 */
public class UpdateManager {
    private final Context context;
    private final XUpdate config = XUpdate.get();
    private final boolean isGet;
    private final String url;
    private final IUpdateParser parser;
    private final boolean backgroundUpdate;

    private UpdateManager(Builder builder) {
        this.context = builder.context;
        this.isGet = builder.isGet;
        this.url = builder.url;
        this.parser = builder.parser;
        this.backgroundUpdate = builder.backgroundUpdate;
    }

    public static class Builder {
        final Context context;
        boolean isGet = XUpdate.get().isGet;
        String url;
        IUpdateParser parser;
        boolean backgroundUpdate;

        Builder(Context context) {
            this.context = context;
        }

        public Builder isGet(boolean isGet) {
            this.isGet = isGet;
            return this;
        }

        public Builder updateUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        /** The download dialog offers to go on in the background. */
        public Builder supportBackgroundUpdate(boolean backgroundUpdate) {
            this.backgroundUpdate = backgroundUpdate;
            return this;
        }

        public void update() {
            new UpdateManager(this).check();
        }
    }

    private void check() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            config.fail(UpdateError.CHECK_NO_NETWORK, "没有网络");
            return;
        }
        if (config.wifiOnly && network.getType() != ConnectivityManager.TYPE_WIFI) {
            config.fail(UpdateError.CHECK_NO_WIFI, "没有wifi");
            return;
        }
        if (config.httpService == null || parser == null || TextUtils.isEmpty(url)) {
            config.fail(UpdateError.CHECK_NET_REQUEST, "查询更新失败: no http service, parser or url");
            return;
        }
        config.log("checking " + url);
        IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
            @Override
            public void onSuccess(String result) {
                parse(result);
            }

            @Override
            public void onError(Throwable throwable) {
                config.fail(UpdateError.CHECK_NET_REQUEST, "查询更新失败: " + throwable.getMessage());
            }
        };
        Map<String, Object> params = new HashMap<>(config.params);
        if (isGet) {
            config.httpService.asyncGet(url, params, callback);
        } else {
            config.httpService.asyncPost(url, params, callback);
        }
    }

    private void parse(String result) {
        if (TextUtils.isEmpty(result)) {
            config.fail(UpdateError.CHECK_JSON_EMPTY, "json为空");
            return;
        }
        UpdateEntity entity;
        try {
            entity = parser.parseJson(result);
        } catch (Exception e) {
            config.fail(UpdateError.CHECK_PARSE, "json解析失败: " + e.getMessage());
            return;
        }
        if (entity == null) {
            config.fail(UpdateError.CHECK_PARSE, "json解析失败");
        } else if (!entity.isHasUpdate()) {
            config.fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本");
        } else if (config.autoMode) {
            download(entity);
        } else {
            prompt(entity);
        }
    }

    private void prompt(final UpdateEntity entity) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            config.fail(UpdateError.PROMPT_UNKNOWN, "no activity to show the update prompt");
            return;
        }
        // A plain AlertDialog stands in for XUpdate's own update dialog, with no choice to ignore
        // this version.
        AlertDialog.Builder dialog = new AlertDialog.Builder(context)
                .setTitle("是否升级到" + entity.getVersionName() + "版本？")
                .setMessage(entity.getUpdateContent())
                .setCancelable(!entity.isForce())
                .setPositiveButton("升级", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        download(entity);
                    }
                });
        if (!entity.isForce()) {
            dialog.setNegativeButton("取消", null);
        }
        dialog.show();
    }

    private void download(final UpdateEntity entity) {
        final String downloadUrl = entity.getDownloadUrl();
        if (TextUtils.isEmpty(downloadUrl)) {
            config.fail(UpdateError.DOWNLOAD_FAILED, "no download url");
            return;
        }
        String dir = config.apkCacheDir;
        if (TextUtils.isEmpty(dir)) {
            dir = new File(context.getCacheDir(), "xupdate").getPath();
        }
        new File(dir).mkdirs();
        String name = Uri.parse(downloadUrl).getLastPathSegment();
        if (name == null || !name.endsWith(".apk")) {
            name = "update_" + entity.getVersionName() + ".apk";
        }
        // The download runs straight through the http service, with this dialog as its only
        // progress display; XUpdate runs it in its own download service with a notification.
        final ProgressDialog progress = context instanceof Activity && !((Activity) context).isFinishing()
                ? new ProgressDialog(context) : null;
        if (progress != null) {
            progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progress.setTitle("下载中");
            progress.setCancelable(false);
            if (backgroundUpdate) {
                // The null listener means the button only closes the dialog; the download goes on
                // and still installs when done, but with no notification, unlike XUpdate's
                // background update.
                progress.setButton(DialogInterface.BUTTON_NEGATIVE, "后台更新", (DialogInterface.OnClickListener) null);
            }
        }
        config.log("downloading " + downloadUrl + " to " + dir);
        config.httpService.download(downloadUrl, dir, name, new IUpdateHttpService.DownloadCallback() {
            @Override
            public void onStart() {
                if (progress != null) {
                    progress.show();
                }
            }

            @Override
            public void onProgress(float fraction, long total) {
                if (progress != null) {
                    progress.setProgress(Math.round(fraction * 100));
                }
            }

            @Override
            public void onSuccess(File file) {
                if (progress != null) {
                    progress.dismiss();
                }
                install(file);
            }

            @Override
            public void onError(Throwable throwable) {
                if (progress != null) {
                    progress.dismiss();
                }
                config.fail(UpdateError.DOWNLOAD_FAILED, "下载失败: " + throwable.getMessage());
            }
        });
    }

    /** Silent install needs root, which an app never has here, so the system installer is used either way. */
    private void install(File apk) {
        try {
            Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk)
                    : Uri.fromFile(apk);
            Intent intent = new Intent(Intent.ACTION_VIEW)
                    .setDataAndType(uri, "application/vnd.android.package-archive")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (RuntimeException e) {
            config.fail(UpdateError.INSTALL_FAILED, "安装失败: " + e.getMessage());
        }
    }
}

// Stand-in for Umeng share (com.umeng.socialize.ShareAction): the share board; no platform SDK is present, so a pick ends in onError.
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * open() shows the display list as a board. Picking a platform starts the share: onStart, then
 * onError, because the platform's app is not installed, or, when it is, because this build carries
 * no platform SDK to hand the share to.
 */
public class ShareAction {
    private final Activity activity;
    private String text;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMWeb web;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void open() {
        String[] labels = new String[displayList.length];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = displayList[i].label;
        }
        // The text serves only as the board's title; the web page's url, description and thumb are
        // never read, unlike Umeng share, which hands them to the picked platform.
        new AlertDialog.Builder(activity)
                .setTitle(web != null && web.title != null ? web.title : text)
                .setItems(labels, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(displayList[which]);
                    }
                })
                .show();
    }

    private void share(SHARE_MEDIA media) {
        if (callback == null) {
            return;
        }
        callback.onStart(media);
        String reason;
        try {
            activity.getPackageManager().getPackageInfo(media.packageName, 0);
            reason = media.label + " share SDK not present";
        } catch (PackageManager.NameNotFoundException e) {
            reason = media.label + " not installed";
        }
        callback.onError(media, new IllegalStateException(reason));
    }
}

/*
 * Reacts to connectivity broadcasts by pausing or resuming the owning IjkPlayerCustomView, based
 * on the network type from NetWorkUtils and the wifi-only preference from UserPrefs. Types 2, 3
 * and 4 are handled alike: with the preference at 1, playback is paused; otherwise it resumes if
 * the video view is visible. Type 1 resumes when the video is visible, and type 0 only logs.
 */
package com.zennofen.wk.customeview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.UserPrefs;
import com.zennofen.wk.util.ToastUtils;

class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Reads the view's package-visible activity, videoView and player directly.
     */
    final IjkPlayerCustomView playerView;

    NetworkChangeReceiver(IjkPlayerCustomView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int type = NetWorkUtils.getNetworkType(context);
        switch (type) {
            case 2:
                if (UserPrefs.getWifiState(playerView.activity) == 1) {        //仅wifi
                    // Unlike types 3 and 4, this toast appears even when nothing is playing.
                    ToastUtils.showToast(playerView.activity, "非wifi环境已暂停播放");
                    playerView.pausePlayback();
                } else {
                    // The preference is not 1 here, so resumePlayback skips its prompt and starts
                    // unless already playing.
                    if (playerView.videoView.getVisibility() == View.VISIBLE) {
                        playerView.resumePlayback();
                    }
                }
                if (playerView.player.isPlaying()) {
                    MLog.logDebug("当前处于2G网络");
                }
                break;
            case 3:
                if (UserPrefs.getWifiState(playerView.activity) == 1) {        //仅wifi
                    if (playerView.player.isPlaying()) {
                        ToastUtils.showToast(playerView.activity, "非wifi环境已暂停播放");
                    }
                    playerView.pausePlayback();
                } else {
                    if (playerView.videoView.getVisibility() == View.VISIBLE) {
                        playerView.resumePlayback();
                    }
                }
                MLog.logDebug("当前处于3G网络");
                break;
            case 4:
                if (UserPrefs.getWifiState(playerView.activity) == 1) {        //仅wifi
                    if (playerView.player.isPlaying()) {
                        ToastUtils.showToast(playerView.activity, "非wifi环境已暂停播放");
                    }
                    playerView.pausePlayback();
                } else {
                    if (playerView.videoView.getVisibility() == View.VISIBLE) {
                        playerView.resumePlayback();
                    }
                }
                MLog.logDebug("当前处于4G网络");
                break;
            case 1:
                // The video must be visible, so first playback is never started from here.
                if (playerView.videoView.getVisibility() == View.VISIBLE) {
                    playerView.resumePlayback();
                }
                MLog.logDebug("当前处于wifi网络");
                break;
            case 0:
                MLog.logDebug("当前没有网络");
                break;
        }
    }
}

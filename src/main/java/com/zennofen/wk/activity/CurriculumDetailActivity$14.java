/*
 * Network-change receiver that resumes or pauses video in the CurriculumDetailActivity held in
 * this$0. It asks NetWorkUtils for the network type; the debug logs name 0 as no network, 1 as
 * wifi and 2 to 4 as 2G, 3G and 4G. On wifi, or on a mobile type when the stored wifi state is not
 * 1, it calls play if videoView is visible. On a mobile type with wifi state 1, it calls
 * onVideoPause and may toast that playback stopped outside wifi.
 */
package com.zennofen.wk.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.zennofen.wk.util.MLog;
import com.zennofen.wk.util.NetWorkUtils;
import com.zennofen.wk.util.ToastUtils;
import com.zennofen.wk.util.UserPrefs;

class CurriculumDetailActivity$14 extends BroadcastReceiver {
    final CurriculumDetailActivity this$0;

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (NetWorkUtils.getNetworkType(context)) {
            // With no network the receiver only logs and leaves playback untouched.
            case 0:
                MLog.logDebug("当前没有网络");
                break;
            case 2:
                // For type 2 the pause toast appears whenever wifi state is 1, even if nothing was
                // playing. The 2G log appears only if the player is still playing afterwards.
                if (UserPrefs.getWifiState(this$0.mContext) != 1) {
                    if (this$0.videoView.getVisibility() == View.VISIBLE) {
                        this$0.play();
                    }
                } else {
                    ToastUtils.show(this$0.mContext, "非wifi环境已暂停播放");
                    this$0.onVideoPause();
                }

                if (this$0.mVideoPlayer.isPlaying()) {
                    MLog.logDebug("当前处于2G网络");
                }
                break;
            case 3:
                if (UserPrefs.getWifiState(this$0.mContext) != 1) {
                    if (this$0.videoView.getVisibility() == View.VISIBLE) {
                        this$0.play();
                    }
                } else {
                    // For types 3 and 4 the toast appears only when the player was actually
                    // playing, but onVideoPause runs either way.
                    if (!this$0.mVideoPlayer.isPlaying()) {
                    } else {
                        ToastUtils.show(this$0.mContext, "非wifi环境已暂停播放");
                    }
                    this$0.onVideoPause();
                }
                MLog.logDebug("当前处于3G网络");
                break;
            case 4:
                if (UserPrefs.getWifiState(this$0.mContext) != 1) {
                    if (this$0.videoView.getVisibility() == View.VISIBLE) {
                        this$0.play();
                    }
                } else {
                    if (!this$0.mVideoPlayer.isPlaying()) {
                    } else {
                        ToastUtils.show(this$0.mContext, "非wifi环境已暂停播放");
                    }
                    this$0.onVideoPause();
                }
                MLog.logDebug("当前处于4G网络");
                break;
            // Wifi resumes a visible video regardless of the stored wifi state.
            case 1:
                if (this$0.videoView.getVisibility() == View.VISIBLE) {
                    this$0.play();
                }
                MLog.logDebug("当前处于wifi网络");
                break;
            // Unrecognised network types are ignored.
            default:
                break;
        }

    }

    CurriculumDetailActivity$14(CurriculumDetailActivity curriculumdetailactivity) {
        super();

        this$0 = curriculumdetailactivity;
    }
}

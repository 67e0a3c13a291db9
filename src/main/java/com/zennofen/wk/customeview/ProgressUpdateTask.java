/*
 * Copies the player's position into the seek bar each time the Timer fires, once a second, along
 * with the buffered share.
 */
package com.zennofen.wk.customeview;

import com.zennofen.wk.util.MLog;

import java.util.TimerTask;

class ProgressUpdateTask extends TimerTask {
    final IjkPlayerCustomView playerView;

    ProgressUpdateTask(IjkPlayerCustomView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void run() {
        playerView.seekBar.setProgress(playerView.player.getCurrentPosition());
        MLog.logDebug("buffer = " + playerView.player.getVideoView().getBufferPercentage());
        // Example: 40 % buffered of 600000 ms sets secondary progress to 240000.
        playerView.seekBar.setSecondaryProgress((int) (playerView.player.getVideoView().getBufferPercentage() / 100.00 * playerView.player.getDuration()));
    }
}

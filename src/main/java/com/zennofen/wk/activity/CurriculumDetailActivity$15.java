/*
 * Each time it runs, this task mirrors video playback on seekBar. The primary progress is the
 * current position, and the secondary progress is the buffered portion.
 */
package com.zennofen.wk.activity;

import com.zennofen.wk.util.MLog;

import java.util.TimerTask;

class CurriculumDetailActivity$15 extends TimerTask {
    final CurriculumDetailActivity this$0;

    @Override
    public void run() {
        this$0.seekBar.setProgress(this$0.mVideoPlayer.getCurrentPosition());
        MLog.logDebug("buffer = " + this$0.mVideoPlayer.getVideoView().getBufferPercentage());
        // The buffer percentage is scaled to the duration so both progress values share units. For
        // example, 40% of a 200000 duration gives 80000.
        this$0.seekBar.setSecondaryProgress((int) ((double) this$0.mVideoPlayer.getVideoView().getBufferPercentage() / 100D * (double) this$0.mVideoPlayer.getDuration()));
    }

    CurriculumDetailActivity$15(CurriculumDetailActivity curriculumdetailactivity) {
        super();

        this$0 = curriculumdetailactivity;
    }
}

/*
 * Countdown that hides the video controls, the volume bar and the title overlay when it finishes.
 * Nothing happens on each tick. The two constructor values go straight to CountDownTimer as its
 * total time and tick interval.
 */
package com.zennofen.wk.activity;

import android.os.CountDownTimer;
import android.view.View;

class CurriculumDetailActivity$16 extends CountDownTimer {
    final CurriculumDetailActivity this$0;

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // Only controll is null-checked; the other views are hidden on the assumption that they
        // exist whenever it does.
        if (this$0.controll != null) {
            this$0.controll.setVisibility(View.GONE);
            this$0.bgControll.setVisibility(View.GONE);
            this$0.voiceSeekBar.setVisibility(View.GONE);

            this$0.title.setVisibility(View.GONE);
            this$0.bgTitle.setVisibility(View.GONE);
        }
    }

    CurriculumDetailActivity$16(CurriculumDetailActivity curriculumdetailactivity, long l, long l1) {
        super(l, l1);

        this$0 = curriculumdetailactivity;
    }
}

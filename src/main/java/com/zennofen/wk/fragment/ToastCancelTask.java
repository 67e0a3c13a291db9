/*
 * Timer task that hides the toast and cancels the repeating timer, ending the cycle that
 * showRepeatingToast starts.
 */
package com.zennofen.wk.fragment;

import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

class ToastCancelTask extends TimerTask {

    final BaseFragment fragment;
    final Toast toast;
    final Timer timer;

    ToastCancelTask(BaseFragment bf, Toast t, Timer tt) {
        fragment = bf;
        toast = t;
        timer = tt;
    }

    @Override
    public void run() {
        toast.cancel();
        timer.cancel();
    }
}

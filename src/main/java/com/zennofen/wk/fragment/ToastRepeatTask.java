/*
 * Timer task that shows the same toast again on each scheduled run of its timer.
 */
package com.zennofen.wk.fragment;

import android.widget.Toast;

import java.util.TimerTask;

class ToastRepeatTask extends TimerTask {

    final BaseFragment fragment;
    final Toast toast;

    ToastRepeatTask(BaseFragment bf, Toast t) {
        fragment = bf;
        toast = t;
    }

    @Override
    public void run(){
        toast.show();
    }
}

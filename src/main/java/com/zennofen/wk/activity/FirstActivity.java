/*
 * Splash screen that hides the status bar, waits 2000 ms, then opens LaunchActivity when
 * UserPrefs.getFirst is true or HomeActivity otherwise, and finishes itself so the back button
 * does not return here.
 */
package com.zennofen.wk.activity;

import android.os.Bundle;

import com.zennofen.wk.LaunchActivity;
import com.zennofen.wk.R;
import com.zennofen.wk.base.BaseMvpActivity;
import com.zennofen.wk.base.MvpPresenter;
import com.zennofen.wk.util.IntentUtil;
import com.zennofen.wk.util.UserPrefs;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * @描述: 第一个
 */
public class FirstActivity extends BaseMvpActivity {
    @Override
    protected MvpPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_first;
    }

    @Override
    protected void initImmersionBar() {
        //隐藏状态栏
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initComponents();
    }

    private void initComponents() {
        // The TimerTask runs on the Timer's own background thread, not the main thread; it starts
        // the next screen and calls finish from there.
        Timer timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // The flag is read when the delay ends, not when the screen opens.
                if (UserPrefs.getFirst(FirstActivity.this)) {
                    IntentUtil.startActivity(FirstActivity.this, LaunchActivity.class);
                } else {
                    IntentUtil.startActivity(FirstActivity.this, HomeActivity.class);
                }
                finish();
            }
        };
        timer.schedule(timerTask, 2000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onRequestEnd() {

    }

    @Override
    public void showLongToast(String msg) {

    }
}

/*
 * Drives a button through a countdown: the inherited CountDownTimer calls onTick at each interval,
 * which keeps the button disabled and shows whole seconds left, and calls onFinish at the end to
 * enable it again.
 */
package com.zennofen.wk.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 按钮倒计时，计时中禁用按钮并显示剩余秒数
 */
public class CountdownButtonTimer extends CountDownTimer {

	private Button button;

	/**
	 * @param button 获得button的控件
	 * @param millisInFuture
	 * @param countDownInterval
	 */
	public CountdownButtonTimer(Button button, long millisInFuture,
									long countDownInterval) {
		super(millisInFuture, countDownInterval);
		this.button = button;
	}
	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setText("");
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		// Integer division truncates, so 4,999 ms left shows as 4.
		button.setText("" + millisUntilFinished / 1000 + "");
	}

}

// Stand-in for the ChinaUMS pay SDK TimerButton (com.chinaums.pppay.util.TimerButton): a resend button that counts down before it can be pressed again.
package com.chinaums.pppay.util;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;

public class TimerButton extends Button {
    private CharSequence idleText;
    private int remaining;

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Disables the button for `seconds`, showing the seconds left (followed by suffix, if given),
     * and moves the focus to input.
     */
    public void startCountdown(Activity activity, int seconds, EditText input, final String suffix) {
        if (remaining > 0) {
            return;
        }
        idleText = getText();
        remaining = seconds;
        setEnabled(false);
        if (input != null) {
            input.requestFocus();
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (remaining <= 0) {
                    setText(idleText);
                    setEnabled(true);
                    return;
                }
                setText(remaining + "s" + (suffix == null ? "" : suffix));
                remaining--;
                postDelayed(this, 1000);
            }
        });
    }
}

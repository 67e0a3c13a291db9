/*
 * Toast whose view is a vertical, centred layout of an image above white text on translucent
 * black. makeText builds it and sets duration, message and image; setMessage and setImage change
 * it afterwards.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * A toast showing an image above its message (the answer result tip).
 */
public class ToastView extends Toast {

    private final ImageView imageView;
    private final TextView textView;

    /**
     * Private, so instances come only from makeText.
     */
    private ToastView(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Padding is in raw pixels, not dp, so it looks smaller on denser screens.
        layout.setPadding(30, 30, 30, 30);
        // ARGB with alpha 0xCC: black at about 80% opacity.
        layout.setBackgroundColor(0xCC000000);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        layout.addView(imageView);
        layout.addView(textView);
        setView(layout);
    }

    public static ToastView makeText(Context context, String message, int duration, int imageRes) {
        ToastView toastView = new ToastView(context);
        toastView.setDuration(duration);
        toastView.setMessage(message);
        toastView.setImage(imageRes);
        return toastView;
    }

    public void setMessage(String message) {
        textView.setText(message);
    }

    public void setImage(int imageRes) {
        imageView.setImageResource(imageRes);
    }
}

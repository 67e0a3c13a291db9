/*
 * Maps the posted angle onto four bands and asks the activity for the matching orientation, doing
 * nothing outside the bands.
 */
package com.zennofen.wk.widget.media;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Handler;
import android.os.Message;

/**
 * Turns the player's activity to follow the angle that {@link OrientationHelper} reports. With
 * landscapeOnly set, the activity only swaps between the two landscape sides.
 */
public class PlayerEventHandler extends Handler {
    public static final int MSG_ORIENTATION = 888;

    private final Activity activity;
    private final boolean landscapeOnly;

    public PlayerEventHandler(Activity activity, boolean landscapeOnly) {
        this.activity = activity;
        this.landscapeOnly = landscapeOnly;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != MSG_ORIENTATION) {
            return;
        }
        int angle = msg.arg1;
        int requested;
        // The bands are open at both ends, so exactly 45, 135, 225 or 315 match none and keep the
        // current orientation; 100 asks for reverse landscape and 270 for landscape.
        if (angle > 45 && angle < 135) {
            requested = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
        } else if (angle > 225 && angle < 315) {
            requested = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        } else if (!landscapeOnly && ((angle >= 0 && angle < 45) || angle > 315)) {
            requested = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        } else {
            // Flat, upside down or on a boundary: keep the current orientation.
            return;
        }
        // Only a change is requested, so a steady stream of readings does not keep re-requesting
        // the same orientation.
        if (activity.getRequestedOrientation() != requested) {
            activity.setRequestedOrientation(requested);
        }
    }
}

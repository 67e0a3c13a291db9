/*
 * Converts each accelerometer reading into a whole-degree angle in 0..359, or -1 when the device
 * lies near flat. It posts that angle in arg1 of a message to the given handler, and
 * PlayerEventHandler is the receiver that handles it.
 */
package com.zennofen.wk.widget.media;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

/**
 * Turns accelerometer readings into the angle the device is held at (0 upright, 90 turned to the
 * left, 180 upside down, 270 turned to the right) and sends it to the handler as
 * {@link PlayerEventHandler#MSG_ORIENTATION} with the angle in arg1. A device lying flat gives
 * {@link #ORIENTATION_UNKNOWN}.
 */
public class OrientationHelper implements SensorEventListener {
    public static final int ORIENTATION_UNKNOWN = -1;

    private final Handler handler;

    public OrientationHelper(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // All three axes are negated before use, so the angle is worked out from the opposite of
        // the sensor's own axes.
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];
        int orientation = ORIENTATION_UNKNOWN;
        // Only when the screen is tilted up enough from flat does the angle mean anything.
        if ((x * x + y * y) * 4 >= z * z) {
            // Held upright, x is 0 and y is -9.8, so atan2(9.8, 0) gives 90 degrees and 90 - 90
            // gives 0.
            float angle = (float) Math.toDegrees(Math.atan2(-y, x));
            orientation = 90 - Math.round(angle);
            // An angle of 180 gives 90 - 180 = -90, which the second loop wraps to 270; the two
            // loops keep the value in 0..359.
            while (orientation >= 360) {
                orientation -= 360;
            }
            while (orientation < 0) {
                orientation += 360;
            }
        }
        // With a null handler the reading is computed and then dropped.
        if (handler != null) {
            handler.obtainMessage(PlayerEventHandler.MSG_ORIENTATION, orientation, 0).sendToTarget();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

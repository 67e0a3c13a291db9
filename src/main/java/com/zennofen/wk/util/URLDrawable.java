/*
 * Draws a bitmap that is set after creation at the canvas origin with this drawable's paint, and
 * draws nothing while it is null.
 */
package com.zennofen.wk.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class URLDrawable extends BitmapDrawable {

    public Bitmap bitmap;
    @Override
    public void draw(Canvas canvas) {
        if(bitmap != null)
        {
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }

}

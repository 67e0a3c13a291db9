/*
 * ImageView that center-crops its picture and clips every draw to a rounded rectangle the size of
 * the view.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * The banner's picture with rounded corners.
 */
public class SDRoundImageView extends ImageView {
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final float radius;

    public SDRoundImageView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
        // 8 dp in pixels, so 16 px at density 2.
        radius = 8 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        // Clipping before super.onDraw keeps the picture inside the rounded path, which is rebuilt
        // on each draw so it follows size changes.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
    }
}

/*
 * A Glide transformation that redraws a bitmap with rounded corners on a bitmap of the same size.
 * transform ignores outWidth and outHeight and hands the source to roundBitmap. roundBitmap takes
 * a bitmap from Glide's pool, or creates one, and paints the source through a BitmapShader into a
 * rounded rectangle. The corner radius is converted from dp to pixels once, in the constructor.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.zennofen.wk.util.DensityUtil;

import java.security.MessageDigest;

public class GlideImageCornerTransform extends BitmapTransformation {
    private float cornerRadius = 0f;

    public GlideImageCornerTransform(Context context) {
        // The default corner radius is 4 dp.
        this(context, 4);
    }

    public GlideImageCornerTransform(Context context, int cornerDP) {
        cornerRadius = DensityUtil.dpToPx(context, cornerDP);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return roundBitmap(pool, toTransform);
    }

    // 圆角处理
    private Bitmap roundBitmap(BitmapPool pool, Bitmap toTransform) {
        if (toTransform == null) {
            return null;
        }

        // If pool.get returns null, a new ARGB_8888 bitmap of the source size is created. The alpha
        // channel leaves the cut corners transparent.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(),
                Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(toTransform.getWidth(),
                    toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result); // 创建空白画布
        Paint paint = new Paint();
        // The shader draws the source at its own size into a rectangle of that same size, so
        // clamping never stretches edge pixels.
        paint.setShader(new BitmapShader(toTransform,
                Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(),
                toTransform.getHeight());
        // The radius is in pixels. For example, with a radius of 8, each corner is cut along an
        // 8-pixel quarter circle, and pixels outside that arc are not drawn.
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return result;

    }

    public String buildCacheKey() {
        // The key joins the class name and the rounded radius, so a 10.5-pixel radius appends 11.
        // Transforms with different radii therefore get different keys.
        return getClass().getName() + Math.round(cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }
}

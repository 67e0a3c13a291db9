/*
 * Banner loader that creates an SDRoundImageView for each slide and loads the path into it with
 * Glide without any transform.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoaderInterface;

/**
 * <p>Description: 圆角</p>
 */
public class GlideRoundedImageLoader implements ImageLoaderInterface<View> {

    @Override
    public void displayImage(Context context, Object path, View imageview) {
        // The cast holds for views made by createImageView, which returns an ImageView subtype.
        Glide.with(context).load(path).into((ImageView) imageview);
    }

    @Override
    public ImageView createImageView(Context context) {
        return new SDRoundImageView(context);
    }

}

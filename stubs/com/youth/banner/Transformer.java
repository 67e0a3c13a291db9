// Stand-in for Banner 1.x's Transformer (com.youth.banner.Transformer).
package com.youth.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.youth.banner.transformer.ZoomOutSlideTransformer;

/**
 * Page animations for Banner's page animation setter.
 */
public class Transformer {
    /**
     * Banner's Transformer holds many more animations.
     */
    public static Class<? extends PageTransformer> ZoomOutSlide = ZoomOutSlideTransformer.class;
}

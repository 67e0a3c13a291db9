/*
 * Banner subclass that adds no behaviour: its three constructors forward to Banner's, so it can be
 * built in code or inflated from XML with or without a default style.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The home page banner.
 */
public class MyBanner extends Banner {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

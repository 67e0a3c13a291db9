/*
 * A RecyclerView subclass that adds no behaviour of its own. Its three constructors pass straight
 * to RecyclerView's, so it can be built from code or from XML with attributes and a default style.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The horizontal tag row: a RecyclerView.
 */
public class AutoAdjustRecylerView extends RecyclerView {

    public AutoAdjustRecylerView(Context context) {
        super(context);
    }

    public AutoAdjustRecylerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoAdjustRecylerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * Extends SimplePagerTitleView and runs the parent's selection handling first, then turns the
 * paint's fake-bold flag on or off.
 */
package com.zennofen.wk.customeview;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A pager title whose text is bold while its page is selected.
 */
public class ColorBoldPagerTitleView extends SimplePagerTitleView {

    public ColorBoldPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Fake bold changes only the Paint, not the typeface, so invalidate() is needed for the
        // next draw to show it.
        getPaint().setFakeBoldText(true);
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        getPaint().setFakeBoldText(false);
        invalidate();
    }
}

/*
 * A Scroller whose every scroll runs for the stored duration, 1000 ms unless setScrollDuration
 * changes it. The duration a caller passes is ignored.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

//实现Scroller类
public class FixedSpeedScroller extends Scroller {


    public FixedSpeedScroller(Context context) {
        super(context);
    }

    public FixedSpeedScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    /**
     * The duration is in milliseconds and is read at each startScroll, so a change applies from
     * the next scroll, not to one already running.
     */
    private int duration = 1000;


    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Ignore received duration, use fixed one instead
        super.startScroll(startX, startY, dx, dy, duration);
    }


    public void setScrollDuration(int duration) {
        this.duration = duration;
    }

    public int getScrollDuration() {
        return duration;
    }
}

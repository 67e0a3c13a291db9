/*
 * Vertical index bar that draws 27 letters in equal rows and turns touches into letters. A touch
 * sets selectedIndex, redraws and tells the listener, and a lifted finger calls onTouchReleased;
 * setScrollIndex moves the highlight from outside without calling the listener.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The A-Z index bar of the campus list: touching a letter reports it, and the list's first row
 * can mark its own letter through setScrollIndex.
 */
public class SideBarSortView extends View {
    private static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Highlighted row, shared by touch handling, setScrollIndex and onDraw; -1 highlights nothing.
     */
    private int selectedIndex = -1;
    private OnIndexChangedListener indexChangedListener;

    public interface OnIndexChangedListener {
        void onIndexChanged(String index);

        void onTouchReleased();
    }

    public SideBarSortView(Context context) {
        this(context, null);
    }

    public SideBarSortView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setIndexChangedListener(OnIndexChangedListener listener) {
        this.indexChangedListener = listener;
    }

    /**
     * Marks the given letter; a letter not on the bar clears the mark.
     */
    public void setScrollIndex(String word) {
        int index = -1;
        for (int i = 0; i < LETTERS.length; i++) {
            if (LETTERS[i].equals(word)) {
                index = i;
                break;
            }
        }
        // Redraws only when the highlight moves, so repeated calls with the same letter cost
        // nothing.
        if (index != selectedIndex) {
            selectedIndex = index;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == selectedIndex ? Color.parseColor("#3BAFD9") : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == selectedIndex);
            // Centres each letter in its row: ascent is negative, so subtracting half of descent +
            // ascent puts the baseline mid-row.
            float y = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Row from touch height: in a 540 px view, y = 65 gives 65 / 540 * 27 = 3.25, so row 3,
        // which is letter C.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Drags beyond the top or bottom edge are pinned to the first or last letter.
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // A move reports only when the row changes; a down always reports, even on the
                // letter already highlighted.
                if (index != selectedIndex || event.getAction() == MotionEvent.ACTION_DOWN) {
                    selectedIndex = index;
                    invalidate();
                    if (indexChangedListener != null) {
                        indexChangedListener.onIndexChanged(LETTERS[index]);
                    }
                }
                // Consuming the down event keeps the later move and up events coming to this view.
                return true;
            // The highlight stays on the last letter; the listener only learns that the finger
            // lifted.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (indexChangedListener != null) {
                    indexChangedListener.onTouchReleased();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }
}

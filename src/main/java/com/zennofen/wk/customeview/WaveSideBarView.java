/*
 * A vertical letter index bar: it lays the letters out as a column centred in the view, maps the
 * touch position to a letter and reports changes to a listener. While a finger is down it also
 * draws a coloured bubble with a pointed tip and a large copy of the selected letter. onMeasure
 * stores the view size, and updateLayoutSize turns it into itemHeight and letterX, which both
 * touch handling and drawing use. Each draw pass must run drawLetters, drawDropBubble and
 * drawSelectedLetter in that order, because the later steps read positions the earlier ones store.
 */
package com.zennofen.wk.customeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.zennofen.wk.R;
import com.zennofen.wk.util.MLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WaveSideBarView extends View {
    /**
     * The default letters are "#" followed by A to Z, 27 entries in all; they are copied into an
     * ArrayList because the list from Arrays.asList is fixed-size and setLetter(List) calls clear
     * and addAll on it.
     */
    public static String[] DEFAULT_LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",};
    private List<String> letters = new ArrayList<>(Arrays.asList(DEFAULT_LETTERS));
    /**
     * 最大的字体大小
     */
    private float focusTextSize;

    /**
     * 正常字体大小
     */
    private float normalTextSize;
    /**
     * 绘制字母画笔
     */
    private Paint letterPaint;

    /**
     * 绘制选中字母画笔
     */
    private Paint focusPaint;
    /**
     * 背景画笔
     */
    private Paint circlePaint;
    /**
     * 手指触摸位置的纵坐标
     */
    private int touchY;
    /**
     * 正常字体颜色
     */
    private int normalTextColor;
    /**
     * 选中字体颜色
     */
    private int selectedTextColor;

    /**
     *
     * 选中字母下标
     */
    private int selectedIndex = 0;

    /**
     * Item高
     */
    private int itemHeight;
    /**
     * 整体背景颜色
     */
    private int backgroundColor;
    /**
     * 气泡背景颜色
     */
    private int dropColor;
    /**
     * 气泡半径
     */
    private int dropRadius;
    /**
     * 是否正处于滑动状态
     */
    private boolean touching;
    /**
     * 气泡尖角路径
     */
    private Path dropPath;
    /**
     * 整体宽度
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * No invalidate here; drawDropBubble reads dropColor on every draw, so the new colour shows on
     * the next redraw.
     */
    public void setDropColor(int dropColor) {
        this.dropColor = dropColor;
    }

    public WaveSideBarView(Context context) {
        this(context, null);
    }

    public WaveSideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The paints and the path must exist before init runs, because init configures focusPaint;
     * circlePaint is replaced by a new instance inside init.
     */
    public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letterPaint = new Paint();
        focusPaint = new Paint();
        circlePaint = new Paint();
        dropPath = new Path();
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        //默认的字体颜色
        normalTextColor = Color.parseColor("#208DFA");
        //滑动时的字体颜色
        selectedTextColor = Color.parseColor("#2E56D7");
        //默认的背景色
        backgroundColor = Color.parseColor("#FFFF00");
        //气泡色块的颜色
        dropColor = Color.parseColor("#FF1493");
        //默认字体
        normalTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_11);
        //默认滑动时字体大小
        focusTextSize = context.getResources().getDimensionPixelSize(R.dimen.sp_30);
        // Styled attributes are read by their position in the styleable array, and each one falls
        // back to the default set above; dropRadius is assigned only in this branch, so without
        // attributes it keeps its field default of 0.
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.WaveSideBarView);
            normalTextColor = a.getColor(5, normalTextColor);
            selectedTextColor = a.getColor(2, selectedTextColor);
            normalTextSize = a.getFloat(6, normalTextSize);
            focusTextSize = a.getFloat(4, focusTextSize);
            backgroundColor = a.getColor(0, backgroundColor);
            dropRadius = a.getInt(1, context.getResources().getDimensionPixelSize(R.dimen.dp_24));
            dropColor = a.getColor(3, dropColor);
            a.recycle();
        }
        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        focusPaint.setAntiAlias(true);
        focusPaint.setStyle(Paint.Style.FILL);
        focusPaint.setTextAlign(Paint.Align.CENTER);
    }

    /***
     *
     * @param letter 设置选中的字母
     */
    public void setLetter(String letter) {
        // While the user is dragging, an outside selection is ignored so that the finger decides
        // the selection; a letter not in the list gives index -1, which hides the highlight.
        if (touching) return;
        int index = letters.indexOf(letter);
        if (index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        invalidate();
    }

    /***
     *
     * @param list 设置字母栏数据源
     */
    public void setLetter(List<String> list) {
        // The contents are copied into the existing list; an out-of-range selection becomes -1,
        // and the layout is recomputed because itemHeight depends on the letter count.
        letters.clear();
        letters.addAll(list);
        if (selectedIndex >= letters.size()) {
            selectedIndex = -1;
        }
        updateLayoutSize();
        invalidate();
    }

    /**
     * 右侧可响应按下的区域宽度
     */
    private final int reserved = 80;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final float y = event.getY();
        final float x = event.getX();
        // The same top as drawLetters. Example: viewHeight 1000, itemHeight 30 and 27 letters give
        // top 500 - 405 = 95; y = 200 gives (200 - 95) / 30 = 3.5, truncated to 3, which is "C".
        int top = (viewHeight / 2) - ((itemHeight * letters.size()) / 2);
        int oldSelected = selectedIndex;
        int newSelected = (int) ((y - top) / itemHeight);
        if (newSelected < 0) {
            newSelected = 0;
        }
        if (newSelected > letters.size() - 1) {
            newSelected = letters.size() - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press outside the rightmost reserved 80 px returns false, so this view gets no
                // further events of that gesture and the touch falls through to views beneath it.
                if (x < viewWidth - reserved) return false;
                touchY = (int) y;
                touching = true;
                // The listener fires only when the index actually changes, but the view always
                // redraws so that the bubble appears on every press.
                if (oldSelected != newSelected && newSelected >= 0 && newSelected < letters.size()) {
                    selectedIndex = newSelected;
                    if (onTouchLetterChangeListener != null) {
                        onTouchLetterChangeListener.onTouchLetterChanged(letters.get(newSelected));
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) y;
                touching = true;
                // Moves that stay within the same row trigger no redraw, since drawDropBubble
                // snaps the bubble to the row centre anyway.
                if (oldSelected == newSelected) {
                    break;
                }
                if (newSelected < 0) {
                    break;
                }
                if (newSelected >= letters.size()) {
                    break;
                }
                selectedIndex = newSelected;
                if (onTouchLetterChangeListener != null) {
                    onTouchLetterChangeListener.onTouchLetterChanged(letters.get(newSelected));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
            // Lifting or cancelling hides the bubble and the large letter but keeps selectedIndex.
            case MotionEvent.ACTION_UP:
                touching = false;
                invalidate();
                break;

            default:
                break;
        }
        // Returning true consumes the event for the rest of the gesture.
        return true;
    }

    /**
     * 圆心的横坐标
     */
    private float dropCenterX;
    /**
     * 选中字母的纵坐标
     */
    private float selectedLetterY;
    /**
     * 字母绘制的横坐标
     */
    private float letterX;

    /**
     * 气泡尖角三角形的三个顶点
     */
    private float triangleX1;
    private float triangleY1;
    private float triangleX2;
    private float triangleY2;
    private float triangleX3;
    private float triangleY3;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The height comes straight from the spec size, while the width comes from the measured
        // width that super.onMeasure settled.
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        viewWidth = getMeasuredWidth();
        MLog.logError("test" , " mWidth " + viewWidth);
        updateLayoutSize();
    }

    private void updateLayoutSize() {
        if (letters.size() <= 0) return;
        // Two normal text sizes of margin are removed before dividing the height among the
        // letters. Example: viewHeight 1000, normalTextSize 33 and 27 letters give (1000 - 66) /
        // 27 = 34 with integer division; with viewWidth 200 the text centre x is 200 - 52.8 + 20 =
        // 167.2.
        itemHeight = (viewHeight - (int) (normalTextSize * 2)) / letters.size();
        letterX = viewWidth - normalTextSize * 1.6f + 20f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no letters there is nothing to index, so drawing stops before any list access.
        if (letters.size() <= 0) return;
        circlePaint.setColor(backgroundColor);
        focusPaint.setColor(selectedTextColor);
        focusPaint.setTextSize(focusTextSize);
        focusPaint.setAntiAlias(true);
        focusPaint.setTypeface(Typeface.DEFAULT_BOLD);
        // drawLetters records selectedLetterY and drawDropBubble records dropCenterX;
        // drawSelectedLetter needs both and paints over the bubble.
        drawLetters(canvas);
        drawDropBubble(canvas);
        drawSelectedLetter(canvas);
    }

    private void drawLetters(Canvas canvas) {
        int top = (viewHeight / 2) - (itemHeight * letters.size() / 2);
        for (int i = 0; i < letters.size(); i++) {
            letterPaint.reset();
            letterPaint.setColor(normalTextColor);
            letterPaint.setAntiAlias(true);
            letterPaint.setTextSize(normalTextSize);
            letterPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = letterPaint.getFontMetrics();
            // This centres the glyph in its row: (bottom - top) / 2 - bottom moves from the row
            // centre to the baseline. Example: top -30 and bottom 8 put the baseline 19 - 8 = 11
            // px below the row centre.
            float baseline = top + i * itemHeight + itemHeight / 2 + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
            if (i == selectedIndex) {
                // 选中的字母在 drawSelectedLetter 中单独绘制
                selectedLetterY = baseline;
                Paint txtPaint = new Paint();
                txtPaint.setColor(normalTextColor);
                txtPaint.setAntiAlias(true);
                continue;
            }
            canvas.drawText(letters.get(i), letterX, baseline, letterPaint);
        }
    }

    private void drawSelectedLetter(Canvas canvas) {
        // -1 means no selection, so neither the highlighted letter nor the large letter is drawn.
        if (selectedIndex == -1) return;
        letterPaint.reset();
        letterPaint.setColor(selectedTextColor);
        letterPaint.setTextSize(normalTextSize);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(letters.get(selectedIndex), letterX , selectedLetterY , letterPaint);
        if (touching) {
            String letter = letters.get(selectedIndex);
            Paint.FontMetrics fontMetrics = focusPaint.getFontMetrics();
            // The large letter is centred horizontally on the bubble and sits 20 px below the
            // small letter's baseline.
            float x = dropCenterX , y = selectedLetterY + 20f;
            canvas.drawText(letter, x, y, focusPaint);
        }
    }

    private void drawDropBubble(Canvas canvas) {
        if (!touching) return;
        dropPath.reset();
        int top = (viewHeight / 2) - (itemHeight * letters.size() / 2);
        Paint bubblePaint = new Paint();
        bubblePaint.setColor(dropColor);
        bubblePaint.setAntiAlias(true);
        // 气泡圆心位于字母列左侧两个半径处，纵坐标与选中项中心对齐
        dropCenterX = letterX - (2 * (float) dropRadius);
        // The bubble snaps to the centre of the selected row plus 2 px, not to the raw finger
        // position. Example: top 95, itemHeight 30 and index 3 give 95 + 120 - 15 + 2 = 202.
        touchY = top + (selectedIndex + 1) * itemHeight - (itemHeight / 2) + 2;
        canvas.drawCircle(dropCenterX, touchY, dropRadius, bubblePaint);

        // 尖角顶点与圆心同一水平线，横坐标为圆心横坐标 + 1.6 * r * sin(PI/3)
        triangleY1 = touchY;
        // With r = 24 and sin(PI/3) ≈ 0.866, the tip lies about 33.3 px right of the centre,
        // pointing toward the letter column.
        triangleX1 = (float) (dropCenterX + 1.6 * dropRadius * Math.sin(Math.PI / 3));
        // 另外两个点在圆上，纵坐标分别为圆心纵坐标 -/+ r * cos(PI/3)
        triangleY2 = (float) (touchY - dropRadius * Math.cos(Math.PI / 3));
        // With r = 24 and cos(PI/3) = 0.5, the two base points lie 12 px above and 12 px below the
        // centre, 20.8 px to its right, so they sit on the circle.
        triangleY3 = (float) (touchY + dropRadius * Math.cos(Math.PI / 3));
        // 两点横坐标相同，为圆心横坐标 + r * sin(PI/3)
        triangleX2 = triangleX3 = (float) (dropCenterX + dropRadius * Math.sin(Math.PI / 3));
        // 连接三点构成气泡的尖角
        dropPath.moveTo(triangleX1, triangleY1);
        dropPath.lineTo(triangleX2, triangleY2);
        dropPath.lineTo(triangleX3, triangleY3);
        dropPath.close();
        canvas.drawPath(dropPath, bubblePaint);
    }


    private OnTouchLetterChangeListener onTouchLetterChangeListener;
    /**
     * The listener is called with the letter text only when a touch changes the selection;
     * setLetter and setListenerChoose never call it.
     */
    public interface OnTouchLetterChangeListener {
        void onTouchLetterChanged(String s);
    }

    /**
     * 获取是否是触摸状态
     */
    public boolean isTouching() {
        return touching;
    }

    /**
     * 获取字母栏列表
     */
    public List<String> getLetters() {
        // Returns the live list, so a caller's changes to it show up on the next draw without a
        // layout update.
        return letters;
    }

    /**
     * 设置字母栏列表
     */
    public void setLetters(List<String> letters) {
        // Unlike setLetter(List), this keeps the caller's list object itself; itemHeight and
        // letterX are recomputed for its current size.
        this.letters = letters;
        updateLayoutSize();
        invalidate();
    }

    /**
     * 接收外部点击事件
     * @param index
     */
    public void setListenerChoose(int index){
        // Applies even while touching and never notifies the listener; the index must be -1 or
        // inside the list, because drawSelectedLetter reads the list at it.
        selectedIndex = index;
        invalidate();
    }

    public void setOnTouchLetterChangeListener(OnTouchLetterChangeListener onTouchLetterChangeListener) {
        // Only one listener is held, and null is allowed because every call site checks for it.
        this.onTouchLetterChangeListener = onTouchLetterChangeListener;
    }

}

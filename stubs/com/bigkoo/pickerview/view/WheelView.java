// Stand-in for the wheel column of Android-PickerView 4.1.x (com.contrarywind.view.WheelView), kept beside the picker views.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * One scrolling column of a picker: five rows visible, the chosen item in the middle row in the
 * centre colour. Tapping a row or letting the list come to rest picks the row in the middle. A
 * cyclic column repeats its items.
 */
public class WheelView extends ListView {
    /**
     * The library's column is a View that draws its items on a canvas; this stub lists them as
     * TextView rows in a ListView, with five always in view.
     */
    private static final int VISIBLE_ROWS = 5;
    /**
     * A cyclic column here repeats its items 1000 times and starts in the middle copy, so a long
     * enough scroll reaches an end; the library's WheelView wraps around with no end.
     */
    private static final int CYCLES = 1000;

    private final PickerOptions options;
    private final int rowHeight;
    private List<String> items = new ArrayList<>();
    private String label = "";
    private boolean cyclic;
    private int selected;
    private Runnable onSelected;

    public WheelView(Context context, PickerOptions options) {
        super(context);
        this.options = options;
        float textPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                getResources().getDisplayMetrics());
        rowHeight = (int) (textPx * options.lineSpacingMultiplier * 1.2f);
        int pad = rowHeight * (VISIBLE_ROWS / 2);
        setPadding(0, pad, 0, pad);
        setClipToPadding(false);
        setVerticalScrollBarEnabled(false);
        setDivider(new ColorDrawable(options.dividerColor));
        setDividerHeight(1);
        setSelector(new ColorDrawable(0));
        setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return cyclic ? items.size() * CYCLES : items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position % items.size());
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = convertView != null ? (TextView) convertView : new TextView(getContext());
                row.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
                row.setGravity(Gravity.CENTER);
                row.setTextSize(options.textSizeContent);
                int index = position % items.size();
                boolean chosen = index == selected;
                row.setTextColor(chosen ? options.textColorCenter : options.textColorOut);
                row.setText(items.get(index) + (chosen || !options.isCenterLabel ? label : ""));
                return row;
            }
        });
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
                smoothScrollToPositionFromTop(position, 0);
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE && getChildCount() > 0) {
                    int middle = getPaddingTop() + rowHeight / 2;
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);
                        if (child.getTop() <= middle && child.getBottom() >= middle) {
                            int position = getFirstVisiblePosition() + i;
                            if (position % items.size() != selected) {
                                pick(position);
                            }
                            if (child.getTop() != getPaddingTop()) {
                                setSelectionFromTop(position, 0);
                            }
                            break;
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rowHeight * VISIBLE_ROWS, MeasureSpec.EXACTLY));
    }

    /** The column shows items (each followed by label) with the one at index selected. */
    public void setItems(List<String> items, String label, boolean cyclic, int index) {
        this.items = items;
        this.label = label;
        this.cyclic = cyclic;
        selected = Math.max(0, Math.min(index, items.size() - 1));
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        centre();
    }

    /** Puts the selected item in the middle row; the list adds its padding to the offset only once measured. */
    private void centre() {
        setSelectionFromTop(cyclic ? items.size() * (CYCLES / 2) + selected : selected, getPaddingTop() - getListPaddingTop());
    }

    /** The list can lose a selection made before it knew the window's touch mode, so it is made again here. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        centre();
    }

    public int getSelected() {
        return selected;
    }

    public void setOnSelected(Runnable onSelected) {
        this.onSelected = onSelected;
    }

    private void pick(int position) {
        selected = position % items.size();
        ((BaseAdapter) getAdapter()).notifyDataSetChanged();
        if (onSelected != null) {
            onSelected.run();
        }
    }
}

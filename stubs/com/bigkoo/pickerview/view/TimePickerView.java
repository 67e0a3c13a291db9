// Stand-in for Android-PickerView 4.1.x's TimePickerView (com.bigkoo.pickerview.view.TimePickerView), year/month/day.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A date picker with year, month and day columns, kept inside the range date (1900-01-01 to
 * 2100-12-31 when none is set); the month and day columns follow the chosen year and month.
 * 确定 reports the chosen day at 00:00.
 */
public class TimePickerView extends BasePickerView {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final Calendar start;
    private final Calendar end;
    private int year;
    private int month;
    private int day;

    public TimePickerView(PickerOptions options) {
        super(options);
        start = options.startDate != null ? options.startDate : date(1900, 0, 1);
        end = options.endDate != null ? options.endDate : date(2100, 11, 31);
        Calendar initial = options.date != null ? options.date : Calendar.getInstance();
        if (initial.before(start)) {
            initial = start;
        } else if (initial.after(end)) {
            initial = end;
        }
        year = initial.get(Calendar.YEAR);
        month = initial.get(Calendar.MONTH) + 1;
        day = initial.get(Calendar.DAY_OF_MONTH);
        yearWheel = column();
        monthWheel = column();
        dayWheel = column();
        yearWheel.setOnSelected(new Runnable() {
            @Override
            public void run() {
                year = start.get(Calendar.YEAR) + yearWheel.getSelected();
                fillMonths();
            }
        });
        monthWheel.setOnSelected(new Runnable() {
            @Override
            public void run() {
                month = firstMonth() + monthWheel.getSelected();
                fillDays();
            }
        });
        dayWheel.setOnSelected(new Runnable() {
            @Override
            public void run() {
                day = firstDay() + dayWheel.getSelected();
            }
        });
        yearWheel.setItems(numbers(start.get(Calendar.YEAR), end.get(Calendar.YEAR)), "年",
                options.cyclic, year - start.get(Calendar.YEAR));
        fillMonths();
    }

    private WheelView column() {
        WheelView wheel = new WheelView(options.context, options);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private int firstMonth() {
        return year == start.get(Calendar.YEAR) ? start.get(Calendar.MONTH) + 1 : 1;
    }

    private int firstDay() {
        return year == start.get(Calendar.YEAR) && month == start.get(Calendar.MONTH) + 1
                ? start.get(Calendar.DAY_OF_MONTH) : 1;
    }

    private void fillMonths() {
        int last = year == end.get(Calendar.YEAR) ? end.get(Calendar.MONTH) + 1 : 12;
        month = Math.max(firstMonth(), Math.min(month, last));
        monthWheel.setItems(numbers(firstMonth(), last), "月", options.cyclic, month - firstMonth());
        fillDays();
    }

    private void fillDays() {
        int last = year == end.get(Calendar.YEAR) && month == end.get(Calendar.MONTH) + 1
                ? end.get(Calendar.DAY_OF_MONTH) : date(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        day = Math.max(firstDay(), Math.min(day, last));
        dayWheel.setItems(numbers(firstDay(), last), "日", options.cyclic, day - firstDay());
    }

    @Override
    protected void returnData() {
        if (options.timeSelectListener != null) {
            // The view argument is always null here, where the library passes the view that was
            // tapped.
            options.timeSelectListener.onTimeSelect(date(year, month - 1, day).getTime(), null);
        }
    }
}

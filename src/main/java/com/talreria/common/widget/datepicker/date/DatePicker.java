/*
 * Keeps three wheels inside a min..max date window. updateRanges works out the year, month and day
 * ranges from the window and a proposed year and month. setDate applies them one wheel at a time,
 * using each wheel's clamped value to narrow the next. A user change on any wheel reruns
 * updateRanges with the current values, then reports the date to the listener. The window starts
 * at 1900-01-01 to 2100-12-31, and setMinDate and setMaxDate apply the shown date to the new
 * window again.
 */
package com.talreria.common.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

/**
 * Year, month and day wheels side by side, kept within minDate..maxDate. Months are 1-based.
 * Every change of a wheel reports the whole date to the OnDateSelectedListener.
 */
public class DatePicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

    private final YearPicker yearPicker;
    private final MonthPicker monthPicker;
    private final DayPicker dayPicker;
    /**
     * Only YEAR, MONTH and DAY_OF_MONTH are read from the two bounds.
     */
    private final Calendar minDate = Calendar.getInstance();
    private final Calendar maxDate = Calendar.getInstance();
    private OnDateSelectedListener onDateSelectedListener;

    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        yearPicker = new YearPicker(context);
        monthPicker = new MonthPicker(context);
        dayPicker = new DayPicker(context);
        // Width 0 with equal weights splits the row into thirds. Each wheel gets its own copy of
        // the params.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(yearPicker, params);
        addView(monthPicker, new LayoutParams(params));
        addView(dayPicker, new LayoutParams(params));
        minDate.set(1900, Calendar.JANUARY, 1, 0, 0, 0);
        maxDate.set(2100, Calendar.DECEMBER, 31, 23, 59, 59);
        yearPicker.setOnValueChangedListener(this);
        monthPicker.setOnValueChangedListener(this);
        dayPicker.setOnValueChangedListener(this);
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH counts from 0, so 1 is added for the 1-based wheels.
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH), false);
    }

    public YearPicker getYearPicker() {
        return yearPicker;
    }

    public MonthPicker getMonthPicker() {
        return monthPicker;
    }

    public DayPicker getDayPicker() {
        return dayPicker;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener onDateSelectedListener) {
        this.onDateSelectedListener = onDateSelectedListener;
    }

    /**
     * Shows the given date (month 1-12), moved inside the allowed range. The wheels jump there;
     * smoothScroll is accepted for callers but not animated. No listener call is made.
     */
    public void setDate(int year, int month, int day, boolean smoothScroll) {
        // The ranges come first so that setValue clamps an out-of-range year. For the window
        // 2000-03-15..2024-06-30, setDate(2024, 8, 31) sets the year to 2024, the month to 6
        // (range 1..6) and the day to 30 (range 1..30).
        updateRanges(year, month);
        yearPicker.setValue(year);
        // The month bounds depend on whether the clamped year is the first or last year, so they
        // are worked out again from the wheel's value.
        updateRanges(yearPicker.getValue(), month);
        monthPicker.setValue(month);
        updateRanges(yearPicker.getValue(), monthPicker.getValue());
        dayPicker.setValue(day);
    }

    /**
     * @param date latest selectable date, in ms
     */
    public void setMaxDate(long date) {
        maxDate.setTimeInMillis(date);
        // Applying the shown date again clamps each wheel into the new window.
        setDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(), false);
    }

    /**
     * @param date earliest selectable date, in ms
     */
    public void setMinDate(long date) {
        minDate.setTimeInMillis(date);
        setDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue(), false);
    }

    /**
     * Narrows the month and day wheels to what the range allows for the given year and month.
     */
    private void updateRanges(int year, int month) {
        int minYear = minDate.get(Calendar.YEAR);
        int maxYear = maxDate.get(Calendar.YEAR);
        // Math.max keeps max from dropping below min when the window is inverted.
        yearPicker.setRange(minYear, Math.max(minYear, maxYear));
        // Only this local copy is clamped. It picks the month and day bounds but does not move the
        // wheel.
        year = Math.max(minYear, Math.min(year, maxYear));
        // Months are limited only in the first and last years of the window.
        int minMonth = year == minYear ? minDate.get(Calendar.MONTH) + 1 : 1;
        int maxMonth = year == maxYear ? maxDate.get(Calendar.MONTH) + 1 : 12;
        monthPicker.setRange(minMonth, Math.max(minMonth, maxMonth));
        month = Math.max(minMonth, Math.min(month, maxMonth));
        Calendar calendar = Calendar.getInstance();
        // clear() resets every field, so the day count depends on year and month alone. For
        // example, February 2024 gives 29.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The first day is limited only in the first year and month of the window.
        int minDay = year == minYear && month == minMonth ? minDate.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == maxYear && month == maxMonth) {
            maxDay = Math.min(maxDay, maxDate.get(Calendar.DAY_OF_MONTH));
        }
        dayPicker.setRange(minDay, Math.max(minDay, maxDay));
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // A change of year or month can shorten the month. For example, going from March 31 to
        // February 2023 lowers the day range to 1..28, and the ranges are updated before the
        // listener reports.
        updateRanges(yearPicker.getValue(), monthPicker.getValue());
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        }
    }

    /**
     * Each style setter passes its value on to all three wheels.
     */
    public void setTextColor(int color) {
        yearPicker.setTextColor(color);
        monthPicker.setTextColor(color);
        dayPicker.setTextColor(color);
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }

    public void setIndicatorTextColor(int color) {
        yearPicker.setIndicatorTextColor(color);
        monthPicker.setIndicatorTextColor(color);
        dayPicker.setIndicatorTextColor(color);
    }

    /**
     * @param size text size in px
     */
    public void setTextSize(int size) {
        yearPicker.setTextSize(size);
        monthPicker.setTextSize(size);
        dayPicker.setTextSize(size);
    }

    /**
     * @param size text size in px
     */
    public void setSelectedItemTextSize(int size) {
        yearPicker.setSelectedItemTextSize(size);
        monthPicker.setSelectedItemTextSize(size);
        dayPicker.setSelectedItemTextSize(size);
    }
}

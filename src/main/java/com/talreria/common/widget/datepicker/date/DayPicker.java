package com.talreria.common.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.talreria.common.widget.datepicker.WheelPicker;

/**
 * Day wheel, 1 to the length of the month (set by DatePicker).
 */
public class DayPicker extends WheelPicker {

    public DayPicker(Context context) {
        this(context, null);
    }

    public DayPicker(Context context, AttributeSet attrs) {
        super(context, attrs, "日");
        setRange(1, 31);
    }
}

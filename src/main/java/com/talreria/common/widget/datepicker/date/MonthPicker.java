/*
 * Month wheel labelled 月 whose range starts at 1 to 12. DatePicker narrows it in the first and
 * last years of its window.
 */
package com.talreria.common.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.talreria.common.widget.datepicker.WheelPicker;

/**
 * Month wheel, 1 to 12.
 */
public class MonthPicker extends WheelPicker {

    public MonthPicker(Context context) {
        this(context, null);
    }

    public MonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs, "月");
        setRange(1, 12);
    }
}

package com.talreria.common.widget.datepicker.date;

import android.content.Context;
import android.util.AttributeSet;

import com.talreria.common.widget.datepicker.WheelPicker;

/**
 * Year wheel, 1900 to 2100 unless DatePicker narrows it to its min and max dates.
 */
public class YearPicker extends WheelPicker {

    public YearPicker(Context context) {
        this(context, null);
    }

    public YearPicker(Context context, AttributeSet attrs) {
        super(context, attrs, "年");
        setRange(1900, 2100);
    }
}

/*
 * Sets up a WheelPicker for minutes, from 0 to 59, and gives its label string to the superclass;
 * the one-argument constructor passes null attributes.
 */
package com.talreria.common.widget.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;

import com.talreria.common.widget.datepicker.WheelPicker;

/**
 * Minute wheel, 0 to 59.
 */
public class MinutePicker extends WheelPicker {

    public MinutePicker(Context context) {
        this(context, null);
    }

    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs, "分");
        setRange(0, 59);
    }
}

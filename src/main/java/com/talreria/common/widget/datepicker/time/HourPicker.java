/*
 * Sets up a WheelPicker for hours, from 0 to 23, and gives its label string to the superclass; the
 * one-argument constructor passes null attributes.
 */
package com.talreria.common.widget.datepicker.time;

import android.content.Context;
import android.util.AttributeSet;

import com.talreria.common.widget.datepicker.WheelPicker;

/**
 * Hour wheel, 0 to 23.
 */
public class HourPicker extends WheelPicker {

    public HourPicker(Context context) {
        this(context, null);
    }

    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs, "时");
        setRange(0, 23);
    }
}

package com.talreria.common.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * One wheel of a date or time picker: a framework NumberPicker followed by its unit label (年,
 * 月, 日, 时, 分). The centre (selected) value can be styled apart from the others.
 */
public class WheelPicker extends LinearLayout {

    protected final NumberPicker numberPicker;
    protected final TextView indicatorView;
    private int selectedTextColor = 0;
    private int selectedTextSize = 0;

    public WheelPicker(Context context, AttributeSet attrs, String indicator) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        numberPicker = new NumberPicker(context);
        numberPicker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setWrapSelectorWheel(false);
        addView(numberPicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        indicatorView = new TextView(context);
        indicatorView.setText(indicator);
        addView(indicatorView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the value range; the current value is moved inside it.
     */
    public void setRange(int min, int max) {
        // The minimum is lowered first, so min never passes max between the two calls.
        numberPicker.setMinValue(Math.min(min, numberPicker.getMinValue()));
        numberPicker.setMaxValue(max);
        numberPicker.setMinValue(min);
    }

    public int getValue() {
        return numberPicker.getValue();
    }

    public void setValue(int value) {
        numberPicker.setValue(value);
    }

    public void setOnValueChangedListener(NumberPicker.OnValueChangeListener listener) {
        numberPicker.setOnValueChangedListener(listener);
    }

    public void setTextColor(int color) {
        numberPicker.setTextColor(color);
        applySelectedStyle();
    }

    /**
     * @param size text size in px
     */
    public void setTextSize(int size) {
        numberPicker.setTextSize(size);
        indicatorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        applySelectedStyle();
    }

    public void setSelectedItemTextColor(int color) {
        selectedTextColor = color;
        applySelectedStyle();
    }

    /**
     * @param size text size in px
     */
    public void setSelectedItemTextSize(int size) {
        selectedTextSize = size;
        applySelectedStyle();
    }

    public void setIndicatorTextColor(int color) {
        indicatorView.setTextColor(color);
    }

    /**
     * The centre value is shown by the NumberPicker's own EditText child, so styling that child
     * styles the selected item only.
     */
    private void applySelectedStyle() {
        for (int i = 0; i < numberPicker.getChildCount(); i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                if (selectedTextColor != 0) {
                    ((EditText) child).setTextColor(selectedTextColor);
                }
                if (selectedTextSize > 0) {
                    ((EditText) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedTextSize);
                }
            }
        }
    }
}

/*
 * Adds one accessor that returns the current text of the field as a String.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText whose getTextEx() hands back the entered text as a String, never null.
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getTextEx() {
        Editable text = getText();
        // A null Editable becomes an empty string, so callers need no null check.
        return text == null ? "" : text.toString();
    }
}

/*
 * Keeps the caret pinned to the end of the text and drops any touch-down that follows the previous
 * one within 500 ms, so quick repeated taps reach neither caret placement nor the double-tap text
 * selection handling of the base EditText.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class LJEditText extends AppCompatEditText {

    /**
     * Time in milliseconds of the most recent ACTION_DOWN, including downs that were swallowed.
     */
    private long lastTime = 0;

    public LJEditText(Context context) {
        super(context);
    }

    public LJEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LJEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // Moves the caret to the end after any selection change.
        setSelection(getText().length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long now = System.currentTimeMillis();
            if (now - lastTime < 500) { //两次touch down的时间差在500毫秒内，属于双击，抛弃掉这次触摸事件
                // Updating the time even when the event is dropped means a steady run of taps less
                // than 500 ms apart keeps being swallowed, not just the second one.
                lastTime = now;
                return true;
            } else {
                lastTime = now;
            }
        }
        return super.onTouchEvent(event);
    }
}

package com.talreria.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager for pages holding vertical lists: a drag that is more vertical than horizontal is
 * left to the page, so only clear sideways swipes turn the page.
 */
public class VViewPager extends ViewPager {

    private float downX;
    private float downY;

    public VViewPager(Context context) {
        super(context);
    }

    public VViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(ev.getY() - downY) > Math.abs(ev.getX() - downX)) {
                return false;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}

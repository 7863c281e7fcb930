// Stand-in for RWidgetHelper's RRelativeLayout, written from the app's calls: a plain RelativeLayout
// whose getHelper() sets its background from code.
// Of the custom XML attributes only border_width_normal is read (the border's colour comes from code).
package com.ruffian.library.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ruffian.library.widget.helper.RBaseHelper;

public class RRelativeLayout extends RelativeLayout {

    private final RBaseHelper<View> mHelper;

    public RRelativeLayout(Context context) {
        this(context, null);
    }

    public RRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper<>(this);
        TypedArray a = context.obtainStyledAttributes(attrs, com.talreria.common.R.styleable.RRelativeLayout);
        int borderWidth = a.getDimensionPixelSize(com.talreria.common.R.styleable.RRelativeLayout_border_width_normal, 0);
        a.recycle();
        if (borderWidth > 0) mHelper.setBorderWidthNormal(borderWidth);
    }

    public RBaseHelper<View> getHelper() {
        return mHelper;
    }
}

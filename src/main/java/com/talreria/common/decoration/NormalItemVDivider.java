/*
 * Draws a divider between the items of a vertical list, using the drawable resource passed in
 * instead of the theme's default list divider.
 */
package com.talreria.common.decoration;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * 纵向分割线，可设置分割线图片
 */
public class NormalItemVDivider extends DividerItemDecoration {
    public NormalItemVDivider(Context context, int resId) {
        super(context, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        setDrawable(drawable);
    }
}

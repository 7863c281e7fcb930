/*
 * Html image getter that returns a drawable placeholder at once, so HTML text can lay out while
 * image loading is handed to GlideUtils.
 */
package com.talreria.common.base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.utils.GlideUtils;

public class SimpleImageGetter implements Html.ImageGetter {

    private final TextView container;

    public SimpleImageGetter(TextView container) {
        this.container = container;
    }

    @Override
    public Drawable getDrawable(String source) {
        // The LevelListDrawable starts with no content. An empty or null source skips the load
        // call and leaves it blank.
        LevelListDrawable drawable = new LevelListDrawable();
        if (!StringUtils.isEmpty(source)) {
            GlideUtils.loadImage(container, source, drawable);
        }
        return drawable;
    }
}

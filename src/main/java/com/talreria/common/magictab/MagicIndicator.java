/*
 * Draws the tab indicator either as a bitmap stretched over the base class's line rectangle or as
 * the library's default line, optionally filled with a two-colour gradient. onDraw picks the
 * bitmap when one is loaded and not recycled. Otherwise the base drawing runs with a paint whose
 * shader is rebuilt in the pre-invalidate hook.
 */
package com.talreria.common.magictab;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 描述：页面游标指示器
 */
public class MagicIndicator extends LinePagerIndicator {

    /**
     * Stays null until setImageRes decodes a resource. While it is null or recycled, drawing falls
     * back to the base line.
     */
    private Bitmap bitmap;

    /**
     * The gradient is applied only when both are non-null. Setting just one leaves the paint as
     * the base class configured it.
     */
    private Integer startGradientColor = null, endGradientColor = null;

    public MagicIndicator(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isBitmap()) {
            // A null source rect draws the whole bitmap, scaled to fill mLineRect wherever the
            // base class has moved it.
            canvas.drawBitmap(bitmap, null, mLineRect, getPaint());
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    protected void onHookPreInvalidate() {
        if (isBackgroundGradient()) {
            // Built fresh on each hook call so the diagonal gradient follows the current position
            // and size of mLineRect. The null positions spread the two colours evenly.
            Shader shader = new LinearGradient(
                    mLineRect.left,
                    mLineRect.top,
                    mLineRect.right,
                    mLineRect.bottom,
                    new int[]{startGradientColor, endGradientColor},
                    null,
                    Shader.TileMode.REPEAT);
            // The shader supplies the colours. An opaque white keeps the paint's alpha at full so
            // the gradient is not faded.
            getPaint().setColor(Color.WHITE);
            getPaint().setShader(shader);
        }
    }

    private boolean isBitmap() {
        return null != bitmap && !bitmap.isRecycled();
    }

    private boolean isBackgroundGradient() {
        return null != startGradientColor && null != endGradientColor;
    }

    /**
     * 设置指示器样式
     *
     * @param id 指示图片地址
     */
    public void setImageRes(int id) {
        // -1 means no image and keeps any bitmap already set. A failed decode is only printed,
        // which also leaves the previous bitmap in place.
        if (id == -1) return;
        try {
            this.bitmap = BitmapFactory.decodeResource(getContext().getResources(), id);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置标签栏背景渐变色
     *
     * @param startGradientColor 起始颜色
     * @param endGradientColor   结尾颜色
     */
    public void setBgGradientColor(Integer startGradientColor, Integer endGradientColor) {
        // Nothing is redrawn here. The colours take effect the next time onHookPreInvalidate runs.
        this.startGradientColor = startGradientColor;
        this.endGradientColor = endGradientColor;
    }
}

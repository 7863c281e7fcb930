/*
 * Draws a rounded, filled block around the selected tab title in a tab navigator. The navigator
 * hands over each title's content bounds through onPositionDataProvide. Each onPageScrolled call
 * recomputes the block from the current and next title, pads it and redraws. Color and corner
 * radius come from the setters and are read only at draw time.
 */
package com.talreria.common.magictab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * 描述：包裹标题的圆角块指示器。A filled round rectangle behind the selected title's text that slides to
 * the next title while the pager scrolls.
 */
public class WrapIndicator extends View implements IPagerIndicator {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positionDataList;
    private int fillColor;
    /**
     * Corner radius in pixels; the default zero gives square corners, and fillColor defaults to
     * zero, a fully transparent color, until set.
     */
    private int roundRadius;
    private int horizontalPadding;
    private int verticalPadding;

    public WrapIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        float density = context.getResources().getDisplayMetrics().density;
        // Padding converted from dp: at density 2 the block reaches 20 px past the text left and
        // right and 8 px above and below.
        horizontalPadding = (int) (10 * density);
        verticalPadding = (int) (4 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(fillColor);
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Between two titles the block moves and resizes in proportion to the scroll offset.
        PositionData current = positionDataList.get(Math.min(position, positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
        rect.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset;
        // Top and bottom follow only the current title and are not blended with the next one.
        rect.top = current.mContentTop - verticalPadding;
        rect.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.bottom = current.mContentBottom + verticalPadding;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public int getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(int roundRadius) {
        this.roundRadius = roundRadius;
    }
}

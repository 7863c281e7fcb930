/*
 * Draws a span of text followed by a colored horizontal line across its full width, with optional
 * bold text and horizontal padding. The constructor resolves both colors, getSize sets size, bold
 * and stroke width on the shared paint and caches the text width and font height, and draw uses
 * those cached values. Setters chain by returning the span.
 */
package com.talreria.common.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.blankj.utilcode.util.ColorUtils;

/*
 * 带颜色删除线的文字
 */
public class StrikethroughColorSpan extends ReplacementSpan {

    private boolean textBold = false;
    private int lineSize;
    private float textWidth;
    private float textHeight;
    private int paddingHorizontal = 10;
    private int textSize;
    private int textColor;
    private int lineColor;

    /**
     * Both arguments go through ColorUtils.getColor, so they are treated as color resource ids
     * rather than color values.
     */
    public StrikethroughColorSpan(int textColor, int lineColor) {
        try {
            this.textColor = ColorUtils.getColor(textColor);
            this.lineColor = ColorUtils.getColor(lineColor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            paint.setTextSize(textSize);
            paint.setFakeBoldText(textBold);
            // The stroke width set here is the one drawLine later uses for the line thickness.
            paint.setStrokeWidth(lineSize);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            textWidth = paint.measureText(text, start, end);
            textHeight = fontMetrics.bottom - fontMetrics.top;
            // Reserved width is the text plus the whole horizontal padding, and draw shifts the
            // text by half of it so that the text is centered.
            return (int) textWidth + paddingHorizontal;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }


    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {
            if (textWidth <= 0 || textHeight < 0) return;
            // Line position is measured up from bottom; with bottom 50, font height 20 and line
            // size 2 it is 50 - 10 - 1 = 39.
            float lineY = bottom - textHeight / 2 - lineSize / 2f;
            // 文字
            paint.setColor(textColor);
            canvas.drawText(text
                    , start
                    , end
                    , x + paddingHorizontal / 2f
                    , y
                    , paint);
            // 划线
            paint.setColor(lineColor);
            // The line runs over the full reserved width, padding included, not just over the
            // glyphs.
            canvas.drawLine(x, lineY, x + textWidth + paddingHorizontal, lineY, paint);

        } catch (Exception e) {
        }

    }

    public StrikethroughColorSpan setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public StrikethroughColorSpan setBold() {
        this.textBold = true;
        return this;
    }


    public StrikethroughColorSpan setLineSize(int lineSize) {
        this.lineSize = lineSize;
        return this;
    }

    public StrikethroughColorSpan setPaddingHorizontal(int horizontal) {
        this.paddingHorizontal = horizontal;
        return this;
    }
}

/*
 * Draws a span of text as a rounded, padded badge with its own fill color, text color and border,
 * for use inside styled text. Layout calls getSize, which sets the text size on the shared paint,
 * measures the text and caches its width and font metrics. Draw then builds one rectangle from
 * those cached values and the padding, fills it, centers the text in it, and strokes the same
 * rectangle as the border. All options are set through chained setters that return the span
 * itself.
 */
package com.talreria.common.span;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class RoundBackgroundSpan extends ReplacementSpan {

    /**
     * Target badge height; when positive and smaller than the draw call's bottom, the badge is
     * shrunk equally from top and bottom.
     */
    private int height;
    /**
     * Cached by getSize and read by draw, so draw relies on getSize having run first with the same
     * text size.
     */
    private Paint.FontMetrics fontMetrics;
    private final RectF rectF = new RectF();
    private int allRadius = 0;
    private float textWidth;
    private int textColor = Color.WHITE;
    private int textSize = 0;
    private int backgroundColor = 0;
    private int borderWidth;
    private int borderColor = 0;
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        try {
            // Writes the text size into the paint that draw also receives, so the drawn text uses
            // the same size as the measured text.
            paint.setTextSize(textSize);
            textWidth = paint.measureText(text, start, end);
            fontMetrics = paint.getFontMetrics();
            // Reserved width is the text plus left and right padding; for example, text 50 wide
            // with 8 of padding on each side reserves 66.
            return (int) (textWidth + paddingLeft + paddingRight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        try {

            int offset = 0;
            // With bottom 60 and height 40, offset is 10, which moves the rectangle 10 in from
            // both top and bottom.
            if (bottom > height && height > 0) {
                offset = (int) ((bottom - height) / 2f);
            }
            // A zero text size, which is the default, or a missing measurement skips drawing
            // altogether.
            if (textWidth <= 0 || textSize <= 0 || fontMetrics == null) {
                return;
            }

            // Left edge starts at x plus the border width, but the right edge does not subtract
            // it, so the rectangle spans the text width plus both paddings minus the border width.
            rectF.setEmpty();

            // 画背景
            rectF.set(x + borderWidth,
                    top + paddingTop + offset,
                    x + textWidth + paddingLeft + paddingRight,
                    bottom - paddingBottom - offset);

            paint.setColor(backgroundColor);
            canvas.drawRoundRect(rectF, allRadius, allRadius, paint);

            // 画文字
            paint.setColor(textColor);
            // Horizontal start works out to x + borderWidth/2 + (paddingLeft + paddingRight)/2,
            // which centers the text in the rectangle. The baseline is placed so that the glyph
            // box between fontMetrics.top and bottom sits centered between the rectangle's top and
            // bottom.
            canvas.drawText(text
                    , start
                    , end
                    , x + borderWidth + (rectF.right - rectF.left) / 2 - textWidth / 2
                    , (rectF.bottom + rectF.top - fontMetrics.bottom - fontMetrics.top) / 2
                    , paint);


            // The border is stroked after the text so that it sits on top of both the fill and the
            // text.
            paint.setColor(borderColor);
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(borderWidth);// 线宽
            // 画边框
            canvas.drawRoundRect(rectF, allRadius, allRadius, paint);
            // Style and stroke width go back to fill and 0 because the paint is shared with the
            // rest of the text.
            paint.setStyle(Paint.Style.FILL);

            paint.setStrokeWidth(0);

        } catch (Exception e) {
        }
    }

    public RoundBackgroundSpan setAllRadius(int allRadius) {
        this.allRadius = allRadius;
        return this;
    }

    public RoundBackgroundSpan setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public RoundBackgroundSpan setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public RoundBackgroundSpan setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public RoundBackgroundSpan setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        return this;
    }

    public RoundBackgroundSpan setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        return this;
    }

    public RoundBackgroundSpan setPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        return this;

    }

    public RoundBackgroundSpan setPadding(int padding) {
        this.paddingLeft = padding;
        this.paddingTop = padding;
        this.paddingRight = padding;
        this.paddingBottom = padding;
        return this;

    }

    public RoundBackgroundSpan setHeight(int height) {
        this.height = height;
        return this;
    }

}

package com.talreria.common.widget.avtarpendantview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Avatar image, clipped to a circle when asked, with an optional ring drawn over its edge.
 */
public class AvatarView extends AppCompatImageView {

    private boolean circle = false;
    private int borderWidth = 0;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();

    public AvatarView(Context context) {
        this(context, null);
    }

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void isCircle(boolean circle) {
        this.circle = circle;
        invalidate();
    }

    /**
     * @param borderColor a color value, not a resource id
     */
    public void setBorderColor(int borderColor) {
        borderPaint.setColor(borderColor);
        invalidate();
    }

    /**
     * @param borderWidth ring width in px; 0 draws no ring
     */
    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        borderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy);
        if (circle) {
            clipPath.reset();
            clipPath.addCircle(cx, cy, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(clipPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
        if (borderWidth > 0) {
            // The ring lies inside the bounds, so a wide border is not cut off at the edge.
            float half = borderWidth / 2f;
            if (circle) {
                canvas.drawCircle(cx, cy, radius - half, borderPaint);
            } else {
                canvas.drawRect(half, half, getWidth() - half, getHeight() - half, borderPaint);
            }
        }
    }
}

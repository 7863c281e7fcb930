/*
 * Draws five stars side by side. Each star is painted in the empty colour, then painted again in
 * the fill colour, clipped to the share of the score that falls on it. The star outline is rebuilt
 * before each draw at the largest size, up to 12dp, that fits the height. setScore clamps the
 * score and asks for a redraw.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Five stars filled to the score, fractions included: a score of 3.5 fills three and a half
 * stars.
 */
public class PercentRatingBar extends View {

    private static final int STAR_COUNT = 5;
    private float score = 0f;
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private final int starSize = SizeUtils.dp2px(12);
    private final int starGap = SizeUtils.dp2px(2);

    public PercentRatingBar(Context context) {
        this(context, null);
    }

    public PercentRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        emptyPaint.setColor(Color.parseColor("#E6E9F5"));
        fillPaint.setColor(Color.parseColor("#FFB300"));
    }

    public void setScore(float score) {
        // Clamped to 0..5, so 7 becomes 5 and -1 becomes 0.
        this.score = Math.max(0f, Math.min(score, STAR_COUNT));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural width is 5 stars of 12dp plus 4 gaps of 2dp, which is 68dp plus padding.
        // resolveSize lets the parent's measure spec override it.
        int width = STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap + getPaddingLeft() + getPaddingRight();
        int height = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The star shrinks when the height is under 12dp but never grows past it.
        float size = Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
        buildStar(size);
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + starGap);
            canvas.save();
            canvas.translate(left, getPaddingTop());
            canvas.drawPath(star, emptyPaint);
            // For a score of 3.5, stars 0 to 2 get a fill of 1, star 3 gets 0.5, and star 4 gets
            // 0.
            float fill = Math.max(0f, Math.min(1f, score - i));
            if (fill > 0) {
                // The clip sits inside save/restore, so it ends with this star and does not cut
                // the next one.
                canvas.clipRect(0, 0, size * fill, size);
                canvas.drawPath(star, fillPaint);
            }
            canvas.restore();
        }
    }

    private void buildStar(float size) {
        star.reset();
        float r = size / 2f;
        // Inner corners sit at 40% of the outer radius.
        float inner = r * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points, 36° apart, alternate between outer tips and inner corners. They start at
            // -90°, so the first tip points up. Adding r to each coordinate keeps the star inside
            // a size-by-size box.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float radius = i % 2 == 0 ? r : inner;
            float x = (float) (r + radius * Math.cos(angle));
            float y = (float) (r + radius * Math.sin(angle));
            if (i == 0) {
                star.moveTo(x, y);
            } else {
                star.lineTo(x, y);
            }
        }
        star.close();
    }
}

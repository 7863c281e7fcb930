/*
 * A text view with centred text that draws two strokes beneath its text in onDraw: a faint full
 * circle as the track, and a yellow round-capped arc for progress. The arc starts at -90 degrees
 * and sweeps 360 × progress / max degrees. For example, progress 25 with max 100 sweeps 90
 * degrees, from twelve o'clock to three. The setters only store a value and invalidate, so the
 * ring changes on the next draw.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Text in a ring whose arc shows progress out of max, drawn clockwise from the top, e.g. a red
 * packet countdown.
 */
public class CircleProgress extends AppCompatTextView {

    private float max = 100f;
    private float progress = 0f;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CircleProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        float stroke = SizeUtils.dp2px(2);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFE14B"));
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        // Set max before progress, since setProgress clamps against the max in effect at that
        // moment; with max 100, setProgress(150) stores 100.
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Values are kept within 0..max.
     */
    public void setProgress(float progress) {
        this.progress = Math.max(0f, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width, because a stroke is centred on its path;
        // without the inset, half the line would be cut at the view's edges.
        float half = progressPaint.getStrokeWidth() / 2f;
        // Uses the shorter side so the ring stays round and centred. For example, a 100×60 view
        // with a half stroke of 3 gives size 60 and an oval from (23, 3) to (77, 57).
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f + half;
        float top = (getHeight() - size) / 2f + half;
        oval.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Skips the arc when max is 0 or below, which keeps the sweep from dividing by zero.
        if (max > 0) {
            canvas.drawArc(oval, -90, 360f * progress / max, false, progressPaint);
        }
        // The text is drawn last, so it sits on top of the ring.
        super.onDraw(canvas);
    }
}

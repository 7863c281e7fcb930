/*
 * Draws one dashed line through the middle of the view, along its longer side. The paint is set up
 * once in the constructor. The path and the stroke width are worked out again on every draw from
 * the view's current size.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * A dashed line through the middle of the view, horizontal when the view is wider than tall and
 * vertical otherwise.
 */
public class DashedLineView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public DashedLineView(Context context) {
        this(context, null);
    }

    public DashedLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#E6E9F5"));
        paint.setStrokeWidth(SizeUtils.dp2px(1));
        // Dashes 3dp long alternate with 2dp gaps, and a phase of 0 starts the line with a full
        // dash.
        paint.setPathEffect(new DashPathEffect(new float[]{SizeUtils.dp2px(3), SizeUtils.dp2px(2)}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        // A square view takes the horizontal branch.
        if (getWidth() >= getHeight()) {
            path.moveTo(0, getHeight() / 2f);
            path.lineTo(getWidth(), getHeight() / 2f);
        } else {
            path.moveTo(getWidth() / 2f, 0);
            path.lineTo(getWidth() / 2f, getHeight());
        }
        // The stroke is as thick as the view's thinner side, at least 1px, so it replaces the 1dp
        // set in the constructor. For example, a 300x4 px view gets a 4px stroke along y=2.
        paint.setStrokeWidth(Math.max(1, Math.min(getWidth(), getHeight())));
        canvas.drawPath(path, paint);
    }
}

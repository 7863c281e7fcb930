/*
 * Scroll listener that recolors a view as a RecyclerView scrolls. It tracks total scroll distance,
 * clamps it to offset, and maps it to a fraction from 0 to 1. That fraction blends the background
 * from startColor to endColor, and for a TextView also blends the text from startColor to white.
 */
package com.talreria.common.base;

import android.animation.ArgbEvaluator;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.talreria.common.R;

/**
 * 根据RecyclerView滚动状态 设置View背景色渐变
 */
public class ScrollStatusViewGradient extends RecyclerView.OnScrollListener {
    private final View view;
    private ArgbEvaluator evaluator;
    private float moveY;
    private float preMoveY;
    private float offset;
    private int startColor;
    private int endColor;
    private final int textEndColor;

    public ScrollStatusViewGradient(View view, float offset, @ColorRes int startColor, @ColorRes int endColor) {
        this.view = view;
        this.startColor = ColorUtils.getColor(startColor);
        this.endColor = ColorUtils.getColor(endColor);
        this.textEndColor = ColorUtils.getColor(R.color.white);
        // An offset of zero or less falls back to 100 pixels.
        this.offset = offset <= 0 ? 100 : offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Unlike the constructor, these setters store resolved color ints, not resource ids.
     */
    public void setStartColor(int startColor) {
        this.startColor = startColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        moveY += dy;
        // Once the full color has been applied, further scrolling past offset skips recoloring.
        if (moveY > offset && preMoveY == offset) {
            return;
        }
        preMoveY = Math.min(moveY, offset);
        // Example: offset 100 with a total scroll of 40 gives fraction 0.4. Scrolling to 250 is
        // clamped to 100, giving 1.
        float fraction = preMoveY / offset;
        if (evaluator == null) {
            evaluator = new ArgbEvaluator();
        }
        int color = (int) evaluator.evaluate(fraction, startColor, endColor);
        view.setBackgroundColor(color);
        if (view instanceof TextView) {
            color = (int) evaluator.evaluate(fraction, startColor, textEndColor);
            ((TextView) view).setTextColor(color);
        }
    }
}

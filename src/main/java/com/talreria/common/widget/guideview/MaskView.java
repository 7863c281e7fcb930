/*
 * Draws a translucent full-size layer with a hole over a target rect, and places component views
 * around that rect. The fill is drawn into an offscreen layer, and the hole is erased with a CLEAR
 * paint before the layer is merged, so only the mask loses pixels. Children draw afterwards, so
 * components stay visible on top. Each child's LayoutParams sets which side of the rect it sits
 * on, how it aligns along that side, and its offsets. Measuring gives the mask the full size it is
 * offered.
 */
package com.talreria.common.widget.guideview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Full-screen layer of the guide: a translucent color with a hole over the target rect, and the
 * component views placed around that rect by their LayoutParams (anchor side, alignment along
 * it, offsets).
 */
public class MaskView extends ViewGroup {

    private final RectF targetRect = new RectF();
    private final Paint fullingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int fullingColor = Color.BLACK;
    /**
     * The alpha is combined with the color's own alpha at draw time, not stored in the color.
     */
    private int fullingAlpha = 255;
    private int corner = 0;
    private int style = Component.ROUNDRECT;
    private boolean overlayTarget = false;

    public MaskView(Context context) {
        super(context);
        setWillNotDraw(false);
        // CLEAR makes anything this paint draws erase the layer to transparent, which is what cuts
        // the hole.
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setFullingColor(int color) {
        fullingColor = color;
        invalidate();
    }

    /**
     * @param alpha 0 (clear) to 255 (opaque), applied to the filling color
     */
    public void setFullingAlpha(int alpha) {
        fullingAlpha = alpha;
        invalidate();
    }

    /**
     * Hole position in this view's coordinates.
     */
    public void setTargetRect(Rect rect) {
        targetRect.set(rect);
        // Layout is requested because every child's position is derived from this rect.
        requestLayout();
        invalidate();
    }

    public void setHighTargetCorner(int corner) {
        // This setter and the next two do not invalidate; their values take effect on the next
        // draw.
        this.corner = corner;
    }

    /**
     * @param style Component.ROUNDRECT or Component.CIRCLE
     */
    public void setHighTargetGraphStyle(int style) {
        this.style = style;
    }

    /**
     * True covers the target too, leaving no hole.
     */
    public void setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The mask takes the full size of both specs, whatever their mode.
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The cast holds because checkLayoutParams and generateLayoutParams convert any other
            // params when a child is added.
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(childSpec(lp.width, width), childSpec(lp.height, height));
        }
    }

    /**
     * A fixed size is exact, MATCH_PARENT is exactly the parent's size, and anything else, such as
     * WRAP_CONTENT, is at most the parent's size.
     */
    private static int childSpec(int size, int parentSize) {
        if (size >= 0) {
            return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        }
        if (size == LayoutParams.MATCH_PARENT) {
            return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
        }
        return MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            float left;
            float top;
            switch (lp.targetAnchor) {
                case Component.ANCHOR_LEFT:
                    // The child's right edge touches the rect's left edge.
                    left = targetRect.left - w;
                    top = alignAlong(lp.targetParentPosition, targetRect.top, targetRect.bottom, h);
                    break;
                case Component.ANCHOR_TOP:
                    left = alignAlong(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    top = targetRect.top - h;
                    break;
                case Component.ANCHOR_RIGHT:
                    left = targetRect.right;
                    top = alignAlong(lp.targetParentPosition, targetRect.top, targetRect.bottom, h);
                    break;
                case Component.ANCHOR_OVER:
                    left = targetRect.centerX() - w / 2f;
                    top = targetRect.centerY() - h / 2f;
                    break;
                case Component.ANCHOR_BOTTOM:
                // Any unknown anchor value is placed like ANCHOR_BOTTOM.
                default:
                    left = alignAlong(lp.targetParentPosition, targetRect.left, targetRect.right, w);
                    top = targetRect.bottom;
                    break;
            }
            // The float position is truncated to int before the offsets are added.
            int x = (int) left + lp.offsetX;
            int y = (int) top + lp.offsetY;
            child.layout(x, y, x + w, y + h);
        }
    }

    /**
     * Start, centre or end of a view of the given size along the target side from start to end.
     */
    private static float alignAlong(int fit, float start, float end, int size) {
        // With start 100, end 300 and size 50: FIT_END gives 250, FIT_CENTER gives 175, and
        // anything else gives 100.
        if (fit == Component.FIT_END) {
            return end - size;
        }
        if (fit == Component.FIT_CENTER) {
            return (start + end) / 2f - size / 2f;
        }
        return start;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer confines CLEAR to the mask's own pixels; without it, the erase would
        // also punch through whatever was drawn beneath.
        int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        fullingPaint.setColor(fullingColor);
        // A color alpha of 255 and a fullingAlpha of 128 give 255 * 128 / 255 = 128.
        fullingPaint.setAlpha(Color.alpha(fullingColor) * fullingAlpha / 255);
        canvas.drawRect(0, 0, getWidth(), getHeight(), fullingPaint);
        // An empty rect, as when no target was set, leaves the mask without a hole.
        if (!overlayTarget && !targetRect.isEmpty()) {
            if (style == Component.CIRCLE) {
                // The radius is half the larger side, so a 200 x 100 rect gets a radius of 100.
                canvas.drawCircle(targetRect.centerX(), targetRect.centerY(),
                        Math.max(targetRect.width(), targetRect.height()) / 2f, eraserPaint);
            } else {
                canvas.drawRoundRect(targetRect, corner, corner, eraserPaint);
            }
        }
        canvas.restoreToCount(saved);
        // Children draw after the layer is restored, so the erase never touches them.
        super.dispatchDraw(canvas);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Only the width and height survive; anchor, alignment and offsets fall back to the
        // defaults below.
        return new LayoutParams(p.width, p.height);
    }

    /**
     * Where a component sits: on which side of the target (Component.ANCHOR_*), aligned how
     * along it (Component.FIT_*), shifted by offsetX/offsetY px.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int offsetX = 0;
        public int offsetY = 0;
        /**
         * Defaults: below the target, centred along it, with no offset.
         */
        public int targetAnchor = Component.ANCHOR_BOTTOM;
        public int targetParentPosition = Component.FIT_CENTER;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}

/*
 * Draws a row of page dots that grow and change colour toward the current page of a pager attached
 * through MagicIndicator. Page events are forwarded to a NavigatorHelper, which calls back
 * onEnter, onLeave, onSelected and onDeselected. Those callbacks write a radius and colour per
 * index into two SparseArrays that onDraw reads, with the minimum radius and normal colour as
 * fallbacks. Dot centres are rebuilt on layout and on notifyDataSetChanged from the count, radii,
 * spacing and left padding. Once a click listener is set, a tap reports the dot whose centre is
 * horizontally closest.
 */
package com.talreria.common.magictab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class ScaleCircleNavigator extends View implements IPagerNavigator, NavigatorHelper.OnNavigatorScrollListener {
    private int mCircleCount;
    private Paint mPaint;
    /**
     * Centres rebuilt by prepareCirclePoints; onDraw walks this list, so a new count shows only
     * after it is rebuilt.
     */
    private List<PointF> mCirclePoints;
    /**
     * Current radius per index; an index with no entry is drawn at mMinRadius.
     */
    private SparseArray<Float> mCircleRadiusArray;
    /**
     * Radii and spacing are pixels; init gives both radii 3dp, so dots keep one size until
     * setRadius sets different values.
     */
    private int mMinRadius;
    private int mMaxRadius;
    private int mCircleSpacing;

    private int mNormalCircleColor = 0xFFCCCCCC;
    private int mSelectedCircleColor = 0xFF888888;

    /**
     * When true, size and colour follow the scroll fraction through onEnter and onLeave; when
     * false they switch in onSelected and onDeselected.
     */
    private boolean mFollowTouch = true;
    private NavigatorHelper mNavigatorHelper = new NavigatorHelper();
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Only when true is ACTION_DOWN consumed, which is what lets ACTION_UP reach this view.
     */
    private boolean mTouchable;
    private OnCircleClickListener mCircleClickListener;
    private SparseArray<Integer> mCircleColorArray;

    public ScaleCircleNavigator(Context context) {
        super(context);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCirclePoints = new ArrayList<>();
        mCircleRadiusArray = new SparseArray<>();
        mCircleColorArray = new SparseArray<>();
        init(context);
    }

    private void init(Context context) {
        // Touch slop is the platform distance below which a press still counts as a tap.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mMinRadius = UIUtil.dip2px(context, 3);
        mMaxRadius = UIUtil.dip2px(context, 3);
        mCircleSpacing = UIUtil.dip2px(context, 4);
        mNavigatorHelper.setNavigatorScrollListener(this);
        mNavigatorHelper.setSkimOver(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Under EXACTLY the parent's size is used; otherwise one maximum-size dot plus count - 1
     * minimum-size dots and the gaps between them. For 3 dots with radii 6px and 8px spacing: 12 +
     * 2 * 12 + 2 * 8 = 52px plus horizontal padding.
     */
    private int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int val = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = val;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                if (mCircleCount <= 0) {
                    result = getPaddingLeft() + getPaddingRight();
                } else {
                    result = mMaxRadius * 2 + (mCircleCount - 1) * mMinRadius * 2;
                    result += (mCircleCount - 1) * mCircleSpacing;
                    result += getPaddingLeft() + getPaddingRight();
                }
                break;
        }
        return result;
    }

    private int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int val = MeasureSpec.getSize(heightMeasureSpec);
        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = val;
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                // Tall enough for one maximum-size dot plus vertical padding.
                result = mMaxRadius * 2 + getPaddingTop() + getPaddingBottom();
                break;
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        try {
            int count = mCirclePoints.size();
            for (int i = 0; i < count; i++) {
                PointF pointF = mCirclePoints.get(i);
                // The SparseArray defaults cover dots that no callback has touched yet.
                float radius = mCircleRadiusArray.get(i, (float) mMinRadius);
                mPaint.setColor(mCircleColorArray.get(i, mNormalCircleColor));
                // The vertical centre comes from the current height rather than the stored point's
                // y.
                canvas.drawCircle(pointF.x, getHeight() / 2.0f, radius, mPaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Centres run left to right, the first at mMaxRadius past the left padding, each next one a
     * minimum-size diameter plus spacing further; radii 6px, spacing 8px and no padding give x =
     * 6, 26, 46.
     */
    private void prepareCirclePoints() {
        try {
            mCirclePoints.clear();
            if (mCircleCount > 0) {
                int y = Math.round(getHeight() / 2.0f);
                int itemWidth = mMinRadius * 2 + mCircleSpacing;
                int x = mMaxRadius + getPaddingLeft();
                for (int i = 0; i < mCircleCount; i++) {
                    PointF pointF = new PointF(x, y);
                    mCirclePoints.add(pointF);
                    x += itemWidth;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            // Consuming DOWN only when touchable keeps the gesture for this view; otherwise the
            // event falls through to super.
            case MotionEvent.ACTION_DOWN:
                if (mTouchable) {
                    mDownX = x;
                    mDownY = y;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mCircleClickListener != null) {
                    // A release within touch slop of the press in both directions counts as a
                    // click.
                    if (Math.abs(x - mDownX) <= mTouchSlop && Math.abs(y - mDownY) <= mTouchSlop) {
                        // The nearest centre is chosen by x only; with no points the loop does not
                        // run and index 0 is passed.
                        float max = Float.MAX_VALUE;
                        int index = 0;
                        for (int i = 0; i < mCirclePoints.size(); i++) {
                            float cx = mCirclePoints.get(i).x;
                            float offset = Math.abs(cx - x);
                            if (offset < max) {
                                max = offset;
                                index = i;
                            }
                        }
                        mCircleClickListener.onClick(index);
                    }
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Page events go unchanged to the helper, which calls back the OnNavigatorScrollListener
     * methods below.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mNavigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        mNavigatorHelper.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mNavigatorHelper.onPageScrollStateChanged(state);
    }

    /**
     * Only recomputes centres; the view has no children to place.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        prepareCirclePoints();
    }

    /**
     * Rebuilds centres, then requests layout because the measured width depends on mCircleCount.
     */
    @Override
    public void notifyDataSetChanged() {
        prepareCirclePoints();
        requestLayout();
    }

    @Override
    public void onAttachToMagicIndicator() {
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    /**
     * Values are dp converted to pixels; centres are recomputed because the first position and the
     * step depend on them.
     */
    public void setRadius(int minRadius, int maxRadius) {
        mMinRadius = SizeUtils.dp2px(minRadius);
        mMaxRadius = SizeUtils.dp2px(maxRadius);
        prepareCirclePoints();
        invalidate();
    }

    /**
     * Arguments are colour resource ids resolved through ColorUtils; dots already stored in
     * mCircleColorArray keep their colours until the next callback writes them.
     */
    public void setCircleColors(int normalCircleColor, int selectedCircleColor) {
        mNormalCircleColor = ColorUtils.getColor(normalCircleColor);
        mSelectedCircleColor = ColorUtils.getColor(selectedCircleColor);
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = SizeUtils.dp2px(circleSpacing);
        prepareCirclePoints();
        invalidate();
    }

    /**
     * null falls back to linear; the same interpolator shapes both onEnter and onLeave.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    /**
     * Only updates the count and the helper; notifyDataSetChanged is what rebuilds centres and the
     * measured width.
     */
    public void setCircleCount(int circleCount) {
        try {
            mCircleCount = circleCount;
            mNavigatorHelper.setTotalCount(mCircleCount);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTouchable(boolean touchable) {
        mTouchable = touchable;
    }

    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setSkimOver(boolean skimOver) {
        mNavigatorHelper.setSkimOver(skimOver);
    }

    /**
     * Setting a listener also enables touch, so DOWN is consumed and taps can be detected.
     */
    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        if (!mTouchable) {
            mTouchable = true;
        }
        mCircleClickListener = circleClickListener;
    }

    /**
     * The radius moves from minimum to maximum by the interpolated fraction, while the colour
     * blends from normal to selected by the raw fraction; with radii 6 and 10 and a linear
     * interpolator, 0.5 gives 8.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {  // 从 minRadius 到 maxRadius
        if (mFollowTouch) {
            float radius = mMinRadius + (mMaxRadius - mMinRadius) * mStartInterpolator.getInterpolation(enterPercent);
            mCircleRadiusArray.put(index, radius);
            int color = ArgbEvaluatorHolder.eval(enterPercent, mNormalCircleColor, mSelectedCircleColor);
            mCircleColorArray.put(index, color);
            invalidate();
        }
    }

    /**
     * Mirror of onEnter: with the same values, 0.25 gives 10 - 4 * 0.25 = 9, and the colour blends
     * from selected back to normal.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {   // 从 maxRadius 到 minRadius
        if (mFollowTouch) {
            float radius = mMaxRadius + (mMinRadius - mMaxRadius) * mStartInterpolator.getInterpolation(leavePercent);
            mCircleRadiusArray.put(index, radius);
            int color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedCircleColor, mNormalCircleColor);
            mCircleColorArray.put(index, color);
            invalidate();
        }
    }

    /**
     * Used only when not following touch; the dot jumps straight to the end size and colour.
     */
    @Override
    public void onSelected(int index, int totalCount) {
        if (!mFollowTouch) {
            mCircleRadiusArray.put(index, (float) mMaxRadius);
            mCircleColorArray.put(index, mSelectedCircleColor);
            invalidate();
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (!mFollowTouch) {
            mCircleRadiusArray.put(index, (float) mMinRadius);
            mCircleColorArray.put(index, mNormalCircleColor);
            invalidate();
        }
    }

    public interface OnCircleClickListener {
        void onClick(int index);
    }
}

/*
 * Floats heart images up from the bottom centre of the layout along random cubic Bezier curves,
 * growing and fading as they rise. addHeart only works once onMeasure has stored a non-zero size;
 * it takes a pooled or new ImageView, computes the shared start point, and starts a ValueAnimator
 * whose evaluator produces the path and whose update listener applies position, scale and alpha.
 * When the animation ends the view is removed and returned to the pool for the next heart.
 * release, also run on detach, empties the pool and removes all children.
 */
package com.talreria.common.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.talreria.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 点赞的心view
 */
public class LikeHeartView extends RelativeLayout {

    /**
     * Drawables picked at random per heart; a replacement array must be non-empty because
     * Random.nextInt needs a positive bound.
     */
    private int[] heartRes = {R.drawable.heart_resource_0, R.drawable.heart_resource_1,
            R.drawable.heart_resource_2, R.drawable.heart_resource_3, R.drawable.heart_resource_4,
            R.drawable.heart_resource_5, R.drawable.heart_resource_6, R.drawable.heart_resource_7,
            R.drawable.heart_resource_8, R.drawable.heart_resource_9, R.drawable.heart_resource_10,
            R.drawable.heart_resource_11};
    /**
     * One interpolator is chosen at random per heart to vary its speed along the curve; like
     * heartRes it must not be empty.
     */
    private Interpolator[] interpolatorList = new Interpolator[]{new LinearInterpolator(),
            new AccelerateInterpolator(), new DecelerateInterpolator(),
            new AccelerateDecelerateInterpolator(), new BounceInterpolator(),
            new OvershootInterpolator()};
    private int mEnterDuration = 300;
    private int mDuration = 3000;
    private float mScale = 0.2f;
    private int mWidth;
    private int mHeight;
    private PointF mStartPointF;
    private boolean mIsSameSize = true;
    private Random mRandom;
    private LayoutParams mParams;
    /**
     * Finished heart views waiting for reuse; every entry has been detached by removeView before
     * it is added here.
     */
    private final List<ImageView> viewPool = new ArrayList<>();

    public LikeHeartView(Context context) {
        this(context, null);
    }

    public LikeHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeHeartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mRandom = new Random();
        mStartPointF = new PointF();
        // A single LayoutParams instance is shared by every heart, anchoring it to the bottom
        // centre before the animator moves it with setX and setY.
        mParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mParams.addRule(ALIGN_PARENT_BOTTOM, -1);
        mParams.addRule(CENTER_HORIZONTAL, -1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mWidth != getMeasuredWidth() || mHeight != getMeasuredHeight()) {
            // A size change makes the cached start point stale, so the next heart recomputes it.
            isStartPointCalculated = false;
        }
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    public boolean addHeart() {
        // Without a measured size nothing is added and false is returned; this also keeps the
        // nextInt bounds in randomPointF and the end point positive.
        if (mWidth > 0 && mHeight > 0) {
            ImageView imageView = getHeartView(randomHeartResource());
            addView(imageView);
            // Must run after addView and before building the animator, since the animator copies
            // mStartPointF as the curve's first point.
            updateStartPointF(imageView); //  确保 start point 已经计算
            ValueAnimator animator = getBezierCurveAnimator(imageView);
            animator.addListener(new EndAnimatorListener(imageView));
            animator.start();
            return true;
        }
        return false;
    }

    private ImageView getHeartView(int resId) {
        ImageView imageView;
        if (!viewPool.isEmpty()) {
            imageView = viewPool.remove(0);
        } else {
            imageView = new ImageView(getContext());
        }
        imageView.setLayoutParams(mParams);
        imageView.setImageResource(resId);
        return imageView;
    }

    private ValueAnimator getBezierCurveAnimator(View view) {
        // Dividing by 3.0 keeps the first control point in the top third of the height, while
        // dividing by 1.5 lets the second reach two thirds; with a height of 900, p1.y is below
        // 300 and p2.y below 600.
        PointF p1 = randomPointF(3.0f);
        PointF p2 = randomPointF(1.5f);
        ValueAnimator animator = ValueAnimator.ofObject(
                (TypeEvaluator<PointF>) (t, p0, p3) -> {
                    PointF pointF = new PointF();
                    pointF.x = (float) (p0.x * Math.pow(1 - t, 3) + 3 * p1.x * t
                            * Math.pow((1 - t), 2) + 3 * p2.x * Math.pow(t, 2) * (1 - t)
                            + p3.x * Math.pow(t, 3));
                    pointF.y = (float) (p0.y * Math.pow(1 - t, 3) + 3 * p1.y * t
                            * Math.pow((1 - t), 2) + 3 * p2.y * Math.pow(t, 2) * (1 - t)
                            + p3.y * Math.pow(t, 3));
                    return pointF;
                }, new PointF(mStartPointF.x, mStartPointF.y), new PointF(mRandom.nextInt(mWidth), 0));
        animator.setInterpolator(randomInterpolator());
        animator.addUpdateListener(valueAnimator -> {
            PointF pointF = (PointF) valueAnimator.getAnimatedValue();
            // Squaring the fraction makes growth and fading start slowly; at fraction 0.5, t2 is
            // 0.25, scale becomes 1 + 0.2 × 0.25 = 1.05 and alpha 0.75.
            float t2 = valueAnimator.getAnimatedFraction() * valueAnimator.getAnimatedFraction();
            view.setX(pointF.x);
            view.setY(pointF.y);
            view.setScaleX(mScale * t2 + 1f);
            view.setScaleY(mScale * t2 + 1f);
            view.setAlpha(1f - t2);
        });
        animator.setDuration(mDuration);
        return animator;
    }

    private void makeMeasureSpec(View view) {
        // UNSPECIFIED lets the image report its natural drawable size instead of being constrained
        // by this layout.
        int measureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(measureSpec, measureSpec);
    }

    private boolean isStartPointCalculated = false;

    private void updateStartPointF(View view) {
        // When mIsSameSize is true, only the first heart after a size change is measured and every
        // later heart reuses its start point.
        if (!isStartPointCalculated || !mIsSameSize) {
            makeMeasureSpec(view);
            int measuredWidth = view.getMeasuredWidth();
            int measuredHeight = view.getMeasuredHeight();
            // Centres the heart inside the padding; for a width of 400, height of 800, no padding
            // and a 40 × 40 image, the start point is x = 180, y = 760.
            mStartPointF.x = (mWidth + getPaddingLeft() - getPaddingRight() - measuredWidth) / 2f;
            mStartPointF.y = mHeight + getPaddingTop() - getPaddingBottom() - measuredHeight;
            isStartPointCalculated = true;
        }
    }

    private PointF randomPointF(float mut) {
        PointF pointF = new PointF();
        // x spans the full measured width and y is scaled down by the divisor; both bounds are
        // positive because addHeart checks the size first.
        pointF.x = mRandom.nextInt(mWidth);
        pointF.y = mRandom.nextInt(mHeight) / mut;
        return pointF;
    }

    private Interpolator randomInterpolator() {
        int index = mRandom.nextInt(interpolatorList.length);
        return interpolatorList[index];
    }

    private int randomHeartResource() {
        int index = mRandom.nextInt(heartRes.length);
        return heartRes[index];
    }

    public void setHeartRes(int[] heartRes) {
        this.heartRes = heartRes;
    }

    public void setInterpolatorList(Interpolator[] interpolatorList) {
        this.interpolatorList = interpolatorList;
    }

    public int getEnterDuration() {
        return mEnterDuration;
    }

    public void setEnterDuration(int enterDuration) {
        mEnterDuration = enterDuration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public float getScale() {
        return mScale;
    }

    public void setScale(float scale) {
        mScale = scale;
    }

    public boolean isSameSize() {
        return mIsSameSize;
    }

    public void setSameSize(boolean sameSize) {
        mIsSameSize = sameSize;
    }

    /**
     * Views still on screen are removed along with the pooled ones, so the next addHeart starts
     * from an empty pool and creates fresh views.
     */
    public void release() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Animation animation = view.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            view.clearAnimation();
        }
        viewPool.clear();
        removeAllViews();
    }

    private void recycleView(View view) {
        if (view instanceof ImageView) {
            ImageView imageView = (ImageView) view;
            resetView(imageView);
            viewPool.add(imageView);
        }
    }

    private void resetView(ImageView imageView) {
        // Clears the transforms left by the previous flight so a reused view does not appear at
        // its old faded position.
        imageView.setX(0);
        imageView.setY(0);
        imageView.setScaleX(1);
        imageView.setScaleY(1);
        imageView.setAlpha(1f);
        imageView.clearAnimation();
    }

    private class EndAnimatorListener extends AnimatorListenerAdapter {
        private final View target;

        public EndAnimatorListener(View view) {
            target = view;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            // Removal comes first so the pooled view has no parent; adding a view that still has a
            // parent would throw when it is reused.
            removeView(target);
            recycleView(target);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}

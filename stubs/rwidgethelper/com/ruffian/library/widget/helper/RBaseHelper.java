// Stand-in for RWidgetHelper's RBaseHelper, written from the app's calls: the background of an
// R-view (corner radii, colours and border per state) as GradientDrawables in a StateListDrawable.
// Nothing is applied until a setter is called, so a view from a layout keeps its own background;
// a plain colour ground from the layout stays the normal colour after that.
package com.ruffian.library.widget.helper;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class RBaseHelper<T extends View> {

    protected final T mView;

    private int mBackgroundColorNormal, mBackgroundColorPressed, mBackgroundColorSelected, mBackgroundColorUnable;
    private boolean mHasBackgroundPressed, mHasBackgroundSelected, mHasBackgroundUnable;
    private Drawable mBackgroundDrawableNormal;
    private int mBorderColorNormal, mBorderColorPressed, mBorderColorSelected;
    private boolean mHasBorderPressed, mHasBorderSelected;
    private int mBorderWidthNormal, mBorderWidthPressed;
    private boolean mHasBorderWidthPressed;
    /** Top-left, top-right, bottom-right, bottom-left. */
    private final float[] mCorners = new float[4];

    /**
     * Takes only the view, so nothing from the layout's custom XML attributes is read here, unlike
     * the library's helper, which reads them when it is built; only a ColorDrawable background is
     * kept, as the normal colour.
     */
    public RBaseHelper(T view) {
        mView = view;
        if (view.getBackground() instanceof ColorDrawable) mBackgroundColorNormal = ((ColorDrawable) view.getBackground()).getColor();
    }

    // Background colours. A state without its own colour shows the normal one.

    public RBaseHelper<T> setBackgroundColorNormal(int color) {
        mBackgroundColorNormal = color;
        return applyBackground();
    }

    public int getBackgroundColorNormal() {
        return mBackgroundColorNormal;
    }

    public RBaseHelper<T> setBackgroundColorPressed(int color) {
        mBackgroundColorPressed = color;
        mHasBackgroundPressed = true;
        return applyBackground();
    }

    public int getBackgroundColorPressed() {
        return mHasBackgroundPressed ? mBackgroundColorPressed : mBackgroundColorNormal;
    }

    public RBaseHelper<T> setBackgroundColorSelected(int color) {
        mBackgroundColorSelected = color;
        mHasBackgroundSelected = true;
        return applyBackground();
    }

    public int getBackgroundColorSelected() {
        return mHasBackgroundSelected ? mBackgroundColorSelected : mBackgroundColorNormal;
    }

    public RBaseHelper<T> setBackgroundColorUnable(int color) {
        mBackgroundColorUnable = color;
        mHasBackgroundUnable = true;
        return applyBackground();
    }

    public int getBackgroundColorUnable() {
        return mHasBackgroundUnable ? mBackgroundColorUnable : mBackgroundColorNormal;
    }

    /** Replaces the normal-state shape; the other states keep their shapes. */
    public RBaseHelper<T> setBackgroundDrawableNormal(Drawable drawable) {
        mBackgroundDrawableNormal = drawable;
        return applyBackground();
    }

    public Drawable getBackgroundDrawableNormal() {
        return mBackgroundDrawableNormal;
    }

    // Border. One width for every state; a state without its own colour uses the normal one.

    public RBaseHelper<T> setBorderColorNormal(int color) {
        mBorderColorNormal = color;
        return applyBackground();
    }

    public int getBorderColorNormal() {
        return mBorderColorNormal;
    }

    public RBaseHelper<T> setBorderColorPressed(int color) {
        mBorderColorPressed = color;
        mHasBorderPressed = true;
        return applyBackground();
    }

    public int getBorderColorPressed() {
        return mHasBorderPressed ? mBorderColorPressed : mBorderColorNormal;
    }

    public RBaseHelper<T> setBorderColorSelected(int color) {
        mBorderColorSelected = color;
        mHasBorderSelected = true;
        return applyBackground();
    }

    public int getBorderColorSelected() {
        return mHasBorderSelected ? mBorderColorSelected : mBorderColorNormal;
    }

    public RBaseHelper<T> setBorderWidthNormal(int width) {
        mBorderWidthNormal = width;
        return applyBackground();
    }

    public int getBorderWidthNormal() {
        return mBorderWidthNormal;
    }

    public RBaseHelper<T> setBorderWidthPressed(int width) {
        mBorderWidthPressed = width;
        mHasBorderWidthPressed = true;
        return applyBackground();
    }

    public int getBorderWidthPressed() {
        return mHasBorderWidthPressed ? mBorderWidthPressed : mBorderWidthNormal;
    }

    // Corner radii in px. The all-corners form takes and gives a Number because the app's Kotlin
    // code assigns it both Int and Float values.

    public RBaseHelper<T> setCornerRadius(Number radius) {
        mCorners[0] = mCorners[1] = mCorners[2] = mCorners[3] = radius.floatValue();
        return applyBackground();
    }

    /** The top-left radius, which is every corner's after setCornerRadius(radius). */
    public Number getCornerRadius() {
        return mCorners[0];
    }

    public RBaseHelper<T> setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        mCorners[0] = topLeft;
        mCorners[1] = topRight;
        mCorners[2] = bottomRight;
        mCorners[3] = bottomLeft;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusTopLeft(float radius) {
        mCorners[0] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusTopLeft(int radius) {
        return setCornerRadiusTopLeft((float) radius);
    }

    public float getCornerRadiusTopLeft() {
        return mCorners[0];
    }

    public RBaseHelper<T> setCornerRadiusTopRight(float radius) {
        mCorners[1] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusTopRight(int radius) {
        return setCornerRadiusTopRight((float) radius);
    }

    public float getCornerRadiusTopRight() {
        return mCorners[1];
    }

    public RBaseHelper<T> setCornerRadiusBottomRight(float radius) {
        mCorners[2] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusBottomRight(int radius) {
        return setCornerRadiusBottomRight((float) radius);
    }

    public float getCornerRadiusBottomRight() {
        return mCorners[2];
    }

    public RBaseHelper<T> setCornerRadiusBottomLeft(float radius) {
        mCorners[3] = radius;
        return applyBackground();
    }

    public RBaseHelper<T> setCornerRadiusBottomLeft(int radius) {
        return setCornerRadiusBottomLeft((float) radius);
    }

    public float getCornerRadiusBottomLeft() {
        return mCorners[3];
    }

    /** Rebuilds the view's background from the current settings. */
    private RBaseHelper<T> applyBackground() {
        // Only unable, pressed, selected and normal shapes are built, each a solid colour with at
        // most one stroke; the library's gradient and ripple backgrounds have no counterpart here.
        StateListDrawable background = new StateListDrawable();
        background.addState(new int[]{-android.R.attr.state_enabled},
                shape(getBackgroundColorUnable(), mBorderColorNormal, mBorderWidthNormal));
        background.addState(new int[]{android.R.attr.state_pressed},
                shape(getBackgroundColorPressed(), getBorderColorPressed(), getBorderWidthPressed()));
        background.addState(new int[]{android.R.attr.state_selected},
                shape(getBackgroundColorSelected(), getBorderColorSelected(), mBorderWidthNormal));
        background.addState(new int[]{}, mBackgroundDrawableNormal != null
                ? mBackgroundDrawableNormal : shape(mBackgroundColorNormal, mBorderColorNormal, mBorderWidthNormal));
        mView.setBackground(background);
        return this;
    }

    private GradientDrawable shape(int color, int borderColor, int borderWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadii(new float[]{mCorners[0], mCorners[0], mCorners[1], mCorners[1],
                mCorners[2], mCorners[2], mCorners[3], mCorners[3]});
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }
}

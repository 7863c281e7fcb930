// Stand-in for RWidgetHelper's RTextViewHelper, written from the app's calls: RBaseHelper's
// background plus text colours per state (a ColorStateList) and left/right icons as compound
// drawables.
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper<TextView> {

    private int mTextColorNormal, mTextColorPressed, mTextColorSelected, mTextColorUnable;
    private boolean mHasTextNormal, mHasTextPressed, mHasTextSelected, mHasTextUnable;

    private Drawable mIconNormalLeft, mIconNormalRight, mIconSelectedRight;
    private int mIconWidthLeft, mIconHeightLeft, mIconWidthRight, mIconHeightRight;

    public RTextViewHelper(TextView view) {
        super(view);
    }

    // Text colours. Until the normal colour is set it is the view's own text colour; a state
    // without its own colour shows the normal one.

    public RTextViewHelper setTextColorNormal(int color) {
        mTextColorNormal = color;
        mHasTextNormal = true;
        return applyTextColor();
    }

    public int getTextColorNormal() {
        return mHasTextNormal ? mTextColorNormal : mView.getTextColors().getDefaultColor();
    }

    public RTextViewHelper setTextColorPressed(int color) {
        mTextColorPressed = color;
        mHasTextPressed = true;
        return applyTextColor();
    }

    public int getTextColorPressed() {
        return mHasTextPressed ? mTextColorPressed : getTextColorNormal();
    }

    public RTextViewHelper setTextColorSelected(int color) {
        mTextColorSelected = color;
        mHasTextSelected = true;
        return applyTextColor();
    }

    public int getTextColorSelected() {
        return mHasTextSelected ? mTextColorSelected : getTextColorNormal();
    }

    public RTextViewHelper setTextColorUnable(int color) {
        mTextColorUnable = color;
        mHasTextUnable = true;
        return applyTextColor();
    }

    public int getTextColorUnable() {
        return mHasTextUnable ? mTextColorUnable : getTextColorNormal();
    }

    private RTextViewHelper applyTextColor() {
        int normal = getTextColorNormal();
        // The list has no checked entry, so a checked RRadioButton shows the normal text colour,
        // whereas the library's helper also takes a checked text colour.
        mView.setTextColor(new ColorStateList(
                new int[][]{
                        {-android.R.attr.state_enabled},
                        {android.R.attr.state_pressed},
                        {android.R.attr.state_selected},
                        {}},
                new int[]{getTextColorUnable(), getTextColorPressed(), getTextColorSelected(), normal}));
        return this;
    }

    // Icons, drawn at their intrinsic size until a size is set.

    public RTextViewHelper setIconNormalLeft(Drawable icon) {
        mIconNormalLeft = icon;
        return applyIcons();
    }

    public Drawable getIconNormalLeft() {
        return mIconNormalLeft;
    }

    public RTextViewHelper setIconNormalRight(Drawable icon) {
        mIconNormalRight = icon;
        return applyIcons();
    }

    public Drawable getIconNormalRight() {
        return mIconNormalRight;
    }

    /** The right icon while the view is selected. */
    public RTextViewHelper setIconSelectedRight(Drawable icon) {
        mIconSelectedRight = icon;
        return applyIcons();
    }

    public Drawable getIconSelectedRight() {
        return mIconSelectedRight;
    }

    public RTextViewHelper setIconSizeLeft(int width, int height) {
        mIconWidthLeft = width;
        mIconHeightLeft = height;
        return applyIcons();
    }

    public RTextViewHelper setIconSizeRight(int width, int height) {
        mIconWidthRight = width;
        mIconHeightRight = height;
        return applyIcons();
    }

    /**
     * Only left and right icons are built, and a selected variant only on the right; the library's
     * pressed and unable icons and top or bottom placement are not, and the top and bottom
     * drawables already on the view are kept.
     */
    private RTextViewHelper applyIcons() {
        Drawable left = mIconNormalLeft;
        size(left, left, mIconWidthLeft, mIconHeightLeft);
        Drawable right = mIconNormalRight;
        if (mIconSelectedRight != null) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_selected}, mIconSelectedRight);
            if (mIconNormalRight != null) {
                states.addState(new int[]{}, mIconNormalRight);
            }
            right = states;
        }
        size(right, mIconNormalRight != null ? mIconNormalRight : mIconSelectedRight,
                mIconWidthRight, mIconHeightRight);
        Drawable[] current = mView.getCompoundDrawables();
        mView.setCompoundDrawables(left, current[1], right, current[3]);
        return this;
    }

    /** Bounds of the given size, or the intrinsic size of {@code model} where none is set. */
    private static void size(Drawable icon, Drawable model, int width, int height) {
        if (icon != null) {
            icon.setBounds(0, 0, width > 0 ? width : model.getIntrinsicWidth(),
                    height > 0 ? height : model.getIntrinsicHeight());
        }
    }
}

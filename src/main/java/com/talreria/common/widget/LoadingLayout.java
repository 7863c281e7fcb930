/*
 * Switches a page between a loading spinner, an empty notice and a content view, using only
 * visibility changes. The spinner and the notice are built here and centred with constraints. The
 * caller hands in the content through addContent, which puts it beneath them. Each show method
 * sets the visibility of all three, so the calls can come in any order. The content is affected
 * only after addContent has been called.
 */
package com.talreria.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Page state holder: shows a loading spinner, an empty notice (image and text), or the content
 * added with addContent. An activity lays it over its page; a fragment wraps its content in it.
 */
public class LoadingLayout extends ConstraintLayout {

    private final ProgressBar loadingView;
    private final LinearLayout emptyView;
    private final ImageView emptyImage;
    private final TextView emptyText;
    /**
     * Null until addContent runs, and setContentVisible does nothing while it is null.
     */
    private View contentView;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadingView = new ProgressBar(context);
        // Both state views start hidden, so a new layout shows only its content.
        loadingView.setVisibility(GONE);
        int size = SizeUtils.dp2px(40);
        addView(loadingView, centered(size, size));

        emptyView = new LinearLayout(context);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL);
        emptyView.setVisibility(GONE);
        emptyImage = new ImageView(context);
        int imageSize = SizeUtils.dp2px(120);
        emptyView.addView(emptyImage, new LinearLayout.LayoutParams(imageSize, imageSize));
        emptyText = new TextView(context);
        emptyText.setTextColor(Color.parseColor("#999999"));
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        emptyText.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = SizeUtils.dp2px(8);
        emptyView.addView(emptyText, textParams);
        addView(emptyView, centered(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Constraining all four edges to the parent centres the view in both axes at the given size.
     */
    private static LayoutParams centered(int width, int height) {
        LayoutParams params = new LayoutParams(width, height);
        params.topToTop = LayoutParams.PARENT_ID;
        params.bottomToBottom = LayoutParams.PARENT_ID;
        params.startToStart = LayoutParams.PARENT_ID;
        params.endToEnd = LayoutParams.PARENT_ID;
        return params;
    }

    /**
     * Puts the page content under the state views; showContent shows it again after loading or
     * empty.
     */
    public void addContent(View view, ViewGroup.LayoutParams params) {
        contentView = view;
        // Index 0 draws the content first, under the spinner and notice added in the constructor.
        // A second call keeps both views as children, but only the latest one is shown or hidden.
        addView(view, 0, params);
    }

    public void showLoading() {
        loadingView.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        setContentVisible(false);
    }

    public void showContent() {
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(GONE);
        setContentVisible(true);
    }

    public void showEmpty(@StringRes int textRes) {
        showEmpty(getContext().getString(textRes));
    }

    public void showEmpty(String text) {
        emptyText.setText(text);
        loadingView.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        setContentVisible(false);
    }

    /**
     * Size of the empty image in px.
     */
    public void setImageSize(int width, int height) {
        // These are the LinearLayout params set in the constructor, so they are never null here.
        // Setting them again asks for a new layout.
        ViewGroup.LayoutParams params = emptyImage.getLayoutParams();
        params.width = width;
        params.height = height;
        emptyImage.setLayoutParams(params);
    }

    /**
     * Size of the empty text in sp.
     */
    public void setTextSize(float size) {
        emptyText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    private void setContentVisible(boolean visible) {
        if (contentView != null) {
            // INVISIBLE instead of GONE keeps the content's size and place in the layout while it
            // is hidden.
            contentView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }
}

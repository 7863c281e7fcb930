package com.talreria.common.widget.guideview;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the settings of one guide step (target view, highlight shape and padding, mask alpha,
 * components, dismissal) and creates the Guide that shows it.
 */
public class GuideBuilder {

    /**
     * Told when the guide has been dismissed.
     */
    public interface OnVisibilityChangedListener {
        void onDismiss();
    }

    /**
     * Told when the user swipes across the guide; the guide is dismissed too.
     */
    public interface OnSlideListener {
        void onSlide(MotionEvent event);
    }

    String key;
    View targetView;
    int alpha = 255;
    int highTargetCorner = 0;
    int highTargetGraphStyle = Component.ROUNDRECT;
    int paddingLeft = 0;
    int paddingTop = 0;
    int paddingRight = 0;
    int paddingBottom = 0;
    boolean overlayTarget = false;
    boolean autoDismiss = true;
    boolean outsideTouchable = false;
    final List<Component> components = new ArrayList<>();
    OnVisibilityChangedListener onVisibilityChangedListener;
    OnSlideListener onSlideListener;

    public GuideBuilder setKey(String key) {
        this.key = key;
        return this;
    }

    public String getKey() {
        return key;
    }

    public GuideBuilder setTargetView(View targetView) {
        this.targetView = targetView;
        return this;
    }

    /**
     * @param alpha mask opacity, 0 to 255
     */
    public GuideBuilder setAlpha(int alpha) {
        this.alpha = alpha;
        return this;
    }

    /**
     * @param corner corner radius of the highlight in px
     */
    public GuideBuilder setHighTargetCorner(int corner) {
        this.highTargetCorner = corner;
        return this;
    }

    public GuideBuilder setHighTargetPaddingLeft(int padding) {
        this.paddingLeft = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingTop(int padding) {
        this.paddingTop = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingRight(int padding) {
        this.paddingRight = padding;
        return this;
    }

    public GuideBuilder setHighTargetPaddingBottom(int padding) {
        this.paddingBottom = padding;
        return this;
    }

    /**
     * True covers the target with the mask as well.
     */
    public GuideBuilder setOverlayTarget(boolean overlayTarget) {
        this.overlayTarget = overlayTarget;
        return this;
    }

    /**
     * True dismisses the guide on a tap anywhere.
     */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        return this;
    }

    /**
     * True lets touches through the mask to the page below.
     */
    public GuideBuilder setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
        return this;
    }

    public GuideBuilder addComponent(Component component) {
        components.add(component);
        return this;
    }

    public GuideBuilder setOnVisibilityChangedListener(OnVisibilityChangedListener listener) {
        this.onVisibilityChangedListener = listener;
        return this;
    }

    public GuideBuilder setOnSlideListener(OnSlideListener listener) {
        this.onSlideListener = listener;
        return this;
    }

    public Guide createGuide() {
        return new Guide(this);
    }
}

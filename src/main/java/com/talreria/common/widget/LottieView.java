package com.talreria.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Lottie view whose looping animation is switched on and off by one flag, e.g. the "live" badge
 * that only plays while an anchor is on air.
 */
public class LottieView extends LottieAnimationView {

    private boolean enablePlay = false;

    public LottieView(Context context) {
        super(context);
    }

    public LottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isEnablePlay() {
        return enablePlay;
    }

    /**
     * True loops the animation from its current frame; false stops it. Setting the same value
     * again does not restart it.
     */
    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
        if (enablePlay) {
            setRepeatCount(LottieDrawable.INFINITE);
            if (!isAnimating()) {
                playAnimation();
            }
        } else {
            cancelAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A recycled row comes back attached with its last flag, so playing resumes with it.
        if (enablePlay && !isAnimating()) {
            playAnimation();
        }
    }
}

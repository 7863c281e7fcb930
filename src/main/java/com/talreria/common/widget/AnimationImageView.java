/*
 * Stacks two children in a FrameLayout: an oval red stroke behind, and a circular AvatarView inset
 * by 3dp. setEnablePlay either shows the ring and starts one shared ObjectAnimator that scales it
 * to 115% while fading it, or cancels that animator and resets the ring. The enablePlay flag, not
 * the animator, holds the state, so onAttachedToWindow can restart the pulse after a detach has
 * cancelled it.
 */
package com.talreria.common.widget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.talreria.common.widget.avtarpendantview.AvatarView;

/**
 * Round avatar that, while its owner is live, shows a pulsing ring around it. Callers load the
 * picture into getImageView().
 */
public class AnimationImageView extends FrameLayout {

    private final AvatarView imageView;
    private final View ringView;
    private ObjectAnimator ringAnimator;
    private boolean enablePlay = false;

    public AnimationImageView(Context context) {
        this(context, null);
    }

    public AnimationImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimationImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Lets the scaled-up ring draw past the bounds it shares with this layout instead of being
        // cut at them.
        setClipChildren(false);
        ringView = new View(context);
        GradientDrawable ring = new GradientDrawable();
        ring.setShape(GradientDrawable.OVAL);
        ring.setStroke(SizeUtils.dp2px(1.5f), Color.parseColor("#FF404F"));
        ringView.setBackground(ring);
        // Hidden until setEnablePlay(true), so a plain avatar shows no ring.
        ringView.setVisibility(GONE);
        addView(ringView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        imageView = new AvatarView(context);
        imageView.isCircle(true);
        // The avatar sits inside the ring with a small gap.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        int gap = SizeUtils.dp2px(3);
        params.setMargins(gap, gap, gap, gap);
        addView(imageView, params);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public boolean isEnablePlay() {
        return enablePlay;
    }

    public void setEnablePlay(boolean enablePlay) {
        this.enablePlay = enablePlay;
        // Calling this twice with true does no harm: startRing builds the animator only once and
        // does not restart one that is running.
        if (enablePlay) {
            ringView.setVisibility(VISIBLE);
            startRing();
        } else {
            stopRing();
            ringView.setVisibility(GONE);
        }
    }

    private void startRing() {
        if (ringAnimator == null) {
            // Built on first use and then reused. With REVERSE repeat, each 800ms pass grows the
            // ring from 100% to 115% while alpha falls from 1 to 0.3, and the next pass runs it
            // back, so one full pulse takes 1.6s.
            ringAnimator = ObjectAnimator.ofPropertyValuesHolder(ringView,
                    PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.15f),
                    PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.15f),
                    PropertyValuesHolder.ofFloat(ALPHA, 1f, 0.3f));
            ringAnimator.setDuration(800);
            ringAnimator.setRepeatCount(ValueAnimator.INFINITE);
            ringAnimator.setRepeatMode(ValueAnimator.REVERSE);
        }
        if (!ringAnimator.isStarted()) {
            ringAnimator.start();
        }
    }

    private void stopRing() {
        if (ringAnimator != null) {
            ringAnimator.cancel();
        }
        // cancel leaves the ring at whatever scale and alpha it had reached, so both are reset in
        // case the ring is shown again.
        ringView.setScaleX(1f);
        ringView.setScaleY(1f);
        ringView.setAlpha(1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached again, such as a reused row, resumes the pulse because the flag is still
        // set after onDetachedFromWindow cancelled the animator.
        if (enablePlay) {
            startRing();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so a detached row does not keep running it.
        if (ringAnimator != null) {
            ringAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}

/*
 * Static builders for 500 ms animations; each returns an unstarted set, so the caller must start
 * it. The start and end values are translations relative to the view's layout position.
 */
package com.talreria.common.ui.live.anim;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class AnimUtils {

    /**
     * Loads a view Animation from a resource, which is separate from the Animator sets below.
     */
    public static Animation getAnimation(Context context, int id) {
        return AnimationUtils.loadAnimation(context, id);
    }

    /**
     * Slides along X from start to end while fading from transparent to opaque.
     */
    public static AnimatorSet getInAnim(View view, float start, float end) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", start, end);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimator, alphaAnimator);
        return animatorSet;
    }

    /**
     * Slides along Y only and does not change alpha.
     */
    public static AnimatorSet getRemoveAnim(View view, float start, float end) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY", start, end);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimator);
        return animatorSet;
    }

    /**
     * Mirrors getInAnim: it slides along X while fading out to fully transparent.
     */
    public static AnimatorSet getOutAnim(View view, float start, float end) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", start, end);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.0f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimator, alphaAnimator);
        return animatorSet;
    }

}

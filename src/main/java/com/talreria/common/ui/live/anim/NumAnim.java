/*
 * Plays a 400 ms "pop" that shrinks a view from 1.6 times its size to normal with an overshoot.
 * Each instance remembers its last animation, so starting again interrupts the previous one
 * instead of stacking.
 */
package com.talreria.common.ui.live.anim;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public class NumAnim {

    private Animator lastAnimator = null;

    public void start(View view) {
        if (lastAnimator != null) {
            // Listeners are removed first so that ending the old animation triggers no callbacks.
            // end() then snaps its views to scale 1 before the new animation starts.
            lastAnimator.removeAllListeners();
            lastAnimator.end();
            lastAnimator.cancel();
        }

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.6f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.6f, 1f);

        AnimatorSet animatorSet = new AnimatorSet();
        lastAnimator = animatorSet;
        animatorSet.setDuration(400);
        animatorSet.setInterpolator(new OvershootInterpolator());
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

}

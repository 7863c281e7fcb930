/*
 * Shakes each given view sideways, starting one independent animator per view.
 */
package com.talreria.common.ui.login.animation;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.CycleInterpolator;

public class LoginShakeAnimation {

    /**
     * 抖动视图
     */
    public static void shakeView(View... views) {
        for (View view : views) {
            // The CycleInterpolator below turns progress into ten sine cycles, so translationX
            // swings between -30 and 30 px, 30 ms per cycle over 300 ms, and ends back at 0.
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, 30);
            animator.setDuration(300);
            animator.setInterpolator(new CycleInterpolator(10));
            animator.start();
        }
    }
}

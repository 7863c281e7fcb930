/*
 * A no-op Animation.AnimationListener; a subclass overrides only the callbacks it needs, such as
 * onAnimationEnd.
 */
package com.talreria.common.base;

import android.view.animation.Animation;

public class SimpleAnimationListener implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}

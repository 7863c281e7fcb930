/*
 * Orientation callbacks with empty defaults, so implementers override only what they need.
 */
package com.talreria.common.ui.live.tools;

public interface OnScreenListener {

    default void onLandscape() {
    }

    default void onPortrait() {
    }

}

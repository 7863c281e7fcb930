/*
 * Player control callback whose single hook, onFollow, does nothing unless overridden.
 */
package com.talreria.common.ui.live.player;

public interface OnPlayerControlCall {
    default void onFollow() {

    }
}

/*
 * Reports shield toggles for entry animations and gift animations. The defaults are no-ops.
 */
package com.talreria.common.user;

public interface OnShieldAnimListener {

    /**
     * 屏蔽动画
     */
    default void onShieldEnterAnim(boolean shieldStatus) {
    }

    /**
     * 屏蔽礼物动画
     */
    default void onShieldGiftAnim(boolean shieldStatus) {
    }
}

/*
 * Callback interface whose methods have empty default bodies, so implementers override only the
 * fan-club state-change or refresh events they need.
 */
package com.talreria.common.ui.live.active.fansclub;

public interface FansClubEventListener {
    /**
     * 当粉丝团状态变化
     *
     * @param isOpenToast 是否开启弹出
     */
    default void onClubStateChanged(boolean isOpenToast) {

    }

    /**
     * 刷新粉丝
     */
    default void refreshFansState() {

    }

}

/*
 * Player event listener built on ManagerInf. Every hook declared here has a default body, so an
 * implementer overrides only the events it needs. The void hooks do nothing by default, and
 * onBackPressed returns false. LiveFloatingPlayer calls six of them: onStartPrepared, onPrepared,
 * onInfo, onCompletion, changeUiToError and onRefreshLiveRoomInfo.
 */
package com.talreria.common.ui.live.player;

import com.talreria.common.ui.live.base.ManagerInf;

public interface OnPlayerListener extends ManagerInf {
    default void netWorkError() {
    }

    default void changeUiToError() {
    }

    default void onRefreshLiveRoomInfo() {
    }

    default void onChangeResolutionError() {
    }

    default void onChangeResolutionComplete() {
    }

    default void onResolutionChangeStart() {
    }

    default void onCompletion() {
    }

    default void onStartPrepared() {
    }

    default void onPrepared() {

    }

    default void onInfo(int what, int extra) {
    }

    default void onClickUiToggle() {

    }

    default void onVideoSizeChanged(int width, int height, int mThumbImageViewLayout, int mThumbImageViewToTop) {

    }

    default void hideAllWidget() {
    }

    default void disEnable() {

    }

    default boolean onBackPressed() {
        return false;
    }

    default void resetView() {

    }

    default void touchDoubleUp() {

    }

    default void onPrepareData() {

    }
}

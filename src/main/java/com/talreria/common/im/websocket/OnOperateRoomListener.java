package com.talreria.common.im.websocket;

/**
 * room operate reply
 */

public interface OnOperateRoomListener {
    /**
     * enter room success.
     */
    default void onJoinSuccess(String roomId) {
    }

    /**
     * enter room failed.
     */
    default void onJoinFailed(String roomId) {
    }
}

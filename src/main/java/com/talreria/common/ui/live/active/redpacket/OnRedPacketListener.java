/*
 * Red packet callbacks with empty defaults, so implementers override only the events they handle.
 */
package com.talreria.common.ui.live.active.redpacket;

public interface OnRedPacketListener {

    default void onRedPacketSend(boolean send, boolean isRegiftGrab, String redPacketId, String resultInfo) {
    }

    default void onShowRedPacketRule() {
    }

    default void onShowRedPacketRecord() {
    }
}

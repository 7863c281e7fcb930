/*
 * Receiver for live-room messages that also gets the system callbacks by extending
 * OnSystemMsgReceive; getSessionId is its only method without a default, so each implementer must
 * supply its own session ids.
 */
package com.talreria.common.im;

import com.talreria.common.im.message.BaseIMMessage;

import java.util.List;

/**
 * Description: 直播消息接收器
 */
public interface OnLiveMsgReceive extends OnSystemMsgReceive {

    List<String> getSessionId();

    default void onLiveMsgReceive(List<BaseIMMessage> chatMessages) {
    }

    default void onLiveMsgJsonReceive(List<String> msgJsons) {
    }

}

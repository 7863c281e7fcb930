/*
 * Receiver for messages that are neither live nor system ones; its single callback defaults to a
 * no-op.
 */
package com.talreria.common.im;

import com.talreria.common.im.message.BaseIMMessage;

import java.util.List;

/**
 * Description: 其他消息接收器
 */
public interface OnUserMsgReceive {

    default void onUserMsgReceive(List<BaseIMMessage> msg) {
    }

}

/*
 * Receiver for system messages, which include match-schedule broadcasts; its callbacks default to
 * no-ops and getSystemSessionId supplies the session ids.
 */
package com.talreria.common.im;

import com.talreria.common.im.message.BaseIMMessage;
import com.talreria.common.user.UserConfig;

import java.util.Arrays;
import java.util.List;

/**
 * Description: 系统消息接收器
 * 包含赛程广播
 */
public interface OnSystemMsgReceive {

    String ROOM_ID_MATCH = "schedule_page_001";

    /**
     * Rebuilt on every call from the current user as [systemChatRoomId, "0", ROOM_ID_MATCH];
     * Arrays.asList gives a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    default List<String> getSystemSessionId() {
        return Arrays.asList(UserConfig.getInstance().getUser().systemChatRoomId, "0", ROOM_ID_MATCH);
    }

    default void onSystemMsgReceive(List<BaseIMMessage> chatMessages) {
    }

    default void onSystemMsgJsonReceive(List<String> msgJsons) {
    }

}

package com.talreria.common.im.message;

import java.util.Arrays;
import java.util.List;

/**
 * Sets of IM message type codes.
 */
public class MessageTypeCode {

    /**
     * Messages about the signed-in user's own account (assets, account and login status, tasks,
     * levels, notices): dropped while logged out.
     */
    public static final List<Integer> NEED_LOGIN_TYPES = Arrays.asList(
            20004, 20005, 20006, 20009, 20012, 20013, 20018, 20019,
            6001, 6002, 6004, 6005, 6006, 6007,
            90001, 100001, 100003, 100004
    );

    /**
     * Messages shown as rows of the live room chat (ChatRoomAdapter renders each of them).
     */
    public static final List<Integer> CHAT_SHOW_TYPES = Arrays.asList(
            1001, 2001, 3001, 4001, 4002, 4003, 4013, 4023,
            20001, 20007, 20008, 20014, 20016,
            80002, 120002, 120004, 130005, 130007, 140001, 1000001
    );
}

/*
 * Defines the string keys that identify app-wide events, grouped as login state, page switches,
 * purchase and share results, then live-room actions; each constant's value is the same text as
 * its name, so a key that is logged or compared as a string reads back as the constant.
 */
package com.talreria.common.event;

public interface EventId {

    String LOGIN_EVENT = "LOGIN_EVENT";
    String LOGOUT_EVENT = "LOGOUT_EVENT";
    String REFRESH_EXPERT_INFO = "REFRESH_EXPERT_INFO";
    String USER_FOLLOW_EVENT = "USER_FOLLOW_EVENT";
    String USER_EXPERT_FOLLOW_EVENT = "USER_EXPERT_FOLLOW_EVENT";
    String PAGE_SWITCH_HOME_EVENT = "PAGE_SWITCH_HOME_EVENT";
    String PAGE_SWITCH_MATCH_EVENT = "PAGE_SWITCH_MATCH_EVENT";
    String PAGE_SWITCH_RECOMMEND_EVENT = "PAGE_SWITCH_RECOMMEND_EVENT";
    String PAGE_SWITCH_MINE_EVENT = "PAGE_SWITCH_MINE_EVENT";
    String PAGE_SWITCH_NEWS = "PAGE_SWITCH_NEWS";
    String PAGE_SWITCH_RED_LIST_EVENT = "PAGE_SWITCH_RED_LIST_EVENT";
    String PAGE_SWITCH_VIDEO_EVENT = "PAGE_SWITCH_VIDEO_EVENT";
    String PAGE_SWITCH_TYPE_EVENT = "PAGE_SWITCH_TYPE_EVENT";
    String SHARE_SUCCESS_EVENT = "SHARE_SUCCESS_EVENT";
    String SCHEME_BUY_EVENT = "SCHEME_BUY_EVENT";
    String RECHARGE_SUCCESS = "RECHARGE_SUCCESS";

    /**
     * Keys from here down concern the live room: showing the gift panel, live login, and
     * refreshing the room, the room list and follow status.
     */
    String LIVE_SHOW_GIFT_PANNEL = "LIVE_SHOW_GIFT_PANNEL";
    String LIVE_LOGIN_EVENT = "LIVE_LOGIN_EVENT";
    String REFRESH_LIVE_ROOM = "REFRESH_LIVE_ROOM";
    String REFRESH_LIVE_LIST = "REFRESH_LIVE_LIST";
    String REFRESH_LIVE_FOLLOW_STATUS = "REFRESH_LIVE_FOLLOW_STATUS";

}

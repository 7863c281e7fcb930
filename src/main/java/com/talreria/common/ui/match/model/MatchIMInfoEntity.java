/*
 * Carries the chat-room details for a match schedule, namely the schedule ID, the chat room ID and
 * an IM token, as plain fields with no logic or defaults; each getter returns null until its
 * setter is called.
 */
package com.talreria.common.ui.match.model;

public class MatchIMInfoEntity {

    private String scheduleChatYxImToken;

    public String getScheduleChatYxImToken() {
        return scheduleChatYxImToken;
    }

    public void setScheduleChatYxImToken(String scheduleChatYxImToken) {
        this.scheduleChatYxImToken = scheduleChatYxImToken;
    }

    private String scheduleId;

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    private String scheduleChatRoomId;//聊天室id

    public String getScheduleChatRoomId() {
        return scheduleChatRoomId;
    }

    public void setScheduleChatRoomId(String scheduleChatRoomId) {
        this.scheduleChatRoomId = scheduleChatRoomId;
    }

}

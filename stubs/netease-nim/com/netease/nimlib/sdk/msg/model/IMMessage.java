/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): an IM message (im/LIMKit reads uuid,
 * session id, time, text content and attachment string) and the account that sent it (the
 * logged-in one unless set, as a test sends another member's line). Built by MessageBuilder and
 * ChatRoomMessageBuilder.
 */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class IMMessage {
    private final String uuid;
    private final String sessionId;
    private final long time;
    private final String content;
    private final MsgAttachment attachment;
    private NIMAntiSpamOption antiSpamOption;
    private String yidunAntiCheating;
    private String fromAccount;

    public IMMessage(String uuid, String sessionId, long time, String content, MsgAttachment attachment) {
        this.uuid = uuid;
        this.sessionId = sessionId;
        this.time = time;
        this.content = content;
        this.attachment = attachment;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String account) {
        this.fromAccount = account;
    }

    public String getAttachStr() {
        return attachment == null ? null : attachment.toJson(false);
    }

    public void setNIMAntiSpamOption(NIMAntiSpamOption option) {
        this.antiSpamOption = option;
    }

    public void setYidunAntiCheating(String yidunAntiCheating) {
        this.yidunAntiCheating = yidunAntiCheating;
    }
}

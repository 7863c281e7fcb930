/*
 * Stand-in for the NetEase IM SDK (com.netease.nimlib): P2P messages (im/LIMKit). A sent message
 * is kept in its session's local history; when it is sent to the logged-in account it is also
 * delivered to the receive observers, as the service would deliver it. The backend stand-in sends
 * its user messages (a gift pack bought) from its own thread, so the calls are synchronized.
 */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MsgService {
    private final Map<String, List<IMMessage>> sessions = new HashMap<>();

    public synchronized AbortableFuture<Void> sendMessage(IMMessage message, boolean resend) {
        List<IMMessage> session = sessions.get(message.getSessionId());
        if (session == null) {
            session = new ArrayList<>();
            sessions.put(message.getSessionId(), session);
        }
        session.add(message);
        MsgServiceObserve observe = NIMClient.getService(MsgServiceObserve.class);
        observe.notifyStatus(message);
        if (message.getSessionId() != null
                && message.getSessionId().equals(NIMClient.getService(AuthService.class).getLoginAccount())) {
            // What arrives is the wire form: the attachment as the string it was sent as.
            String attachStr = message.getAttachStr();
            IMMessage received = new IMMessage(message.getUuid(), message.getSessionId(), message.getTime(),
                    message.getContent(), attachStr == null ? null : send -> attachStr);
            observe.notifyReceive(Collections.singletonList(received));
        }
        return AbortableFuture.success(null);
    }

    public synchronized IMMessage queryLastMessage(String account, SessionTypeEnum sessionType) {
        List<IMMessage> session = sessions.get(account);
        return session == null || session.isEmpty() ? null : session.get(session.size() - 1);
    }

    /**
     * Messages of the anchor's session older than the anchor, newest first.
     */
    public synchronized AbortableFuture<List<IMMessage>> pullMessageHistory(IMMessage anchor, int limit, boolean persist) {
        List<IMMessage> result = new ArrayList<>();
        List<IMMessage> session = sessions.get(anchor.getSessionId());
        if (session != null) {
            for (int i = session.size() - 1; i >= 0 && result.size() < limit; i--) {
                if (session.get(i).getTime() < anchor.getTime()) result.add(session.get(i));
            }
        }
        return AbortableFuture.success(result);
    }
}

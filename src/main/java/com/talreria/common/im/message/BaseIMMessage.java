/*
 * Turns a raw IM payload into a typed message wrapper. parseMessage reads the outer envelope
 * through BaseMsg and records the session, time and uuid it was given. Unless the type is
 * login-gated while the user is logged out, it passes the inner content string to parseContent,
 * which picks a content class from the numeric type and parses it with fastjson. The wrapper gives
 * the type to list adapters through getItemType and exposes the content through a generic getter.
 * It compares and hashes by uuid alone, so a clone or a re-parse of the same uuid counts as the
 * same message.
 */
package com.talreria.common.im.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.talreria.common.api.HttpManager;
import com.talreria.common.ui.match.model.MatchBasketballAnalysis;
import com.talreria.common.ui.match.model.MatchBasketballRealTimeBoard;
import com.talreria.common.ui.match.model.MatchBasketballShotMsg;
import com.talreria.common.ui.match.model.MatchBasketballTextLiveMsg;
import com.talreria.common.ui.match.model.MatchEntity;
import com.talreria.common.ui.match.model.MatchRealTimeScore;
import com.talreria.common.ui.match.model.MatchScoreTrendMsg;
import com.talreria.common.user.UserConfig;

import java.util.ArrayList;
import java.util.List;

public class BaseIMMessage implements MsgAttachment, MultiItemEntity, Cloneable {
    /**
     * Numeric message code from the envelope. It selects the content class in parseContent and is
     * also the view type that getItemType returns, so one code drives both parsing and item layout
     * choice.
     */
    private int type;
    private long time;
    private String sessionId;
    private String uuid;
    /**
     * Parsed payload. It is null when the content was empty, had no matching case or failed to
     * parse. Being public, it can be assigned directly as well as through setContent.
     */
    public IMMessageInf content;
    private String antiSpamContent;
    private String yiDunAntiCheating;

    /**
     * Returns null when json is empty, when any step throws, or when checkNeedLoginMsg rejects the
     * type. Otherwise it returns the wrapper even if parseContent yielded null, so callers must
     * check getContent() separately. Example: a type 4002 envelope while logged in gives a wrapper
     * whose content is a CommonGiftMsg.
     */
    public static BaseIMMessage parseMessage(String uuid, String sessionId, long time, String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                return null;
            }
            BaseIMMessage msg = new BaseIMMessage();
            msg.setSessionId(sessionId);
            msg.setTime(time);
            msg.setUuid(uuid);
            // The envelope supplies only the type and a content string. That string is parsed a
            // second time, by type, in parseContent.
            BaseMsg baseMsg = JSON.parseObject(json, BaseMsg.class);
            int type = baseMsg.getType();
            msg.setType(type);
            // Login-gated types skip to the final return null when no user is logged in, so they
            // never reach parseContent.
            if (checkNeedLoginMsg(type)) {
                IMMessageInf imMessageInf = parseContent(msg.getType(), baseMsg.getContent());
                msg.setContent(imMessageInf);
                return msg;
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Maps a type code to a content class and parses the filtered text with fastjson. It returns
     * null in three cases: empty content, codes without a case (default breaks to the final
     * return), and any parse that throws, after printing the stack trace. Several codes share a
     * class: for example, 4011 and 4015 both yield ActiveRedPacketMsg, and 70002 to 70004 all
     * yield NobleTrackMessage.
     */
    private static IMMessageInf parseContent(int type, String content) {
        try {
            if (TextUtils.isEmpty(content)) {
                return null;
            }

            // Every case below parses filterContent rather than the raw content, so whatever
            // HttpManager.filterValue changes applies to all types.
            String filterContent = HttpManager.filterValue(content);

            switch (type) {
                // Chat content is kept only when it names a sender with a non-empty nickname.
                // Otherwise null is returned, and parseMessage still wraps that null.
                case 1001: {
                    CommChatRoomMsg msg = JSON.parseObject(filterContent, CommChatRoomMsg.class);
                    if (msg.sender != null && !StringUtils.isEmpty(msg.sender.nickname)) {
                        return msg;
                    }
                    return null;
                }
                case 30001:
                    return JSON.parseObject(filterContent, AnchorStatusMsg.class);
                case 2001:
                    return JSON.parseObject(filterContent, LiveStatusMsg.class);
                case 2002:
                    return JSON.parseObject(filterContent, LiveWaringMsg.class);
                case 3001:
                    return JSON.parseObject(filterContent, EnterRoomMsg.class);
                case 4001:
                    return JSON.parseObject(filterContent, GoldFishGiftMsg.class);
                case 50003:
                    return JSON.parseObject(filterContent, BuyVipMsg.class);
                case 4002:
                    return JSON.parseObject(filterContent, CommonGiftMsg.class);
                case 4003:
                    return JSON.parseObject(filterContent, LuckyGiftMsg.class);
                case 4011:
                case 4015:
                    return JSON.parseObject(filterContent, ActiveRedPacketMsg.class);
                case 4013:
                    return JSON.parseObject(filterContent, ActiveRedPacketChatMsg.class);
                case 4021:
                    return JSON.parseObject(filterContent, OvenRedPacketMsg.class);
                case 4022:
                    return JSON.parseObject(filterContent, OvenRedPacketGrabMsg.class);
                case 4023:
                    return JSON.parseObject(filterContent, RedPacketGrabMsg.class);
                case 5001:
                    return JSON.parseObject(filterContent, AnchorRedPacketMsg.class);
                case 5003:
                    return JSON.parseObject(filterContent, OpenHitEggMsg.class);
                case 5004:
                    return JSON.parseObject(filterContent, AwardEggMsg.class);
                case 4020:
                    return JSON.parseObject(filterContent, DrawGiftMsg.class);
                case 6001:
                    return JSON.parseObject(filterContent, TaskStatusMsg.class);
                case 6002:
                    return JSON.parseObject(filterContent, TaskCompleteMsg.class);
                case 6004:
                    return JSON.parseObject(filterContent, TaskAnchorDailyCompleteMsg.class);
                case 6005:
                    return JSON.parseObject(filterContent, TaskAnchorSeaCompleteMsg.class);
                case 6006:
                    return JSON.parseObject(filterContent, TaskAnchorSeaGroupCompleteMsg.class);
                case 6007:
                    return JSON.parseObject(filterContent, TaskAnchorSeaCloseMsg.class);
                case 20008:
                    return JSON.parseObject(filterContent, LiveAdminStatusMsg.class);
                case 20001:
                    return JSON.parseObject(filterContent, AttentionMsg.class);
                case 20002:
                    return JSON.parseObject(filterContent, LiveFansMsg.class);
                case 20003:
                    return JSON.parseObject(filterContent, LiveHitsMsg.class);
                case 20004:
                    return JSON.parseObject(filterContent, AssetChangeMsg.class);
                case 20005:
                    return JSON.parseObject(filterContent, AccountStatusMsg.class);
                case 20006:
                    return JSON.parseObject(filterContent, AnchorApproveMsg.class);
                case 20007:
                case 20010:
                    return JSON.parseObject(filterContent, LiveForbidMsg.class);
                case 20009:
                    return JSON.parseObject(filterContent, AccountForbidStatusMsg.class);
                case 20011:
                    return JSON.parseObject(filterContent, LiveListUpdateMsg.class);
                case 20012:
                    return JSON.parseObject(filterContent, LoginStatusChangeMsg.class);
                case 20013:
                    return JSON.parseObject(filterContent, ExpertAssetChangeMsg.class);
                case 20014:
                    return JSON.parseObject(filterContent, FansGroupJoinedRoomMsg.class);
                case 20015:
                    return JSON.parseObject(filterContent, NobleForbidSysMessage.class);
                case 20016:
                    return JSON.parseObject(filterContent, NobleForbidRoomMessage.class);
                case 20017:
                    return JSON.parseObject(filterContent, FansGroupJoinedGiftMsg.class);
                case 20018:
                    return JSON.parseObject(filterContent, UserPendantStatusMsg.class);
                case 20019:
                    return JSON.parseObject(filterContent, UserLiveLimitGiftMsg.class);
                //数字赛事
                case 60001:
                    return JSON.parseObject(filterContent, MatchInfoMessage.class);
                case 60002:
                    return JSON.parseObject(filterContent, MatchRealTimeScore.class);
                case 60003:
                    return JSON.parseObject(filterContent, MatchBasketballRealTimeBoard.class);
                case 60006:
                    return JSON.parseObject(filterContent, MatchBasketballAnalysis.class);
                case 60007:
                    // This payload is a JSON array rather than an object, so it is read as a list
                    // whose elements are converted to lists. If that throws, the trace is printed
                    // and the message object is still returned with its content as constructed,
                    // not null.
                    MatchBasketballTextLiveMsg textLiveMsg = new MatchBasketballTextLiveMsg();
                    try {
                        List list = JSONArray.parseArray(filterContent).toJavaList(List.class);
                        textLiveMsg.content = new ArrayList<>(list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return textLiveMsg;
                case 60012:
                case 60013:
                    return JSON.parseObject(filterContent, MatchScoreTrendMsg.class);
                case 60014:
                    return JSON.parseObject(filterContent, MatchBasketballShotMsg.class);
                case 60015:
                case 60016: {
                    return JSON.parseObject(filterContent, MatchEntity.class);
                }
                case 70001:
                    return JSON.parseObject(filterContent, TrackMessage.class);
                case 70002: {//用户贵族等级追踪
                    return JSON.parseObject(filterContent, NobleTrackMessage.class);
                }
                case 70003:
                case 70004:
                    return JSON.parseObject(filterContent, NobleTrackMessage.class);
                case 70005: {//用户会员追踪
                    return JSON.parseObject(filterContent, UserVipUpdateTrackMessage.class);
                }
                case 80002:
                    return JSON.parseObject(filterContent, ProclamationOperationMsg.class);
                case 80004:
                    return JSON.parseObject(filterContent, ProclamationHornMsg.class);
                // Shares TrackMessage with 70001, so both codes produce the same content class and
                // differ only in the wrapper's type.
                case 80005:
                    return JSON.parseObject(filterContent, TrackMessage.class);
                case 90001:
                    return JSON.parseObject(filterContent, SystemNoticeMessage.class);
                case 100001:
                    return JSON.parseObject(filterContent, UserLevelUpMsg.class);
                case 100002:
                    return JSON.parseObject(filterContent, AnchorLevelUpMsg.class);
                case 100003:
                    return JSON.parseObject(filterContent, AnchorLevelExpChangeMsg.class);
                case 100004:
                    return JSON.parseObject(filterContent, UpdateUserExpMsg.class);
                case 110001:
                    return JSON.parseObject(filterContent, FansGroupInfoChange.class);
                case 110002:
                    return JSON.parseObject(filterContent, FansGroupDismissMsg.class);
                case 110003:
                    return JSON.parseObject(filterContent, FansGroupExitMsg.class);
                case 110004:
                    return JSON.parseObject(filterContent, FansGroupWearChangeMsg.class);
                case 110005:
                    return JSON.parseObject(filterContent, FansGroupLevelChangeMsg.class);
                case 120001:
                    return JSON.parseObject(filterContent, NobleOpenTipMsg.class);
                case 120002:
                    return JSON.parseObject(filterContent, NobleOpenDanmuMsg.class);
                case 120003:
                    return JSON.parseObject(filterContent, NobleOpenMsg.class);
                case 120004:
                    return JSON.parseObject(filterContent, NobleShoutDanmuMsg.class);
                case 130005://互动赛事 - 竞猜
                    return JSON.parseObject(filterContent, InteractiveHitMessage.class);
                case 130006://互动赛事 - 推送赛程信息
                    return JSON.parseObject(filterContent, InteractivePushMessage.class);
                case 130007://互动赛事 - 参与人数刷新
                    return JSON.parseObject(filterContent, InteractiveJoinMessage.class);
                case 130008://互动赛事 - 任务时间提醒
                    return JSON.parseObject(filterContent, InteractiveTaskMessage.class);
                case 130009://互动赛事 - 赛程结束广播
                    return JSON.parseObject(filterContent, InteractiveCompleteMessage.class);
                case 140001://通用消息
                    return JSON.parseObject(filterContent, CommonMsg.class);
                case  150001://红包领取皮肤消息
                    return JSON.parseObject(filterContent, GiftPacketGetMessage.class);
                case 160001://用户vip设置更新通知
                    return JSON.parseObject(filterContent, UserVipUpdateMessage.class);
                case 160002:
                    return JSON.parseObject(filterContent, UserVipDanmuTopMessage.class);
                case 160003:
                    return JSON.parseObject(filterContent, UserVipDanmuTopCancelMessage.class);
                case 170001://数字赛事红包雨轮次推送
                    return JSON.parseObject(filterContent, MatchRedPacketRainRoundMsg.class);
                case 170002://数字赛事红包雨结束推送
                    return JSON.parseObject(filterContent, MatchRedPacketRainEndMsg.class);
                case 1000001: //绿色模式提示消息
                    return JSON.parseObject(filterContent, GreenNoticeMsg.class);
                // Unlisted codes reach the final return null, and parseMessage then returns a
                // wrapper with null content.
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return null;
    }

    /**
     * Returns an empty string rather than null when there is no content or the content reports an
     * empty uid.
     */
    public String getUid() {
        if (content != null && !StringUtils.isEmpty(content.getUid())) {
            return content.getUid();
        }
        return "";
    }

    /**
     * Delegates to the content's own check and reports false when no content was parsed.
     */
    public boolean checkUid() {
        if (content != null) {
            return content.checkUid();
        }
        return false;
    }

    /**
     * Only types listed in MessageTypeCode.NEED_LOGIN_TYPES depend on login state, and every other
     * type passes. Example: a listed type while isLogin() is false returns false, so parseMessage
     * returns null.
     */
    private static boolean checkNeedLoginMsg(int type) {
        if (MessageTypeCode.NEED_LOGIN_TYPES.contains(type)) {
            return UserConfig.getInstance().isLogin();
        }
        return true;
    }

    /**
     * Unchecked cast to whatever type the caller names. Asking for the wrong class throws a
     * ClassCastException where the result is assigned, not inside this method.
     */
    public <T extends IMMessageInf> T getContent() {
        return (T) content;
    }

    public <T extends IMMessageInf> void setContent(T content) {
        this.content = content;
    }

    /**
     * The boolean argument is ignored. fastjson serializes the whole wrapper, nested content
     * included.
     */
    @Override
    public String toJson(boolean b) {
        return JSON.toJSONString(this);
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getItemType() {
        return this.type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Identity is the uuid alone: two wrappers with the same uuid are equal even if their type or
     * content differ. Both equals and hashCode call methods on getUuid(), so they expect uuid to
     * be set.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseIMMessage)) return false;
        BaseIMMessage that = (BaseIMMessage) o;
        return getUuid().equals(that.getUuid());
    }

    @Override
    public int hashCode() {
        return getUuid().hashCode();
    }

    public String getAntiSpamContent() {
        return antiSpamContent;
    }

    public void setAntiSpamContent(String antiSpamContent) {
        this.antiSpamContent = antiSpamContent;
    }

    public String getYiDunAntiCheating() {
        return yiDunAntiCheating;
    }

    public void setYiDunAntiCheating(String yiDunAntiCheating) {
        this.yiDunAntiCheating = yiDunAntiCheating;
    }

    /**
     * Object.clone makes a shallow copy, so both copies share one content object and a change to
     * its fields shows through either. Because the class implements Cloneable, the catch branch
     * and the null return are not reached.
     */
    @Override
    public BaseIMMessage clone() {
        try {
            return (BaseIMMessage) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
}

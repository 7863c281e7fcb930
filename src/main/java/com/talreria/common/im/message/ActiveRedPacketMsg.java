/*
 * Timed red packet payload: who sent it and in which room, its window as millisecond timestamps
 * plus a countdown in seconds, claim counts, reward totals and gift list, and the room's
 * restriction flags in RoomForbidInfo. getUid returns the sender's createUid and checkUid answers
 * false.
 */
package com.talreria.common.im.message;

import com.talreria.common.ui.live.active.redpacket.model.RedPacketGiftConfig;

import java.util.List;

/**
 * description：整点红包
 */
public class ActiveRedPacketMsg implements IMMessageInf {

    public String anchorNickname; //主播昵称
    public long countDown; //红包持续秒数
    public String createDt;
    public String createFigureUrl; //发红包用户头像地址
    public long createTime;
    public String createUid; //发红包用户UID
    public String createUname; //发红包用户昵称
    public long currentTime;
    public long expireTime; //毫秒时间戳 红包结束时间
    public String id;
    public int num;
    public int redPacketNum; // 抢到红包的个数
    public boolean overdue; //true表示红包已过期 跳过
    public String redPacketId; //红包Id
    public String redPacketType; //白银红包或黄金红包的节目id,服务端根据这个来区分红包类型
    public RoomForbidInfo roomForbidInfoDTO;
    public String roomId; //发红包会客室id
    public boolean senderIsAnchor;
    public long startTime; //毫秒时间截 红包开始时间
    /**
     * Coin and RMB totals arrive as strings and must be parsed before any arithmetic.
     */
    public String totalCoin; //红包总金币
    public String totalRmb;
    public boolean followToReceive;
    public List<RedPacketGiftConfig> giftDetailConfigDTOS; //含有金币的奖励列表

    @Override
    public String getUid() {
        return createUid;
    }

    @Override
    public boolean checkUid() {
        return false;
    }

    /**
     * Restriction flags for the packet's room, held in roomForbidInfoDTO.
     */
    public static class RoomForbidInfo {
        /**
         * animationForbid : false
         * appNames :
         * doorForbid : false
         * isAndroidAreaForbid : false
         * playForbid : false
         * roomInvisible : false
         */

        public boolean animationForbid;
        public String appNames;
        /**
         * A String that is separate from the boolean isAndroidAreaForbid below; the two fields are
         * independent.
         */
        public String androidAreaForbid; //指定地区IP禁入直播间
        public boolean doorForbid;
        public boolean isAndroidAreaForbid;
        public boolean playForbid;
        public boolean roomInvisible;
    }
}

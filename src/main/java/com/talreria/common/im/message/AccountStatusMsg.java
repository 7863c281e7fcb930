/*
 * Account status update carrying the user's kick, admin, first-charge, level, experience and noble
 * state plus nickname, avatar and exp; type separates noble messages from schedule-level ones.
 */
package com.talreria.common.im.message;

/**
 * Description: 账户状态消息
 */
public class AccountStatusMsg implements IMMessageInf {

    public String uid;
    /**
     * 是否在房间管理列表
     */
    public boolean isKick;
    /**
     * 是否房管
     */
    public boolean roomAdmin;
    /**
     * 是否初次充值
     */
    public boolean firstCharge;
    /**
     * 用户等级
     */
    public int level;
    /**
     * 原始等级
     */
    public int originLevel;
    /**
     * 当前等级经验值
     */
    public long levelExp;
    /**
     * 下个等级经验值
     */
    public long nextLevelExp;
    /**
     * 是否是超管
     */
    public boolean superAdmin;
    /**
     * 贵族等级
     */
    public int nobleLevel;
    /**
     * 消息类型，区别贵族消息和赛程等级消息
     */
    public String type;
    public String nickname;
    public String figureUrl;
    public long exp;

    /**
     * Answers false for every instance, while getUid still exposes uid for callers that read it.
     */
    @Override
    public boolean checkUid() {
        return false;
    }

    @Override
    public String getUid() {
        return uid;
    }
}

/*
 * Callbacks for user events: login, recharge and fan-club checks, profile update success or
 * failure, expert detail, level-up, oven red packet grabs and nickname permission changes. Every
 * method has an empty default, so a listener overrides only the events it needs.
 */
package com.talreria.common.user;

import com.talreria.common.ui.live.active.ovenredpacket.model.OvenRedPacketGrabBean;
import com.talreria.common.ui.redlist.model.RedListExpertDetail;

/**
 * Failed updates and failed grabs arrive through separate methods that carry only a message
 * string.
 */
public interface OnUserUpdateListener {

    /**
     * 用户登录检测
     */
    default void onUserLoginCheck(boolean checkStatus) {
    }

    /**
     * 用户更新失败
     */
    default void onUserUpdateFailed(String msg) {
    }

    /**
     * 用户更新成功
     */
    default void onUserUpdate(User user) {
    }

    /**
     * 用户更新
     */
    default void onUserUpdateExpert(RedListExpertDetail expertDetail) {
    }

    /**
     * 用户等级提升
     */
    default void onUserLevelUp() {
    }

    /**
     * 抢购炸弹红包
     */
    default void onUserGrabOvenRedPacket(OvenRedPacketGrabBean.OvenRedPacketGrab data) {
    }

    /**
     * 抢购炸弹红包失败
     */
    default void onUserGrabOvenRedPacketFailed(String msg) {
    }

    /**
     * 首次充值查询
     */
    default void onUserFirstRechargeCheck(boolean firstRechargeCheck) {
    }

    /**
     * 粉丝团检测
     */
    default void onFansClubJoinCheck(boolean status) {
    }

    /**
     * 更改昵称权限缓存
     */
    default void onUserNicknameStateChange(boolean statueChange) {
    }
}

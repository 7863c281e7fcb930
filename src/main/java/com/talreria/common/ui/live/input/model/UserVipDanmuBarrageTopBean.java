/*
 * Holds two int counters in a nested object under a CommonBean subclass; getData builds that
 * object on first read when none is set, so callers never get null.
 */
package com.talreria.common.ui.live.input.model;

import com.talreria.common.base.model.CommonBean;

public class UserVipDanmuBarrageTopBean extends CommonBean {

    private UserVipDanmuBarrageTop data;

    /**
     * The empty object made here is kept in the field, so later reads return the same instance and
     * setter changes on it stay until setData replaces it; a missing payload reads as zeros.
     */
    public UserVipDanmuBarrageTop getData() {
        if (data == null) {
            data = new UserVipDanmuBarrageTop();
        }
        return data;
    }

    public void setData(UserVipDanmuBarrageTop data) {
        this.data = data;
    }

    public static class UserVipDanmuBarrageTop {

        private int barrageTopNum; // 用户购买弹幕置顶数量
        private int barrageTopNumLeft; //用户使用弹幕置顶剩余数量

        public int getBarrageTopNum() {
            return barrageTopNum;
        }

        public void setBarrageTopNum(int barrageTopNum) {
            this.barrageTopNum = barrageTopNum;
        }

        public int getBarrageTopNumLeft() {
            return barrageTopNumLeft;
        }

        public void setBarrageTopNumLeft(int barrageTopNumLeft) {
            this.barrageTopNumLeft = barrageTopNumLeft;
        }
    }
}

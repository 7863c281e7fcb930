/*
 * Response wrapper for the user's noble privilege status, telling whether room entry and ranking
 * display are hidden.
 */
package com.talreria.common.ui.mine.noble.model;

import com.talreria.common.base.model.CommonBean;

/**
 * 用户贵族状态
 */
public class NoblePrivilegeStatusBean extends CommonBean {


    private NoblePrivilegeStatus data;

    /**
     * Creates and keeps an empty status when data is null, so callers read both flags as false
     * instead of handling null.
     */
    public NoblePrivilegeStatus getData() {
        if (data == null) {
            data = new NoblePrivilegeStatus();
        }
        return data;
    }

    public void setData(NoblePrivilegeStatus data) {
        this.data = data;
    }

    /**
     * Both flags default to false until set.
     */
    public static class NoblePrivilegeStatus {
        /**
         * 是否隐身状态
         */
        private boolean isEnterRoomHidden;
        /**
         * 排行榜是否隐藏
         */
        private boolean isRankHidden;

        public boolean isEnterRoomHidden() {
            return isEnterRoomHidden;
        }

        public void setEnterRoomHidden(boolean enterRoomHidden) {
            isEnterRoomHidden = enterRoomHidden;
        }

        public boolean isRankHidden() {
            return isRankHidden;
        }

        public void setRankHidden(boolean rankHidden) {
            isRankHidden = rankHidden;
        }
    }


}

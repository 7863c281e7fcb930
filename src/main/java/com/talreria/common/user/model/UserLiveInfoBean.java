/*
 * Response wrapper for one user's standing in one live room. Unlike sibling beans, getData returns
 * null when no data was set, so callers must check for it.
 */
package com.talreria.common.user.model;

import com.talreria.common.base.model.CommonBean;

/**
 * 用户直播间相关信息Bean：是否后台管理，是否屏蔽(终端禁言)，是否房间管理员
 */
public class UserLiveInfoBean extends CommonBean {
    private UserLiveInfo data;

    public UserLiveInfo getData() {
        return data;
    }

    public void setData(UserLiveInfo data) {
        this.data = data;
    }

    public static class UserLiveInfo {

        private String uid;//用户id
        private String roomId;//房间id
        private boolean isHidden;//是否屏蔽(终端禁言)；true:正常;false:被禁言
        private boolean roomAdmin;//是否房间管理员
        private boolean superAdmin;//是否后台管理；true:后台系统用户

        /**
         * isHidden starts as true, which the field comment reads as normal rather than muted. An
         * object whose hidden flag is never set therefore reports the user as not muted.
         */
        public UserLiveInfo() {
            isHidden = true;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public boolean isRoomAdmin() {
            return roomAdmin;
        }

        public void setRoomAdmin(boolean roomAdmin) {
            this.roomAdmin = roomAdmin;
        }

        public boolean isSuperAdmin() {
            return superAdmin;
        }

        public void setSuperAdmin(boolean superAdmin) {
            this.superAdmin = superAdmin;
        }

        public boolean isHidden() {
            return isHidden;
        }

        public void setHidden(boolean hidden) {
            isHidden = hidden;
        }
    }
}

/*
 * Response wrapper for a user's role in a popular group: avatar, nickname, uid, identity code, and
 * group id and name. getData returns null when no data was set. The group id and name getters turn
 * a null or empty value into an empty string.
 */
package com.talreria.common.user.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

public class UserPopularGroupBean extends CommonBean {
    private UserPopularGroup data;

    public UserPopularGroup getData() {
        return data;
    }

    public void setData(UserPopularGroup data) {
        this.data = data;
    }

    public static class UserPopularGroup {
        //用户头像
        private String avatarUrl;
        //0:嘉宾;1:主持人
        private String identity;
        //用户名
        private String nickname;
        private String popularGroupId;
        //群名（嘉宾必须；主持人无）
        private String popularGroupName;
        private String uid;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        /**
         * identity is returned as stored, as a string code rather than a number. Callers compare
         * it against "0" or "1" as the field comment gives, and a missing value stays null.
         */
        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        /**
         * Never returns null; a null or empty id comes back as "", so callers can compare or
         * concatenate without a null check.
         */
        public String getPopularGroupId() {
            return StringUtils.isEmpty(popularGroupId) ? "" : popularGroupId;
        }

        public void setPopularGroupId(String popularGroupId) {
            this.popularGroupId = popularGroupId;
        }

        /**
         * Same handling as the id; for a host, whose name the field comment says is absent, this
         * yields "".
         */
        public String getPopularGroupName() {
            return StringUtils.isEmpty(popularGroupName) ? "" : popularGroupName;
        }

        public void setPopularGroupName(String popularGroupName) {
            this.popularGroupName = popularGroupName;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}

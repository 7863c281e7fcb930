/*
 * Response model that wraps a PopularGroupIdentity: a user's avatar, identity, nickname and uid,
 * the popular group's id and name, and an isExiting flag. Only getPopularGroupName converts null
 * or empty text to "". The other string getters return their fields unchanged and may return null.
 */
package com.talreria.common.ui.mine.popular.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

public class PopularGroupIdentityBean extends CommonBean {

    /**
     * avatarUrl : string
     * identity : string
     * nickname : string
     * popularGroupId : string
     * popularGroupName : string
     * uid : string
     */

    private PopularGroupIdentity data;

    public PopularGroupIdentity getData() {
        return data;
    }

    public void setData(PopularGroupIdentity data) {
        this.data = data;
    }

    /**
     * Nested payload. identity is kept as raw text with no mapping in this class, so any
     * interpretation of its value happens in the callers.
     */
    public static class PopularGroupIdentity {
        private String avatarUrl;
        private String identity;
        private String nickname;
        private String popularGroupId;
        private String popularGroupName;
        private String uid;
        /**
         * 是否正在退出
         * <p>
         * true:正在退出/ false:没有退出
         */
        private boolean isExiting;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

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

        public String getPopularGroupId() {
            return popularGroupId;
        }

        public void setPopularGroupId(String popularGroupId) {
            this.popularGroupId = popularGroupId;
        }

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

        public boolean isExiting() {
            return isExiting;
        }

        /**
         * The setter drops the is prefix so that it pairs with isExiting() as one boolean
         * property. An unset flag reads false, meaning not exiting.
         */
        public void setExiting(boolean exiting) {
            isExiting = exiting;
        }
    }

}

/*
 * Holds the server reply for a guest session. The session values sit in the nested GuestUserInfo,
 * reached through getData().
 */
package com.talreria.common.user.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * A guest session: the guest id and IM token, the system chat room and the guest's region.
 */
public class GuestUserInfoBean extends CommonBean {

    /**
     * getData returns this as stored, with no default, so callers must handle null.
     */
    private GuestUserInfo data;

    public GuestUserInfo getData() {
        return data;
    }

    public void setData(GuestUserInfo data) {
        this.data = data;
    }

    public static class GuestUserInfo {
        private String guestId;
        /**
         * Kept as a plain String with no checks.
         */
        private String token;
        private String systemChatRoomId;
        /**
         * region has no default: it may be null or empty, and its elements keep the order in which
         * they were received.
         */
        private List<String> region;

        public String getGuestId() {
            return guestId;
        }

        public void setGuestId(String guestId) {
            this.guestId = guestId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getSystemChatRoomId() {
            return systemChatRoomId;
        }

        public void setSystemChatRoomId(String systemChatRoomId) {
            this.systemChatRoomId = systemChatRoomId;
        }

        public List<String> getRegion() {
            return region;
        }

        public void setRegion(List<String> region) {
            this.region = region;
        }
    }
}

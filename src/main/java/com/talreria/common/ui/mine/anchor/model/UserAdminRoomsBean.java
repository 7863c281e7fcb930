/*
 * Wraps a page of UserAdminInfo entries plus PageInfo paging metadata under the CommonBean base.
 * getData creates and keeps an empty UserAdminRooms when none is set, so getData().getList() never
 * fails on its first step. The list and meta inside can still be null.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class UserAdminRoomsBean extends CommonBean {
    private UserAdminRooms data;

    public UserAdminRooms getData() {
        // The created object is stored in the field, so every later call returns that same
        // instance and changes made through it stay on this bean.
        if (data == null) {
            data = new UserAdminRooms();
        }
        return data;
    }

    public UserAdminRoomsBean setData(UserAdminRooms data) {
        this.data = data;
        return this;
    }

    public static class UserAdminRooms {
        private List<UserAdminInfo> list;
        private PageInfo meta;

        /**
         * There is no null guard here, unlike the outer getData. A list that was never set comes
         * back null, so callers check before iterating, and getMeta behaves the same way.
         */
        public List<UserAdminInfo> getList() {
            return list;
        }

        public void setList(List<UserAdminInfo> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * This static class is nested inside another static nested class, so entries can be
         * created directly as new UserAdminRoomsBean.UserAdminRooms.UserAdminInfo() without any
         * enclosing instance.
         */
        public static class UserAdminInfo {
            private String anchor;
            private String createTime;
            private String figureUrl;
            private String id;
            private long lastLiveTime;
            private String nickname;

            public String getAnchor() {
                return anchor == null ? "" : anchor;
            }

            public UserAdminInfo setAnchor(String anchor) {
                this.anchor = anchor;
                return this;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public UserAdminInfo setCreateTime(String createTime) {
                this.createTime = createTime;
                return this;
            }

            public String getFigureUrl() {
                return figureUrl == null ? "" : figureUrl;
            }

            public UserAdminInfo setFigureUrl(String figureUrl) {
                this.figureUrl = figureUrl;
                return this;
            }

            public String getId() {
                return id == null ? "" : id;
            }

            public UserAdminInfo setId(String id) {
                this.id = id;
                return this;
            }

            public long getLastLiveTime() {
                // This is a primitive long, so a missing value reads as 0 instead of null. Every
                // String getter in this class maps null to "".
                return lastLiveTime;
            }

            public UserAdminInfo setLastLiveTime(long lastLiveTime) {
                this.lastLiveTime = lastLiveTime;
                return this;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public UserAdminInfo setNickname(String nickname) {
                this.nickname = nickname;
                return this;
            }
        }
    }
}

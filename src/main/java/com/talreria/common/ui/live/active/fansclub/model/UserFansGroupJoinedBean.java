/*
 * Wraps the result of joining a room's fans group. data names who joined and in which room, plus
 * the group name, background color and icon of the new pendant. UserFansGroupJoined holds only
 * String fields, so the whole object serializes with no extra handling.
 */
package com.talreria.common.ui.live.active.fansclub.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

/**
 * Answer of a fans group join: the pendant the new member wears. Also built from the IM gift
 * join message.
 */
public class UserFansGroupJoinedBean extends CommonBean {

    private UserFansGroupJoined data;

    public UserFansGroupJoined getData() {
        // Null when the response lacked data, so check before reading fields.
        return data;
    }

    public void setData(UserFansGroupJoined data) {
        this.data = data;
    }

    /**
     * Serializable, as the joined tip dialog receives it in its arguments.
     */
    public static class UserFansGroupJoined implements Serializable {
        /**
         * uid and roomId are strings, so compare them with equals.
         */
        private String uid;
        private String nickname;
        private String figureUrl;
        private String roomId;
        private String fansGroupName;
        /**
         * Kept as the raw color string. Nothing here parses it, so whoever draws the pendant must
         * handle a malformed or null value.
         */
        private String bgColor;
        /**
         * Read as stored and may be null when absent.
         */
        private String icon;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public String getFansGroupName() {
            return fansGroupName;
        }

        public void setFansGroupName(String fansGroupName) {
            this.fansGroupName = fansGroupName;
        }

        public String getBgColor() {
            return bgColor;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}

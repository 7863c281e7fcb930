/*
 * Holds the result of a chat-user check, with CommonBean's envelope plus a ChatUserCheck in data.
 * ChatUserCheck only stores values through getters and setters and does no checking itself. It
 * carries the user's chat-ban state, roles, expiry, levels with their icons, nickname color
 * string, avatar, nickname, hidden flag, fan-group info and noble dress info. Several names differ
 * from ForbidModel's similar fields, such as anchorLevelIcon against anLevelIcon,
 * innerFansLevelInfo against fansGroupInfo and nobleVipLevelDressDTO against nobleVipInfo, so
 * values cannot move between the two by name alone.
 */
package com.talreria.common.ui.live.forbid.modle;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.im.message.MsgFansGroupInfo;
import com.talreria.common.ui.live.active.noble.modle.NobleVipInfo;

public class ChatUserCheckBean extends CommonBean {
    /**
     * Stays null until it is set, so callers must check it before reading.
     */
    private ChatUserCheck data;

    public ChatUserCheck getData() {
        return data;
    }

    public void setData(ChatUserCheck data) {
        this.data = data;
    }

    public static class ChatUserCheck {
        /**
         * Read through isChatBan and setChatBan, so bean accessors expose the property as chatBan.
         */
        private boolean isChatBan;
        private boolean roomAdmin;
        private boolean superAdmin;
        /**
         * Matches the ForbidModel flag of the same name, which marks whether the manual unban
         * button is shown.
         */
        private boolean showUnChatBanButton;
        /**
         * Each level is paired with the icon string declared right after it.
         */
        private long anchorLevel;
        private String anchorLevelIcon;
        private long userLevel;
        private String userLevelIcon;
        private long userVipLevel;
        private String userVipLevelIcon;
        /**
         * Kept as a raw color string; ForbidModel.getNicknameVipColor shows how such a string is
         * parsed into an int, with a fallback.
         */
        private String nicknameVipColor;

        private String figureUrl;
        private String nickname;
        /**
         * Defaults to true, so it stays true when nothing sets it.
         */
        private boolean isHidden = true;
        /**
         * May stay null, so readers must check it before use.
         */
        private MsgFansGroupInfo innerFansLevelInfo;
        private NobleVipInfo nobleVipLevelDressDTO;


        /**
         * Stored separately from the ban flag, and this class does not relate the two.
         */
        private long expireTime;

        public long getAnchorLevel() {
            return anchorLevel;
        }

        public void setAnchorLevel(long anchorLevel) {
            this.anchorLevel = anchorLevel;
        }

        public String getAnchorLevelIcon() {
            return anchorLevelIcon;
        }

        public void setAnchorLevelIcon(String anchorLevelIcon) {
            this.anchorLevelIcon = anchorLevelIcon;
        }

        public long getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(long userLevel) {
            this.userLevel = userLevel;
        }

        public String getUserLevelIcon() {
            return userLevelIcon;
        }

        public void setUserLevelIcon(String userLevelIcon) {
            this.userLevelIcon = userLevelIcon;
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

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }


        public String getFigureUrl() {
            return figureUrl;
        }

        public void setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public boolean isHidden() {
            return isHidden;
        }

        /**
         * These accessors name the bean property hidden rather than isHidden.
         */
        public void setHidden(boolean hidden) {
            isHidden = hidden;
        }

        public boolean isChatBan() {
            return isChatBan;
        }

        public void setChatBan(boolean chatBan) {
            isChatBan = chatBan;
        }

        public boolean isShowUnChatBanButton() {
            return showUnChatBanButton;
        }

        public void setShowUnChatBanButton(boolean showUnChatBanButton) {
            this.showUnChatBanButton = showUnChatBanButton;
        }

        public MsgFansGroupInfo getInnerFansLevelInfo() {
            return innerFansLevelInfo;
        }

        public void setInnerFansLevelInfo(MsgFansGroupInfo innerFansLevelInfo) {
            this.innerFansLevelInfo = innerFansLevelInfo;
        }

        public NobleVipInfo getNobleVipLevelDressDTO() {
            return nobleVipLevelDressDTO;
        }

        public void setNobleVipLevelDressDTO(NobleVipInfo nobleVipLevelDressDTO) {
            this.nobleVipLevelDressDTO = nobleVipLevelDressDTO;
        }

        public String getNicknameVipColor() {
            return nicknameVipColor;
        }

        public void setNicknameVipColor(String nicknameVipColor) {
            this.nicknameVipColor = nicknameVipColor;
        }

        public long getUserVipLevel() {
            return userVipLevel;
        }

        public void setUserVipLevel(long userVipLevel) {
            this.userVipLevel = userVipLevel;
        }

        public String getUserVipLevelIcon() {
            return userVipLevelIcon;
        }

        public void setUserVipLevelIcon(String userVipLevelIcon) {
            this.userVipLevelIcon = userVipLevelIcon;
        }
    }
}

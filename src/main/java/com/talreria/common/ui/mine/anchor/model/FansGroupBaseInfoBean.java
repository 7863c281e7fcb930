/*
 * Holds the base settings of a fan group for a live room: room id, group name, rename count, audit
 * and modify flags, a background color and an icon. The first time getData finds the field null,
 * it builds and stores an empty FansGroupBaseInfo, so callers always get a non-null object. Its
 * string fields read null and its flags false until set. FansGroupBaseInfo is Serializable.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class FansGroupBaseInfoBean extends CommonBean {
    private FansGroupBaseInfo data;

    public void setData(FansGroupBaseInfo data) {
        this.data = data;
    }

    /**
     * The lazily built instance is kept, so later setter calls on it persist in this bean.
     */
    public FansGroupBaseInfo getData() {
        if (data == null) {
            data = new FansGroupBaseInfo();
        }
        return data;
    }

    public static class FansGroupBaseInfo implements Serializable {
        private String roomId; // 直播间id
        private int nameModifyCount; // 改名次数
        private String name; // 粉丝团名字
        private boolean inAudit;
        private boolean canModify; // 是否可以修改
        /**
         * Returned as stored, null included, like every getter in this class.
         */
        private String bgColor;
        private String icon;

        public String getRoomId() {
            return roomId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public int getNameModifyCount() {
            return nameModifyCount;
        }

        public void setNameModifyCount(int nameModifyCount) {
            this.nameModifyCount = nameModifyCount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isInAudit() {
            return inAudit;
        }

        public void setInAudit(boolean inAudit) {
            this.inAudit = inAudit;
        }

        public boolean isCanModify() {
            return canModify;
        }

        public void setCanModify(boolean canModify) {
            this.canModify = canModify;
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

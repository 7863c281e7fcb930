/*
 * Response model that holds a list of PopularGroupAnchor entries in the data field of a
 * CommonBean. Each entry carries an anchor's name, avatar, uid, apply type and status
 * descriptions, an int exit status and an id. Only getId guards against missing text, and the
 * other getters return their fields unchanged, so they may return null.
 */
package com.talreria.common.ui.mine.popular.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class PopularGroupAnchorBean extends CommonBean {

    /**
     * getData returns this field as it is, so callers that iterate the list must handle null when
     * no list was ever set.
     */
    private List<PopularGroupAnchor> data;

    public List<PopularGroupAnchor> getData() {
        return data;
    }

    public void setData(List<PopularGroupAnchor> data) {
        this.data = data;
    }

    public static class PopularGroupAnchor {
        /**
         * 主播名字
         */
        private String anchorName;

        /**
         * 主播头像
         */
        private String avatarUrl;

        /**
         * 主播Uid
         */
        private String anchorUid;

        /**
         * 申请类型描述
         */
        private String applyTypeDesc;

        /**
         * 申请状态描述
         */
        private String applyStatus;
        /**
         * No mapping of its values is defined here, and an unset value reads as 0.
         */
        private int exitStatus;
        private String id;

        public String getAnchorName() {
            return anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getAnchorUid() {
            return anchorUid;
        }

        public void setAnchorUid(String anchorUid) {
            this.anchorUid = anchorUid;
        }

        public String getApplyTypeDesc() {
            return applyTypeDesc;
        }

        public void setApplyTypeDesc(String applyTypeDesc) {
            this.applyTypeDesc = applyTypeDesc;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getExitStatus() {
            return exitStatus;
        }

        public void setExitStatus(int exitStatus) {
            this.exitStatus = exitStatus;
        }

        /**
         * Null and empty ids both come back as "", so callers can compare or join the id without a
         * null check. For example, an id of null returns "".
         */
        public String getId() {
            return StringUtils.isEmpty(id) ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}

/*
 * Response model that carries one AnchorInfo in its data field. The three string getters turn null
 * or empty values into "", so the name, avatar and uid can be shown directly. isEnterGroup has no
 * such fallback, but as a primitive boolean it reads false when unset.
 */
package com.talreria.common.ui.mine.popular.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

public class PopularGroupAnchorInviteBean extends CommonBean {


    private AnchorInfo data;

    public AnchorInfo getData() {
        return data;
    }

    public void setData(AnchorInfo data) {
        this.data = data;
    }

    /**
     * Nested payload for a single anchor. Its setter for the flag is named setEnterGroup, which
     * pairs with the isEnterGroup() getter as one boolean property.
     */
    public static class AnchorInfo {
        //主播名称
        private String anchorName;

        //主播头像
        private String avatarUrl;

        //主播uid
        private String anchorUid;

        //是否进入群聊
        //false-未进入，true-已进入群
        private boolean isEnterGroup;

        public String getAnchorName() {
            return StringUtils.isEmpty(anchorName) ? "" : anchorName;
        }

        public void setAnchorName(String anchorName) {
            this.anchorName = anchorName;
        }

        public String getAvatarUrl() {
            return StringUtils.isEmpty(avatarUrl) ? "" : avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getAnchorUid() {
            return StringUtils.isEmpty(anchorUid) ? "" : anchorUid;
        }

        public void setAnchorUid(String anchorUid) {
            this.anchorUid = anchorUid;
        }

        public boolean isEnterGroup() {
            return isEnterGroup;
        }

        public void setEnterGroup(boolean enterGroup) {
            isEnterGroup = enterGroup;
        }

    }
}

/*
 * Carries a server response holding a list of user notice entries, each of which serves as a row
 * for a multi-type list and as a navigation target. getItemType maps the numeric notice type to
 * one of three view-type constants. The link getters, through GotoDataInt, feed the link fields to
 * navigation code. Text getters such as getContent, getLinkName and getTitle return "" in place of
 * null or empty values, while most other getters return the raw field.
 */
package com.talreria.common.ui.mine.user.model;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

import java.util.ArrayList;
import java.util.List;

public class UserNoticeDetailBean extends CommonBean {

    private List<UserNoticeDetail> data;

    public List<UserNoticeDetail> getData() {
        // A null list comes back as a new empty ArrayList each call, so adding to the returned
        // list does not store anything in the bean.
        return data == null ? new ArrayList<>() : data;
    }

    public void setData(List<UserNoticeDetail> data) {
        this.data = data;
    }

    /**
     * One notice entry; the type field picks the row layout and the link fields describe where a
     * tap should lead.
     */
    public static class UserNoticeDetail implements MultiItemEntity, GotoDataInt {

        /**
         * View-type ids returned by getItemType, kept distinct from the raw type values 1 to 3
         * that the server sends.
         */
        public static final int ITEM_TYPE_COMMENT_OR_HEAD_LINE = 1001;
        public static final int ITEM_TYPE_NEWS_LINE = 1002;
        public static final int ITEM_TYPE_SYSTEM_NOTICE = 1003;

        private String content;
        private String coverImg;
        private String id;
        private String linkCategoryId;
        private String linkCategoryParentId;
        private String linkName;
        private int linkPage;
        private String linkRoom;
        private String linkId;
        private String linkNewsId;
        private int linkType;
        private String linkUrl;
        private String push;
        private long sendTime;
        private String title;
        private int type;
        private String avatar;
        private String accountId;
        private String accountName;
        private String contentExt;//扩展字段
        private boolean globalTip; //全局消息

        public String getContent() {
            // StringUtils.isEmpty treats both null and "" as empty, so callers always get a
            // non-null string here.
            return StringUtils.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCoverImg() {
            return coverImg;
        }

        public void setCoverImg(String coverImg) {
            this.coverImg = coverImg;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        @Override
        public String getLinkCategoryId() {
            return linkCategoryId;
        }

        @Override
        public boolean isCategoryParent() {
            // Counts as a parent category when the parent id is "0", null or empty; for example
            // "0" or null gives true, "12" gives false.
            return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
        }

        public void setLinkCategoryId(String linkCategoryId) {
            this.linkCategoryId = linkCategoryId;
        }

        public String getLinkCategoryParentId() {
            return linkCategoryParentId;
        }

        public void setLinkCategoryParentId(String linkCategoryParentId) {
            this.linkCategoryParentId = linkCategoryParentId;
        }

        public String getLinkName() {
            return StringUtils.isEmpty(linkName) ? "" : linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        @Override
        public int getLinkPage() {
            return linkPage;
        }

        public void setLinkPage(int linkPage) {
            this.linkPage = linkPage;
        }

        @Override
        public String getLinkRoom() {
            // Falls back to linkId when linkRoom is null or empty; with linkRoom "" and linkId
            // "88" this returns "88", and if both are missing it returns the raw linkId, which may
            // be null.
            return StringUtils.isEmpty(linkRoom) ? linkId : linkRoom;
        }

        public void setLinkRoom(String linkRoom) {
            this.linkRoom = linkRoom;
        }

        @Override
        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public String getLinkUrl() {
            return linkUrl;
        }

        @Override
        public String getLinkTitleName() {
            // Returns the raw title field without the "" fallback that getTitle applies.
            return title;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getPush() {
            return push;
        }

        public void setPush(String push) {
            this.push = push;
        }

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getTitle() {
            return StringUtils.isEmpty(title) ? "" : title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        @Override
        public int getItemType() {
            // Type 3 maps to the system-notice layout and type 2 to the news layout; every other
            // value, including 0, 1 and unknown types, falls through to the comment-or-headline
            // layout.
            if (this.type == 3) {
                return ITEM_TYPE_SYSTEM_NOTICE;
            } else if (this.type == 2) {
                return ITEM_TYPE_NEWS_LINE;
            } else {
                return ITEM_TYPE_COMMENT_OR_HEAD_LINE;
            }
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public boolean isGlobalTip() {
            return globalTip;
        }

        public void setGlobalTip(boolean globalTip) {
            this.globalTip = globalTip;
        }

        @Override
        public String getContentExt() {
            return contentExt;
        }

        public void setContentExt(String contentExt) {
            this.contentExt = contentExt;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getLinkId() {
            return linkId;
        }

        @Override
        public String getLinkNewsId() {
            return linkNewsId;
        }

        public void setLinkNewsId(String linkNewsId) {
            this.linkNewsId = linkNewsId;
        }
    }
}

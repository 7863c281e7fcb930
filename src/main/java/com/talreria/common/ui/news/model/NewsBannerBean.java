/*
 * Models a news banner response as a list of banner items, each holding an image, title, time
 * window and link fields. Each item also serves as a GotoDataInt, so navigation code reads its
 * link target through getters that pick between fields. getData creates and stores an empty list
 * when none was set, so callers never get null. Most string getters turn null into "". Several
 * link getters fall back from one field to another, and getLinkType shifts the stored type down by
 * one.
 */
package com.talreria.common.ui.news.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

import java.util.ArrayList;
import java.util.List;

public class NewsBannerBean extends CommonBean {

    private List<BannerItem> data;

    /**
     * The empty list is stored in the field, so anything added to the returned list stays in the
     * bean.
     */
    public List<BannerItem> getData() {
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    public static class BannerItem implements GotoDataInt {

        /**
         * 图片URL
         */
        private String bannerImageUrl;

        /**
         * 标题
         */
        private String bannerName;

        /**
         * 广告结束时间
         */
        private String endTime;

        /**
         * 广告ID
         */
        private String id;


        /**
         * The same value is returned by both getLinkAppPageType and the interface method
         * getLinkPage.
         */
        private int linkAppPageType;


        /**
         * 跳转目标类目ID
         */
        private String linkCategoryId;

        /**
         * 跳转目标父类目ID
         */
        private String linkCategoryParentId;

        private String linkRoomId;

        /**
         * Kept as received; only getLinkType applies the minus-one offset.
         */
        private int linkType;


        /**
         * 跳转目标链接
         */
        private String linkUrl;

        private String linkId;


        /**
         * 广告开始时间
         */
        private String startTime;

        private String contentExt;


        public String getBannerImageUrl() {
            return bannerImageUrl == null ? "" : bannerImageUrl;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }

        public String getBannerName() {
            // StringUtils.isEmpty treats null and "" alike, so both give "".
            return StringUtils.isEmpty(bannerName) ? "" : bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getLinkAppPageType() {
            return linkAppPageType;
        }

        public void setLinkAppPageType(int linkAppPageType) {
            this.linkAppPageType = linkAppPageType;
        }

        @Override
        public String getLinkCategoryId() {
            // Falls back to the raw parent field when the own id is null or empty. For example, ""
            // and "7" give "7". The result can still be null if the parent id is null as well.
            return StringUtils.isEmpty(linkCategoryId) ? linkCategoryParentId : linkCategoryId;
        }

        @Override
        public boolean isCategoryParent() {
            // True when the parent id is "0", null or empty. An item with no parent counts as a
            // parent category itself.
            return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
        }

        @Override
        public int getLinkPage() {
            return linkAppPageType;
        }

        @Override
        public String getLinkRoom() {
            // Prefers linkRoomId and uses the raw linkId when it is null or empty, so the result
            // can be null.
            return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
        }

        public void setLinkCategoryId(String linkCategoryId) {
            this.linkCategoryId = linkCategoryId;
        }

        public String getLinkCategoryParentId() {
            return linkCategoryParentId == null ? "" : linkCategoryParentId;
        }

        public void setLinkCategoryParentId(String linkCategoryParentId) {
            this.linkCategoryParentId = linkCategoryParentId;
        }

        public String getLinkRoomId() {
            return linkRoomId == null ? "" : linkRoomId;
        }

        public void setLinkRoomId(String linkRoomId) {
            this.linkRoomId = linkRoomId;
        }

        @Override
        public int getLinkType() {
            // The stored value is reduced by one, so 1 becomes 0 and an unset field (0) gives -1.
            return linkType - 1;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        @Override
        public String getLinkUrl() {
            return linkUrl == null ? "" : linkUrl;
        }

        @Override
        public String getLinkTitleName() {
            return StringUtils.isEmpty(bannerName) ? "" : bannerName;
        }

        @Override
        public String getSourceModule() {
            // Fixed tag that identifies this source to GotoDataInt consumers.
            return "news_banner";
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public String getLinkId() {
            // Returns the raw field, so it can be null, unlike most getters here.
            return linkId;
        }

        @Override
        public String getContentExt() {
            // Returned unmodified and may be null.
            return contentExt;
        }

        public void setContentExt(String contentExt) {
            this.contentExt = contentExt;
        }
    }
}

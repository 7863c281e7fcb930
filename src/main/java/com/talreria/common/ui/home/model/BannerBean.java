/*
 * Response wrapper for a list of banners, where each BannerItem holds display data, start and end
 * time strings, and link fields. BannerItem exposes its link fields through GotoDataInt's getters:
 * page type, room id with a fallback, category id and whether it is a parent, URL, news id, title,
 * source module and extra content. Most String getters return "" for null, but getLinkId,
 * getLinkNewsId, getSourceModule and getContentExt return the raw value.
 */
package com.talreria.common.ui.home.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

import java.util.List;

public class BannerBean extends CommonBean {

    private List<BannerItem> data;

    public List<BannerItem> getData() {
        // Returns null when no data was set, so callers must check before iterating.
        return data;
    }

    public void setData(List<BannerItem> data) {
        this.data = data;
    }

    public static class BannerItem implements GotoDataInt {

        private String bannerImageUrl;
        private String bannerName;
        private String endTime;
        private String id;
        private int linkAppPageType;
        private String linkCategoryId;
        private String linkCategoryParentId;
        private String linkId;
        private String linkNewsId;
        private String linkRoomId;
        private int linkType;
        private String linkUrl;
        private String sourceModule;
        private String startTime;
        private String contentExt;
        public String getBannerImageUrl() {
            if (bannerImageUrl == null) {
                return "";
            }
            return bannerImageUrl;
        }

        public void setBannerImageUrl(String bannerImageUrl) {
            this.bannerImageUrl = bannerImageUrl;
        }

        public String getBannerName() {
            if (bannerName == null) {
                return "";
            }
            return bannerName;
        }

        public void setBannerName(String bannerName) {
            this.bannerName = bannerName;
        }

        public String getEndTime() {
            if (endTime == null) {
                return "";
            }
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getId() {
            if (id == null) {
                return "";
            }
            return id;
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
            if (linkCategoryId == null) {
                return "";
            }
            return linkCategoryId;
        }

        @Override
        public boolean isCategoryParent() {
            // True when the parent category id is "0", null or empty. For example, "0" and null
            // give true, while "15" gives false.
            return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
        }

        @Override
        public int getLinkPage() {
            // Reports linkAppPageType as the link page.
            return linkAppPageType;
        }

        @Override
        public String getLinkRoom() {
            // Uses linkRoomId when set and falls back to linkId when it is null or empty, so a
            // banner with only linkId still yields a room.
            return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
        }

        @Override
        public String getLinkNewsId() {
            // Can be null, since there is no "" fallback here.
            return linkNewsId;
        }

        public void setLinkCategoryId(String linkCategoryId) {
            this.linkCategoryId = linkCategoryId;
        }

        public String getLinkCategoryParentId() {
            if (linkCategoryParentId == null) {
                return "";
            }
            return linkCategoryParentId;
        }

        public void setLinkCategoryParentId(String linkCategoryParentId) {
            this.linkCategoryParentId = linkCategoryParentId;
        }

        public String getLinkRoomId() {
            // Plain accessor with "" for null; the GotoDataInt room getter is getLinkRoom, which
            // adds the linkId fallback.
            if (linkRoomId == null) {
                return "";
            }
            return linkRoomId;
        }

        public void setLinkRoomId(String linkRoomId) {
            this.linkRoomId = linkRoomId;
        }

        @Override
        public int getLinkType() {
            // Shifts the stored value down by one: a stored 1 is reported as 0, a 2 as 1, and an
            // unset 0 as -1.
            return linkType - 1;
        }
        public void setLinkType(int linkType) {
            // Stores the raw value, and getLinkType subtracts one, so a value set here does not
            // come back as the same number.
            this.linkType = linkType;
        }

        @Override
        public String getLinkUrl() {
            if (linkUrl == null) {
                return "";
            }
            return linkUrl;
        }

        @Override
        public String getLinkTitleName() {
            // Returns "" when bannerName is null or empty, otherwise the name.
            return StringUtils.isEmpty(bannerName) ? "" : bannerName;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getStartTime() {
            if (startTime == null) {
                return "";
            }
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getLinkId() {
            return linkId;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setLinkNewsId(String linkNewsId) {
            this.linkNewsId = linkNewsId;
        }

        @Override
        public String getSourceModule() {
            return sourceModule;
        }

        public void setSourceModule(String sourceModule) {
            this.sourceModule = sourceModule;
        }

        @Override
        public String getContentExt() {
            return contentExt;
        }

        public void setContentExt(String contentExt) {
            this.contentExt = contentExt;
        }
    }
}

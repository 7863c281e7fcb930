/*
 * Response wrapper over CommonBean whose payload describes one start-page ad: what to show
 * (adType, adUrl, title), when to show it (startTime, endTime, showTime) and where a tap leads.
 * OpenAdInfo implements GotoDataInt by mapping its link fields onto that interface's getters, so
 * navigation code can read them like any other link source. Several of these getters add defaults
 * or fallbacks instead of returning raw fields. Both classes implement Serializable, so the
 * payload can go through Java serialization.
 */
package com.talreria.common.ui.login.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

import java.io.Serializable;

public class OpenAdInfoBean extends CommonBean implements Serializable {

    private OpenAdInfo data;

    /**
     * Returns null when no payload was set.
     */
    public OpenAdInfo getData() {
        return data;
    }

    public void setData(OpenAdInfo data) {
        this.data = data;
    }

    /**
     * linkAppPageType is exposed as getLinkPage, title as getLinkTitleName, and linkRoomId
     * together with linkId as getLinkRoom. The remaining link fields map to interface getters of
     * the same name.
     */
    public static class OpenAdInfo implements GotoDataInt, Serializable {

        private String id;
        private String title;
        private long startTime;
        private long endTime;
        private String adType;
        private String adUrl;
        private int linkType;
        private String linkUrl;
        private int linkAppPageType;
        private String linkCategoryId;
        private String linkRoomId;
        private String linkCategoryName;
        private String linkId;
        private String linkCategoryParentId;
        private String linkNewsId;
        /**
         * Zero means unset, and getShowTime then substitutes 5.
         */
        private long showTime;//展示时长

        public String getAdType() {
            return adType;
        }

        public void setAdType(String adType) {
            this.adType = adType;
        }

        public String getAdUrl() {
            return adUrl;
        }

        public void setAdUrl(String adUrl) {
            this.adUrl = adUrl;
        }

        public String getId() {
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

        public void setLinkCategoryId(String linkCategoryId) {
            this.linkCategoryId = linkCategoryId;
        }

        public String getLinkCategoryName() {
            return linkCategoryName;
        }

        public void setLinkCategoryName(String linkCategoryName) {
            this.linkCategoryName = linkCategoryName;
        }

        public String getLinkCategoryParentId() {
            return linkCategoryParentId;
        }

        public void setLinkCategoryParentId(String linkCategoryParentId) {
            this.linkCategoryParentId = linkCategoryParentId;
        }

        public String getLinkRoomId() {
            return linkRoomId;
        }

        public void setLinkRoomId(String linkRoomId) {
            this.linkRoomId = linkRoomId;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        /**
         * Interface getter for the value stored by setLinkCategoryId.
         */
        @Override
        public String getLinkCategoryId() {
            return linkCategoryId;
        }

        @Override
        public boolean isCategoryParent() {
            return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
        }

        @Override
        public int getLinkPage() {
            return linkAppPageType;
        }

        @Override
        public String getLinkRoom() {
            return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
        }

        @Override
        public int getLinkType() {
            return linkType;
        }

        @Override
        public String getLinkUrl() {
            return linkUrl;
        }

        @Override
        public String getLinkTitleName() {
            return title;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getShowTime() {
            // A zero value becomes 5 and any other value, including a negative one, is returned as
            // stored. The field itself is not changed.
            return showTime == 0 ? 5 : showTime;
        }

        public void setShowTime(long showTime) {
            this.showTime = showTime;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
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

        @Override
        public String getSourceModule() {
            return "START_PAGE";
        }
    }
}

/*
 * Wraps a login-guide response whose getData never returns null, creating an empty UserLoginGuide
 * on demand. The nested model keeps a separate field for each kind of link target. As a
 * GotoDataInt it derives several answers instead of returning fields directly: the room falls back
 * to linkId, the category-parent test treats "0" or empty as a parent, the title is the installed
 * app's name, and the source module is the fixed tag "login_guide".
 */
package com.talreria.common.ui.guide.model;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.model.GotoDataInt;

public class UserLoginGuideBean extends CommonBean {


    public UserLoginGuide getData() {
        // The created instance is stored, so later calls return the same object and edits made
        // through it are kept.
        if (data == null) data = new UserLoginGuide();
        return data;
    }

    public void setData(UserLoginGuide data) {
        this.data = data;
    }

    private UserLoginGuide data;

    public static class UserLoginGuide implements GotoDataInt {

        /**
         * Stored but not used by getLinkTitleName, which asks the system for the app name instead.
         */
        private String appName;
        private long endTime;
        private long startTime;
        private int linkAppPageType;
        private int linkType;
        private String linkCategoryId;
        /**
         * Compared with "0" by isCategoryParent.
         */
        private String linkCategoryParentId;

        private int loopType;
        private String url;

        private String linkUrl;
        private String linkCategoryName;
        /**
         * Preferred over linkId by getLinkRoom when non-empty.
         */
        private String linkRoomId;
        private String linkId;
        private String linkNewsId;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getLinkAppPageType() {
            return linkAppPageType;
        }

        public void setLinkAppPageType(int linkAppPageType) {
            this.linkAppPageType = linkAppPageType;
        }

        public String getLinkCategoryId() {
            return linkCategoryId;
        }

        @Override
        public boolean isCategoryParent() {
            // Placing "0" first keeps a null id from throwing. null, "" and "0" give true; "12"
            // gives false.
            return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
        }

        @Override
        public int getLinkPage() {
            return linkAppPageType;
        }

        @Override
        public String getLinkRoom() {
            // An empty or null room id falls back to linkId. For example, room id null with linkId
            // "88" gives "88", and room id "5" gives "5".
            return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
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

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        @Override
        public String getLinkTitleName() {
            // Ignores the model's fields and returns the name of the running app via AppUtils.
            return AppUtils.getAppName();
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public int getLoopType() {
            return loopType;
        }

        public void setLoopType(int loopType) {
            this.loopType = loopType;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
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
            // Constant tag shared by every instance, identifying the login-guide module as the
            // source of the link.
            return "login_guide";
        }

        private String contentExt;

        @Override
        public String getContentExt() {
            return contentExt;
        }

        public void setContentExt(String contentExt) {
            this.contentExt = contentExt;
        }
    }
}

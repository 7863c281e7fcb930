/*
 * Holds an app-update response: the inherited common fields plus a data object with the new
 * version's text, links, flags and numbers. getData never returns null, and most string fields
 * start as empty strings, so callers can read them without null checks unless a setter stores
 * null.
 */
package com.talreria.common.appupdate.base.bean;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

public class AppUpdateInfoBean extends CommonBean {
    private AppUpdateInfo data;

    public AppUpdateInfo getData() {
        // Creates and stores an empty instance on first access, so later calls return that same
        // object and changes made to it are kept.
        if (data == null) {
            data = new AppUpdateInfo();
        }
        return data;
    }

    public void setData(AppUpdateInfo data) {
        this.data = data;
    }

    public static class AppUpdateInfo {
        /**
         * Has no default; getChannel returns "all" when it is null or empty.
         */
        private String channel;
        /**
         * These empty-string defaults hold until a setter replaces them; a null passed to a setter
         * is stored as is.
         */
        private String downloadUrl = "";
        private String newVersion = "";
        private String newVersionDesc = "";
        private String webUrl = "";
        private String bgUrl = "";
        private boolean isForce;
        private boolean hasNewVersion;
        private long needUpdateVersionNum;
        private long newVersionNum;
        private long popUpTime;

        public String getChannel() {
            return StringUtils.isEmpty(channel) ? "all" : channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public boolean isForce() {
            return isForce;
        }

        public void setForce(boolean force) {
            isForce = force;
        }

        public boolean isHasNewVersion() {
            return hasNewVersion;
        }

        public void setHasNewVersion(boolean hasNewVersion) {
            this.hasNewVersion = hasNewVersion;
        }

        public long getNeedUpdateVersionNum() {
            return needUpdateVersionNum;
        }

        public void setNeedUpdateVersionNum(long needUpdateVersionNum) {
            this.needUpdateVersionNum = needUpdateVersionNum;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public String getNewVersionDesc() {
            return newVersionDesc;
        }

        public void setNewVersionDesc(String newVersionDesc) {
            this.newVersionDesc = newVersionDesc;
        }

        public long getNewVersionNum() {
            return newVersionNum;
        }

        public void setNewVersionNum(long newVersionNum) {
            this.newVersionNum = newVersionNum;
        }

        public String getWebUrl() {
            return webUrl;
        }

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public long getPopUpTime() {
            return popUpTime;
        }

        public void setPopUpTime(long popUpTime) {
            this.popUpTime = popUpTime;
        }
    }
}

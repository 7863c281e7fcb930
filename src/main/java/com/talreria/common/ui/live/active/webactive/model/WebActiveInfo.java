/*
 * Serializable model of one web activity entry: server fields plus two fields used only by the
 * client. key holds the query prefix, "?from=" by default, and from holds the source that
 * WebActive sets before the entry is used. The URL, share-title and title getters return "" for a
 * null or empty value, so callers can use string methods on them without null checks.
 */
package com.talreria.common.ui.live.active.webactive.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class WebActiveInfo implements Serializable {

    private String activityUrl;
    private int drawNum;
    private long endTime;
    private String icon;
    private String shareBottomImage;
    private String shareTitle;
    private String shareTopImage;
    private long startTime;
    private boolean status;
    private String title;
    //入口后缀请求参数 处理  例如 ： ?from=index
    private String key ="?from=";
    //入口来源
    private String from;

    private String shareActivityDownloadUrl;

    /**
     * Returns "" rather than null, so WebActive's contains and concatenation calls on the URL
     * cannot fail on a missing value.
     */
    public String getActivityUrl() {
        return StringUtils.isEmpty(activityUrl) ? "" : activityUrl;
    }

    public void setActivityUrl(String activityUrl) {
        this.activityUrl = activityUrl;
    }

    public int getDrawNum() {
        return drawNum;
    }

    public void setDrawNum(int drawNum) {
        this.drawNum = drawNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShareBottomImage() {
        return shareBottomImage;
    }

    public void setShareBottomImage(String shareBottomImage) {
        this.shareBottomImage = shareBottomImage;
    }

    /**
     * Returns "" for a null or empty share title.
     */
    public String getShareTitle() {
        return StringUtils.isEmpty(shareTitle)? "": shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareTopImage() {
        return shareTopImage;
    }

    public void setShareTopImage(String shareTopImage) {
        this.shareTopImage = shareTopImage;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * The title is passed straight to the web view launcher, so an empty value comes through as ""
     * rather than null.
     */
    public String getTitle() {
        return StringUtils.isEmpty(title) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * There is no setter, so the value is the "?from=" default unless it is set when the object is
     * filled from data.
     */
    public String getKey() {
        return key;
    }

    /**
     * Set by WebActive to "index" or "room" for every fetched entry; goWebActive appends it after
     * the key and uses it to pick the click event.
     */
    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public String getShareActivityDownloadUrl() {
        return shareActivityDownloadUrl;
    }

    public void setShareActivityDownloadUrl(String shareActivityDownloadUrl) {
        this.shareActivityDownloadUrl = shareActivityDownloadUrl;
    }

    /**
     * Leaves out title, key, from and the download URL.
     */
    @Override
    public String toString() {
        return "WebActiveInfo{" +
                "activityUrl='" + activityUrl + '\'' +
                ", drawNum=" + drawNum +
                ", endTime=" + endTime +
                ", icon='" + icon + '\'' +
                ", shareBottomImage='" + shareBottomImage + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareTopImage='" + shareTopImage + '\'' +
                ", startTime=" + startTime +
                ", status=" + status;
    }
}

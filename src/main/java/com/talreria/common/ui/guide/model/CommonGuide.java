/*
 * Holds one guide or popup entry: title, banner and modal image URLs, source, start and end times,
 * loop type, popup name and status, and a link target. As a GotoDataInt it exposes the link
 * through getters. The single linkContent string answers the category-id, room and URL getters
 * alike, so which meaning applies depends on which getter a caller reads. The title falls back to
 * a fixed label when empty, and the entry never counts as a category parent.
 */
package com.talreria.common.ui.guide.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.GotoDataInt;

public class CommonGuide implements GotoDataInt {
    private String title;
    private String bannerUrl;
    private String modalUrl;
    private String from;
    private long startTime;
    private long endTime;
    /**
     * One stored string serving as category id, room and URL. Only a setter is provided; it is
     * read through the GotoDataInt getters.
     */
    private String linkContent;
    private int linkType;
    private String popupName;

    public String getModalUrl() {
        return modalUrl;
    }

    public void setModalUrl(String modalUrl) {
        this.modalUrl = modalUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    private int loopType;

    public int getLoopType() {
        return loopType;
    }

    public void setLoopType(int loopType) {
        this.loopType = loopType;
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

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    @Override
    public String getLinkCategoryId() {
        // Same value as getLinkRoom and getLinkUrl.
        return linkContent;
    }

    @Override
    public int getLinkPage() {
        // Reads linkAppPageType, which is declared further down and defaults to 0 if never set.
        return linkAppPageType;
    }

    @Override
    public String getLinkRoom() {
        return linkContent;
    }

    @Override
    public int getLinkType() {
        return linkType;
    }

    @Override
    public String getLinkUrl() {
        return linkContent;
    }


    @Override
    public String getLinkTitleName() {
        // Null or zero-length titles fall back to "活动". Whitespace is not trimmed, so " " is
        // returned as is.
        return StringUtils.isEmpty(title) ? "活动" : title;
    }

    private int linkAppPageType;

    public void setLinkAppPageType(int linkAppPageType) {
        this.linkAppPageType = linkAppPageType;
    }

    public void setLinkContent(String linkContent) {
        this.linkContent = linkContent;
    }

    public void setLinkType(int linkType) {
        this.linkType = linkType;
    }

    public String getPopupName() {
        return popupName;
    }

    public void setPopupName(String popupName) {
        this.popupName = popupName;
    }

    private int popupStatus;

    public int getPopupStatus() {
        return popupStatus;
    }

    public void setPopupStatus(int popupStatus) {
        this.popupStatus = popupStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    private String contentExt;

    @Override
    public String getContentExt() {
        return contentExt;
    }

    public void setContentExt(String contentExt) {
        this.contentExt = contentExt;
    }

    @Override
    public boolean isCategoryParent() {
        // Fixed to false, unlike UserLoginGuide, which derives this from a parent id.
        return false;
    }

}

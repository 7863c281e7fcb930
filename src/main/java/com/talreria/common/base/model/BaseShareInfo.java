/*
 * A mutable Serializable bean of share settings: a title, the share title and description, a
 * download link and three images. It has only fields with getters and setters and makes no checks,
 * so any field not set stays null.
 */
package com.talreria.common.base.model;

import java.io.Serializable;

/**
 * An activity's share config (from the web page or the server), parsed with fastjson.
 */
public class BaseShareInfo implements Serializable {
    /**
     * A fixed id keeps serialized instances readable as long as the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String title;
    private String shareDesc;
    private String shareActivityDownloadUrl;
    private String shareTitle;
    private String shareImage;
    private String shareTopImage;
    private String shareBottomImage;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getShareActivityDownloadUrl() {
        return shareActivityDownloadUrl;
    }

    public void setShareActivityDownloadUrl(String shareActivityDownloadUrl) {
        this.shareActivityDownloadUrl = shareActivityDownloadUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareImage() {
        return shareImage;
    }

    public void setShareImage(String shareImage) {
        this.shareImage = shareImage;
    }

    public String getShareTopImage() {
        return shareTopImage;
    }

    public void setShareTopImage(String shareTopImage) {
        this.shareTopImage = shareTopImage;
    }

    public String getShareBottomImage() {
        return shareBottomImage;
    }

    public void setShareBottomImage(String shareBottomImage) {
        this.shareBottomImage = shareBottomImage;
    }
}

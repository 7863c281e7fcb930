/*
 * Serializable model of one app bar entry, carrying its name, colors, banner style, link target
 * and child categories. Every String getter returns "" in place of null, and the setters for the
 * String fields and for pageKey return this so calls can be chained. The bar name doubles as the
 * ViewPager page title, and two items count as equal when their linkCategoryId matches.
 */
package com.talreria.common.ui.home.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;
import java.util.List;

public class AppBarItem implements Serializable, ViewPagerTitle {
    private String backgroundColor;
    private String bannerStyle;
    private String barName;
    private String fontColor;
    private String id;
    private String linkCategoryId;
    private String linkCategoryName;
    private String linkType;
    private String linkUrl;
    private List<LiveChildCategory> categoryList;
    private int linkCategoryLevel;

    /**
     * Left out of fastjson serialization, so this value is set locally and is not written to JSON
     * output.
     */
    @JSONField(serialize = false)
    private long pageKey;

    public long getPageKey() {
        return pageKey;
    }

    public AppBarItem setPageKey(long pageKey) {
        this.pageKey = pageKey;
        return this;
    }

    public String getBackgroundColor() {
        if (backgroundColor == null) {
            return "";
        }
        return backgroundColor;
    }

    public AppBarItem setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    public String getBannerStyle() {
        if (bannerStyle == null) {
            return "";
        }
        return bannerStyle;
    }

    public AppBarItem setBannerStyle(String bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public String getBarName() {
        if (barName == null) {
            return "";
        }
        return barName;
    }

    public AppBarItem setBarName(String barName) {
        this.barName = barName;
        return this;
    }

    public String getFontColor() {
        if (fontColor == null) {
            return "";
        }
        return fontColor;
    }

    public AppBarItem setFontColor(String fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public String getId() {
        if (id == null) {
            return "";
        }
        return id;
    }

    public AppBarItem setId(String id) {
        this.id = id;
        return this;
    }

    public String getLinkCategoryId() {
        if (linkCategoryId == null) {
            return "";
        }
        return linkCategoryId;
    }

    public AppBarItem setLinkCategoryId(String linkCategoryId) {
        this.linkCategoryId = linkCategoryId;
        return this;
    }

    public String getLinkCategoryName() {
        if (linkCategoryName == null) {
            return "";
        }
        return linkCategoryName;
    }

    public AppBarItem setLinkCategoryName(String linkCategoryName) {
        this.linkCategoryName = linkCategoryName;
        return this;
    }

    public String getLinkType() {
        if (linkType == null) {
            return "";
        }
        return linkType;
    }

    public AppBarItem setLinkType(String linkType) {
        this.linkType = linkType;
        return this;
    }

    public String getLinkUrl() {
        if (linkUrl == null) {
            return "";
        }
        return linkUrl;
    }

    public AppBarItem setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
        return this;
    }

    @Override
    public String getTitle() {
        // The tab title is the bar name, "" when unset.
        return getBarName();
    }

    public List<LiveChildCategory> getCategoryList() {
        // Unlike the String getters, this can return null.
        return categoryList;
    }

    public void setCategoryList(List<LiveChildCategory> categoryList) {
        this.categoryList = categoryList;
    }

    public int getLinkCategoryLevel() {
        return linkCategoryLevel;
    }

    public void setLinkCategoryLevel(int linkCategoryLevel) {
        this.linkCategoryLevel = linkCategoryLevel;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppBarItem)) {
            return false;
        }
        AppBarItem appBarItem = (AppBarItem) obj;
        return getLinkCategoryId().equals(appBarItem.getLinkCategoryId());
    }

    @Override
    public int hashCode() {
        return getLinkCategoryId().hashCode();
    }
}

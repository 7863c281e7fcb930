package com.talreria.common.base.model;

import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;

/**
 * A tab: the title it shows and the key it stands for. Its subclasses are pager titles
 * (MagicTabAdapter) and travel in fragment arguments (putSerializable).
 */
public class BaseTabBean implements ViewPagerTitle, Serializable {

    private String title;
    private String key;

    /** Until setKey, the tab's key is its title (the match tabs never set one and are told apart by it). */
    public BaseTabBean(String title) {
        this.title = title;
        this.key = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

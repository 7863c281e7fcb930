package com.talreria.common.base.model;

/**
 * A tab: the title it shows and the key it stands for.
 */
public class BaseTabBean {

    private String title;
    private String key;

    public BaseTabBean(String title) {
        this.title = title;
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

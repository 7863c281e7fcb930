/*
 * Represents one child live category as both a list item and a pager tab. The getters turn a null
 * id or name into an empty string, getTitle reuses getName, and getItemType reports
 * LiveParentCategory's child-category type.
 */
package com.talreria.common.ui.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.model.ViewPagerTitle;

import java.io.Serializable;

/**
 * 直播二级分类; its name is the tab title.
 */
public class LiveChildCategory implements MultiItemEntity, Serializable, ViewPagerTitle {

    private String id;
    private String name;

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return getName();
    }

    @Override
    public int getItemType() {
        return LiveParentCategory.ITEM_TYPE_CHILD_CATEGORY;
    }
}

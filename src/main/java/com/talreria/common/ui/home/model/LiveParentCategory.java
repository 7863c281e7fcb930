/*
 * Describes a parent category as a list item that can be serialized, with its children, icon, tab
 * color and selection flag. Text getters turn null into an empty string. The children getter
 * creates and keeps an empty list on first read, so callers can add to it. Equality and hashing
 * use only id and name, and the reported item type is always the parent constant.
 */
package com.talreria.common.ui.home.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveParentCategory implements MultiItemEntity, Serializable {

    private String id;
    private String name;
    private String parentId;
    private String parentName;
    private List<LiveChildCategory> children;
    private String appIcon;
    /**
     * Defaults to the transparent color resource until a caller sets another one.
     */
    private int tabColorRes = R.color.transparent;
    private boolean selected;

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

    public String getParentId() {
        return parentId == null ? "" : parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getParentName() {
        return parentName == null ? "" : parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public List<LiveChildCategory> getChildren() {
        if (children == null) {
            children = new ArrayList<>();
        }
        return children;
    }

    public void setChildren(List<LiveChildCategory> children) {
        this.children = children;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LiveParentCategory))
            return false;
        LiveParentCategory live = (LiveParentCategory) obj;
        // Comparing through the getters makes a null id equal to an empty one; children, icon, tab
        // color and selection do not affect equality.
        if (!getId().equals(live.getId())) return false;
        if (!getName().equals(live.getName())) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals with the usual multiply-by-31 step, so objects
        // that are equal get equal hashes.
        int result = getId().hashCode();
        result = 31 * result + getName().hashCode();
        return result;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_PARENT_CATEGORY;
    }

    /**
     * Item type codes a multi-type list can switch on; this class reports only the parent code.
     */
    public static final int ITEM_TYPE_PARENT_CATEGORY = 0x1;
    public static final int ITEM_TYPE_CHILD_CATEGORY = 0x2;

    public String getAppIcon() {
        return appIcon;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public int getTabColorRes() {
        return tabColorRes;
    }

    public void setTabColorRes(int tabColorRes) {
        this.tabColorRes = tabColorRes;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

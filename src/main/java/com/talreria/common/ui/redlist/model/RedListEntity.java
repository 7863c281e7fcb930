/*
 * Multi-type list row for an adapter: itemType picks the row layout, and data holds an untyped
 * payload read back through a generic cast.
 */
package com.talreria.common.ui.redlist.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 红单列表的多类型条目实体
 */

public class RedListEntity implements MultiItemEntity, Serializable {

    public static final int ITEM_TYPE_HEADER = 1001;
    public static final int ITEM_TYPE_CONTENT = 1002;

    private int itemType;
    private Object data;

    public RedListEntity(int layoutConfig) {
        this.itemType = layoutConfig;
    }


    @Override
    public int getItemType() {
        return itemType;
    }

    @SuppressWarnings(value = {"unchecked", "WeakerAccess"})
    public <T> T getData() {
        // The cast is unchecked, so a mismatched expected type fails with ClassCastException where
        // the caller assigns the result, not here.
        return (T) data;
    }

    public <T> void setData(T data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

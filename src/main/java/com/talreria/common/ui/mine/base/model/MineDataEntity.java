/*
 * Wraps one row of the user page list: an item type, returned through MultiItemEntity so the
 * multi-item adapter picks the layout, and an untyped payload whose class depends on that type.
 */
package com.talreria.common.ui.mine.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MineDataEntity implements MultiItemEntity {
    public static final int ITEM_TYPE_USER_INFO = 1;
    public static final int ITEM_TYPE_COIN_RECHARGE = 2;
    public static final int ITEM_TYPE_TOOL_TASK = 3;
    public static final int ITEM_TYPE_TOOL_SERVICE = 4;
    public static final int ITEM_TYPE_TOOL_SERVICE_MORE = 5;
    public static final int ITEM_TYPE_LIVE_CLOSE = 6;
    public static final int ITEM_TYPE_ANCHOR_EXPERT = 7;
    private int itemType;
    private Object data;

    public MineDataEntity(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The cast is unchecked: T is inferred at the call site, and a mismatch only fails where the
     * result is used as that type.
     */
    public <T> T getData() {
        return (T) data;
    }

    /**
     * Returns this so a row can be built in one expression, for example new
     * MineDataEntity(ITEM_TYPE_USER_INFO).setData(user).
     */
    public <T> MineDataEntity setData(T data) {
        this.data = data;
        return this;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

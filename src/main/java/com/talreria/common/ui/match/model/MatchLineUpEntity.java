/*
 * Row model for a lineup list. The item type is one of the four constants and selects the row
 * layout through MultiItemEntity; data carries whatever that row needs.
 */
package com.talreria.common.ui.match.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MatchLineUpEntity implements MultiItemEntity {

    private int itemType;
    public final static int ITEM_TYPE_TITLE = 1001;//伤停名单 | 主队 客队
    public final static int ITEM_TYPE_FIRST_LINEUP = 1002;//首发名单 填充了数据
    public final static int ITEM_TYPE_REPLACE_LINEUP_TOP = 1003;//替补名单 备选 顶部分割
    public final static int ITEM_TYPE_REPLACE_LINEUP = 1004;//替补名单 填充了数据

    @Override
    public int getItemType() {
        return itemType;
    }

    public MatchLineUpEntity(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Untyped payload; readers cast it according to itemType.
     */
    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}

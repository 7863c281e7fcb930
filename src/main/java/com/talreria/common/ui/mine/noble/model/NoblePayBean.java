/*
 * Wraps any payload as one row of a multi-type noble payment list, tagged by one of the four
 * ITEM_TYPE constants that getItemType hands to the adapter.
 */
package com.talreria.common.ui.mine.noble.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class NoblePayBean implements MultiItemEntity {
    private int itemType;
    /**
     * 用户信息
     */
    public static final int ITEM_TYPE_USERINFO = 1;
    /**
     * 贵族等级标题
     */
    public static final int ITEM_TYPE_TITLE = 2;

    /**
     * 支付方式
     **/
    public static final int ITEM_TYPE_PAY_METHOD = 4;

    /**
     * 单个贵族等级信息
     */
    public static final int ITEM_TYPE_LEVEL = 3;

    private Object data;

    public NoblePayBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Unchecked cast to whatever type the caller expects; a mismatch throws ClassCastException
     * where the result is assigned, not here.
     */
    public <T> T getData() {
        return (T) data;
    }

    public <T> void setData(T content) {
        this.data = content;
    }
}

/*
 * One row of a multi-type list: the ITEM_TYPE constants name five row kinds, getItemType reports
 * the kind so the adapter can pick a layout, and data holds the row's payload of any type.
 */
package com.talreria.common.ui.mine.expert.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ExpertDataBean implements MultiItemEntity {
    // 个人中心信息
    public final static int ITEM_TYPE_USER_INFO = 0x1;
    // 实时消息列表
    public final static int ITEM_TYPE_MESSAGE_LIST = 0x2;
    // 数据中心
    public final static int ITEM_TYPE_DATA_CENTER = 0x3;
    // 错红收益
    public final static int ITEM_TYPE_RECORD_RATE = 0x4;
    // 分组服务及问题反馈
    public final static int ITEM_TYPE_EXPERT_SERVICE = 0x5;

    private int itemType;

    private Object data;

    public ExpertDataBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Returns this, so a row can be built in one expression, e.g. new
     * ExpertDataBean(ITEM_TYPE_DATA_CENTER).setData(entity).
     */
    public <T> ExpertDataBean setData(T data) {
        this.data = data;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) data;
    }
}

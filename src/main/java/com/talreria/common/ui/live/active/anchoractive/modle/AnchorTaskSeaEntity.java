/*
 * Wraps one row of a multi-type list as an int type tag, taken from the six constants, plus an
 * untyped payload and an optional extra payload. The list reads the tag through getItemType, and
 * the getters cast the payloads unchecked to whatever type the caller assigns them to.
 */
package com.talreria.common.ui.live.active.anchoractive.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnchorTaskSeaEntity implements MultiItemEntity {
    public static final int ITEM_TYPE_ANCHOR_SAILING_TASK_BASE_INFO=0x1;
    public static final int ITEM_TYPE_ANCHOR_SAILING_TASK_PROGRESS =0x2;

    public static final int ITEM_TYPE_ANCHOR_SAILING_TASK_INFO_TITLE =0x3;
    public static final int ITEM_TYPE_ANCHOR_SAILING_TASK_INFO =0x4;
    public static final int ITEM_TYPE_ANCHOR_SAILING_TASK_TITLE =0x5;

    public static final int ITEM_TYPE_ANCHOR_DAILY_TASK=0x6;

    private Object data;
    // 扩展字段
    private Object dataExr;
    private int itemType;

    /**
     * With this constructor dataExr stays null, so getDataExr returns null until setDataExr is
     * called.
     */
    public AnchorTaskSeaEntity(int itemType,Object data){
        this.itemType=itemType;
        this.data=data;
    }

    public AnchorTaskSeaEntity(int itemType, Object data, Object dataExr) {
        this.itemType = itemType;
        this.data = data;
        this.dataExr = dataExr;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * The cast is unchecked, so a wrong target type fails with ClassCastException where the caller
     * assigns the result, not here.
     */
    public <T> T getData(){
        return (T) data;
    }

    public <T> void setData(T data){
        this.data=data;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public <T> T getDataExr() {
        return (T) dataExr;
    }

    public <T> void setDataExr(T dataExr) {
        this.dataExr = dataExr;
    }

}

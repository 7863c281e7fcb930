package com.talreria.common.ui.live.active.anchoractive.modle;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the anchor info sheet: type 1 is the profile header, type 2 the tabbed pager. data
 * holds the room info and dataExr the top rank configs.
 */
public class AnchorInfoEntity implements MultiItemEntity {

    private final int itemType;
    private Object data;
    private Object dataExr;
    private long fansNum;

    public AnchorInfoEntity(int itemType, Object data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getDataExr() {
        return dataExr;
    }

    public void setDataExr(Object dataExr) {
        this.dataExr = dataExr;
    }

    public long getFansNum() {
        return fansNum;
    }

    public void setFansNum(long fansNum) {
        this.fansNum = fansNum;
    }
}

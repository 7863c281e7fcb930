package com.talreria.common.ui.live.active.ovenredpacket.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * What the other users grabbed from an oven red packet.
 */
public class OvenRedPacketGrabResultBean extends CommonBean {

    private List<OvenRedPacketGrabResult> data;

    public List<OvenRedPacketGrabResult> getData() {
        return data;
    }

    public void setData(List<OvenRedPacketGrabResult> data) {
        this.data = data;
    }

    /**
     * A grab record as a list row: type 0 is a record, type 1 the "more" row.
     */
    public static class OvenRedPacketGrabResult extends OvenRedPacketGrabBean.OvenRedPacketGrab implements MultiItemEntity {
        private int itemType;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}

package com.talreria.common.ui.live.active.ovenredpacket.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.im.message.OvenRedPacketMsg;

import java.util.List;

/**
 * The oven red packets of a room, in the shape of their IM messages. The envelope's getTime() is
 * the server clock.
 */
public class OvenRedPacketBean extends CommonBean {

    private List<OvenRedPacketMsg> data;

    public List<OvenRedPacketMsg> getData() {
        return data;
    }

    public void setData(List<OvenRedPacketMsg> data) {
        this.data = data;
    }
}

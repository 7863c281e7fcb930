package com.talreria.common.ui.live.active.redpacket.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * What the other users grabbed from a red packet; each record has the shape of a grab result.
 */
public class RedPacketOtherRecordBean extends CommonBean {
    private List<RedPacketGrabBean.RedPacketGrab> data;

    public List<RedPacketGrabBean.RedPacketGrab> getData() {
        return data;
    }

    public void setData(List<RedPacketGrabBean.RedPacketGrab> data) {
        this.data = data;
    }
}

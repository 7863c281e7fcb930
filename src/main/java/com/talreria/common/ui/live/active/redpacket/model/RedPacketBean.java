/*
 * Wraps one RedPacket in data; each getData call writes the base class's getTime() into its
 * currentTime, and a null data is returned as null.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.talreria.common.base.model.CommonBean;

public class RedPacketBean extends CommonBean {
    private RedPacket data;

    public RedPacket getData() {
        if (data != null) {
            data.setCurrentTime(getTime());
        }
        return data;
    }

    public void setData(RedPacket data) {
        this.data = data;
    }
}

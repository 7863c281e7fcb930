/*
 * Wraps a list of RedPacket in data; getData stamps every item's currentTime with getTime() on
 * each call, and replaces a null list with a stored empty one, so it never returns null.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class RedPacketHomeBean extends CommonBean {
    private List<RedPacket> data;

    public List<RedPacket> getData() {
        if (data != null){
            for (RedPacket item : data){
                item.setCurrentTime(getTime());
            }
        } else {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<RedPacket> data) {
        this.data = data;
    }
}

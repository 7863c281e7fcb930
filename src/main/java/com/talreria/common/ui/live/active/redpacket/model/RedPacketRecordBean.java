/*
 * Wraps a list of RedPacketRecord in data with plain accessors; unlike RedPacketHomeBean, getData
 * returns null when nothing was set and adds no timestamps.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;
import java.util.List;

public class RedPacketRecordBean extends CommonBean implements Serializable {
    private List<RedPacketRecord> data;

    public List<RedPacketRecord> getData() {
        return data;
    }

    public void setData(List<RedPacketRecord> data) {
        this.data = data;
    }
}

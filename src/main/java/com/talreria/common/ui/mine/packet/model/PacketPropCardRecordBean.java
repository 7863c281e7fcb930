/*
 * Holds a paged prop card record response, which the prop card record fragment reads as
 * getData().getMeta() and getData().getList() after a successful request. getData() and getList()
 * create empty values when unset, so the list chain never yields null; meta has no default and may
 * be null.
 */
package com.talreria.common.ui.mine.packet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import com.talreria.common.ui.live.model.PropCardInfo;

import java.util.ArrayList;
import java.util.List;

public class PacketPropCardRecordBean extends CommonBean {

    private PropCardRecord data;

    public PropCardRecord getData() {
        if (data == null) data = new PropCardRecord();
        return data;
    }

    public void setData(PropCardRecord data) {
        this.data = data;
    }

    /**
     * The list getter stores the empty list it creates, so later calls return that same instance.
     */
    public class PropCardRecord {
        private List<PropCardInfo> list;
        private PageInfo meta;

        public List<PropCardInfo> getList() {
            if (list == null) list = new ArrayList<>();
            return list;
        }

        public void setList(List<PropCardInfo> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }
    }

}

/*
 * Holds a paged gift record response. The data getter creates an empty record when none is set,
 * and the record's list getter creates an empty list, so getData().getList() never returns null,
 * while getMeta() can still return null.
 */
package com.talreria.common.ui.mine.packet.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import com.talreria.common.ui.live.model.PackageGiftInfo;

import java.util.ArrayList;
import java.util.List;

public class PacketGiftRecordBean  extends CommonBean {

    private PacketGiftRecord data;

    public PacketGiftRecord getData() {
        if (data == null) data = new PacketGiftRecord();
        return data;
    }

    public void setData(PacketGiftRecord data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing response object.
     */
    public class PacketGiftRecord {
        private List<PackageGiftInfo> list;
        private PageInfo meta;

        public List<PackageGiftInfo> getList() {
            if (list == null) list = new ArrayList<>();
            return list;
        }

        public void setList(List<PackageGiftInfo> list) {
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

/*
 * Response that holds a list of LiveRoomInfo rooms under data, alongside the CommonBean fields;
 * getData returns null when nothing was set.
 */
package com.talreria.common.ui.live.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;

import java.util.List;

public class LiveRoomInsideRecommendBean extends CommonBean {

    private List<LiveRoomInfo> data;

    public List<LiveRoomInfo> getData() {
        return data;
    }

    public void setData(List<LiveRoomInfo> data) {
        this.data = data;
    }

}

/*
 * Wraps a response carrying a list of LiveRoomInfo. getData returns null when unset, with no
 * empty-list default.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class TeenageHomeModel extends CommonBean {

    private List<LiveRoomInfo> data;

    public List<LiveRoomInfo> getData() {
        return data;
    }

    public void setData(List<LiveRoomInfo> data) {
        this.data = data;
    }

}

/*
 * Holds a response whose data is a plain list of LiveRoomInfo. getData can return null, because it
 * supplies no fallback.
 */
package com.talreria.common.ui.follow.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;

import java.util.List;

/**
 * 描述        ：关注数据
 */
public class FollowsRecommendBean extends CommonBean {


    private List<LiveRoomInfo> data;

    public List<LiveRoomInfo> getData() {
        return data;
    }

    public void setData(List<LiveRoomInfo> list) {
        this.data = list;
    }
}

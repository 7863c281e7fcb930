/*
 * Response bean for the live rooms bound to a match, holding a list of LiveRoomInfo.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛绑定的直播间列表
 */
public class MatchBindLivesBean extends CommonBean {

    private List<LiveRoomInfo> data;

    public List<LiveRoomInfo> getData() {
        // Replaces a missing list with an empty ArrayList and keeps it, so callers always get a
        // list they can iterate.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<LiveRoomInfo> data) {
        this.data = data;
    }
}

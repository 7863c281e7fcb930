/*
 * Response wrapper extending CommonBean whose data is the list of MatchTabBar entries. getData
 * returns it as stored, which is null if it was never set.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class MatchTabBarBean extends CommonBean {

    private List<MatchTabBar> data;

    public List<MatchTabBar> getData() {
        return data;
    }

    public void setData(List<MatchTabBar> data) {
        this.data = data;
    }
}

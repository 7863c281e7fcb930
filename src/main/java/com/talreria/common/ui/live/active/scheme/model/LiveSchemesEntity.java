/*
 * Holds two lists of RedListSchemeInfo, one in otherSchemeList and one in selfSchemeList, with a
 * getter for each and a setter only for the first.
 */
package com.talreria.common.ui.live.active.scheme.model;

import com.talreria.common.ui.redlist.model.RedListSchemeInfo;

import java.util.List;

/**
 * 获取计划类
 */
public class LiveSchemesEntity {

    /**
     * Stays null until setOtherSchemeList is called.
     */
    private List<RedListSchemeInfo> otherSchemeList;
    private List<RedListSchemeInfo> selfSchemeList;

    public List<RedListSchemeInfo> getOtherSchemeList() {
        return otherSchemeList;
    }

    public void setOtherSchemeList(List<RedListSchemeInfo> otherSchemeList) {
        this.otherSchemeList = otherSchemeList;
    }

    public List<RedListSchemeInfo> getSelfSchemeList() {
        return selfSchemeList;
    }

}

/*
 * Holds purchased schemes that are not yet drawn as a plain list of RedListSchemeInfo, with no
 * paging info.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 已购未开奖方案
 */
public class RedListMySchemeNotDrawnEntity extends CommonBean {

    private List<RedListSchemeInfo> data;

    public List<RedListSchemeInfo> getData() {
        // A null data field becomes a stored empty list, so getData never returns null.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<RedListSchemeInfo> data) {
        this.data = data;
    }
}

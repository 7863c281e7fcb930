/*
 * Holds the expert ranking reply as a plain list in data, with no paging info.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 专家排行
 */
public class RedListExpertsRankBean extends CommonBean {

    private List<RedListRankExpertInfo> data;

    public List<RedListRankExpertInfo> getData() {
        // A null list is replaced by a stored empty one, so later additions to it are kept.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<RedListRankExpertInfo> data) {
        this.data = data;
    }
}

/*
 * Response model wrapping one expert detail payload; unlike the other beans here, getData returns
 * null when no data was set.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

/**
 * 专家信息
 */
public class RedListExpertBaseInfoBean extends CommonBean {

    private RedListExpertDetail data;

    public RedListExpertDetail getData() {
        return data;
    }

    public void setData(RedListExpertDetail data) {
        this.data = data;
    }
}

/*
 * Wraps one PopularGroupApplyInfo as the data payload of a CommonBean response, and data stays
 * null until setData is called.
 */
package com.talreria.common.ui.mine.popular.model;

import com.talreria.common.base.model.CommonBean;

public class PopularGroupAnchorApplyBean extends CommonBean {

    private PopularGroupApplyInfo data;

    public PopularGroupApplyInfo getData() {
        return data;
    }

    public void setData(PopularGroupApplyInfo data) {
        this.data = data;
    }

}

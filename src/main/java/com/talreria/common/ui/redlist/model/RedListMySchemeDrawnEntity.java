/*
 * Reuses RedListSchemesBean.RedListScheme as the data type for purchased schemes that have already
 * been drawn.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

/**
 * 已购已开奖方案, one page
 */
public class RedListMySchemeDrawnEntity extends CommonBean {

    private RedListSchemesBean.RedListScheme data;

    public RedListSchemesBean.RedListScheme getData() {
        // Creates and stores an empty RedListScheme when data is null, so getData never returns
        // null.
        if (data == null) {
            data = new RedListSchemesBean.RedListScheme();
        }
        return data;
    }

    public void setData(RedListSchemesBean.RedListScheme data) {
        this.data = data;
    }
}

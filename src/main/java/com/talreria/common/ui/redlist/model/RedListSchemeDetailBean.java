/*
 * Wraps a response by adding a single RedListSchemeInfo payload to what CommonBean carries; data
 * stays null until set.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

public class RedListSchemeDetailBean extends CommonBean {
    private RedListSchemeInfo data;

    public RedListSchemeInfo getData() {
        return data;
    }

    public void setData(RedListSchemeInfo data) {
        this.data = data;
    }
}

/*
 * Wraps a list of PayLongBean entries under the CommonBean base. getData returns the stored list
 * as it is, which may be null.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class PaylongDetail extends CommonBean {

    private List<PayLongBean> data;

    public List<PayLongBean> getData() {
        return data;
    }

    public void setData(List<PayLongBean> data) {
        this.data = data;
    }

}

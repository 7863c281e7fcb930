/*
 * Response wrapper extending CommonBean whose getData creates and keeps an empty
 * RedListExpertDetail when none is set, so it never returns null.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

public class RedListExpertDetailBean extends CommonBean {
    private RedListExpertDetail data;

    public RedListExpertDetail getData() {
        if (data == null) {
            data = new RedListExpertDetail();
        }
        return data;
    }

    public void setData(RedListExpertDetail data) {
        this.data = data;
    }
}

/*
 * Response wrapper whose data is a list of CommonGuide entries, returned as stored and possibly
 * null.
 */
package com.talreria.common.ui.guide.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class CommonGuideBean extends CommonBean {
    private List<CommonGuide> data;

    public void setData(List<CommonGuide> data) {
        this.data = data;
    }

    public List<CommonGuide> getData() {
        return data;
    }
}

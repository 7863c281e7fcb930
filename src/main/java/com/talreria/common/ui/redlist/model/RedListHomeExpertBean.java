/*
 * Response wrapper whose data is a plain expert list; nothing defaults it, so getData may return
 * null.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class RedListHomeExpertBean extends CommonBean {
   private List<RedListExpertInfo> data;

    public List<RedListExpertInfo> getData() {
        return data;
    }

    public void setData(List<RedListExpertInfo> data) {
        this.data = data;
    }
}

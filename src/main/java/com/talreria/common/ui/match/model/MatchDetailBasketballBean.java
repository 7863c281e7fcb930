/*
 * Bean holding one basketball match entity on top of what it inherits from CommonBean.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

public class MatchDetailBasketballBean extends CommonBean {
    private MatchBasketballEntity data;

    public MatchBasketballEntity getData() {
        // An unset or null entity is replaced by an empty one, so getData never returns null.
        if (data == null) {
            data = new MatchBasketballEntity();
        }
        return data;
    }

    public void setData(MatchBasketballEntity data) {
        this.data = data;
    }
}

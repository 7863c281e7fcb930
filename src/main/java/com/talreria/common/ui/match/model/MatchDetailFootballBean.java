/*
 * Bean holding one football match entity on top of what it inherits from CommonBean.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

public class MatchDetailFootballBean extends CommonBean {
    private MatchFootballEntity data;

    public MatchFootballEntity getData() {
        // An unset or null entity is replaced by an empty one, so getData never returns null.
        if (data == null) {
            data = new MatchFootballEntity();
        }
        return data;
    }

    public void setData(MatchFootballEntity data) {
        this.data = data;
    }
}

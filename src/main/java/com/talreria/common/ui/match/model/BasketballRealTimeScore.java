/*
 * Wraps one real-time score payload as the data of a response; getData returns null until setData
 * is called.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

public class BasketballRealTimeScore extends CommonBean {

    private MatchRealTimeScore data;

    public MatchRealTimeScore getData() {
        return data;
    }

    public void setData(MatchRealTimeScore data) {
        this.data = data;
    }
}

/*
 * Wraps a MatchBasketballRealTimeBoard as the data of a response; getData returns null until one
 * is set.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

public class BasketballRealTimeScoreDetail extends CommonBean {

    private MatchBasketballRealTimeBoard data;

    public MatchBasketballRealTimeBoard getData() {
        return data;
    }

    public void setData(MatchBasketballRealTimeBoard data) {
        this.data = data;
    }
}

/*
 * Wraps a single MatchCommonEntity match record. getData returns it as stored, so it is null until
 * setData is called.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.match.model.MatchCommonEntity;

public class LiveMatchCompetitionBean extends CommonBean {

    private MatchCommonEntity data;

    public MatchCommonEntity getData() {
        return data;
    }

    public void setData(MatchCommonEntity data) {
        this.data = data;
    }
}

/*
 * Holds basketball shot-chart data: lists of MatchShotData keyed by string, tab labels and a
 * lineup. getTabs and getShotMap create and keep empty collections on first call, so callers can
 * add to them without null checks, while lineUp stays null until set.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.ui.match.view.MatchShotData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchBasketballShotEntity {
    private Map<String, List<MatchShotData>> shotMap;
    private List<String> tabs;
    private BasketballLineUpBean.Data lineUp;


    /**
     * There is no setter, so tabs can only be filled through the list returned here.
     */
    public List<String> getTabs() {
        if (tabs == null) tabs = new ArrayList<>();
        return tabs;
    }


    public Map<String, List<MatchShotData>> getShotMap() {
        if (shotMap == null) shotMap = new HashMap<>();
        return shotMap;
    }

    /**
     * Passing null is allowed; the next getShotMap call then creates a fresh empty map.
     */
    public void setShotMap(Map<String, List<MatchShotData>> shotMap) {
        this.shotMap = shotMap;
    }

    public BasketballLineUpBean.Data getLineUp() {
        return lineUp;
    }

    public void setLineUp(BasketballLineUpBean.Data lineUp) {
        this.lineUp = lineUp;
    }
}

/*
 * Pairs a match with its list of stat comparison rows. Both are plain fields with no defaults, so
 * either getter can return null.
 */
package com.talreria.common.ui.match.model;

import java.util.List;

public class BasketballBaseStatsEntity {
    private List<BasketballAnalysisEntity> analysis;
    private MatchBasketballEntity match;

    public List<BasketballAnalysisEntity> getAnalysis() {
        return analysis;
    }

    public void setAnalysis(List<BasketballAnalysisEntity> analysis) {
        this.analysis = analysis;
    }

    public MatchBasketballEntity getMatch() {
        return match;
    }

    public void setMatch(MatchBasketballEntity match) {
        this.match = match;
    }
}

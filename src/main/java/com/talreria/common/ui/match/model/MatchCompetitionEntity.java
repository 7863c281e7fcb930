/*
 * Holds two groupings of MatchCompetition, a hot list and a map from string keys to lists; both
 * are returned exactly as set, so either may be null.
 */
package com.talreria.common.ui.match.model;

import java.util.List;
import java.util.Map;

public class MatchCompetitionEntity {
    private List<MatchCompetition> hot;

    public Map<String, List<MatchCompetition>> getCompetitionMap() {
        return competitionMap;
    }

    public void setCompetitionMap(Map<String, List<MatchCompetition>> competitionMap) {
        this.competitionMap = competitionMap;
    }

    private Map<String, List<MatchCompetition>> competitionMap;

    public List<MatchCompetition> getHot() {
        return hot;
    }

    public void setHot(List<MatchCompetition> hot) {
        this.hot = hot;
    }
}

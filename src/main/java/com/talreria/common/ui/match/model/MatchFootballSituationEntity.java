/*
 * Bundles the data for one football match's situation: the match row, a score trend, a list of
 * live events and score details, each set on its own. Only the event list is protected against
 * null; the other getters return whatever was set, including null.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.utils.ResManager;

import java.util.ArrayList;
import java.util.List;

public class MatchFootballSituationEntity {

    private MatchFootballEntity match;//首页实体类  含有直播链接 等 各类数据
    private MatchScoreTrendEntity trent;

    private List<ResManager.MatchEvent> liveEvent;

    private MatchScoreBean.MatchScoreInfo scores;//比分详情

    public MatchFootballEntity getMatch() {
        return match;
    }

    public void setMatch(MatchFootballEntity match) {
        this.match = match;
    }

    public MatchScoreTrendEntity getTrent() {
        return trent;
    }

    public void setTrent(MatchScoreTrendEntity trent) {
        this.trent = trent;
    }

    /**
     * Stores a new empty list when none was set, so callers can loop over or append to it without
     * a null check.
     */
    public List<ResManager.MatchEvent> getLiveEvent() {
        if (liveEvent == null)
            liveEvent = new ArrayList<>();
        return liveEvent;
    }

    public void setLiveEvent(List<ResManager.MatchEvent> liveEvent) {
        this.liveEvent = liveEvent;
    }

    public MatchScoreBean.MatchScoreInfo getScores() {
        return scores;
    }

    public void setScores(MatchScoreBean.MatchScoreInfo scores) {
        this.scores = scores;
    }
}

/*
 * Gathers the parts of one basketball match view (match info, analysis, real-time board and score,
 * shot points, two score-trend forms, text live and live events) into one bean with plain
 * accessors. None of the getters supplies a default, so each part stays null until its setter is
 * called.
 */
package com.talreria.common.ui.match.model;

import java.util.List;

/**
 * @desc 篮球赛
 */
public class MatchBasketballSituationEntity {
    private MatchBasketballEntity match;
    private MatchBasketballAnalysis analysis;
    private MatchBasketballRealTimeBoard realTimeBoard;
    private MatchRealTimeScore realTimeScore;
    /**
     * Unlike the getters inside MatchBasketballShotEntity, this one creates nothing and returns
     * null when unset.
     */
    private MatchBasketballShotEntity shotPoint;
    private MatchBasketballScoreTrendEntity scoreTrend;
    private MatchTextLiveEntity textLive;
    /**
     * trent and scoreTrend are separate fields of different types, so setting one leaves the other
     * unchanged.
     */
    private MatchScoreTrendEntity trent;
    /**
     * The getter returns the stored list itself, so changes a caller makes to it show up in this
     * object.
     */
    private List<MatchLiveEvent> liveEvent;

    public MatchBasketballEntity getMatch() {
        return match;
    }

    public void setMatch(MatchBasketballEntity match) {
        this.match = match;
    }

    public MatchScoreTrendEntity getTrent() {
        return trent;
    }

    public void setTrent(MatchScoreTrendEntity trent) {
        this.trent = trent;
    }

    public List<MatchLiveEvent> getLiveEvent() {
        return liveEvent;
    }

    public void setLiveEvent(List<MatchLiveEvent> liveEvent) {
        this.liveEvent = liveEvent;
    }

    public MatchBasketballAnalysis getAnalysis() {
        return analysis;
    }

    public void setAnalysis(MatchBasketballAnalysis analysis) {
        this.analysis = analysis;
    }

    public MatchBasketballRealTimeBoard getRealTimeBoard() {
        return realTimeBoard;
    }

    public void setRealTimeBoard(MatchBasketballRealTimeBoard realTimeBoard) {
        this.realTimeBoard = realTimeBoard;
    }

    public MatchRealTimeScore getRealTimeScore() {
        return realTimeScore;
    }

    public void setRealTimeScore(MatchRealTimeScore realTimeScore) {
        this.realTimeScore = realTimeScore;
    }

    public MatchBasketballShotEntity getShotPoint() {
        return shotPoint;
    }

    public void setShotPoint(MatchBasketballShotEntity shotPoint) {
        this.shotPoint = shotPoint;
    }


    public MatchBasketballScoreTrendEntity getScoreTrend() {
        return scoreTrend;
    }

    public void setScoreTrend(MatchBasketballScoreTrendEntity scoreTrend) {
        this.scoreTrend = scoreTrend;
    }

    public MatchTextLiveEntity getTextLive() {
        return textLive;
    }

    public void setTextLive(MatchTextLiveEntity textLive) {
        this.textLive = textLive;
    }
}

/*
 * Holds one stage (or one round of it) of the World Cup schedule: the stage name, a round number
 * and the matches played in it.
 */
package com.talreria.common.ui.match.worldcup.model;

import com.talreria.common.ui.match.model.MatchCommonEntity;

import java.util.List;

/**
 * 世界杯赛程的一个阶段（或阶段中的一轮）及其比赛；roundNum 为 0 时不分轮次
 */
public class WordCupMatchGroupEntity {
    private String stageName;
    private int roundNum;
    /**
     * Null until set. Readers must check it before iterating.
     */
    private List<MatchCommonEntity> list;

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    public List<MatchCommonEntity> getList() {
        return list;
    }

    public void setList(List<MatchCommonEntity> list) {
        this.list = list;
    }
}

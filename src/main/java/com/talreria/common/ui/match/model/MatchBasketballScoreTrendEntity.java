/*
 * Holds the score timeline for one quarter: quarterMaxTime is the length of the time axis, and
 * each scoreTrend entry pairs a time point with a pair of two scores, as in the sample
 * [["0","0-0"],["0.5","0-0"]]. getScoreTrend() replaces null with an empty list it keeps, so
 * callers can iterate without a null check.
 */
package com.talreria.common.ui.match.model;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class MatchBasketballScoreTrendEntity {

    /**
     * scoreTrend : [["0","0-0"],["0.5","0-0"]]
     * quarterMaxTime : 16
     * quarter : 1
     */
    private float quarterMaxTime;
    private int quarter;
    private List<Pair<Float, Pair<Integer, Integer>>> scoreTrend;
    public List<Pair<Float, Pair<Integer, Integer>>> getScoreTrend() {
        if (scoreTrend == null) {
            scoreTrend = new ArrayList<>();
        }
        return scoreTrend;
    }

    public void setScoreTrend(List<Pair<Float, Pair<Integer, Integer>>> scoreTrend) {
        this.scoreTrend = scoreTrend;
    }

    public float getQuarterMaxTime() {
        return quarterMaxTime;
    }

    public void setQuarterMaxTime(float quarterMaxTime) {
        this.quarterMaxTime = quarterMaxTime;
    }

    public int getQuarter() {
        return quarter;
    }

    public void setQuarter(int quarter) {
        this.quarter = quarter;
    }
}

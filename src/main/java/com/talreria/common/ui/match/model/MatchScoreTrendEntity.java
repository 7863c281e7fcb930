package com.talreria.common.ui.match.model;

import java.util.List;

/**
 * 比分走势（压力趋势）
 */
public class MatchScoreTrendEntity {

    private TrendEntity trend;

    public TrendEntity getTrend() {
        return trend;
    }

    public void setTrend(TrendEntity trend) {
        this.trend = trend;
    }

    /**
     * data holds one list of values per period: count periods of per points each. A positive
     * value leans to the home team and a negative one to the away team.
     */
    public static class TrendEntity {
        private int count;
        private int per;
        private List<List<Integer>> data;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getPer() {
            return per;
        }

        public void setPer(int per) {
            this.per = per;
        }

        public List<List<Integer>> getData() {
            return data;
        }

        public void setData(List<List<Integer>> data) {
            this.data = data;
        }
    }
}

/*
 * Groups a model's statistics: a list of AiGoodAtComps, recent and historical stats, and day tags,
 * each filled from JSON into nested holder types. Every value is returned as stored except
 * bestRate. bestRate is kept as a raw Number and formatted into text by FormatUtils.formatRate
 * each time it is read.
 */
package com.talreria.common.ui.ai.model;

import com.talreria.common.utils.FormatUtils;

import java.util.List;

public class AiSchemeModelStats {
    private List<AiGoodAtComps> goodAtComps;
    private RecentStats recentStats;
    private HistoryStats historyStats;
    private List<ModelDayTag> modelDayTags;

    public List<AiGoodAtComps> getGoodAtComps() {
        return goodAtComps;
    }

    public void setGoodAtComps(List<AiGoodAtComps> goodAtComps) {
        this.goodAtComps = goodAtComps;
    }

    public RecentStats getRecentStats() {
        return recentStats;
    }

    public void setRecentStats(RecentStats recentStats) {
        this.recentStats = recentStats;
    }

    public HistoryStats getHistoryStats() {
        return historyStats;
    }

    public void setHistoryStats(HistoryStats historyStats) {
        this.historyStats = historyStats;
    }

    public List<ModelDayTag> getModelDayTags() {
        return modelDayTags;
    }

    public void setModelDayTags(List<ModelDayTag> modelDayTags) {
        this.modelDayTags = modelDayTags;
    }

    public static class RecentStats {
        private int currentStreak;
        private String bestWindow;
        /**
         * Holds the number exactly as given to setBestRate; only the getter formats it.
         */
        private Number bestRate;
        private String bestHit;

        public int getCurrentStreak() {
            return currentStreak;
        }

        public void setCurrentStreak(int currentStreak) {
            this.currentStreak = currentStreak;
        }

        public String getBestWindow() {
            return bestWindow;
        }

        public void setBestWindow(String bestWindow) {
            this.bestWindow = bestWindow;
        }

        /**
         * Returns formatted text rather than the stored Number. The getter and setter types
         * therefore differ, and a value read back cannot be passed straight to setBestRate.
         */
        public String getBestRate() {
            return FormatUtils.formatRate(bestRate);
        }

        public void setBestRate(Number bestRate) {
            this.bestRate = bestRate;
        }

        public String getBestHit() {
            return bestHit;
        }

        public void setBestHit(String bestHit) {
            this.bestHit = bestHit;
        }
    }

    public static class HistoryStats {
        /**
         * Kept as a string, unlike currentStreak in RecentStats, which is an int.
         */
        private String maxStreak;
        private String highHitRateDays;

        public String getMaxStreak() {
            return maxStreak;
        }

        public void setMaxStreak(String maxStreak) {
            this.maxStreak = maxStreak;
        }

        public String getHighHitRateDays() {
            return highHitRateDays;
        }

        public void setHighHitRateDays(String highHitRateDays) {
            this.highHitRateDays = highHitRateDays;
        }
    }

    /**
     * Pairs one tag with its date, both as plain strings with no parsing.
     */
    public static class ModelDayTag {
        private String tag;
        private String date;

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

    }
}

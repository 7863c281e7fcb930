/*
 * Holds an expert's recent-performance figures inside a CommonBean wrapper and turns them into
 * display strings. The figures come in fixed windows of 3, 5, 7, 10, 15 and 20 games. Each window
 * has a hit count as text, plus an integer hit rate and an integer profit rate. Two keys name the
 * best hit-rate window and the best profit-rate window. The format methods read those keys through
 * getters that map null to the empty string, then switch on the key to pick the matching window's
 * value; any key outside the six windows falls back to a fixed label or an empty string.
 */
package com.talreria.common.ui.mine.expert.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class ExpertRecentRedList extends CommonBean {

    /**
     * The payload may be null until getData runs, or again after setData(null).
     */
    private ExpertRecentList data;

    /**
     * Creates and stores an empty ExpertRecentList on first access when none was set, so callers
     * can chain getters without a null check; after setData(null) the next call replaces it again.
     */
    public ExpertRecentList getData() {
        if (data == null) {
            data = new ExpertRecentList();
        }
        return data;
    }

    public void setData(ExpertRecentList data) {
        this.data = data;
    }


    /**
     * Implements Serializable; unset int fields read as 0 and unset String fields read as null.
     */
    public static class ExpertRecentList implements Serializable {

        /**
         * Hit counts per window are kept as text and are inserted unchanged into the label built
         * by getMaxHitRateGameFormat.
         */
        private String last20GamesHitNum;
        private String last15GamesHitNum;
        private String last3GamesHitNum;
        private String last5GamesHitNum;
        private String last10GamesHitNum;
        /**
         * Two streak counters stored as plain ints; nothing here reads them beyond their getters.
         */
        private int continuityRedHistoryNum;
        private int continuityRedNum;
        /**
         * The two *Game fields hold a window key such as "5" or "10"; the format methods compare
         * them to the exact strings "3", "5", "7", "10", "15" and "20", so a value like "05" does
         * not match.
         */
        private String maxProfitRateGame;
        private String maxProfitRate;
        private String maxHitRateGame;
        private String maxHitRate;
        /**
         * Integer rates per window; getMaxHitRateFormat and getMaxProfitRateFormat return one of
         * them as a decimal string, chosen by the matching key.
         */
        private int last3GamesHitRate;
        private int last5GamesHitRate;
        private int last7GamesHitRate;
        private int last10GamesHitRate;
        private int last15GamesHitRate;
        private int last20GamesHitRate;
        private int last3GamesProfitRate;
        private int last5GamesProfitRate;
        private int last7GamesProfitRate;
        private int last10GamesProfitRate;
        private int last15GamesProfitRate;
        private int last20GamesProfitRate;
        private String id;
        private String expertId;
        private String last7GamesHitNum;

        public String getLast20GamesHitNum() {
            return last20GamesHitNum;
        }

        public void setLast20GamesHitNum(String last20GamesHitNum) {
            this.last20GamesHitNum = last20GamesHitNum;
        }

        public String getLast15GamesHitNum() {
            return last15GamesHitNum;
        }

        public void setLast15GamesHitNum(String last15GamesHitNum) {
            this.last15GamesHitNum = last15GamesHitNum;
        }

        public String getLast3GamesHitNum() {
            return last3GamesHitNum;
        }

        public void setLast3GamesHitNum(String last3GamesHitNum) {
            this.last3GamesHitNum = last3GamesHitNum;
        }

        public String getMaxHitRate() {
            return maxHitRate;
        }

        public void setMaxHitRate(String maxHitRate) {
            this.maxHitRate = maxHitRate;
        }

        /**
         * Returns the empty string instead of null, which keeps the switch statements below from
         * throwing on a null key and sends them to their default branch.
         */
        public String getMaxHitRateGame() {
            return StringUtils.isEmpty(maxHitRateGame) ? "" : maxHitRateGame;
        }

        public void setMaxHitRateGame(String maxHitRateGame) {
            this.maxHitRateGame = maxHitRateGame;
        }

        public String getMaxProfitRate() {
            return maxProfitRate;
        }

        public void setMaxProfitRate(String maxProfitRate) {
            this.maxProfitRate = maxProfitRate;
        }

        public String getMaxProfitRateGame() {
            return StringUtils.isEmpty(maxProfitRateGame) ? "" : maxProfitRateGame;
        }

        public void setMaxProfitRateGame(String maxProfitRateGame) {
            this.maxProfitRateGame = maxProfitRateGame;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getExpertId() {
            return expertId;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public String getLast5GamesHitNum() {
            return last5GamesHitNum;
        }

        public void setLast5GamesHitNum(String last5GamesHitNum) {
            this.last5GamesHitNum = last5GamesHitNum;
        }

        public String getLast10GamesHitNum() {
            return last10GamesHitNum;
        }

        public void setLast10GamesHitNum(String last10GamesHitNum) {
            this.last10GamesHitNum = last10GamesHitNum;
        }

        public int getContinuityRedHistoryNum() {
            return continuityRedHistoryNum;
        }

        public void setContinuityRedHistoryNum(int continuityRedHistoryNum) {
            this.continuityRedHistoryNum = continuityRedHistoryNum;
        }

        public int getContinuityRedNum() {
            return continuityRedNum;
        }

        public void setContinuityRedNum(int continuityRedNum) {
            this.continuityRedNum = continuityRedNum;
        }

        public int getLast3GamesHitRate() {
            return last3GamesHitRate;
        }

        public void setLast3GamesHitRate(int last3GamesHitRate) {
            this.last3GamesHitRate = last3GamesHitRate;
        }

        public int getLast5GamesHitRate() {
            return last5GamesHitRate;
        }

        public void setLast5GamesHitRate(int last5GamesHitRate) {
            this.last5GamesHitRate = last5GamesHitRate;
        }

        public int getLast7GamesHitRate() {
            return last7GamesHitRate;
        }

        public void setLast7GamesHitRate(int last7GamesHitRate) {
            this.last7GamesHitRate = last7GamesHitRate;
        }

        public int getLast7GamesProfitRate() {
            return last7GamesProfitRate;
        }

        public void setLast7GamesProfitRate(int last7GamesProfitRate) {
            this.last7GamesProfitRate = last7GamesProfitRate;
        }

        public int getLast10GamesHitRate() {
            return last10GamesHitRate;
        }

        public void setLast10GamesHitRate(int last10GamesHitRate) {
            this.last10GamesHitRate = last10GamesHitRate;
        }

        public int getLast15GamesHitRate() {
            return last15GamesHitRate;
        }

        public void setLast15GamesHitRate(int last15GamesHitRate) {
            this.last15GamesHitRate = last15GamesHitRate;
        }

        public int getLast20GamesHitRate() {
            return last20GamesHitRate;
        }

        public void setLast20GamesHitRate(int last20GamesHitRate) {
            this.last20GamesHitRate = last20GamesHitRate;
        }

        public int getLast3GamesProfitRate() {
            return last3GamesProfitRate;
        }

        public void setLast3GamesProfitRate(int last3GamesProfitRate) {
            this.last3GamesProfitRate = last3GamesProfitRate;
        }

        public int getLast5GamesProfitRate() {
            return last5GamesProfitRate;
        }

        public void setLast5GamesProfitRate(int last5GamesProfitRate) {
            this.last5GamesProfitRate = last5GamesProfitRate;
        }

        public int getLast10GamesProfitRate() {
            return last10GamesProfitRate;
        }

        public void setLast10GamesProfitRate(int last10GamesProfitRate) {
            this.last10GamesProfitRate = last10GamesProfitRate;
        }

        public int getLast15GamesProfitRate() {
            return last15GamesProfitRate;
        }

        public void setLast15GamesProfitRate(int last15GamesProfitRate) {
            this.last15GamesProfitRate = last15GamesProfitRate;
        }

        public int getLast20GamesProfitRate() {
            return last20GamesProfitRate;
        }

        public void setLast20GamesProfitRate(int last20GamesProfitRate) {
            this.last20GamesProfitRate = last20GamesProfitRate;
        }

        public String getLast7GamesHitNum() {
            return last7GamesHitNum;
        }

        public void setLast7GamesHitNum(String last7GamesHitNum) {
            this.last7GamesHitNum = last7GamesHitNum;
        }

        /**
         * Builds the label for the best hit-rate window by filling the template with the window
         * size and that window's hit count; for example, key "10" with last10GamesHitNum "7" gives
         * "近10中7".
         */
        public String getMaxHitRateGameFormat() {
            switch (getMaxHitRateGame()) {
                case "3":
                    return String.format("近%s中%s", maxHitRateGame, last3GamesHitNum);
                case "5":
                    return String.format("近%s中%s", maxHitRateGame, last5GamesHitNum);
                case "7":
                    return String.format("近%s中%s", maxHitRateGame, last7GamesHitNum);
                case "10":
                    return String.format("近%s中%s", maxHitRateGame, last10GamesHitNum);
                case "15":
                    return String.format("近%s中%s", maxHitRateGame, last15GamesHitNum);
                case "20":
                    return String.format("近%s中%s", maxHitRateGame, last20GamesHitNum);
                // An empty or unknown key, including "0", yields the plain hit-rate label instead.
                default:
                    return "命中率";
            }
        }

        /**
         * Returns the hit rate of the window named by maxHitRateGame as text; for example, key
         * "15" with last15GamesHitRate 60 gives "60", the bare integer with no percent sign added.
         */
        public String getMaxHitRateFormat() {
            switch (getMaxHitRateGame()) {
                case "3":
                    return "" + last3GamesHitRate;
                case "5":
                    return "" + last5GamesHitRate;
                case "7":
                    return "" + last7GamesHitRate;
                case "10":
                    return "" + last10GamesHitRate;
                case "15":
                    return "" + last15GamesHitRate;
                case "20":
                    return "" + last20GamesHitRate;
                // No matching window gives an empty string, not "0".
                default:
                    return "";
            }
        }

        /**
         * Unlike the switch-based methods, this accepts any non-empty key other than "0" and puts
         * it into the template, so key "8" gives "近8场回报率" even though no 8-game figures exist.
         */
        public String getMaxProfitRateGameFormat() {
            try {
                String game = getMaxProfitRateGame();
                // The empty check also covers a null field, since the getter already maps null to
                // "".
                if (StringUtils.isEmpty(game) || "0".equals(game)) {
                    return "回报率";
                }
                return StringUtils.format("近%s场回报率", game);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "回报率";
        }

        /**
         * Mirrors getMaxHitRateFormat for profit rates: key "20" with last20GamesProfitRate 35
         * gives "35", and any other key gives an empty string.
         */
        public String getMaxProfitRateFormat() {
            switch (getMaxProfitRateGame()) {
                case "3":
                    return "" + last3GamesProfitRate;
                case "5":
                    return "" + last5GamesProfitRate;
                case "7":
                    return "" + last7GamesProfitRate;
                case "10":
                    return "" + last10GamesProfitRate;
                case "15":
                    return "" + last15GamesProfitRate;
                case "20":
                    return "" + last20GamesProfitRate;
                default:
                    return "";
            }
        }


    }
}

/*
 * Season standing data for both sides of a basketball match. Each side holds one
 * MatchBasketballSeasonPoint with rank, wins and losses, win rate, points per game, points
 * conceded per game and the average margin, split into overall, home-game and away-game figures.
 * Every figure is boxed, so a value absent from the JSON stays null rather than 0, and callers
 * must check it before unboxing. teamLogo, teamName and type are left out of fastjson
 * serialization but can still be set through their setters, and type picks the season, home or
 * away view. clone() lets one record be copied so a copy can carry a different type, name or logo.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchBasketballSeasonPointEntity {

    /**
     * Either side may be null when missing from the JSON; neither getter substitutes a default.
     */
    private MatchBasketballSeasonPoint away;
    private MatchBasketballSeasonPoint home;

    public MatchBasketballSeasonPoint getAway() {
        return away;
    }

    public void setAway(MatchBasketballSeasonPoint away) {
        this.away = away;
    }

    public MatchBasketballSeasonPoint getHome() {
        return home;
    }

    public void setHome(MatchBasketballSeasonPoint home) {
        this.home = home;
    }

    /**
     * One team's numbers, with the overall, home-only and away-only variants side by side; in the
     * sample, 24 sessions with 14 won and 10 lost give a wonRate of 58.
     */
    public static class MatchBasketballSeasonPoint implements Cloneable {
        /**
         * rank : 1
         * sumSessions : 24
         * won : 14
         * lost : 10
         * wonRate : 58
         * position : 1 排序顺序
         * pointsAvg : 93.7083
         * pointsAgainstAvg : 91.0417
         * diffAvg : 2.6667
         */

        private String rank;
        private Integer sumSessions;
        private Integer won;
        /**
         * Overall losses use the name lost, but the home and away variants use homeLoss and
         * awayLoss; the JSON keys must match these names exactly or the values stay null.
         */
        private Integer lost;
        /**
         * Whole-number percentage, e.g. 58 for 14 wins in 24 sessions; the home and away rates
         * follow the same form.
         */
        private Integer wonRate;
        private Integer homeWonRate;
        private Integer awayWonRate;
        private Integer position;
        /**
         * Per-game averages; in the sample, diffAvg equals pointsAvg minus pointsAgainstAvg
         * (93.7083 − 91.0417 = 2.6667), and each home and away trio follows the same layout.
         */
        private Float pointsAvg;
        private Float homePointsAvg;
        private Float awayPointsAvg;
        private Float pointsAgainstAvg;
        private Float homePointsAgainstAvg;
        private Float awayPointsAgainstAvg;
        private Float diffAvg;
        private Float homeDiffAvg;
        private Float awayDiffAvg;
        private Integer homeSumSessions;
        private Integer homeWon;
        private Integer homeLoss;
        private Integer homePosition;
        private Integer awaySumSessions;
        private Integer awayWon;
        private Integer awayLoss;
        private Integer awayPosition;
        /**
         * Excluded from fastjson output; these three fields are filled through their setters
         * rather than sent back in JSON.
         */
        @JSONField(serialize = false)
        private String teamLogo;
        @JSONField(serialize = false)
        private String teamName;
        /**
         * 0--赛季 1--主队 2--客队
         */
        @JSONField(serialize = false)
        private int type;

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public Integer getSumSessions() {
            return sumSessions;
        }

        public void setSumSessions(Integer sumSessions) {
            this.sumSessions = sumSessions;
        }

        public Integer getWon() {
            return won;
        }

        public void setWon(Integer won) {
            this.won = won;
        }

        public Integer getLost() {
            return lost;
        }

        public void setLost(Integer lost) {
            this.lost = lost;
        }

        public Integer getWonRate() {
            return wonRate;
        }

        public void setWonRate(Integer wonRate) {
            this.wonRate = wonRate;
        }

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public Float getPointsAvg() {
            return pointsAvg;
        }

        public void setPointsAvg(Float pointsAvg) {
            this.pointsAvg = pointsAvg;
        }

        public Float getPointsAgainstAvg() {
            return pointsAgainstAvg;
        }

        public void setPointsAgainstAvg(Float pointsAgainstAvg) {
            this.pointsAgainstAvg = pointsAgainstAvg;
        }

        public Float getDiffAvg() {
            return diffAvg;
        }

        public void setDiffAvg(Float diffAvg) {
            this.diffAvg = diffAvg;
        }

        public Integer getHomeSumSessions() {
            return homeSumSessions;
        }

        public void setHomeSumSessions(Integer homeSumSessions) {
            this.homeSumSessions = homeSumSessions;
        }

        public Integer getHomeWon() {
            return homeWon;
        }

        public void setHomeWon(Integer homeWon) {
            this.homeWon = homeWon;
        }

        public Integer getHomeLoss() {
            return homeLoss;
        }

        public void setHomeLoss(Integer homeLoss) {
            this.homeLoss = homeLoss;
        }

        public Integer getAwaySumSessions() {
            return awaySumSessions;
        }

        public void setAwaySumSessions(Integer awaySumSessions) {
            this.awaySumSessions = awaySumSessions;
        }

        public Integer getAwayWon() {
            return awayWon;
        }

        public void setAwayWon(Integer awayWon) {
            this.awayWon = awayWon;
        }

        public Integer getAwayLoss() {
            return awayLoss;
        }

        public void setAwayLoss(Integer awayLoss) {
            this.awayLoss = awayLoss;
        }

        @Override
        public MatchBasketballSeasonPoint clone() {
            try {
                return (MatchBasketballSeasonPoint) super.clone();
            } catch (CloneNotSupportedException e) {
            }
            return this;
        }

        public int getType() {
            // Holds 0, 1 or 2 per the field's comment; it stays 0 until setType() is called.
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTeamLogo() {
            return teamLogo;
        }

        public void setTeamLogo(String teamLogo) {
            this.teamLogo = teamLogo;
        }

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public Integer getHomePosition() {
            return homePosition;
        }

        public void setHomePosition(Integer homePosition) {
            this.homePosition = homePosition;
        }

        public Integer getAwayPosition() {
            return awayPosition;
        }

        public void setAwayPosition(Integer awayPosition) {
            this.awayPosition = awayPosition;
        }

        public Float getHomePointsAvg() {
            return homePointsAvg;
        }

        public void setHomePointsAvg(Float homePointsAvg) {
            this.homePointsAvg = homePointsAvg;
        }

        public Float getAwayPointsAvg() {
            return awayPointsAvg;
        }

        public void setAwayPointsAvg(Float awayPointsAvg) {
            this.awayPointsAvg = awayPointsAvg;
        }

        public Float getAwayPointsAgainstAvg() {
            return awayPointsAgainstAvg;
        }

        public void setAwayPointsAgainstAvg(Float awayPointsAgainstAvg) {
            this.awayPointsAgainstAvg = awayPointsAgainstAvg;
        }

        public Float getHomePointsAgainstAvg() {
            return homePointsAgainstAvg;
        }

        public void setHomePointsAgainstAvg(Float homePointsAgainstAvg) {
            this.homePointsAgainstAvg = homePointsAgainstAvg;
        }

        public Float getAwayDiffAvg() {
            return awayDiffAvg;
        }

        public void setAwayDiffAvg(Float awayDiffAvg) {
            this.awayDiffAvg = awayDiffAvg;
        }

        public Float getHomeDiffAvg() {
            return homeDiffAvg;
        }

        public void setHomeDiffAvg(Float homeDiffAvg) {
            this.homeDiffAvg = homeDiffAvg;
        }

        public Integer getAwayWonRate() {
            return awayWonRate;
        }

        public void setAwayWonRate(Integer awayWonRate) {
            this.awayWonRate = awayWonRate;
        }

        public Integer getHomeWonRate() {
            return homeWonRate;
        }

        public void setHomeWonRate(Integer homeWonRate) {
            this.homeWonRate = homeWonRate;
        }
    }
}

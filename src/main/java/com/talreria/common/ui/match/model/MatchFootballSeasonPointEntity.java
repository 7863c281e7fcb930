/*
 * Season standings for both teams of a football match: home and away each hold one
 * MatchFootballSeasonPoint. That record keeps overall, home-ground and away-ground results as
 * boxed Integers, plus three app-side display fields. The record can be cloned, so a copy can take
 * different app-side values while sharing the same statistics. fastjson reads the server fields
 * and leaves the app-side ones out when writing JSON.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;

public class MatchFootballSeasonPointEntity {

    /**
     * Either side may be null if the source omits it.
     */
    private MatchFootballSeasonPoint away;
    /**
     * The getters return the stored object itself, so edits made through them change this entity.
     */
    private MatchFootballSeasonPoint home;

    public MatchFootballSeasonPoint getAway() {
        return away;
    }

    /**
     * Replaces the away record outright; the previous record is not merged.
     */
    public void setAway(MatchFootballSeasonPoint away) {
        this.away = away;
    }

    public MatchFootballSeasonPoint getHome() {
        return home;
    }

    public void setHome(MatchFootballSeasonPoint home) {
        this.home = home;
    }

    /**
     * Season table of one team: totals, then the home and away splits. Boxed types keep missing
     * values as null, which the table shows as "-". Rates are percentages.
     */
    public static class MatchFootballSeasonPoint implements Cloneable {

        /**
         * Kept as text, unlike every other statistic, which is an Integer.
         */
        private String rank;
        /**
         * Whole-season figures; null means the source sent no value, not zero.
         */
        private Integer total;
        private Integer won;
        private Integer draw;
        private Integer loss;
        private Integer goals;
        private Integer goalsAgainst;
        /**
         * Stored as received; nothing here derives goalDiff from goals and goalsAgainst, so it is
         * not recomputed when either one changes.
         */
        private Integer goalDiff;
        private Integer points;
        private Integer position;
        /**
         * A percentage as a whole number, so 55 means 55 percent; no fraction is kept.
         */
        private Integer totalRate;
        /**
         * Home-ground split, mirroring the whole-season fields one for one.
         */
        private Integer homeTotal;
        private Integer homeWon;
        private Integer homeDraw;
        private Integer homeLoss;
        private Integer homeGoals;
        private Integer homeGoalsAgainst;
        private Integer homeGoalDiff;
        private Integer homePoints;
        private Integer homePosition;
        private Integer homeRate;
        /**
         * Away-ground split, with the same layout as the home split.
         */
        private Integer awayTotal;
        private Integer awayWon;
        private Integer awayDraw;
        private Integer awayLoss;
        private Integer awayGoals;
        private Integer awayGoalsAgainst;
        private Integer awayGoalDiff;
        private Integer awayPoints;
        private Integer awayPosition;
        private Integer awayRate;
        /**
         * teamLogo, teamName and type are filled by the app, not the server.
         */
        @JSONField(serialize = false)
        private String teamLogo;
        /**
         * serialize = false only drops the field when fastjson writes JSON; deserialization is
         * left on, so a matching key in incoming JSON is still read.
         */
        @JSONField(serialize = false)
        private String teamName;
        /**
         * 0--球队 1--总计 2--主场 3--客场
         */
        @JSONField(serialize = false)
        private int type;

        /**
         * Shallow copy through Object.clone; every copied field is a String, an Integer or an int,
         * and all of these are immutable, so setters on the copy leave the original unchanged.
         */
        @Override
        public MatchFootballSeasonPoint clone() {
            try {
                // The class implements Cloneable, so super.clone does not throw here; the empty
                // catch only satisfies the checked exception.
                return (MatchFootballSeasonPoint) super.clone();
            } catch (CloneNotSupportedException e) {
            }
            // Reached only if cloning failed, in which case the caller gets this same instance
            // back.
            return this;
        }

        public String getRank() {
            // Never null: a missing rank comes back as an empty string, unlike the Integer getters
            // below, which pass null through.
            return rank == null ? "" : rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * Unboxing any Integer getter into an int throws NullPointerException when the value is
         * missing, so check for null first.
         */
        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getWon() {
            return won;
        }

        public void setWon(Integer won) {
            this.won = won;
        }

        public Integer getDraw() {
            return draw;
        }

        public void setDraw(Integer draw) {
            this.draw = draw;
        }

        public Integer getLoss() {
            return loss;
        }

        public void setLoss(Integer loss) {
            this.loss = loss;
        }

        public Integer getGoals() {
            return goals;
        }

        public void setGoals(Integer goals) {
            this.goals = goals;
        }

        public Integer getGoalsAgainst() {
            return goalsAgainst;
        }

        public void setGoalsAgainst(Integer goalsAgainst) {
            this.goalsAgainst = goalsAgainst;
        }

        public Integer getGoalDiff() {
            return goalDiff;
        }

        public void setGoalDiff(Integer goalDiff) {
            this.goalDiff = goalDiff;
        }

        /**
         * No range or order check is made anywhere; negative or inconsistent values are kept as
         * given.
         */
        public Integer getPoints() {
            return points;
        }

        public void setPoints(Integer points) {
            this.points = points;
        }

        public Integer getPosition() {
            return position;
        }

        public void setPosition(Integer position) {
            this.position = position;
        }

        public Integer getTotalRate() {
            return totalRate;
        }

        public void setTotalRate(Integer totalRate) {
            this.totalRate = totalRate;
        }

        public Integer getHomeTotal() {
            return homeTotal;
        }

        public void setHomeTotal(Integer homeTotal) {
            this.homeTotal = homeTotal;
        }

        public Integer getHomeWon() {
            return homeWon;
        }

        public void setHomeWon(Integer homeWon) {
            this.homeWon = homeWon;
        }

        public Integer getHomeDraw() {
            return homeDraw;
        }

        public void setHomeDraw(Integer homeDraw) {
            this.homeDraw = homeDraw;
        }

        public Integer getHomeLoss() {
            return homeLoss;
        }

        public void setHomeLoss(Integer homeLoss) {
            this.homeLoss = homeLoss;
        }

        public Integer getHomeGoals() {
            return homeGoals;
        }

        public void setHomeGoals(Integer homeGoals) {
            this.homeGoals = homeGoals;
        }

        public Integer getHomeGoalsAgainst() {
            return homeGoalsAgainst;
        }

        public void setHomeGoalsAgainst(Integer homeGoalsAgainst) {
            this.homeGoalsAgainst = homeGoalsAgainst;
        }

        public Integer getHomeGoalDiff() {
            return homeGoalDiff;
        }

        public void setHomeGoalDiff(Integer homeGoalDiff) {
            this.homeGoalDiff = homeGoalDiff;
        }

        public Integer getHomePoints() {
            return homePoints;
        }

        public void setHomePoints(Integer homePoints) {
            this.homePoints = homePoints;
        }

        public Integer getHomePosition() {
            return homePosition;
        }

        public void setHomePosition(Integer homePosition) {
            this.homePosition = homePosition;
        }

        public Integer getHomeRate() {
            return homeRate;
        }

        public void setHomeRate(Integer homeRate) {
            this.homeRate = homeRate;
        }

        public Integer getAwayTotal() {
            return awayTotal;
        }

        public void setAwayTotal(Integer awayTotal) {
            this.awayTotal = awayTotal;
        }

        public Integer getAwayWon() {
            return awayWon;
        }

        public void setAwayWon(Integer awayWon) {
            this.awayWon = awayWon;
        }

        public Integer getAwayDraw() {
            return awayDraw;
        }

        public void setAwayDraw(Integer awayDraw) {
            this.awayDraw = awayDraw;
        }

        public Integer getAwayLoss() {
            return awayLoss;
        }

        public void setAwayLoss(Integer awayLoss) {
            this.awayLoss = awayLoss;
        }

        public Integer getAwayGoals() {
            return awayGoals;
        }

        public void setAwayGoals(Integer awayGoals) {
            this.awayGoals = awayGoals;
        }

        public Integer getAwayGoalsAgainst() {
            return awayGoalsAgainst;
        }

        public void setAwayGoalsAgainst(Integer awayGoalsAgainst) {
            this.awayGoalsAgainst = awayGoalsAgainst;
        }

        public Integer getAwayGoalDiff() {
            return awayGoalDiff;
        }

        public void setAwayGoalDiff(Integer awayGoalDiff) {
            this.awayGoalDiff = awayGoalDiff;
        }

        public Integer getAwayPoints() {
            return awayPoints;
        }

        public void setAwayPoints(Integer awayPoints) {
            this.awayPoints = awayPoints;
        }

        public Integer getAwayPosition() {
            return awayPosition;
        }

        public void setAwayPosition(Integer awayPosition) {
            this.awayPosition = awayPosition;
        }

        public Integer getAwayRate() {
            return awayRate;
        }

        public void setAwayRate(Integer awayRate) {
            this.awayRate = awayRate;
        }

        /**
         * Null until setTeamLogo is called or incoming JSON carries the key.
         */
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

        /**
         * A fresh instance reports 0, the team entry in the coding above, until setType is called.
         */
        public int getType() {
            return type;
        }

        /**
         * Setting type on a clone, for example to 2 for the home entry, leaves the original's type
         * unchanged.
         */
        public void setType(int type) {
            this.type = type;
        }
    }
}

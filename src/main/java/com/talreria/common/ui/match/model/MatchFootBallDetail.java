/*
 * The outer class has no members of its own and only groups FootballDetail, a plain getter and
 * setter record for one match row.
 */
package com.talreria.common.ui.match.model;

/**
 * 球队交锋、近期战绩、未来赛程
 */
public class MatchFootBallDetail {

    /**
     * One past or future match of a team. matchTime is in seconds.
     */
    public static class FootballDetail {
        /**
         * Each side has an id and a name held separately, both strings that stay null until set.
         */
        private String competitionName;
        /**
         * To get milliseconds for APIs such as java.util.Date, multiply by 1000; for example, 90
         * seconds becomes 90000.
         */
        private long matchTime;
        private String homeTeamId;
        private String homeTeamName;
        /**
         * Scores are primitive ints, so a score the source omits reads as 0 and cannot be told
         * apart from a real score of 0.
         */
        private int homeScores;
        private String awayTeamId;
        private String awayTeamName;
        private int awayScores;

        public String getCompetitionName() {
            return competitionName;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        /**
         * Returns the raw second count with no conversion.
         */
        public long getMatchTime() {
            return matchTime;
        }

        public void setMatchTime(long matchTime) {
            this.matchTime = matchTime;
        }

        public String getHomeTeamId() {
            return homeTeamId;
        }

        public void setHomeTeamId(String homeTeamId) {
            this.homeTeamId = homeTeamId;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
        }

        public int getHomeScores() {
            return homeScores;
        }

        public void setHomeScores(int homeScores) {
            this.homeScores = homeScores;
        }

        public String getAwayTeamId() {
            return awayTeamId;
        }

        public void setAwayTeamId(String awayTeamId) {
            this.awayTeamId = awayTeamId;
        }

        public String getAwayTeamName() {
            return awayTeamName;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public int getAwayScores() {
            return awayScores;
        }

        public void setAwayScores(int awayScores) {
            this.awayScores = awayScores;
        }
    }
}

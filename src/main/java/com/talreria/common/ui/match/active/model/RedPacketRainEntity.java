/*
 * Data holder for a match-linked activity: match and team names, timing and activity labels, plus
 * a list of RainRound entries. RainRound getters fill in missing times. A zero countdown end
 * becomes the current clock time, and a zero actual start becomes that countdown end. Both
 * defaults are written back, so the first read fixes them for every later read.
 */
package com.talreria.common.ui.match.active.model;

import java.util.List;

public class RedPacketRainEntity {

    private String matchId;

    private String awayTeamName;

    private String homeTeamName;

    private String matchTiming;

    private String competitionName;

    private String activityName;

    private String ruleAlias;

    /**
     * Returns the list as stored, possibly null.
     */
    public List<RainRound> getRounds() {
        return rounds;
    }

    public void setRounds(List<RainRound> rounds) {
        this.rounds = rounds;
    }

    private List<RainRound> rounds;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getMatchTiming() {
        return matchTiming;
    }

    public void setMatchTiming(String matchTiming) {
        this.matchTiming = matchTiming;
    }

    public String getCompetitionName() {
        return competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getRuleAlias() {
        return ruleAlias;
    }

    public void setRuleAlias(String ruleAlias) {
        this.ruleAlias = ruleAlias;
    }

    public static class RainRound {

        /**
         * Zero means unknown, and getActualStartTime then substitutes the countdown end.
         */
        private long actualStartTime;

        private String id;

        private long roundCountdownEnd;

        private int roundNo;

        private String roundUrl;

        private long roundCountdownStart;

        private int status;

        /**
         * If zero, stores and returns getRoundCountdownEnd(), which may itself record the current
         * time. For example, with both fields zero at time T, both become T, and a later call
         * returns T rather than a new clock reading.
         */
        public long getActualStartTime() {
            if (actualStartTime == 0) {
                actualStartTime = getRoundCountdownEnd();
            }
            return actualStartTime;
        }

        public void setActualStartTime(long actualStartTime) {
            this.actualStartTime = actualStartTime;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * If zero, stores System.currentTimeMillis(), so the value is fixed at the first read
         * rather than when the object was filled. A later setRoundCountdownEnd does not change an
         * actualStartTime already derived from the old value.
         */
        public long getRoundCountdownEnd() {
            if (roundCountdownEnd == 0) {
                roundCountdownEnd = System.currentTimeMillis();
            }
            return roundCountdownEnd;
        }

        public void setRoundCountdownEnd(long roundCountdownEnd) {
            this.roundCountdownEnd = roundCountdownEnd;
        }

        /**
         * Unlike the end time, zero is returned here without any default.
         */
        public long getRoundCountdownStart() {
            return roundCountdownStart;
        }

        public void setRoundCountdownStart(long roundCountdownStart) {
            this.roundCountdownStart = roundCountdownStart;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getRoundUrl() {
            return roundUrl;
        }

        public void setRoundUrl(String roundUrl) {
            this.roundUrl = roundUrl;
        }

        public int getRoundNo() {
            return roundNo;
        }

        public void setRoundNo(int roundNo) {
            this.roundNo = roundNo;
        }
    }
}

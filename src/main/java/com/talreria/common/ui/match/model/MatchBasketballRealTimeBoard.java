/*
 * Carries a live team-statistics board that arrives as an IM message (it implements IMMessageInf):
 * ids, names and logos for both teams plus a list of Stats rows. Each Stats row pairs an away
 * value and a home value under an int type code, and it offers FormatUtils.formatRate() strings of
 * both values for display.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.im.message.IMMessageInf;
import com.talreria.common.utils.FormatUtils;

import java.io.Serializable;
import java.util.List;

public class MatchBasketballRealTimeBoard implements IMMessageInf, Serializable {

    private int awayTeamId;
    private String awayTeamLogo;
    private String awayTeamName;
    private int homeTeamId;
    private String homeTeamLogo;
    private String homeTeamName;
    /**
     * May be null when absent from the message; the getter returns it unchanged.
     */
    private List<Stats> stats;

    public int getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(int awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public int getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(int homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public List<Stats> getStats() {
        return stats;
    }

    public void setStats(List<Stats> stats) {
        this.stats = stats;
    }

    /**
     * One statistic row; the values are held as Number because, as the sample shows, they can be
     * fractional.
     */
    public static class Stats implements Serializable {
        /**
         * away : 20153.68
         * home : 25848.2
         * type : 0
         */

        private Number away;
        private Number home;
        private int type;

        public Number getAway() {
            return away;
        }

        public void setAway(Number away) {
            this.away = away;
        }

        public Number getHome() {
            // Substitutes 0 for a missing home value, while getAway() can still return null;
            // getFormatAway() and getFormatHome() pass the raw fields to FormatUtils.formatRate(),
            // null included.
            return home == null ? 0 : home;
        }

        public String getFormatAway() {
            return FormatUtils.formatRate(away);
        }

        public String getFormatHome() {
            return FormatUtils.formatRate(home);
        }

        public void setHome(Number home) {
            this.home = home;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}

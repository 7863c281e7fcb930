package com.talreria.common.ui.match.model;

import java.util.List;

/**
 * 足球阵容
 */
public class MatchLineUpBean {

    /**
     * Both teams' lineups. homeTeam is set by the app on the copies it makes, to tell which team a
     * copy stands for.
     */
    public static class MatchLineUpInfo implements Cloneable {
        public String homeTeamName;
        public String homeTeamLogo;
        public String homeFormation;
        public List<MatchLineUpMember> home;
        public String awayTeamName;
        public String awayTeamLogo;
        public String awayFormation;
        public List<MatchLineUpMember> away;
        public boolean homeTeam;

        /**
         * Shallow: the copy shares the member lists until they are replaced.
         */
        @Override
        public MatchLineUpInfo clone() {
            try {
                return (MatchLineUpInfo) super.clone();
            } catch (CloneNotSupportedException e) {
            }
            return this;
        }
    }
}

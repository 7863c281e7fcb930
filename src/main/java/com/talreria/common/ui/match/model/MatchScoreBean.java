/*
 * Response envelope extending CommonBean. Its data holds both teams' ids, logos and names, an
 * overall status id, and a list of MatchScore rows. All members are public fields with no
 * accessors or logic.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class MatchScoreBean extends CommonBean {
    public MatchScoreInfo data;

    public static class MatchScoreInfo {
        public String awayTeamId;
        public String awayTeamLogo;
        public String awayTeamName;
        public String homeTeamId;
        public String homeTeamLogo;
        public String homeTeamName;
        public List<MatchScore> sportsFootballStatsDtos;
        public int statusId;

        /**
         * One score row holds full and half-time scores for each side, a status id and a type. The
         * meaning of type is set by the sender.
         */
        public static class MatchScore {
            public int away;
            public int awayHalfScore;
            public int home;
            public int homeHalfScore;
            public int statusId;
            public int type;
        }
    }

}

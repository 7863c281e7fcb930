/*
 * Groups a match with the home and away player rows. Unlike BasketballLineUpBean, these getters do
 * no null defaulting, so a list that was never set comes back as null.
 */
package com.talreria.common.ui.match.model;

import java.util.List;

public class BasketballMemberEntity {
    private MatchBasketballEntity match;
    private List<BasketBallLineUpInfo> homeMembers;
    private List<BasketBallLineUpInfo> awayMembers;

    public MatchBasketballEntity getMatch() {
        return match;
    }

    public void setMatch(MatchBasketballEntity match) {
        this.match = match;
    }

    public List<BasketBallLineUpInfo> getHomeMembers() {
        return homeMembers;
    }

    public void setHomeMembers(List<BasketBallLineUpInfo> homeMembers) {
        this.homeMembers = homeMembers;
    }

    public List<BasketBallLineUpInfo> getAwayMembers() {
        return awayMembers;
    }

    public void setAwayMembers(List<BasketBallLineUpInfo> awayMembers) {
        this.awayMembers = awayMembers;
    }
}

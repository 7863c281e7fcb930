/*
 * Carries the top three live rooms of an anchor ranking, one field per place. None of the fields
 * is initialized, so each stays null until it is set.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.ui.home.model.LiveRoomInfo;

public class RedListRankingAnchorHeader {

    private LiveRoomInfo firstRanking;

    private LiveRoomInfo secondRanking;

    private LiveRoomInfo thirdRanking;

    public LiveRoomInfo getFirstRanking() {
        return firstRanking;
    }

    public void setFirstRanking(LiveRoomInfo firstRanking) {
        this.firstRanking = firstRanking;
    }

    public LiveRoomInfo getSecondRanking() {
        return secondRanking;
    }

    public void setSecondRanking(LiveRoomInfo secondRanking) {
        this.secondRanking = secondRanking;
    }

    public LiveRoomInfo getThirdRanking() {
        return thirdRanking;
    }

    public void setThirdRanking(LiveRoomInfo thirdRanking) {
        this.thirdRanking = thirdRanking;
    }
}

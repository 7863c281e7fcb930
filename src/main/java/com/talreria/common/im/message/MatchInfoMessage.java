/*
 * Bundles a football match update: team stats, incidents and text-live entries. fastjson binds
 * fields by name, so their spellings must match the payload keys.
 */
package com.talreria.common.im.message;

import com.talreria.common.ui.match.model.MatchLiveEvent;
import com.talreria.common.ui.match.model.MatchLiveTextBean;
import com.talreria.common.ui.match.model.MatchScoreBean;

import java.util.List;

public class MatchInfoMessage implements IMMessageInf {

    public MatchScoreBean.MatchScoreInfo sportsFootballStatsTeamDto;
    public List<MatchLiveEvent> sportsFootbalIncidentsDtos;
    public List<MatchLiveTextBean.MatchLiveText> sportsFootballTliveDtos;

    @Override
    public boolean checkUid() {
        return false;
    }
}

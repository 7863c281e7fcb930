/*
 * Holds one scheme record as raw strings for data, matchData and statisticsData, plus a nested
 * AiSchemeMatchEntity. getMatchOdds reads the "match_odds" member of statisticsData into a
 * MatchOddsEntity once and caches it. isEnd depends only on the nested match's status. Fields
 * marked serialize = false are left out when fastjson writes the record.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class AiSchemeLSTPEntity {
    private String id;
    private int sportId;
    private String matchId;
    private String qtId;
    private String matchData;
    private String matchDay;
    private String data;
    private String statisticsData;
    private AiSchemeMatchEntity matchDto;
    /**
     * getMatchOdds fills this cache. setStatisticsData does not clear it.
     */
    @JSONField(serialize = false)
    private MatchOddsEntity matchOdds;
    @JSONField(serialize = false)
    private boolean locked = true;

    /**
     * Parses in two steps: statisticsData as a JSON object, then its "match_odds" value as a
     * MatchOddsEntity. Any exception, null input or missing key yields an empty MatchOddsEntity.
     * That empty object is cached, so parsing is not retried.
     */
    public MatchOddsEntity getMatchOdds() {
        try {
            if (matchOdds == null) {
                String matchOdds1 = JSON.parseObject(statisticsData).getString("match_odds");
                matchOdds = JSON.parseObject(matchOdds1, MatchOddsEntity.class);
            }
        } catch (Exception ignored) {
        }
        if (matchOdds == null) {
            matchOdds = new MatchOddsEntity();
        }
        return matchOdds;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Returns true only when the nested match has status 3. A match freshly created by getMatchDto
     * has status 0, so it reads as not ended.
     */
    public boolean isEnd() {
        return getMatchDto().isEnd();
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMatchData() {
        return matchData;
    }

    public void setMatchData(String matchData) {
        this.matchData = matchData;
    }

    public String getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getStatisticsData() {
        return statisticsData;
    }

    public void setStatisticsData(String statisticsData) {
        this.statisticsData = statisticsData;
    }

    public String getQtId() {
        return qtId;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSportId() {
        return sportId;
    }

    public void setSportId(int sportId) {
        this.sportId = sportId;
    }

    public String getMatchId() {
        return matchId;
    }

    /**
     * Sets the match's jcRound to "" on every read. The match's setter accepts "" because it is
     * not null, so getJcRound on the returned match yields a single space.
     */
    public AiSchemeMatchEntity getMatchDto() {
        if (matchDto == null) {
            matchDto = new AiSchemeMatchEntity();
        }
        matchDto.setJcRound("");
        return matchDto;
    }

    public void setMatchDto(AiSchemeMatchEntity matchDto) {
        this.matchDto = matchDto;
    }

    /**
     * Holds three plain strings filled from the "match_odds" JSON.
     */
    public static class MatchOddsEntity {
        private String initialLeft;
        private String initialMiddle;
        private String initialRight;

        public String getInitialLeft() {
            return initialLeft;
        }

        public void setInitialLeft(String initialLeft) {
            this.initialLeft = initialLeft;
        }

        public String getInitialMiddle() {
            return initialMiddle;
        }

        public void setInitialMiddle(String initialMiddle) {
            this.initialMiddle = initialMiddle;
        }

        public String getInitialRight() {
            return initialRight;
        }

        public void setInitialRight(String initialRight) {
            this.initialRight = initialRight;
        }
    }

}

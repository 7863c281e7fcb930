/*
 * Holds one prediction record for a match, with two predicted results, a star rating, a round
 * label and a hit status, all set directly through setters. The only derived values are isEnd,
 * which is read from hitStatus, and the match object from getMatchDto, which is given this
 * record's round on every call.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

public class AiSchemeSWMXEntity {
    private String id;
    private int sportId;
    private String matchId;
    private String predictFirst;
    private String predictSecond;
    private String predictTime;
    private float star;
    private String qtId;
    private String data;
    /**
     * New records start locked; fastjson leaves this flag out when it writes JSON.
     */
    @JSONField(serialize = false)
    private boolean locked = true;
    private String round;
    private String hitStatus;
    private String issue;
    private String matchDay;
    private AiSchemeMatchEntity matchDto;

    public String getData() {
        return data;
    }

    /**
     * Ended means a result was recorded: null or "" gives false, "0" gives false, and any other
     * text such as "1" gives true. The empty check runs first, so equals is never called on null.
     */
    public boolean isEnd() {
        return !StringUtils.isEmpty(hitStatus) && !hitStatus.equals("0");
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHitStatus() {
        return hitStatus;
    }

    public void setHitStatus(String hitStatus) {
        this.hitStatus = hitStatus;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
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

    public String getPredictFirst() {
        return predictFirst;
    }

    public void setPredictFirst(String predictFirst) {
        this.predictFirst = predictFirst;
    }

    public String getPredictSecond() {
        return predictSecond;
    }

    public void setPredictSecond(String predictSecond) {
        this.predictSecond = predictSecond;
    }

    public String getPredictTime() {
        return predictTime;
    }

    public void setPredictTime(String predictTime) {
        this.predictTime = predictTime;
    }

    public String getQtId() {
        return qtId;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public String getRound() {
        return round;
    }

    public void setRound(String round) {
        this.round = round;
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
     * Creates the match object on first need, then copies round into its jcRound on every call.
     * The match object therefore always carries this record's current round, and null when round
     * is unset.
     */
    public AiSchemeMatchEntity getMatchDto() {
        if (matchDto == null) {
            matchDto = new AiSchemeMatchEntity();
        }
        matchDto.setJcRound(round);
        return matchDto;
    }

    public void setMatchDto(AiSchemeMatchEntity matchDto) {
        this.matchDto = matchDto;
    }

    public float getStar() {
        return star;
    }

    public void setStar(float star) {
        this.star = star;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }
}

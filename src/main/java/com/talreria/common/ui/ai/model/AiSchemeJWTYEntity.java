/*
 * Holds one scheme record decoded from JSON. The raw payload stays in the data string, and the
 * match details sit in a nested AiSchemeMatchEntity. getJwtData parses data into an
 * AiMatchOddsEntity on first use and reuses that result afterwards. getMatchDto copies this
 * record's jcRound into the nested match on every read. Fields marked serialize = false are left
 * out when fastjson writes the object back to JSON.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

public class AiSchemeJWTYEntity {
    private String id;
    private int sportId;
    private String matchId;
    private String jcIssue;
    private String jcNum;
    private String jcReverse;
    private String jcRound;
    private String jcWeek;
    private String issue;
    private String data;
    private String hitsStatus;
    private String statusCode;
    private String realReturn;
    private String realResult;

    /**
     * getJwtData fills this cache from data. setData does not clear it, so changing data after the
     * first read keeps the old parse.
     */
    @JSONField(serialize = false)
    private AiMatchOddsEntity jwtData;
    private AiSchemeMatchEntity matchDto;
    /**
     * Every new instance starts locked, and only setLocked changes it.
     */
    @JSONField(serialize = false)
    private boolean locked = true;

    /**
     * Parses data once and keeps the result. Any parse exception is swallowed, and a null or
     * failed result is replaced by an empty AiMatchOddsEntity, so callers never get null. That
     * empty object is cached as well, so a bad payload is not parsed again.
     */
    public AiMatchOddsEntity getJwtData() {
        try {
            if (jwtData == null) {
                jwtData = JSON.parseObject(data, AiMatchOddsEntity.class);
            }
        } catch (Exception ignored){}
        if (jwtData == null) {
            jwtData = new AiMatchOddsEntity();
        }
        return jwtData;
    }

    /**
     * A null, "" or "0" status counts as not ended; any other text, such as "1", counts as ended.
     */
    public boolean isEnd(){
        return !StringUtils.isEmpty(hitsStatus) && !"0".equals(hitsStatus);
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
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

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getHitsStatus() {
        return hitsStatus;
    }

    public void setHitsStatus(String hitsStatus) {
        this.hitsStatus = hitsStatus;
    }

    public String getIssue() {
        return issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getJcIssue() {
        return jcIssue;
    }

    public void setJcIssue(String jcIssue) {
        this.jcIssue = jcIssue;
    }

    public String getJcNum() {
        return jcNum;
    }

    public void setJcNum(String jcNum) {
        this.jcNum = jcNum;
    }

    public String getJcReverse() {
        return jcReverse;
    }

    public void setJcReverse(String jcReverse) {
        this.jcReverse = jcReverse;
    }

    public String getJcRound() {
        return jcRound;
    }

    public void setJcRound(String jcRound) {
        this.jcRound = jcRound;
    }

    public String getJcWeek() {
        return jcWeek;
    }

    public void setJcWeek(String jcWeek) {
        this.jcWeek = jcWeek;
    }

    /**
     * Creates an empty match on first access, then copies jcRound into it on every call, so a
     * match supplied through setMatchDto has its round replaced when read. A null jcRound is
     * ignored by the match's setter, which keeps its earlier round.
     */
    public AiSchemeMatchEntity getMatchDto() {
        if (matchDto == null) {
            matchDto = new AiSchemeMatchEntity();
        }
        matchDto.setJcRound(jcRound);
        return matchDto;
    }

    public void setMatchDto(AiSchemeMatchEntity matchDto) {
        this.matchDto = matchDto;
    }

    public String getRealResult() {
        return realResult;
    }

    public void setRealResult(String realResult) {
        this.realResult = realResult;
    }

    public String getRealReturn() {
        return realReturn;
    }

    public void setRealReturn(String realReturn) {
        this.realReturn = realReturn;
    }
}

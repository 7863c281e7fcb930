/*
 * Holds one live match event read from JSON and works out its display data lazily, caching what it
 * finds. getMatchEvent builds a ResManager.MatchEvent from typeV2 on the first call, copies
 * position into it and keeps it. getEventDes tries a reason-specific text keyed by typeV2 and
 * reasonType first, then falls back to that cached MatchEvent. The player and assist name getters
 * return "" in place of null or empty values, so views can show them without null checks.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.utils.ResManager;

public class MatchLiveEvent {
    /**
     * The four assist fields use the snake_case JSON keys given in these annotations, so renaming
     * the Java fields does not change the wire format.
     */
    @JSONField(name = "assist1_id")
    private String assistId1;
    @JSONField(name = "assist2_id")
    private String assistId2;
    @JSONField(name = "assist1_name")
    private String assistName1;
    @JSONField(name = "assist2_name")
    private String assistName2;
    private int awayScore;
    /**
     * Works as a cache for getEventDes and is never written out. After a serialize and parse round
     * trip it is empty again and gets recomputed.
     */
    @JSONField(serialize = false)
    private String eventDes;
    // 主队比分
    private int homeScore;
    private String inPlayerId;
    private String inPlayerName;
    /**
     * Also kept out of serialized output, so the row type is only known in memory.
     */
    @JSONField(serialize = false)
    private int itemType;
    /**
     * Null until the first getMatchEvent call. There is no setter, so the value is fixed by typeV2
     * and position as they stood at that first call.
     */
    private ResManager.MatchEvent matchEvent;
    private String outPlayerId;
    private String outPlayerName;
    private String playerId;
    private String playerName;
    private int position;
    private int reasonType;
    private long second;
    private String time;
    private int typeV2;
    private int varReason;
    private int varResult;

    public int getAwayScore() {
        return awayScore;
    }

    public void setAwayScore(int awayScore) {
        this.awayScore = awayScore;
    }

    public int getHomeScore() {
        return homeScore;
    }

    public void setHomeScore(int homeScore) {
        this.homeScore = homeScore;
    }

    public int getTypeV2() {
        return typeV2;
    }

    public void setTypeV2(int typeV2) {
        this.typeV2 = typeV2;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    /**
     * Null and empty both become "", so the result can be joined or shown without a null check.
     */
    public String getPlayerName() {
        return StringUtils.isEmpty(playerName) ? "" : playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * The object is built once. A later setTypeV2 or setPosition does not reach the cached
     * MatchEvent, so set both fields before the first call.
     */
    public ResManager.MatchEvent getMatchEvent() {
        if (matchEvent == null) {
            matchEvent = new ResManager().getMatchEvent(getTypeV2());
            // Position is copied only here, at creation time. That is why changing position
            // afterwards has no effect on the cached event.
            matchEvent.setPosition(position);
        }
        return matchEvent;
    }

    public long getSecond() {
        return second;
    }

    public void setSecond(long second) {
        this.second = second;
    }

    public String getOutPlayerName() {
        return outPlayerName;
    }

    public void setOutPlayerName(String outPlayerName) {
        this.outPlayerName = outPlayerName;
    }

    public String getInPlayerName() {
        return inPlayerName;
    }

    public void setInPlayerName(String inPlayerName) {
        this.inPlayerName = inPlayerName;
    }

    public String getInPlayerId() {
        return inPlayerId;
    }

    public void setInPlayerId(String inPlayerId) {
        this.inPlayerId = inPlayerId;
    }

    public String getOutPlayerId() {
        return outPlayerId;
    }

    public void setOutPlayerId(String outPlayerId) {
        this.outPlayerId = outPlayerId;
    }

    public int getReasonType() {
        return reasonType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public int getVarResult() {
        return varResult;
    }

    public void setVarResult(int varResult) {
        this.varResult = varResult;
    }

    public int getVarReason() {
        return varReason;
    }

    public void setVarReason(int varReason) {
        this.varReason = varReason;
    }

    /**
     * Same null-to-"" rule as getPlayerName. getInPlayerName and getOutPlayerName do not apply it.
     */
    public String getAssistName2() {
        return StringUtils.isEmpty(assistName2) ? "" : assistName2;
    }

    public void setAssistName2(String assistName2) {
        this.assistName2 = assistName2;
    }

    public String getAssistName1() {
        return StringUtils.isEmpty(assistName1) ? "" : assistName1;
    }

    public void setAssistName1(String assistName1) {
        this.assistName1 = assistName1;
    }

    /**
     * The order of lookups is: first a reason-specific text from typeV2 plus reasonType, then the
     * generic MatchEvent description, and otherwise "". A result of "" counts as empty to
     * StringUtils.isEmpty, so it is not really cached and every call repeats both lookups.
     */
    public String getEventDes() {
        if (StringUtils.isEmpty(eventDes)) {
            // The reason text takes priority. Only when it is empty does the generic event
            // description get used.
            eventDes = new ResManager().getEventReasonDes(typeV2, reasonType);
            if (StringUtils.isEmpty(eventDes)) {
                ResManager.MatchEvent event = getMatchEvent();
                // Only a MatchEvent whose type is above zero supplies a description. For example,
                // type 0 leaves eventDes as "".
                if (event.getType() > 0) {
                    eventDes = event.getEventDes();
                } else {
                    eventDes = "";
                }
            }
        }
        return eventDes;
    }

    /**
     * A non-empty value here overrides both lookups. Setting null or "" makes the next getEventDes
     * call compute the text again.
     */
    public void setEventDes(String eventDes) {
        this.eventDes = eventDes;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getAssistId2() {
        return assistId2;
    }

    public void setAssistId2(String assistId2) {
        this.assistId2 = assistId2;
    }

    public String getAssistId1() {
        return assistId1;
    }

    public void setAssistId1(String assistId1) {
        this.assistId1 = assistId1;
    }
}

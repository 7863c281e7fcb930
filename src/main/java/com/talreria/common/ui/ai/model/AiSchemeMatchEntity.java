/*
 * Describes one match for display: team and tournament strings, scores, a numeric status and a
 * start time. Its helpers turn the status into a text label and into ended or score-visible flags.
 * They also format full-time and half-time scores, with "0" standing in for missing parts, and
 * convert matchTime into milliseconds once. jcRound is returned with a trailing space. Scheme
 * entities create this object on demand and push their round into it through setJcRound, which
 * ignores null.
 */
package com.talreria.common.ui.ai.model;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

public class AiSchemeMatchEntity {

    private String id;
    private int sportId;
    private String matchId;
    private String qtId;
    private String matchTime;
    /**
     * getStatusDes gives codes 1 to 4 their own labels. A new object's default of 0 falls to the
     * fallback label.
     */
    private int status;

    private String homeTeamId;
    private String homeTeamScore;
    private String awayTeamId;
    private String awayTeamScore;

    private String homeLogoUrl;
    private String homeCnName;
    private String homeEnName;

    private String awayLogoUrl;
    private String awayCnName;
    private String awayEnName;

    private String tournamentId;
    private String tournamentCnName;
    private String tournamentEnName;
    private String tournamentLogoUrl;

    private String homeTeamNormalTimeScore;
    private String awayTeamNormalTimeScore;

    private String homeTeamHalfTimeScore;
    private String awayTeamHalfTimeScore;

    private String matchDay;
    private String jcRound;
    private String lotteryType;

    /**
     * Zero means the timestamp has not been computed yet; getMatchTimestamp fills it from
     * matchTime.
     */
    private long matchTimestamp;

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

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getQtId() {
        return qtId;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Maps 1, 2, 3 and 4 to fixed labels. Any other code, including the default 0, gets the
     * fallback label.
     */
    public String getStatusDes() {
        switch (status) {
            case 1:
                return "未开始";
            case 2:
                return "进行中";
            case 3:
                return "完赛";
            case 4:
                return "异常";
        }
        return "未知";
    }

    /**
     * Only status 3 counts as ended; status 4 does not.
     */
    public boolean isEnd() {
        return status == 3;
    }

    /**
     * Scores are shown only while status is 2 or 3, never for 1, 4 or any other code.
     */
    public boolean showScore() {
        return status == 2 || status == 3;
    }

    /**
     * Uses the normal-time getters, so a missing side shows as "0". For example, home "2" with
     * away null gives "2:0". homeTeamScore and awayTeamScore play no part here.
     */
    public String getScoreStr() {
        return getHomeTeamNormalTimeScore() + ":" + getAwayTeamNormalTimeScore();
    }

    /**
     * Uses the half-time getters with the same "0" fallback. For example, home "1" with away ""
     * gives "(1-0)".
     */
    public String getHalfScoreStr() {
        return "(" + getHomeTeamHalfTimeScore() + "-" + getAwayTeamHalfTimeScore() + ")";
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    /**
     * Null or "" returns "0". The other normal-time and half-time getters follow the same rule.
     */
    public String getHomeTeamNormalTimeScore() {
        if (StringUtils.isEmpty(homeTeamNormalTimeScore)) {
            return "0";
        }
        return homeTeamNormalTimeScore;
    }

    public void setHomeTeamNormalTimeScore(String homeTeamNormalTimeScore) {
        this.homeTeamNormalTimeScore = homeTeamNormalTimeScore;
    }

    public String getAwayTeamNormalTimeScore() {
        if (StringUtils.isEmpty(awayTeamNormalTimeScore)) {
            return "0";
        }
        return awayTeamNormalTimeScore;
    }

    public void setAwayTeamNormalTimeScore(String awayTeamNormalTimeScore) {
        this.awayTeamNormalTimeScore = awayTeamNormalTimeScore;
    }

    public String getHomeTeamHalfTimeScore() {
        if (StringUtils.isEmpty(homeTeamHalfTimeScore)) {
            return "0";
        }
        return homeTeamHalfTimeScore;
    }

    public void setHomeTeamHalfTimeScore(String homeTeamHalfTimeScore) {
        this.homeTeamHalfTimeScore = homeTeamHalfTimeScore;
    }

    public String getAwayTeamHalfTimeScore() {
        if (StringUtils.isEmpty(awayTeamHalfTimeScore)) {
            return "0";
        }
        return awayTeamHalfTimeScore;
    }

    public void setAwayTeamHalfTimeScore(String awayTeamHalfTimeScore) {
        this.awayTeamHalfTimeScore = awayTeamHalfTimeScore;
    }

    /**
     * Returned exactly as stored, without the "0" fallback that the normal-time getters apply.
     */
    public String getHomeTeamScore() {
        return homeTeamScore;
    }

    public void setHomeTeamScore(String homeTeamScore) {
        this.homeTeamScore = homeTeamScore;
    }

    public String getAwayTeamScore() {
        return awayTeamScore;
    }

    public void setAwayTeamScore(String awayTeamScore) {
        this.awayTeamScore = awayTeamScore;
    }

    public String getHomeLogoUrl() {
        return homeLogoUrl;
    }

    public void setHomeLogoUrl(String homeLogoUrl) {
        this.homeLogoUrl = homeLogoUrl;
    }

    public String getHomeCnName() {
        return homeCnName;
    }

    public void setHomeCnName(String homeCnName) {
        this.homeCnName = homeCnName;
    }

    public String getHomeEnName() {
        return homeEnName;
    }

    public void setHomeEnName(String homeEnName) {
        this.homeEnName = homeEnName;
    }

    public String getAwayLogoUrl() {
        return awayLogoUrl;
    }

    public void setAwayLogoUrl(String awayLogoUrl) {
        this.awayLogoUrl = awayLogoUrl;
    }

    public String getAwayCnName() {
        return awayCnName;
    }

    public void setAwayCnName(String awayCnName) {
        this.awayCnName = awayCnName;
    }

    public String getAwayEnName() {
        return awayEnName;
    }

    public void setAwayEnName(String awayEnName) {
        this.awayEnName = awayEnName;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTournamentCnName() {
        return tournamentCnName;
    }

    public void setTournamentCnName(String tournamentCnName) {
        this.tournamentCnName = tournamentCnName;
    }

    public String getTournamentEnName() {
        return tournamentEnName;
    }

    public void setTournamentEnName(String tournamentEnName) {
        this.tournamentEnName = tournamentEnName;
    }

    public String getTournamentLogoUrl() {
        return tournamentLogoUrl;
    }

    public void setTournamentLogoUrl(String tournamentLogoUrl) {
        this.tournamentLogoUrl = tournamentLogoUrl;
    }

    public String getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    /**
     * When the cached value is 0 and matchTime is non-empty, parses matchTime with
     * TimeUtils.string2Millis using the library's default pattern. Once the value is non-zero it
     * is kept, so a later setMatchTime does not change it. A non-zero value set through
     * setMatchTimestamp is returned without any parsing.
     */
    public long getMatchTimestamp() {
        if (matchTimestamp == 0 && !StringUtils.isEmpty(matchTime)) {
            matchTimestamp = TimeUtils.string2Millis(matchTime);
        }
        return matchTimestamp;
    }

    public void setMatchTimestamp(long matchTimestamp) {
        this.matchTimestamp = matchTimestamp;
    }

    /**
     * Null gives "". Anything else gets one space appended, so "R5" gives "R5 " and "" gives " ".
     */
    public String getJcRound() {
        if (jcRound == null) {
            return "";
        } else {
            return jcRound + " ";
        }
    }

    /**
     * Null is ignored so the earlier round survives. Owners that call this on every read with a
     * null round therefore keep the last non-null one.
     */
    public void setJcRound(String jcRound) {
        if (jcRound == null) {
            return;
        }
        this.jcRound = jcRound;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }
}

/*
 * Holds one basketball fixture row for a match list. It is filled from JSON, where fastjson maps
 * the isAppointment key onto appointment, and it builds display strings on demand. The statusId
 * code drives most of the output: matchIng() treats 2 through 9 as in play, showMatchScores() adds
 * status 10, and isEnableAppointment() allows only status 1; the scores, the VS placeholder and
 * the live flag all follow from these checks. matchTime arrives in seconds, and getMatchTime()
 * turns it into milliseconds for every formatter. The match name, time and date getters build
 * their text once and cache it in a field, so changing statusId, matchTime or a name part
 * afterwards does not refresh a string already built.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.model.MatchGotoInt;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MatchBasketballEntity implements MultiItemEntity, Cloneable, MatchGotoInt, Serializable {

    /**
     * Row type for a date header entry; getItemType() only reports it after setItemType() has been
     * called with it.
     */
    public static final int ITEM_TYPE_TIME = 1001;

    /**
     * Default row type: itemType starts as this, so every entity parsed from JSON is a match row
     * unless it is changed.
     */
    public static final int ITEM_TYPE_MATCH = 1002;

    /**
     * 客队点球数
     */
    private int awayPenaltyKickScores;
    /**
     * 客队总比分
     */
    private String awaySumScores;
    /**
     * 客队id
     */
    private String awayTeamId;
    /**
     * 客队logo
     */
    private String awayTeamLogo;
    /**
     * 客队全名
     */
    private String awayTeamNameZh;
    /**
     * 联赛简称（标准）
     */
    private String competitionNameShortZh;
    /**
     * 比赛分组名称
     */
    private String groupName;
    /**
     * 赛事组号
     */
    private int groupNum;
    /**
     * 主队点球数
     */
    private int homePenaltyKickScores;

    /**
     * 赛事阶段名称
     */
    private String stageName;
    /**
     * 主队总比分
     */
    private String homeSumScores;
    /**
     * 主队id
     */
    private String homeTeamId;
    /**
     * 主队logo
     */
    private String homeTeamLogo;
    /**
     * 主队全名
     */
    private String homeTeamNameZh;
    /**
     * 赛事ID
     */
    private String id;
    /**
     * true预约成功,false未预约
     */
    @JSONField(name = "isAppointment")
    private boolean appointment;
    /**
     * 是否有m直播
     */
    private boolean isLive;
    /**
     * 比赛状态，1 未开始
     */
    private int statusId;
    /**
     * 比赛时间（秒）
     */
    private long matchTime;
    /**
     * 赛事简称
     */
    private String kindDesc;
    /**
     * 联赛轮次
     */
    private int roundNum;
    /**
     * 是否今天
     */
    private boolean nowDate;
    /**
     * 赛事备注
     */
    private String statusDesc;
    private int winStatus;
    /**
     * Starts empty so getMatchName() builds the title on its first call and caches it; no method
     * in this class resets it.
     */
    private String matchName = "";
    /**
     * 赛事阶段ID
     */
    private String stageId;
    private String realtionId;
    private int itemType = ITEM_TYPE_MATCH;
    /**
     * formatDate, formatDateCN, matchTimeStr and matchDateStr are lazy caches filled by their
     * getters from matchTime; setting one to null or "" through its setter forces a rebuild on the
     * next get.
     */
    private String formatDate;
    private String formatDateCN;
    private String matchTimeStr;
    private String matchDateStr;
    private String matchTimeDate;
    /**
     * Counts arrive as strings; their getters return "0" when the value is null or empty.
     */
    private String anchorRelationNum;
    private String userAppointmentNum;
    private String statusbak;
    /**
     * 聊天室Id
     */
    private String scheduleChatRoomId;
    /**
     * 赛程id
     */
    private String scheduleId;
    /**
     * 售卖玩法数量
     */
    private int sellingSchemeNum;
    /**
     * 相关直播列表
     */
    private List<LiveRoomInfo> liveRooms;
    /**
     * isMLivIng() needs this to be non-empty as well as isLive() to be true.
     */
    private String mliveUrl;

    public int getAwayPenaltyKickScores() {
        return awayPenaltyKickScores;
    }

    /**
     * Brackets the away penalty count, e.g. home 4 and away 0 give "(0)"; it returns "" only when
     * neither side has a positive count.
     */
    public String getAwayAddScoreStr() {
        if (homePenaltyKickScores <= 0 && awayPenaltyKickScores <= 0) return "";
        return "(" + awayPenaltyKickScores + ")";
    }

    public void setAwayPenaltyKickScores(int awayPenaltyKickScores) {
        this.awayPenaltyKickScores = awayPenaltyKickScores;
    }

    public String getAwaySumScores() {
        if (StringUtils.isEmpty(awaySumScores)) return "";
        return awaySumScores;
    }

    /**
     * For statuses 2 through 10 this returns the raw field, which may be null, unlike
     * getAwaySumScores(); for any other status it returns "-".
     */
    public String getAwayScoreStr() {
        if (matchIng() || statusId == 10) return awaySumScores;
        else return "-";
    }

    public void setAwaySumScores(String awaySumScores) {
        this.awaySumScores = awaySumScores;
    }

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public String getAwayTeamName() {
        return awayTeamNameZh;
    }

    public String getCompetitionName() {
        if (StringUtils.isEmpty(competitionNameShortZh)) return "";
        return competitionNameShortZh;
    }

    /**
     * Joins the competition name, kind, stage, group (with the 组 suffix) and round (第N轮) with
     * single spaces, skipping empty parts; e.g. competition "CBA", an empty kind, stage "季后赛" and
     * round 3 give "CBA 季后赛 第3轮". When every part is empty the result is "", so it is rebuilt on
     * the next call.
     */
    public String getMatchName() {
        if (StringUtils.isEmpty(matchName)) {
            StringBuilder stringBuilder = new StringBuilder(getCompetitionName());
            if (!StringUtils.isEmpty(getKindDesc())) {
                stringBuilder.append(" ");
                stringBuilder.append(getKindDesc());
            }
            if (!StringUtils.isEmpty(getStageName())) {
                stringBuilder.append(" ");
                stringBuilder.append(getStageName());
            }
            if (!StringUtils.isEmpty(getGroupName())) {
                stringBuilder.append(" ");
                stringBuilder.append(getGroupName());
            }
            if (!StringUtils.isEmpty(getRoundStr())) {
                stringBuilder.append(" ");
                stringBuilder.append(getRoundStr());
            }
            matchName = stringBuilder.toString();
        }
        return matchName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    /**
     * Appends 组 to the raw value, e.g. "A" becomes "A组", so getMatchName() shows the suffix; a
     * null or empty value gives "".
     */
    public String getGroupName() {
        return !StringUtils.isEmpty(groupName) ? groupName + "组" : "";
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getHomePenaltyKickScores() {
        return homePenaltyKickScores;
    }

    /**
     * Same rule as getAwayAddScoreStr(): the count is hidden only when both penalty counts are
     * zero or less.
     */
    public String getHomeAddScoreStr() {
        if (homePenaltyKickScores <= 0 && awayPenaltyKickScores <= 0) return "";
        return "(" + homePenaltyKickScores + ")";
    }

    /**
     * Always brackets both counts, even "(0-0)"; getAddScore() is the variant that returns "" for
     * zero counts and uses square brackets.
     */
    public String getAddScoreStr() {
        return "(" + homePenaltyKickScores + "-" + awayPenaltyKickScores + ")";
    }

    /**
     * Puts the away score first, e.g. away "88" and home "92" give "88-92"; outside statuses 2
     * through 10 it returns "VS".
     */
    public String getScoreStr() {
        if (!showMatchScores()) return "VS";
        return getAwaySumScores() + "-" + getHomeSumScores();
    }

    /**
     * 根据赛事状态，返回是否显示比赛比分
     *
     * @return true-显示比分 false-其他
     */
    public boolean showMatchScores() {
        // Statuses 2 to 9 come through matchIng(), and status 10 is added here; status 1 and any
        // value below 2 or above 10 hide the score.
        return matchIng() || 10 == statusId;
    }

    public void setHomePenaltyKickScores(int homePenaltyKickScores) {
        this.homePenaltyKickScores = homePenaltyKickScores;
    }

    public String getHomeSumScores() {
        if (StringUtils.isEmpty(homeSumScores)) return "";
        return homeSumScores;
    }

    public String getHomeScoreStr() {
        if (matchIng() || statusId == 10) return homeSumScores;
        else return "-";
    }

    public void setHomeSumScores(String homeSumScores) {
        this.homeSumScores = homeSumScores;
    }

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getHomeTeamName() {
        return homeTeamNameZh;
    }

    /**
     * Prefers a non-empty scheduleId and falls back to id, then "", so the result is never null
     * and two entities with the same scheduleId report the same id whatever their id field holds.
     */
    @Override
    public String getId() {
        if (!StringUtils.isEmpty(scheduleId)) return getScheduleId();
        return StringUtils.isEmpty(id) ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    @Override
    public boolean isLive() {
        // The stored flag counts only while matchIng() is true, so a stream flag on a status 1 or
        // status 10 match reads as false.
        return isLive && matchIng();
    }


    public boolean isMLivIng() {
        return isLive() && !StringUtils.isEmpty(getMliveUrl());
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * Multiplies the stored seconds by 1000, e.g. 90 becomes 90000; every date and time formatter
     * here reads the start time through this method.
     */
    public long getMatchTime() {
        return matchTime * 1000L;
    }

    /**
     * Expects seconds; a value already in milliseconds would be multiplied again by
     * getMatchTime().
     */
    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public int getRoundNum() {
        return roundNum;
    }

    public String getRoundStr() {
        // Round 5 gives "第5轮"; zero or a negative round gives "", so getMatchName() leaves it out.
        return roundNum > 0 ? "第" + roundNum + "轮" : "";
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    public String getStageName() {
        return StringUtils.isEmpty(stageName) ? "" : stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getMatchTimeStr() {
        // Formats the start as HH:mm through formatMatchTime() whenever the cache is empty, then
        // keeps the result.
        if (StringUtils.isEmpty(matchTimeStr)) {
            matchTimeStr = formatMatchTime(getMatchTime());
        }
        return matchTimeStr;
    }

    private String formatMatchTime(long milliseconds) {
        String time = TimeUtil.getTime(milliseconds, "HH:mm");
        return time;
    }

    public void setMatchTimeStr(String matchTimeStr) {
        this.matchTimeStr = matchTimeStr;
    }

    /**
     * Builds MM-dd plus the Chinese weekday. It adds a "yyyy-" prefix only when the year differs
     * from the current year, and appends (今天) only for today within the current year. It returns
     * "" when formatDate is already set or when formatting throws.
     */
    private String formatMatchDate(long milliseconds) {
        try {
            if (StringUtils.isEmpty(formatDate)) {
                StringBuilder sb = new StringBuilder();
                String yyyy = TimeUtil.getTime(milliseconds, "yyyy");
                boolean isYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy").equals(yyyy);
                if (!isYear) {
                    sb.append(yyyy);
                    sb.append("-");
                }
                sb.append(TimeUtil.getTime(milliseconds, "MM-dd"));
                sb.append(" ");
                sb.append("" + TimeUtils.getChineseWeek(milliseconds));
                if (isYear && TimeUtils.isToday(milliseconds)) {
                    sb.append("(今天)");
                }
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public MatchBasketballEntity clone() {
        try {
            return (MatchBasketballEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean matchIng() {
        // In play means statusId strictly between 1 and 10, that is 2 through 9; status 1 is the
        // not-started state that isEnableAppointment() checks.
        return statusId > 1 && statusId < 10;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getStatusDesc() {
        return StringUtils.isEmpty(statusDesc) ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    /**
     * 未开赛时可预约
     */
    public boolean isEnableAppointment() {
        return statusId == 1;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public int getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(int winStatus) {
        this.winStatus = winStatus;
    }

    public String getMatchTimeDate() {
        return StringUtils.isEmpty(matchTimeDate) ? "" : matchTimeDate;
    }

    public void setMatchTimeDate(String matchTimeDate) {
        this.matchTimeDate = matchTimeDate;
    }

    public String getRealtionId() {
        return realtionId;
    }

    public void setRealtionId(String realtionId) {
        this.realtionId = realtionId;
    }

    public boolean isNowDate() {
        return nowDate;
    }

    public void setNowDate(boolean nowDate) {
        this.nowDate = nowDate;
    }

    public String getFormatDate() {
        // Lazily fills formatDate from the millisecond start time; a failed format yields "",
        // which counts as empty, so it is retried on the next call.
        if (StringUtils.isEmpty(formatDate)) {
            formatDate = formatMatchDate(getMatchTime());
        }
        return formatDate;
    }

    public void setFormatDate(String formatDate) {
        this.formatDate = formatDate;
    }

    public String getAnchorRelationNum() {
        return StringUtils.isEmpty(anchorRelationNum) ? "0" : anchorRelationNum;
    }

    public void setAnchorRelationNum(String anchorRelationNum) {
        this.anchorRelationNum = anchorRelationNum;
    }

    public String getUserAppointmentNum() {
        return StringUtils.isEmpty(userAppointmentNum) ? "0" : userAppointmentNum;
    }

    public void setUserAppointmentNum(String userAppointmentNum) {
        this.userAppointmentNum = userAppointmentNum;
    }

    public String getMatchDateStr() {
        // Builds yyyy-MM-dd only when matchTime is positive; with matchTime 0 and no preset value
        // this returns null, not "".
        if (StringUtils.isEmpty(matchDateStr) && getMatchTime() > 0) {
            matchDateStr = TimeUtil.getTime(getMatchTime(), "yyyy-MM-dd");
        }
        return matchDateStr;
    }

    public void setMatchDateStr(String matchDateStr) {
        this.matchDateStr = matchDateStr;
    }

    public String getFormatDateCN() {
        // Lazily fills formatDateCN through formatMatchDateCN(), with the same retry on an empty
        // result as getFormatDate().
        if (StringUtils.isEmpty(formatDateCN)) {
            formatDateCN = formatMatchDateCN(getMatchTime());
        }
        return formatDateCN;
    }

    /**
     * Like formatMatchDate(), but it uses the 年/月/日 characters, drops the year when it equals the
     * current year, and adds no weekday or today marker.
     */
    private String formatMatchDateCN(long milliseconds) {
        try {
            if (StringUtils.isEmpty(formatDateCN)) {
                StringBuilder sb = new StringBuilder();
                String yyyy = TimeUtil.getTime(milliseconds, "yyyy年");
                boolean isYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy年").equals(yyyy);
                if (!isYear) {
                    sb.append(yyyy);
                }
                sb.append(TimeUtil.getTime(milliseconds, "MM月dd日"));
                return sb.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setFormatDateCN(String formatDateCN) {
        this.formatDateCN = formatDateCN;
    }

    public String getStatusbak() {
        return statusbak;
    }

    public void setStatusbak(String statusbak) {
        this.statusbak = statusbak;
    }

    public String getScheduleChatRoomId() {
        return scheduleChatRoomId;
    }

    public void setScheduleChatRoomId(String scheduleChatRoomId) {
        this.scheduleChatRoomId = scheduleChatRoomId;
    }

    public String getScheduleId() {
        return StringUtils.isEmpty(scheduleId) ? "" : scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getAwayTeamNameZh() {
        return awayTeamNameZh;
    }

    public void setAwayTeamNameZh(String awayTeamNameZh) {
        this.awayTeamNameZh = awayTeamNameZh;
    }

    public String getCompetitionNameShortZh() {
        return competitionNameShortZh;
    }

    public void setCompetitionNameShortZh(String competitionNameShortZh) {
        this.competitionNameShortZh = competitionNameShortZh;
    }

    public void setHomeTeamNameZh(String homeTeamNameZh) {
        this.homeTeamNameZh = homeTeamNameZh;
    }

    public String getKindDesc() {
        return kindDesc;
    }

    public void setKindDesc(String kindDesc) {
        this.kindDesc = kindDesc;
    }

    @Override
    public String getMliveUrl() {
        return mliveUrl;
    }


    public void setMliveUrl(String mliveUrl) {
        this.mliveUrl = mliveUrl;
    }

    /**
     * Square-bracketed home-away penalty pair, e.g. home 4 and away 3 give "[4-3]"; it returns ""
     * when neither count is positive.
     */
    public String getAddScore() {
        if (homePenaltyKickScores <= 0 && awayPenaltyKickScores <= 0) return "";
        return "[" + homePenaltyKickScores + "-" + awayPenaltyKickScores + "]";
    }

    public int getSellingSchemeNum() {
        return sellingSchemeNum;
    }

    public void setSellingSchemeNum(int sellingSchemeNum) {
        this.sellingSchemeNum = sellingSchemeNum;
    }

    /**
     * Creates and stores an empty list when none was set, so callers can iterate or add without a
     * null check; the list returned is the entity's own.
     */
    public List<LiveRoomInfo> getLiveRooms() {
        if (liveRooms == null) {
            liveRooms = new ArrayList<>();
        }
        return liveRooms;
    }

    public void setLiveRooms(List<LiveRoomInfo> liveRooms) {
        this.liveRooms = liveRooms;
    }

    @Override
    public int getType() {
        return 2;
    }

}

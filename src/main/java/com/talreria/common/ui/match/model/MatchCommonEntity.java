/*
 * Holds one match row for list adapters and turns raw server fields into display text. The stored
 * matchTime is multiplied by 1000 in getMatchTime, and every date and time formatter here uses
 * that product. The type field picks which statusId codes count as in progress or finished, and
 * those checks decide the score text and the live flag. Many getters build a string on first read
 * and cache it in a field, so later changes to time, status or names do not show; some caches have
 * setters that can overwrite them. equals and hashCode rest on getId, which prefers scheduleId
 * over id.
 */
package com.talreria.common.ui.match.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.model.MatchGotoInt;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.ResManager;
import com.talreria.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MatchCommonEntity implements MultiItemEntity, Cloneable, MatchGotoInt, Serializable {

    /**
     * View-type codes returned by getItemType; a row defaults to ITEM_TYPE_MATCH, and setItemType
     * switches it to the other code.
     */
    public final static int ITEM_TYPE_TIME = 1001;
    public final static int ITEM_TYPE_MATCH = 1002;
    private int itemType = ITEM_TYPE_MATCH;

    /**
     * Selects the status-code scheme: 1 and 2 each have their own in-progress and finished codes
     * in matchIng, matchEnd and showMatchScores, and any other value makes all three return false.
     */
    private int type;

    //是否可用
    private boolean isEnable = true;

    /**
     * Read through getSportsLivingRoomDtos, which replaces null with an empty list.
     */
    private List<LiveRoomInfo> sportsLivingRoomDtos;
    /**
     * Starts as an empty string so that the first getMatchName call builds and caches the composed
     * name.
     */
    private String matchName = "";
    private String mliveUrl;
    /**
     * 主队进球数
     */
    private String homeScores;

    /**
     * 客队进球数
     */
    private String awayScores;
    /**
     * 点球数
     */
    private int homePenaltyKickScores;
    /**
     * 点球数
     */
    private int awayPenaltyKickScores;
    /**
     * Half-time scores are boxed and have no default, so their getters can return null.
     */
    private Integer homeHalfScore;
    private Integer awayHalfScore;
    /**
     * 比赛Id
     */
    private String id;

    /**
     * 是否已预约
     */
    @JSONField(name="isAppointment")
    private boolean appointment;

    /**
     * 是否正在直播
     */
    private boolean isLive;

    /**
     * 比赛开始
     */
    private long matchTime;

    /**
     * 比赛轮数（联赛使用）
     */
    private int roundNum;

    /**
     * 比赛赛事名称
     */
    private String competitionName;
    /**
     * Raw group label; getGroupName appends 组 to it when it is non-empty.
     */
    private String groupName;
    private int groupNum;

    /**
     * 阶段
     */
    private String stageId;
    private String stageName;

    /**
     * 比赛状态，1=未开赛
     */
    private int statusId;

    /**
     * 比赛状态 (未开赛、上半场、完场、加时中) 文字描述
     */
    private String statusDesc;

    /**
     * 作废原因
     */
    private String statusbak;

    /**
     * 比赛时间
     */
    private String matchTimeStr;

    /**
     * Cached by getFriendlyTimeStr on first use, so its today or tomorrow label is fixed at that
     * moment and never recomputed.
     */
    private String friendlyTimeStr;

    /**
     * Kept out of fastjson output; getWeekStr fills it from the match time when it is empty.
     */
    @JSONField(serialize = false)
    private String weekStr;

    /**
     * 格式化后的比赛时间
     */
    private String formatDate;

    /**
     * 胜负平状态
     */
    private String winStatus;

    /**
     * 主队ID
     */
    private String homeTeamId;

    /**
     * 主队logo
     */
    private String homeTeamLogo;

    /**
     * 主队名称
     */
    private String homeTeamName;

    /**
     * 客队ID
     */
    private String awayTeamId;

    /**
     * 客队logo
     */
    private String awayTeamLogo;

    /**
     * 客队名称
     */
    private String awayTeamName;

    /**
     * 比赛日期
     */
    private String matchTimeDate;

    /**
     * 订阅时使用的id
     */
    private String realtionId;

    /**
     * 是否为当天
     */
    private boolean nowDate;

    /**
     * Both counts are held as strings, and their getters return "0" when the value is empty.
     */
    private String anchorRelationNum;

    private String userAppointmentNum;

    /**
     * 格式化后的比赛日期 例如03月08日
     */
    private String formatDateCN;

    /**
     * 比赛日期 yyyy-MM-dd
     */
    private String matchDateStr;

    /**
     * 是否已设置提醒
     */
    private boolean isBooking;

    /**
     * 销售场次
     */
    private int sellingSchemeNum;

    /*
     * 比赛日期代号
     */
    private String matchDayCode;

    //期号
    private String issueNum;

    //赛程聊天室id
    private String scheduleChatRoomId;

    //赛事对应的scheduleId
    private String scheduleId;

    /**
     * Optional; getMatchName adds it after the competition name only when non-empty.
     */
    private String kindDesc;

    //智能数据标签
    private int intelligence;

    //阵容标签
    private int lineup;

    //是否展示竞彩图标
    private boolean hasLotteryTypeJczq;

    //是否展示竞彩蓝球图标
    private boolean hasLotteryTypeJclq;

    //是否展示北单图标
    private boolean hasLotteryTypeBdzq;

    /**
     * 跳转路由
     */
    private String specialAppUrl;

    /**
     * 预留字段特殊状态
     */
    private boolean specialStatus;

    //单场赛程标题，缓存
    private String fitFollowMatchTitle;

    /**
     * Builds once and caches a title of MM-dd, weekday text and HH:mm, then a bar and the
     * competition, stage and round texts, each followed by a space. The Calendar exists only to
     * pass DAY_OF_WEEK, 1 for Sunday to 7 for Saturday, to ResManager. Empty parts leave their
     * spaces in place, so competition X with no stage and round 2 gives "X  第2轮 ".
     */
    public String getFitFollowMatchTitle() {
        if (StringUtils.isEmpty(fitFollowMatchTitle)) {
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(getMatchTime());
            fitFollowMatchTitle = StringUtils.format("%s | %s", StringUtils.format("%s %s %s", TimeUtil.getTime(getMatchTime(), "MM-dd"), new ResManager().getWeekDayStrCalendar(cal.get(Calendar.DAY_OF_WEEK)), TimeUtil.getTime(getMatchTime(), "HH:mm")), StringUtils.format("%s %s %s ", getCompetitionName(), getStageName(), getRoundStr()));
        }
        return fitFollowMatchTitle;
    }

    public int getSellingSchemeNum() {
        return sellingSchemeNum;
    }

    public void setSellingSchemeNum(int sellingSchemeNum) {
        this.sellingSchemeNum = sellingSchemeNum;
    }

    public boolean isBooking() {
        return isBooking;
    }

    public void setBooking(boolean booking) {
        isBooking = booking;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public int getAwayPenaltyKickScores() {
        return awayPenaltyKickScores;
    }

    /**
     * Shows the away penalty count in brackets only when either side has a penalty score, so
     * penalties of 4-3 give (3) and 0-0 gives an empty string; getHomeAddScoreStr mirrors it for
     * the home side.
     */
    public String getAwayAddScoreStr() {
        return homePenaltyKickScores > 0 || awayPenaltyKickScores > 0 ? "(" + awayPenaltyKickScores + ")" : "";
    }

    public void setAwayPenaltyKickScores(int awayPenaltyKickScores) {
        this.awayPenaltyKickScores = awayPenaltyKickScores;
    }

    /**
     * Defaults to "0" when empty so score text never shows a blank.
     */
    public String getAwayScores() {
        return StringUtils.isEmpty(awayScores) ? "0" : awayScores;
    }

    /**
     * 是否是正在比赛中
     */
    public boolean matchIng() {
        // For type 1 only status 2 counts as in progress; for type 2 every status from 2 to 9
        // does, so status 5 gives true under type 2 and false under type 1.
        if (1 == type) {
            return statusId == 2;
        } else if (2 == type) {
            return statusId > 1 && statusId < 10;
        }
        return false;
    }

    /**
     * 是否是已经结束的比赛
     */
    public boolean matchEnd() {
        // Finished codes are 8 for type 1 and 10 for type 2; under either type these lie outside
        // the in-progress codes, so no status is both in progress and finished.
        if (1 == type) {
            return statusId == 8;
        } else if (2 == type) {
            return statusId == 10;
        }
        return false;
    }

    /**
     * Returns "-" until scores may be shown, so a match that has not started shows a dash rather
     * than "0".
     */
    public String getAwayScoreStr() {
        return showMatchScores() ? getAwayScores() : "-";
    }

    /**
     * Scores show while in progress or once finished, that is the matchIng codes plus the finished
     * code; for example type 1 status 8 shows scores and status 1 does not.
     */
    public boolean showMatchScores() {
        if (1 == type) {
            return matchIng() || statusId == 8;
        } else if (2 == type) {
            return matchIng() || statusId == 10;
        }
        return false;
    }

    /**
     * Gives "VS" before scores can be shown, otherwise home-away such as 2-1, with an empty score
     * read as 0.
     */
    public String getScoreStr() {
        if (!showMatchScores()) {
            return  "VS";
        }
        return getHomeScores() + "-" + getAwayScores();
    }


    public void setAwayScores(String awayScores) {
        this.awayScores = awayScores;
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
        return StringUtils.isEmpty(awayTeamName) ? "" : awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }


    public String getCompetitionName() {
        return StringUtils.isEmpty(competitionName) ? "" : competitionName;
    }

    /**
     * Joins the competition name with kind, stage, group (with its 组 suffix) and round text, one
     * space between, skipping empty parts; competition X, group B and round 3 give "X B组 第3轮". The
     * result is cached, so name or round changes after the first call are not reflected.
     */
    public String getMatchName() {
        if (StringUtils.isEmpty(matchName)) {
            StringBuilder sb = new StringBuilder(getCompetitionName());
            if (!StringUtils.isEmpty(getKindDesc())) {
                sb.append(" ").append(getKindDesc());
            }
            if (!StringUtils.isEmpty(getStageName())) {
                sb.append(" ").append(getStageName());
            }
            if (!StringUtils.isEmpty(getGroupName())) {
                sb.append(" ").append(getGroupName());
            }
            if (!StringUtils.isEmpty(getRoundStr())) {
                sb.append(" ").append(getRoundStr());
            }
            matchName = sb.toString();
        }
        return matchName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroupName() {
        // Adds the 组 suffix, so group "A" reads "A组"; empty stays empty so getMatchName can skip
        // it.
        return !StringUtils.isEmpty(groupName) ? groupName + "组" : "";
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getHomePenaltyKickScores() {
        return homePenaltyKickScores;
    }

    public String getHomeAddScoreStr() {
        return homePenaltyKickScores > 0 || awayPenaltyKickScores > 0 ? "(" + homePenaltyKickScores + ")" : "";
    }

    /**
     * Bracketed penalty score such as [4-3], or an empty string when both counts are zero.
     */
    public String getAddScore() {
        return homePenaltyKickScores > 0 || awayPenaltyKickScores > 0 ? "[" + homePenaltyKickScores + "" + "-" + awayPenaltyKickScores + "]" : "";
    }

    /**
     * Unlike getAddScore this always formats, giving (0-0) when no penalties are recorded.
     */
    public String getAddScoreStr() {
        return "(" + homePenaltyKickScores + "" + "-" + awayPenaltyKickScores + ")";
    }

    public void setHomePenaltyKickScores(int homePenaltyKickScores) {
        this.homePenaltyKickScores = homePenaltyKickScores;
    }

    public String getHomeScores() {
        return StringUtils.isEmpty(homeScores) ? "0" : homeScores;
    }

    public String getHomeScoreStr() {
        return showMatchScores() ? getHomeScores() : "-";
    }

    public void setHomeScores(String homeScores) {
        this.homeScores = homeScores;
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
        return StringUtils.isEmpty(homeTeamName) ? "" : homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    /**
     * Prefers a non-empty scheduleId over id; equals and hashCode use this value, so two rows with
     * the same scheduleId compare equal even when their ids differ.
     */
    @Override
    public String getId() {
        if (!StringUtils.isEmpty(scheduleId)) {
            return scheduleId;
        }
        return id;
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

    /**
     * The raw flag counts only while matchIng is true, so a match that has not started, or one
     * whose type is neither 1 nor 2, also reports false.
     */
    @Override
    public boolean isLive() {        //已结束的状态不显示“直播中”
        return isLive && matchIng();
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    /**
     * The stored value is multiplied by 1000 and callers treat the product as epoch milliseconds,
     * e.g. 5 becomes 5000; setMatchTime takes the raw stored value, not milliseconds.
     */
    public long getMatchTime() {
        return matchTime * 1000;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public int getRoundNum() {
        return roundNum;
    }

    /**
     * Round text such as 第3轮 for roundNum 3; zero or a negative number gives an empty string so
     * callers can skip it.
     */
    public String getRoundStr() {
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

    /**
     * Caches the HH:mm of the match time on first read; setMatchTimeStr can preset it or clear it
     * for recomputation.
     */
    public String getMatchTimeStr() {
        if (StringUtils.isEmpty(matchTimeStr)) {
            matchTimeStr = formatMatchTime(getMatchTime());
        }
        return matchTimeStr;
    }

    /**
     * Labels the time in one-day steps of 86400000 ms from the TimeUtil.getWeeOfToday base: two or
     * more days after the base gives MM-dd HH:mm, one to two days gives 明天 with %tR (HH:MM), the
     * base day gives 今天, the day before gives 昨天, and anything earlier falls back to getFormatDate
     * plus getMatchTimeStr. A time 90000000 ms after the base passes 86400000 but stays below
     * 172800000, so it reads 明天.
     */
    public String getFriendlyTimeStr() {
        if (StringUtils.isEmpty(friendlyTimeStr)) {
            long time = getMatchTime();
            long daystartTime = TimeUtil.getWeeOfToday();
            // 一天的毫秒数
            long nextdayStartTime = daystartTime + 86400000L;
            if (time >= daystartTime + 86400000L + 86400000L) {
                friendlyTimeStr = TimeUtil.getTime(time, "MM-dd HH:mm");
            } else if (time >= nextdayStartTime) {
                friendlyTimeStr = String.format("明天%tR", time);
            } else if (time >= daystartTime) {
                friendlyTimeStr = String.format("今天%tR", time);
            } else if (time >= daystartTime - 86400000L) {
                friendlyTimeStr = String.format("昨天%tR", time);
            } else {
                friendlyTimeStr = getFormatDate() + getMatchTimeStr();
            }
        }
        return friendlyTimeStr;
    }

    private String formatMatchTime(long time) {
        return TimeUtil.getTime(time, "HH:mm");
    }

    /**
     * Computed lazily from the match time; because the field is not serialized, a copy rebuilt
     * from JSON recomputes it.
     */
    public String getWeekStr() {
        if (StringUtils.isEmpty(weekStr)) {
            weekStr = TimeUtil.getWeekSimpleStr(new Date(getMatchTime()));
        }
        return weekStr;
    }

    public void setMatchTimeStr(String matchTimeStr) {
        this.matchTimeStr = matchTimeStr;
    }


    /**
     * Only reached from getFormatDate while formatDate is empty; adds yyyy- only when the match
     * year differs from the current year, then MM-dd and the TimeUtils.getChineseWeek text, and
     * (今天) when the match falls on today.
     */
    private String formatMatchDate(long time) {
        if (StringUtils.isEmpty(formatDate)) {
            StringBuilder builder = new StringBuilder();
            String timeYear = TimeUtil.getTime(time, "yyyy");
            String nowTimeYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy");
            boolean isNowYear = nowTimeYear.equals(timeYear);
            if (!isNowYear) {
                builder.append(timeYear).append("-");
            }
            builder.append(TimeUtil.getTime(time, "MM-dd")).append(" ")
                    .append(TimeUtils.getChineseWeek(time));
            if (isNowYear && TimeUtils.isToday(time)) {
                builder.append("(今天)");
            }
            return builder.toString();
        } else {
            return "";
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public MatchCommonEntity clone() {
        MatchCommonEntity itemInfo = null;
        try {
            itemInfo = (MatchCommonEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return itemInfo;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * Falls back to 未知 when no description was set.
     */
    public String getStatusDesc() {
        return StringUtils.isEmpty(statusDesc) ? "未知" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }


    /**
     * 是否可以预约。仅未开赛的可以预约
     */
    public boolean isEnableAppointment() {
        // Checks status 1 under every type, unlike matchIng and matchEnd, which branch on type.
        return statusId == 1;
    }

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }

    public String getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(String winStatus) {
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

    /**
     * Computes and caches the date line on first read; a value given to setFormatDate is returned
     * unchanged.
     */
    public String getFormatDate() {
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

    /**
     * Stays null when the match time is zero or negative, since nothing is formatted then;
     * otherwise caches yyyy-MM-dd.
     */
    public String getMatchDateStr() {
        if (StringUtils.isEmpty(matchDateStr)) {
            if (getMatchTime() > 0) {
                matchDateStr = TimeUtil.getTime(getMatchTime(), "yyyy-MM-dd");
            }
        }
        return matchDateStr;
    }

    public void setMatchDateStr(String matchDateStr) {
        this.matchDateStr = matchDateStr;
    }

    /**
     * Same caching pattern as getFormatDate, but with yyyy年 and MM月dd日 parts and no weekday.
     */
    public String getFormatDateCN() {
        if (StringUtils.isEmpty(formatDateCN)) {
            formatDateCN = formatMatchDateCN(getMatchTime());
        }
        return formatDateCN;
    }

    /**
     * Adds the yyyy年 prefix only for matches outside the current year.
     */
    private String formatMatchDateCN(long time) {
        if (StringUtils.isEmpty(formatDateCN)) {
            StringBuilder builder = new StringBuilder();
            String timeYear = TimeUtil.getTime(time, "yyyy年");
            String nowTimeYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy年");
            boolean isNowYear = nowTimeYear.equals(timeYear);
            if (!isNowYear) {
                builder.append(timeYear);
            }
            builder.append(TimeUtil.getTime(time, "MM月dd日"));
            return builder.toString();
        } else {
            return "";
        }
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

    /**
     * Returns "" when scheduleId is missing, while getId handles that case by falling back to id.
     */
    public String getScheduleId() {
        return StringUtils.isEmpty(scheduleId) ? "" : scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    @Override
    public String getMliveUrl() {
        return mliveUrl;
    }

    public void setMliveUrl(String mliveUrl) {
        this.mliveUrl = mliveUrl;
    }

    public String getKindDesc() {
        return kindDesc;
    }

    public void setKindDesc(String kindDesc) {
        this.kindDesc = kindDesc;
    }

    @Override
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSpecialAppUrl() {
        return specialAppUrl;
    }

    public void setSpecialAppUrl(String specialAppUrl) {
        this.specialAppUrl = specialAppUrl;
    }

    public boolean isSpecialStatus() {
        return specialStatus;
    }

    public void setSpecialStatus(boolean specialStatus) {
        this.specialStatus = specialStatus;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // MatchCommonEntity.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final MatchCommonEntity other = (MatchCommonEntity) obj;
        // Compares getId values, so the scheduleId-first rule decides identity.
        return getId().equals(other.getId());
    }

    @Override
    public int hashCode() {
        // A row with neither scheduleId nor id hashes to 0.
        String matchId = getId();
        return matchId == null ? 0 : matchId.hashCode();
    }

    /**
     * Cache for toString, filled on the first call and never cleared.
     */
    private String toString;

    @Override
    public String toString() {
        // Concatenates scores, team names, competition, dates, status and match name without
        // separators and lowercases the result; the text is cached, so later score or status
        // changes do not alter it.
        if (StringUtils.isEmpty(toString)) {
            StringBuilder sb = new StringBuilder();
            sb.append(getAwayScoreStr()).append(getAwayTeamName()).append(getCompetitionName()).append(getHomeScoreStr()).append(getHomeTeamName()).append(getFormatDate()).append(getMatchDateStr()).append(getStatusDesc()).append(getMatchName());
            toString=sb.toString().toLowerCase();
        }
        return toString;
    }

    public List<LiveRoomInfo> getSportsLivingRoomDtos() {
        // Stores the new empty list in the field, so items added to the returned list stay with
        // this entity.
        if (sportsLivingRoomDtos==null){
            sportsLivingRoomDtos=new ArrayList<>();
        }
        return sportsLivingRoomDtos;
    }

    public void setSportsLivingRoomDtos(List<LiveRoomInfo> sportsLivingRoomDtos) {
        this.sportsLivingRoomDtos = sportsLivingRoomDtos;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public int getLineup() {
        return lineup;
    }

    public String getMatchDayCode() {
        // Turns null into "" and stores it, so callers never receive null.
        if (matchDayCode==null){
            matchDayCode= "";
        }
        return matchDayCode;
    }

    public void setMatchDayCode(String matchDayCode) {
        this.matchDayCode = matchDayCode;
    }

    public String getIssueNum() {
        return issueNum;
    }

    public void setIssueNum(String issueNum) {
        this.issueNum = issueNum;
    }

    public void setLineup(int lineup) {
        this.lineup = lineup;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public boolean isHasLotteryTypeJczq() {
        return hasLotteryTypeJczq;
    }

    public void setHasLotteryTypeJczq(boolean hasLotteryTypeJczq) {
        this.hasLotteryTypeJczq = hasLotteryTypeJczq;
    }

    public boolean isHasLotteryTypeJclq() {
        return hasLotteryTypeJclq;
    }

    public void setHasLotteryTypeJclq(boolean hasLotteryTypeJclq) {
        this.hasLotteryTypeJclq = hasLotteryTypeJclq;
    }

    public boolean isHasLotteryTypeBdzq() {
        return hasLotteryTypeBdzq;
    }

    public void setHasLotteryTypeBdzq(boolean hasLotteryTypeBdzq) {
        this.hasLotteryTypeBdzq = hasLotteryTypeBdzq;
    }

    public Integer getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(Integer homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public Integer getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(Integer awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }
}

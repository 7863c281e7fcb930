/*
 * Holds one football match row, read from JSON through fastjson, and turns its raw fields into
 * display text: scores, penalty add-ons, the match title, a status label, and time and date
 * strings. statusId drives most derived values: "2" gates live state, "2" and "8" unlock score
 * display, and "1" allows appointments. Several getters build their text on first use and keep it
 * in a field (matchName, matchTimeStr, statusStr, formatDate, formatDateCN, matchDateStr). Later
 * setter calls on the source data therefore do not refresh that text unless the cached field is
 * still empty or is reset through its own setter. The class also serves as a multi-type list item
 * and can be cloned.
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

public class MatchFootballEntity implements MultiItemEntity, Cloneable, MatchGotoInt, Serializable {


    /**
     * Item type values returned by getItemType; MultiItemEntity lets a
     * BaseRecyclerViewAdapterHelper adapter choose a row layout for each value.
     */
    public final static int ITEM_TYPE_TIME = 1001;
    public final static int ITEM_TYPE_MATCH = 1002;

    private int awayPenaltyKickScores;//客队点球

    public int getAwayPenaltyKickScores() {
        return awayPenaltyKickScores;
    }

    /**
     * Returns the away penalty count in parentheses only when either side has a penalty count
     * above zero, e.g. home 4, away 3 gives "(3)"; 0 and 0 gives "" so nothing is shown.
     */
    public String getAwayAddScoreStr() {
        if (homePenaltyKickScores > 0 || awayPenaltyKickScores > 0) {
            return "(" + awayPenaltyKickScores + ")";
        }
        return "";
    }

    public void setAwayPenaltyKickScores(int awayPenaltyKickScores) {
        this.awayPenaltyKickScores = awayPenaltyKickScores;
    }

    private String awayScores;//客队比分

    public String getAwayScores() {
        // Null or empty becomes "0", so score text built from this getter never shows null.
        return StringUtils.isEmpty(awayScores) ? "0" : awayScores;
    }

    public String getAwayScoreStr() {
        // Uses the raw field rather than the "0" fallback of getAwayScores, and shows a dash
        // whenever showMatchScores is false.
        return showMatchScores() ? awayScores : "-";
    }

    public void setAwayScores(String awayScores) {
        this.awayScores = awayScores;
    }

    private String awayTeamId;//客队ID

    public String getAwayTeamId() {
        return awayTeamId;
    }

    public void setAwayTeamId(String awayTeamId) {
        this.awayTeamId = awayTeamId;
    }

    private String awayTeamLogo;//客队LOGO

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    private String awayTeamName;//客队名称

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    private String competitionName;//赛事名字

    public String getCompetitionName() {
        return StringUtils.isEmpty(competitionName) ? "" : competitionName;
    }

    /**
     * Starts empty so the first getMatchName call builds it.
     */
    private String matchName = "";

    /**
     * Joins competition, stage, group and round text with single spaces and skips empty parts,
     * e.g. competition "X", stage "S", group "A", round 3 gives "X S A组 第3轮". The result is cached
     * once non-empty and is not rebuilt after later setter calls; if every part is empty it stays
     * "" and is rebuilt on each call.
     */
    public String getMatchName() {
        if (StringUtils.isEmpty(matchName)) {
            // getCompetitionName never returns null, so the builder can start from it directly.
            StringBuilder csb = new StringBuilder(getCompetitionName());
            if (!StringUtils.isEmpty(getStageName())) {
                csb.append(" ");
                csb.append(getStageName());
            }
            if (!StringUtils.isEmpty(getGroupName())) {
                csb.append(" ");
                csb.append(getGroupName());
            }
            if (!StringUtils.isEmpty(getRoundStr())) {
                csb.append(" ");
                csb.append(getRoundStr());
            }
            matchName = csb.toString();
        }
        return matchName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    private int groupNum;//小组编号
    private String groupName;//小组名称

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getGroupName() {
        // Appends the suffix 组 to a non-empty group name; empty or null gives "" so getMatchName
        // leaves the group out.
        return (!StringUtils.isEmpty(groupName)) ? groupName + "组" : "";
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }


    private int homePenaltyKickScores;//主队点球

    public int getHomePenaltyKickScores() {
        return homePenaltyKickScores;
    }

    /**
     * Returns the bracketed penalty pair only when either side has penalties, e.g. 5 and 4 gives
     * "[5-4]". getAddScoreStr below always returns the pair in parentheses, even "(0-0)".
     */
    public String getAddScore() {
        if (homePenaltyKickScores > 0 || awayPenaltyKickScores > 0) {
            return "[" + homePenaltyKickScores + "-" + awayPenaltyKickScores + "]";
        }
        return "";
    }

    public String getAddScoreStr() {//比赛中点球
        return "(" + homePenaltyKickScores + "-" + awayPenaltyKickScores + ")";
    }

    public void setHomePenaltyKickScores(int homePenaltyKickScores) {
        this.homePenaltyKickScores = homePenaltyKickScores;
    }

    private String homeScores;//主队比分

    public String getHomeScores() {
        return StringUtils.isEmpty(homeScores) ? "0" : homeScores;
    }

    public String getHomeScoreStr() {
        return showMatchScores() ? homeScores : "-";
    }

    /**
     * Scores are shown only for status 2 or 8, in progress or finished per the statusId comment;
     * getScoreStr, getHomeScoreStr and getAwayScoreStr all depend on this check.
     */
    public boolean showMatchScores() {
        return "2".equals(statusId) || "8".equals(statusId);
    }

    /**
     * Gives "VS" when scores are hidden; otherwise, e.g. home "2" and away null gives "2-0",
     * because both getters turn empty values into "0".
     */
    public String getScoreStr() {
        if (!showMatchScores()) {
            return "VS";
        } else {
            return getHomeScores() + "-" + getAwayScores();
        }
    }

    public void setHomeScores(String homeScores) {
        this.homeScores = homeScores;
    }

    private String homeTeamId;//主队ID

    public String getHomeTeamId() {
        return homeTeamId;
    }

    public void setHomeTeamId(String homeTeamId) {
        this.homeTeamId = homeTeamId;
    }

    private String homeTeamLogo;//主队LOGO

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    private String homeTeamName;//主队名称

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    private String id;//赛程ID 或 订阅ID

    /**
     * Prefers scheduleId whenever it is non-empty, falls back to id, and never returns null.
     */
    @Override
    public String getId() {
        return !StringUtils.isEmpty(scheduleId) ? getScheduleId() : (StringUtils.isEmpty(id) ? "" : id);
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Binds the JSON key isAppointment to this field.
     */
    @JSONField(name = "isAppointment")
    private boolean appointment;//是否预约

    public boolean isAppointment() {
        return appointment;
    }

    public void setAppointment(boolean appointment) {
        this.appointment = appointment;
    }

    private boolean isLive;//是否有直播资源

    /**
     * True only when the live flag is set and status is 2, so a flag left set on a match that has
     * not started or has ended reads false.
     */
    @Override
    public boolean isLive() {
        return isLive && "2".equals(statusId);
    }

    /**
     * Adds a non-empty mobile live URL to the isLive condition.
     */
    public boolean isMLivIng() {
        return isLive() && !StringUtils.isEmpty(getMliveUrl());
    }

    public void setLive(boolean live) {
        isLive = live;
    }

    private long matchTime;//比赛时间（秒）

    /**
     * Stored in seconds and returned in milliseconds, e.g. 1600000000 becomes 1600000000000; every
     * date and time formatter in this class reads this value, not the raw field.
     */
    public long getMatchTime() {
        return matchTime * 1000;
    }

    public boolean matchIng() {
        return "2".equals(statusId);
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    private int roundNum;//轮次

    public int getRoundNum() {
        return roundNum;
    }

    public String getRoundStr() {
        // Zero or negative rounds give "" so getMatchName leaves them out; round 3 gives "第3轮".
        if (roundNum > 0) {
            return "第" + roundNum + "轮";
        }
        return "";
    }


    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    private String stageName;//赛事阶段

    public String getStageName() {
        return StringUtils.isEmpty(stageName) ? "" : stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    private String statusId;//比赛状态 1：未开赛；2：进行中；8：已结束；9：以推迟；10：已中断；11：已腰斩；12：已取消；13：待定, -1:待定中； 0:异常比赛

    public String getStatusId() {
        return statusId;
    }

    /**
     * Parses statusId; null or non-numeric text throws NumberFormatException, which is caught
     * here, and the method returns 0.
     */
    public int getIntStatusId() {
        try {
            return Integer.parseInt(statusId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    private String matchTimeStr;

    /**
     * Formats the time as HH:mm through TimeUtil on the first call and keeps the result;
     * setMatchTimeStr can overwrite it, and setting it to empty makes the next call format it
     * again.
     */
    public String getMatchTimeStr() {
        if (StringUtils.isEmpty(matchTimeStr)) {
            matchTimeStr = formatMatchTime(getMatchTime());
        }
        return matchTimeStr;
    }

    private String formatMatchTime(long matchTime) {
        return TimeUtil.getTime(matchTime, "HH:mm");
    }

    public void setMatchTimeStr(String matchTimeStr) {
        this.matchTimeStr = matchTimeStr;
    }

    private String formatDate;

    /**
     * Builds "MM-dd", a space and the Chinese weekday, with a "yyyy-" prefix when the match year
     * differs from the current year. "(今天)" is appended only for current-year matches that
     * TimeUtils reports as today. Any exception gives "".
     */
    private String formatMatchDate(long time) {
        try {
            if (StringUtils.isEmpty(formatDate)) {
                StringBuilder dateBuilder = new StringBuilder();
                String matchYear = TimeUtil.getTime(time, "yyyy");
                String currentYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy");
                boolean isCurrentYear = currentYear.equals(matchYear);
                if (!isCurrentYear) {
                    dateBuilder.append(matchYear);
                    dateBuilder.append("-");
                }
                dateBuilder.append(TimeUtil.getTime(time, "MM-dd"));
                dateBuilder.append(" ");
                String week = TimeUtils.getChineseWeek(time);
                dateBuilder.append("" + week);
                if (isCurrentYear) {
                    if (TimeUtils.isToday(time)) {
                        dateBuilder.append("(今天)");
                    }
                }
                return dateBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Defaults to ITEM_TYPE_MATCH; setItemType switches a row to ITEM_TYPE_TIME.
     */
    private int itemType = ITEM_TYPE_MATCH;//列表类型

    @Override
    public int getItemType() {
        return itemType;
    }

    private int sellingSchemeNum;//竞彩标识

    @Override
    public MatchFootballEntity clone() {
        MatchFootballEntity intentEntity = null;
        try {
            intentEntity = (MatchFootballEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return intentEntity;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    private String statusStr;

    /**
     * The label is derived from statusId once and cached, so a later setStatusId keeps the old
     * label until setStatusStr clears or replaces it.
     */
    public String getStatusStr() {
        if (StringUtils.isEmpty(statusStr)) {
            statusStr = formatMatchStatus(statusId);
        }
        return statusStr;
    }

    /**
     * Maps each listed status code to its label; null and any unlisted code, including "0", fall
     * through to 异常比赛.
     */
    private String formatMatchStatus(String statusId) {
        if ("1".equals(statusId)) {
            return "未开始";
        }
        if ("2".equals(statusId)) {
            return "进行中";
        }
        if ("8".equals(statusId)) {
            return "已结束";
        }
        if ("9".equals(statusId)) {
            return "已推迟";
        }
        if ("10".equals(statusId)) {
            return "已中断";
        }
        if ("11".equals(statusId)) {
            return "已腰斩";
        }
        if ("12".equals(statusId)) {
            return "已取消";
        }
        if ("13".equals(statusId)) {
            return "待定";
        }
        if ("-1".equals(statusId)) {
            return "待定中";
        }
        return "异常比赛";
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }


    /**
     * Appointments are allowed only for status 1.
     */
    public boolean isEnableAppointment() {
        return "1".equals(statusId);
    }


    private String stageId;//赛事阶段ID

    public String getStageId() {
        return stageId;
    }

    public void setStageId(String stageId) {
        this.stageId = stageId;
    }


    private String winStatus;

    public String getWinStatus() {
        return winStatus;
    }

    public void setWinStatus(String winStatus) {
        this.winStatus = winStatus;
    }


    private String matchTimeDate;//比赛具体时间

    public String getMatchTimeDate() {
        return StringUtils.isEmpty(matchTimeDate) ? "" : matchTimeDate;
    }

    public void setMatchTimeDate(String matchTimeDate) {
        this.matchTimeDate = matchTimeDate;
    }

    private String realtionId;//联盟ID

    public String getRealtionId() {
        return realtionId;
    }

    public void setRealtionId(String realtionId) {
        this.realtionId = realtionId;
    }

    private boolean nowDate;//是否是当天比赛

    public boolean isNowDate() {
        return nowDate;
    }

    public void setNowDate(boolean nowDate) {
        this.nowDate = nowDate;
    }

    /**
     * Caches the formatMatchDate output; a failed format returns "", so the cache stays empty and
     * the next call tries again.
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

    private String anchorRelationNum;//主播人脉数量

    public String getAnchorRelationNum() {
        return StringUtils.isEmpty(anchorRelationNum) ? "0" : anchorRelationNum;
    }

    public void setAnchorRelationNum(String anchorRelationNum) {
        this.anchorRelationNum = anchorRelationNum;
    }

    private String userAppointmentNum;//用户订阅球队的数量

    public String getUserAppointmentNum() {
        return StringUtils.isEmpty(userAppointmentNum) ? "0" : userAppointmentNum;
    }

    public void setUserAppointmentNum(String userAppointmentNum) {
        this.userAppointmentNum = userAppointmentNum;
    }


    private String matchDateStr;//比赛日期

    /**
     * Formats yyyy-MM-dd only when the time is positive; with no time and no value set, the method
     * returns null rather than "".
     */
    public String getMatchDateStr() {
        if (StringUtils.isEmpty(matchDateStr) && getMatchTime() > 0) {
            matchDateStr = TimeUtil.getTime(getMatchTime(), "yyyy-MM-dd");
        }
        return matchDateStr;
    }

    public void setMatchDateStr(String matchDateStr) {
        this.matchDateStr = matchDateStr;
    }

    private String formatDateCN;

    /**
     * Caches the result the same way getFormatDate does, formatting again while the cached value
     * is empty.
     */
    public String getFormatDateCN() {
        if (StringUtils.isEmpty(formatDateCN)) {
            formatDateCN = formatMatchDateCN(getMatchTime());
        }
        return formatDateCN;
    }

    /**
     * Uses the same year rule as formatMatchDate but with Chinese units: a current-year match
     * gives "MM月dd日", and a match in another year adds a "yyyy年" prefix; exceptions give "".
     */
    private String formatMatchDateCN(long time) {
        try {
            if (StringUtils.isEmpty(formatDateCN)) {
                StringBuilder dateBuilder = new StringBuilder();
                String matchYear = TimeUtil.getTime(time, "yyyy年");
                String currentYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy年");
                boolean showYear = !currentYear.equals(matchYear);
                if (showYear) {
                    dateBuilder.append(matchYear);
                }
                dateBuilder.append(TimeUtil.getTime(time, "MM月dd日"));
                return dateBuilder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public void setFormatDateCN(String formatDateCN) {
        this.formatDateCN = formatDateCN;
    }

    private String statusbak;//status的备份

    public String getStatusbak() {
        return statusbak;
    }

    public void setStatusbak(String statusbak) {
        this.statusbak = statusbak;
    }


    private String scheduleChatRoomId;//赛程聊天室id

    public String getScheduleChatRoomId() {
        return scheduleChatRoomId;
    }

    public void setScheduleChatRoomId(String scheduleChatRoomId) {
        this.scheduleChatRoomId = scheduleChatRoomId;
    }

    private String scheduleId;

    public String getScheduleId() {
        return StringUtils.isEmpty(scheduleId) ? "" : scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    private String mliveUrl;//移动直播地址

    @Override
    public String getMliveUrl() {
        // Null becomes "", so isMLivIng only has to test for emptiness.
        return mliveUrl == null ? "" : mliveUrl;
    }

    public void setMliveUrl(String mliveUrl) {
        this.mliveUrl = mliveUrl;
    }

    public int getSellingSchemeNum() {
        return sellingSchemeNum;
    }

    public void setSellingSchemeNum(int sellingSchemeNum) {
        this.sellingSchemeNum = sellingSchemeNum;
    }


    private List<LiveRoomInfo> liveRooms;//关联的直播间

    public void setLiveRooms(List<LiveRoomInfo> liveRooms) {
        this.liveRooms = liveRooms;
    }

    /**
     * Creates and stores an empty list when none was set, so rooms a caller adds to the returned
     * list are still there on later reads.
     */
    public List<LiveRoomInfo> getLiveRooms() {
        if (liveRooms == null)
            liveRooms = new ArrayList<>();
        return liveRooms;
    }

    /**
     * Returns 1 for every instance of this class.
     */
    @Override
    public int getType() {
        return 1;
    }

    private int homeHalfScore;// 主队半场得分

    public int getHomeHalfScore() {
        return homeHalfScore;
    }

    public void setHomeHalfScore(int homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    private int awayHalfScore;// 客队半场得分

    public int getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(int awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }
}

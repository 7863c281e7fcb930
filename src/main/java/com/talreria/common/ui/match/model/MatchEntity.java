/*
 * Holds one match as plain data plus display helpers. Type 1 gets football handling, and type 2 is
 * a second kind of match with a longer running range. statusId is read against per-type thresholds
 * to decide whether a match has not started, is running, is at the "中场" break or has ended.
 * Formatting getters build labels from the raw fields, and getMatchName, getMatchTimeFormat and
 * getLivingRoom fill their fields lazily on first call and keep the result. Overall scores are
 * kept as text and per-period scores as parallel int arrays, which getPartScores pairs up. equals
 * and hashCode cover every field, the lazily filled ones included.
 */
package com.talreria.common.ui.match.model;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.R;
import com.talreria.common.im.message.IMMessageInf;
import com.talreria.common.model.MatchGotoInt;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * No field is transient, so the cached name and time format are serialized along with the match
 * data.
 */
public class MatchEntity implements Serializable, MatchGotoInt, IMMessageInf {
    /**
     * Compared against per-type thresholds. At most 1 means not started for any type. For type 1,
     * 2 to 7 is running and 8 or more has ended; for type 2, 2 to 9 is running and 10 or more has
     * ended.
     */
    private int statusId;
    private int type;//1:足球
    private String itemTitle;
    private String id;
    private String scheduleId;
    private String competitionId;//联赛Id
    private String mliveUrl;
    /**
     * Stored in seconds exactly as set. getMatchTime multiplies by 1000, so callers get
     * milliseconds while equals and hashCode see the raw seconds.
     */
    private long matchTime;//比赛日期开赛 时间戳
    private String matchTimeDate;
    private int homeHalfScore;//主队半场得分
    private int awayHalfScore;//客队半场得分
    private int homeCronKick;//主队角球
    private int awayCronKick;//客队角球
    private int homePenaltyKickScores;//点球小分
    private int awayPenaltyKickScores;//点球小分
    /**
     * Overall score kept as text; the getters substitute "-" when it is empty, and getSpaceScore
     * and getTotalScore parse it as a float.
     */
    private String homeScore;
    /**
     * Per-period scores, paired by index with awayScores; getPartScores uses them only when both
     * arrays are non-null and equally long.
     */
    private int[] homeScores;

    private String awayScore;
    private int[] awayScores;

    private String competitionName;//联赛名称
    private String competitionColor;//联赛颜色

    private String competitionLogo;//联赛Logo
    private String homeTeamName;//主队名称
    private String awayTeamName;//客队名称
    private String matchTiming;//第80分钟
    private int homeRedCard;//主队红牌
    private int awayRedCard;//客队红牌
    private int homeYellowCard;//主队黄牌
    private int awayYellowCard;//客队黄牌
    private int sellingSchemeNum;//销售方案
    private int livingRoomNum;
    /**
     * Only the value 1 counts, through isLiveAnim; isLive ignores this field and follows the match
     * status instead.
     */
    private int liveStatus;//是否在直播
    private boolean isAppointment;
    /**
     * Cache for getMatchTimeFormat; once non-empty it is not recomputed when matchTime changes.
     */
    private String matchTimeFormat;
    private String homeTeamLogo;
    private String awayTeamLogo;
    private String stageName;//赛事阶段 例如：17/18赛季预备阶段
    private String groupName;//分组属性 例如：A组 联赛为空
    private String kindDesc;//"角球 [1-8]" 联赛为空
    private int roundNum;//轮次编号
    private int amount;
    private int groupNum;

    private int intelligence;//是否有情报：0-无 1-有
    private int lineup;//是否有阵容：0-无 1-有

    //彩票标识
    private boolean hasLotteryTypeBdzq;
    private boolean hasLotteryTypeJclq;
    private boolean hasLotteryTypeJczq;
    private boolean hasLotteryTypeRjsfc;
    /**
     * Null until it is set or first read through getLivingRoom, which then installs an empty list.
     */
    private List<LiveRoomInfo> livingRoom;//正在直播的主播
    private String matchDayCode;//比赛日期
    private String issueNum;//每日编号号,01,02,03....
    private int matchWeekDay;//比赛星期
    private String statusDesc;
    /**
     * Cache for getMatchName; it starts empty so the first call builds the name from its component
     * fields.
     */
    private String matchName = "";

    /**
     * Builds the name once from competition name, kind description, stage, group and round string,
     * putting a space before each non-empty part, so a built name starts with a space. For
     * example, competitionName "Liga" with roundNum 5 gives " Liga 第5轮". A non-empty result is
     * stored and later setter calls on those parts leave it unchanged, while an all-empty result
     * is rebuilt on every call.
     */
    public String getMatchName() {
        //客户端组装赛事名
        if (StringUtils.isEmpty(matchName)) {
            // This local shadows the field only inside the block; the final return reads the
            // field, which the assignment at the end of the block fills.
            StringBuilder matchName = new StringBuilder();
            if (!StringUtils.isEmpty(getCompetitionName())) {
                matchName.append(" ");
                matchName.append(getCompetitionName());
            }
            if (!StringUtils.isEmpty(getKindDesc())) {
                matchName.append(" ");
                matchName.append(getKindDesc());//角球[1-8]...
            }
            if (!StringUtils.isEmpty(getStageName())) {
                matchName.append(" ");
                matchName.append(getStageName());//赛事阶段 例如：17/18赛季预备阶段
            }
            if (!StringUtils.isEmpty(getGroupName())) {
                matchName.append(" ");
                matchName.append(getGroupName());//分组属性 例如：A组 联赛为空
            }
            if (!StringUtils.isEmpty(getRoundStr())) {
                matchName.append(" ");
                matchName.append(getRoundStr());//第...轮
            }
            this.matchName = matchName.toString();
        }
        return matchName;
    }

    public int getRoundNum() {
        return roundNum;
    }

    /**
     * Gives a label only for a positive roundNum, so 5 becomes "第5轮"; zero or a negative value
     * gives an empty string, which getMatchName then skips.
     */
    public String getRoundStr() {
        return roundNum > 0 ? "第" + roundNum + "轮" : "";
    }

    /**
     * Type 1 is the only type that gets the half-score details, the minute formatting and the "中场"
     * state.
     */
    public boolean isFootball() {
        return 1 == type;
    }

    /**
     * Holds for every type, so a statusId of 1 or less counts as not started even for unknown
     * types.
     */
    public boolean isNoStart() {
        return statusId <= 1;
    }

    /**
     * Type 1 runs for statusId 2 through 7 and type 2 for 2 through 9. Any other type never counts
     * as running, so isLive and showMatchScores are false for it.
     */
    public boolean isRunning() {
        if (1 == type) {
            return statusId > 1 && statusId < 8;
        } else if (2 == type) {
            return statusId > 1 && statusId < 10;
        }
        return false;
    }

    /**
     * Uses the upper bounds of isRunning: type 1 ends at 8 and type 2 at 10. Other types are never
     * ended, so getStatusDescFormat gives them "未" or an empty string.
     */
    public boolean isEnd() {
        if (1 == type) {
            return statusId >= 8;
        } else if (2 == type) {
            return statusId >= 10;
        }
        return false;
    }

    /**
     * True for types 1 and 2 once statusId passes 1; unknown types never show scores.
     */
    public boolean showMatchScores() {
        return isRunning() || isEnd();
    }

    @Override
    public int getType() {
        return type;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    /**
     * Reads liveStatus alone, independent of the status-based isLive.
     */
    public boolean isLiveAnim() {
        return liveStatus == 1;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getScheduleId() {
        return StringUtils.isEmpty(scheduleId) ? "" : scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    /**
     * Returns the raw id field, whereas getId prefers scheduleId.
     */
    public String getMatchId() {
        return !StringUtils.isEmpty(id) ? id : "";
    }

    public void setId(String matchId) {
        this.id = matchId;
    }

    /**
     * Prefers scheduleId over id and never returns null. With scheduleId "s1" and id "m1" it gives
     * "s1"; with a null scheduleId and id "m1" it gives "m1"; with both empty it gives "".
     */
    @Override
    public String getId() {
        return !StringUtils.isEmpty(scheduleId) ? getScheduleId() : StringUtils.isEmpty(id) ? "" : id;
    }

    /**
     * Follows the match status through isRunning, not the liveStatus field.
     */
    @Override
    public boolean isLive() {
        return isRunning();
    }

    @Override
    public String getMliveUrl() {
        return mliveUrl;
    }

    public void setMliveUrl(String mliveUrl) {
        this.mliveUrl = mliveUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getHomeCronKick() {
        return homeCronKick;
    }

    public void setHomeCronKick(int homeCronKick) {
        this.homeCronKick = homeCronKick;
    }

    public int getAwayCronKick() {
        return awayCronKick;
    }

    public void setAwayCronKick(int awayCronKick) {
        this.awayCronKick = awayCronKick;
    }

    public int getHomeHalfScore() {
        return homeHalfScore;
    }

    /**
     * Only for type 1 after the start. The half score always appears, while the corner and penalty
     * pairs are appended only when either side is above zero. For example, half 1-0, corners 3-2
     * and penalties 0-0 yield "半:1-0  角:3-2".
     */
    public String getScoreDetailsFormat() {
        if (!isFootball() || isNoStart()) {
            return "";
        }
        StringBuilder details = new StringBuilder();
        details.append("半:");
        details.append(getHomeHalfScore());
        details.append("-");
        details.append(getAwayHalfScore());
        if (getHomeCronKick() > 0 || getAwayCronKick() > 0) {
            details.append("  角:");
            details.append(getHomeCronKick());
            details.append("-");
            details.append(getAwayCronKick());
        }
        if (getHomePenaltyKickScores() > 0 || getAwayPenaltyKickScores() > 0) {
            details.append("  点:");
            details.append(getHomePenaltyKickScores());
            details.append("-");
            details.append(getAwayPenaltyKickScores());
        }
        return details.toString();
    }

    public void setHomeHalfScore(int homeHalfScore) {
        this.homeHalfScore = homeHalfScore;
    }

    public int getAwayHalfScore() {
        return awayHalfScore;
    }

    public void setAwayHalfScore(int awayHalfScore) {
        this.awayHalfScore = awayHalfScore;
    }

    /**
     * Shows "-" when the text is missing; getSpaceScore and getTotalScore still parse the raw
     * field.
     */
    public String getHomeScore() {
        return StringUtils.isEmpty(homeScore) ? "-" : homeScore;
    }

    public void setHomeScore(String homeScore) {
        this.homeScore = homeScore;
    }

    public String getAwayScore() {
        return StringUtils.isEmpty(awayScore) ? "-" : awayScore;
    }

    /**
     * Absolute difference of the two text scores: away "1" and home "3" give 2.0. Either score
     * being empty or unparseable as a float yields 0, with the exception swallowed.
     */
    public float getSpaceScore() {
        try {
            if (!StringUtils.isEmpty(awayScore) && !StringUtils.isEmpty(homeScore)) {
                return Math.abs(Float.parseFloat(awayScore) - Float.parseFloat(homeScore));
            }
        } catch (Exception e) {
        }
        return 0;
    }

    /**
     * Sum of the two text scores, with the same fallback to 0 as getSpaceScore when a score is
     * empty or unparseable.
     */
    public float getTotalScore() {
        try {
            if (!StringUtils.isEmpty(awayScore) && !StringUtils.isEmpty(homeScore)) {
                return Float.parseFloat(awayScore) + Float.parseFloat(homeScore);
            }
        } catch (Exception e) {
        }
        return 0;
    }

    public void setAwayScore(String awayScore) {
        this.awayScore = awayScore;
    }

    public int getHomePenaltyKickScores() {
        return homePenaltyKickScores;
    }

    public void setHomePenaltyKickScores(int homePenaltyKickScores) {
        this.homePenaltyKickScores = homePenaltyKickScores;
    }

    public int getAwayPenaltyKickScores() {
        return awayPenaltyKickScores;
    }

    public void setAwayPenaltyKickScores(int awayPenaltyKickScores) {
        this.awayPenaltyKickScores = awayPenaltyKickScores;
    }

    public String getCompetitionName() {
        return StringUtils.isEmpty(competitionName) ? "" : competitionName;
    }

    public void setCompetitionName(String competitionName) {
        this.competitionName = competitionName;
    }

    /**
     * Returns the parsed color when the string is present and parseable. Otherwise returns the
     * color value of R.color.color_999999.
     */
    public int getCompetitionColor() {
        try {
            if (!StringUtils.isEmpty(competitionColor)) {
                return ColorUtils.string2Int(competitionColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ColorUtils.getColor(R.color.color_999999);
    }

    public void setCompetitionColor(String competitionColor) {
        this.competitionColor = competitionColor;
    }

    /**
     * Converts the stored seconds to milliseconds, so 90 becomes 90000.
     */
    public long getMatchTime() {
        return matchTime * 1000;
    }

    /**
     * Expects seconds, the unit that getMatchTime scales up.
     */
    public void setMatchTime(long timestamp) {
        this.matchTime = timestamp;
    }

    /**
     * Formats the millisecond time as hours and minutes through TimeUtil on first use and caches
     * the result. An empty result leaves the cache empty, so the next call formats again.
     */
    public String getMatchTimeFormat() {
        if (StringUtils.isEmpty(matchTimeFormat)) {
            matchTimeFormat = TimeUtil.getTime(getMatchTime(), "HH:mm");
        }
        return matchTimeFormat;
    }

    /**
     * String form for display; an unset count reads "0".
     */
    public String getSellingSchemeNumStr() {
        return sellingSchemeNum + "";
    }

    public int getSellingSchemeNum() {
        return sellingSchemeNum;
    }

    public void setSellingSchemeNum(int sellingSchemeNum) {
        this.sellingSchemeNum = sellingSchemeNum;
    }

    public String getLivingRoomNumStr() {
        return livingRoomNum + "";
    }

    public int getLivingRoomNum() {
        return livingRoomNum;
    }

    public void setLivingRoomNum(int livingRoomNum) {
        this.livingRoomNum = livingRoomNum;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public boolean isAppointment() {
        return isAppointment;
    }

    public void setAppointment(boolean appointment) {
        isAppointment = appointment;
    }

    public String getHomeTeamName() {
        return homeTeamName;
    }

    public void setHomeTeamName(String homeTeamName) {
        this.homeTeamName = homeTeamName;
    }

    public String getAwayTeamName() {
        return awayTeamName;
    }

    public void setAwayTeamName(String awayTeamName) {
        this.awayTeamName = awayTeamName;
    }

    public String getHomeRedCardStr() {
        return homeRedCard + "";
    }

    public int getHomeRedCard() {
        return homeRedCard;
    }

    public void setHomeRedCard(int homeRedCard) {
        this.homeRedCard = homeRedCard;
    }

    public String getAwayRedCardStr() {
        return awayRedCard + "";
    }

    public int getAwayRedCard() {
        return awayRedCard;
    }

    public void setAwayRedCard(int awayRedCard) {
        this.awayRedCard = awayRedCard;
    }

    public String getHomeYellowCardStr() {
        return homeYellowCard + "";
    }

    public int getHomeYellowCard() {
        return homeYellowCard;
    }

    public void setHomeYellowCard(int homeYellowCard) {
        this.homeYellowCard = homeYellowCard;
    }

    public String getAwayYellowCardStr() {
        return awayYellowCard + "";
    }

    public int getAwayYellowCard() {
        return awayYellowCard;
    }

    public void setAwayYellowCard(int awayYellowCard) {
        this.awayYellowCard = awayYellowCard;
    }

    /**
     * For type 1 with a numeric minute, the display is capped by status. statusId 2 with minute 47
     * gives "45+'", statusId 4 with 93 gives "90+'", and any other case appends an apostrophe, so
     * "30" becomes "30'". Other types, and text that Integer.parseInt rejects, fall through to the
     * final return.
     */
    public String getMatchTimingFormat() {
        try {
            if (isFootball() && !StringUtils.isEmpty(matchTiming)) {
                int time = Integer.parseInt(matchTiming);
                if (statusId == 2 && time > 45) {
                    return "45+'";
                } else if (statusId == 4 && time > 90) {
                    return "90+'";
                }
                return matchTiming + "'";
            }
        } catch (NumberFormatException ignored) {
        }
        // Reached for types other than 1, for empty timing or after a parse failure; the raw text
        // is used, or the status description when the text is empty.
        return StringUtils.isEmpty(matchTiming) ? getStatusDesc() : matchTiming;
    }

    public String getMatchTiming() {
        return matchTiming;
    }

    public void setMatchTiming(String matchTiming) {
        this.matchTiming = matchTiming;
    }

    /**
     * Builds a new list on each call, pairing homeScores and awayScores by index; missing arrays
     * or arrays of unequal length give an empty list rather than null.
     */
    public List<PartScore> getPartScores() {
        List<PartScore> scores = new ArrayList<>();
        if (homeScores != null && awayScores != null && homeScores.length == awayScores.length) {
            for (int i = 0; i < homeScores.length; i++) {
                // Indices 0 to 3 always get a 1-based label. From index 4 on, an entry is labelled
                // "OT" and kept only when both sides scored above zero. For example, home
                // [20,25,18,22,5] and away [19,24,21,21,0] give four entries, and the fifth is
                // dropped because away is 0.
                if (i >= 4) {
                    if (homeScores[i] > 0 && awayScores[i] > 0) {
                        scores.add(new PartScore("OT", homeScores[i], awayScores[i]));
                    }
                } else {
                    String part = "第" + (i + 1) + "节";
                    scores.add(new PartScore(part, homeScores[i], awayScores[i]));
                }
            }
        }
        return scores;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getLineup() {
        return lineup;
    }

    public int getIntelligence() {
        return intelligence;
    }

    public void setIntelligence(int intelligence) {
        this.intelligence = intelligence;
    }

    public void setLineup(int lineup) {
        this.lineup = lineup;
    }

    public String getCompetitionLogo() {
        return competitionLogo;
    }

    public void setCompetitionLogo(String competitionLogo) {
        this.competitionLogo = competitionLogo;
    }

    public boolean isHasLotteryTypeBdzq() {
        return hasLotteryTypeBdzq;
    }

    public void setHasLotteryTypeBdzq(boolean hasLotteryTypeBdzq) {
        this.hasLotteryTypeBdzq = hasLotteryTypeBdzq;
    }

    public boolean isHasLotteryTypeJclq() {
        return hasLotteryTypeJclq;
    }

    public void setHasLotteryTypeJclq(boolean hasLotteryTypeJclq) {
        this.hasLotteryTypeJclq = hasLotteryTypeJclq;
    }

    public boolean isHasLotteryTypeJczq() {
        return hasLotteryTypeJczq;
    }

    public void setHasLotteryTypeJczq(boolean hasLotteryTypeJczq) {
        this.hasLotteryTypeJczq = hasLotteryTypeJczq;
    }

    public int getMatchWeekDay() {
        return matchWeekDay;
    }

    public void setMatchWeekDay(int matchWeekDay) {
        this.matchWeekDay = matchWeekDay;
    }

    public String getMatchDayCode() {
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

    public String getStatusDesc() {
        return StringUtils.isEmpty(statusDesc) ? "" : statusDesc;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

    public String getCompetitionId() {
        return StringUtils.isEmpty(competitionId) ? "" : competitionId;
    }

    public void setCompetitionId(String competitionName) {
        this.competitionId = competitionName;
    }

    public boolean isHasLotteryTypeRjsfc() {
        return hasLotteryTypeRjsfc;
    }

    public void setHasLotteryTypeRjsfc(boolean hasLotteryTypeRjsfc) {
        this.hasLotteryTypeRjsfc = hasLotteryTypeRjsfc;
    }

    public int[] getHomeScores() {
        return homeScores;
    }

    public void setHomeScores(int[] homeScores) {
        this.homeScores = homeScores;
    }

    public int[] getAwayScores() {
        return awayScores;
    }

    public void setAwayScores(int[] awayScores) {
        this.awayScores = awayScores;
    }

    public String getMatchTimeDate() {
        return matchTimeDate;
    }

    public void setMatchTimeDate(String matchTimeDate) {
        this.matchTimeDate = matchTimeDate;
    }

    public String getAwayTeamLogo() {
        return awayTeamLogo;
    }

    public void setAwayTeamLogo(String awayTeamLogo) {
        this.awayTeamLogo = awayTeamLogo;
    }

    public String getHomeTeamLogo() {
        return homeTeamLogo;
    }

    public void setHomeTeamLogo(String homeTeamLogo) {
        this.homeTeamLogo = homeTeamLogo;
    }

    public String getStageName() {
        return StringUtils.isEmpty(stageName) ? "" : stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * Returns the raw field, possibly null, unlike getStageName, which turns null into an empty
     * string.
     */
    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getKindDesc() {
        return kindDesc;
    }

    public void setKindDesc(String kindDesc) {
        this.kindDesc = kindDesc;
    }

    public void setRoundNum(int roundNum) {
        this.roundNum = roundNum;
    }

    /**
     * Immutable label-and-score pair for one period, produced by getPartScores.
     */
    public static class PartScore {
        private final String part;
        private final int homeScore;
        private final int awayScore;

        public PartScore(String part, int homeScore, int awayScore) {
            this.part = part;
            this.homeScore = homeScore;
            this.awayScore = awayScore;
        }

        public String getPart() {
            return part;
        }

        public int getAwayScore() {
            return awayScore;
        }

        public int getHomeScore() {
            return homeScore;
        }
    }

    /**
     * Checks in a fixed order: not started gives "未", ended gives "完", and type 1 at status 3
     * gives "中场" before the running branch can show a minute. Any other running match shows
     * getMatchTimingFormat, and all remaining cases give an empty string.
     */
    public String getStatusDescFormat() {
        return isNoStart() ? "未" : isEnd() ? "完" : isCenter() ? "中场" : isRunning() ? getMatchTimingFormat() : "";
    }

    /**
     * Only type 1 at statusId 3 qualifies. Since 3 lies inside the running range, callers must
     * test this before isRunning to get the "中场" label.
     */
    public boolean isCenter() {
        return 1 == type && statusId == 3;
    }

    /**
     * Compares every field by value, arrays by content through Arrays.equals, and requires exactly
     * the same class. The lazily filled matchName, matchTimeFormat and livingRoom are included, so
     * an instance whose getters have run can differ from an otherwise identical one whose getters
     * have not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || getClass() != o.getClass()) return false;
        MatchEntity that = (MatchEntity) o;
        return statusId == that.statusId &&
                type == that.type &&
                matchTime == that.matchTime &&
                homeHalfScore == that.homeHalfScore &&
                awayHalfScore == that.awayHalfScore &&
                homeCronKick == that.homeCronKick &&
                awayCronKick == that.awayCronKick &&
                homePenaltyKickScores == that.homePenaltyKickScores &&
                awayPenaltyKickScores == that.awayPenaltyKickScores &&
                homeRedCard == that.homeRedCard &&
                awayRedCard == that.awayRedCard &&
                homeYellowCard == that.homeYellowCard &&
                awayYellowCard == that.awayYellowCard &&
                sellingSchemeNum == that.sellingSchemeNum &&
                livingRoomNum == that.livingRoomNum &&
                liveStatus == that.liveStatus &&
                isAppointment == that.isAppointment &&
                roundNum == that.roundNum &&
                amount == that.amount &&
                groupNum == that.groupNum &&
                intelligence == that.intelligence &&
                lineup == that.lineup &&
                hasLotteryTypeBdzq == that.hasLotteryTypeBdzq &&
                hasLotteryTypeJclq == that.hasLotteryTypeJclq &&
                hasLotteryTypeRjsfc == that.hasLotteryTypeRjsfc &&
                hasLotteryTypeJczq == that.hasLotteryTypeJczq &&
                matchWeekDay == that.matchWeekDay &&
                Objects.equals(id, that.id) &&
                Objects.equals(scheduleId, that.scheduleId) &&
                Objects.equals(competitionId, that.competitionId) &&
                Objects.equals(mliveUrl, that.mliveUrl) &&
                Objects.equals(matchTimeDate, that.matchTimeDate) &&
                Objects.equals(homeScore, that.homeScore) &&
                Arrays.equals(homeScores, that.homeScores) &&
                Objects.equals(awayScore, that.awayScore) &&
                Arrays.equals(awayScores, that.awayScores) &&
                Objects.equals(competitionName, that.competitionName) &&
                Objects.equals(competitionColor, that.competitionColor) &&
                Objects.equals(competitionLogo, that.competitionLogo) &&
                Objects.equals(homeTeamName, that.homeTeamName) &&
                Objects.equals(awayTeamName, that.awayTeamName) &&
                Objects.equals(matchTiming, that.matchTiming) &&
                Objects.equals(itemTitle, that.itemTitle) &&
                Objects.equals(matchTimeFormat, that.matchTimeFormat) &&
                Objects.equals(homeTeamLogo, that.homeTeamLogo) &&
                Objects.equals(awayTeamLogo, that.awayTeamLogo) &&
                Objects.equals(stageName, that.stageName) &&
                Objects.equals(groupName, that.groupName) &&
                Objects.equals(kindDesc, that.kindDesc) &&
                Objects.equals(livingRoom, that.livingRoom) &&
                Objects.equals(matchDayCode, that.matchDayCode) &&
                Objects.equals(issueNum, that.issueNum) &&
                Objects.equals(statusDesc, that.statusDesc) &&
                Objects.equals(matchName, that.matchName);
    }

    /**
     * Folds the same fields as equals with the multiply-by-31 scheme, so equal instances get equal
     * hashes. Because the cached fields are included, the hash can change after getMatchName,
     * getMatchTimeFormat or getLivingRoom runs, which matters while the instance sits in a
     * hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = statusId;
        result = 31 * result + type;
        result = 31 * result + Objects.hashCode(id);
        result = 31 * result + Objects.hashCode(scheduleId);
        result = 31 * result + Objects.hashCode(competitionId);
        result = 31 * result + Objects.hashCode(mliveUrl);
        result = 31 * result + Long.hashCode(matchTime);
        result = 31 * result + Objects.hashCode(matchTimeDate);
        result = 31 * result + homeHalfScore;
        result = 31 * result + awayHalfScore;
        result = 31 * result + homeCronKick;
        result = 31 * result + awayCronKick;
        result = 31 * result + homePenaltyKickScores;
        result = 31 * result + awayPenaltyKickScores;
        result = 31 * result + Objects.hashCode(homeScore);
        result = 31 * result + Arrays.hashCode(homeScores);
        result = 31 * result + Objects.hashCode(awayScore);
        result = 31 * result + Arrays.hashCode(awayScores);
        result = 31 * result + Objects.hashCode(competitionName);
        result = 31 * result + Objects.hashCode(competitionColor);
        result = 31 * result + Objects.hashCode(competitionLogo);
        result = 31 * result + Objects.hashCode(homeTeamName);
        result = 31 * result + Objects.hashCode(awayTeamName);
        result = 31 * result + Objects.hashCode(matchTiming);
        result = 31 * result + homeRedCard;
        result = 31 * result + awayRedCard;
        result = 31 * result + homeYellowCard;
        result = 31 * result + awayYellowCard;
        result = 31 * result + sellingSchemeNum;
        result = 31 * result + livingRoomNum;
        result = 31 * result + liveStatus;
        result = 31 * result + Boolean.hashCode(isAppointment);
        result = 31 * result + Objects.hashCode(itemTitle);
        result = 31 * result + Objects.hashCode(matchTimeFormat);
        result = 31 * result + Objects.hashCode(homeTeamLogo);
        result = 31 * result + Objects.hashCode(awayTeamLogo);
        result = 31 * result + Objects.hashCode(stageName);
        result = 31 * result + Objects.hashCode(groupName);
        result = 31 * result + Objects.hashCode(kindDesc);
        result = 31 * result + roundNum;
        result = 31 * result + amount;
        result = 31 * result + groupNum;
        result = 31 * result + intelligence;
        result = 31 * result + lineup;
        result = 31 * result + Boolean.hashCode(hasLotteryTypeBdzq);
        result = 31 * result + Boolean.hashCode(hasLotteryTypeJclq);
        result = 31 * result + Boolean.hashCode(hasLotteryTypeRjsfc);
        result = 31 * result + Boolean.hashCode(hasLotteryTypeJczq);
        result = 31 * result + Objects.hashCode(livingRoom);
        result = 31 * result + Objects.hashCode(matchDayCode);
        result = 31 * result + Objects.hashCode(issueNum);
        result = 31 * result + matchWeekDay;
        result = 31 * result + Objects.hashCode(statusDesc);
        result = 31 * result + Objects.hashCode(matchName);
        return result;
    }

    /**
     * Never returns null: a missing list is replaced by a new empty list stored in the field, so
     * items added to the returned list stay on this instance.
     */
    public List<LiveRoomInfo> getLivingRoom() {
        if (livingRoom == null) {
            livingRoom = new ArrayList<>();
        }
        return livingRoom;
    }

    public void setLivingRoom(List<LiveRoomInfo> livingRoom) {
        this.livingRoom = livingRoom;
    }
}

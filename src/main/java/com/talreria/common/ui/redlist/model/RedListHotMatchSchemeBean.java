/*
 * Wraps a list of hot-match entries, each with its teams, competition, round and selling details,
 * and derives display strings from them. The match time is kept in seconds, and getMatchTime turns
 * it into the milliseconds every time formatter reads. The match name and the time and date
 * strings are built on first request and cached in fields, where an empty string means not yet
 * built. A cached string is not refreshed when its source fields change later.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.ui.home.model.LiveRoomInfo;
import com.talreria.common.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RedListHotMatchSchemeBean extends CommonBean {

    private List<RedListHotMatchScheme> data;

    public List<RedListHotMatchScheme> getData() {
        // Stores the new empty list, so additions through the returned list stay on this bean.
        if (data == null) {
            data = new ArrayList<>();
        }
        return data;
    }

    public void setData(List<RedListHotMatchScheme> data) {
        this.data = data;
    }

    public static class RedListHotMatchScheme {
        private long createTime;
        private String title;
        private String kindDesc;
        private String competitionName;
        private String homeTeamName;
        private String matchId;
        private String awayTeamLogo;
        private long matchTime;
        private String competitionId;
        private String awayTeamName;
        private String homeTeamLogo;
        /**
         * Starts as "", which getMatchName treats as not yet built; with no setter, only
         * getMatchName fills it.
         */
        private String matchName = "";
        private String sellingSchemeNum;
        private String expertNickname;
        /**
         * These fields, together with formatDate, friendlyTimeStr and hourMinTimeStr, cache the
         * four time getters and stay null until their getter first runs.
         */
        private String matchTimeStr;
        private String formatDate;
        private String friendlyTimeStr;
        private String hourMinTimeStr;
        private MatchRound round;
        private List<LiveRoomInfo> liveRooms;

        /**
         * Returns 1 when kindDesc is null or empty and 2 otherwise.
         */
        public int getMachType() {
            return StringUtils.isEmpty(kindDesc) ? 1 : 2;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSellingSchemeNum() {
            return sellingSchemeNum;
        }

        public void setSellingSchemeNum(String sellingSchemeNum) {
            this.sellingSchemeNum = sellingSchemeNum;
        }

        public MatchRound getRound() {
            return round;
        }

        public void setRound(MatchRound round) {
            this.round = round;
        }

        public String getMatchId() {
            return matchId;
        }

        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public List<LiveRoomInfo> getLiveRooms() {
            return liveRooms;
        }

        public void setLiveRooms(List<LiveRoomInfo> liveRooms) {
            this.liveRooms = liveRooms;
        }

        /**
         * Joins the competition name with each non-empty part among kind, stage, group and round
         * text, using single spaces. Example: competition "A", no kind, stage "S", no group and
         * round 3 give "A S 第3轮". If every part is empty the result is "" and is rebuilt on each
         * call.
         */
        public String getMatchName() {
            if (StringUtils.isEmpty(matchName)) {
                StringBuilder name = new StringBuilder(getCompetitionName());
                if (!StringUtils.isEmpty(getKindDesc())) {
                    name.append(" ").append(getKindDesc());
                }
                if (!StringUtils.isEmpty(getStageName())) {
                    name.append(" ").append(getStageName());
                }
                if (!StringUtils.isEmpty(getGroupName())) {
                    name.append(" ").append(getGroupName());
                }
                if (!StringUtils.isEmpty(getRoundStr())) {
                    name.append(" ").append(getRoundStr());
                }
                matchName = name.toString();
            }
            return matchName;
        }

        /**
         * Only a round number above zero produces text; a null round or a number of 0 or less
         * gives "", and getMatchName then skips it.
         */
        public String getRoundStr() {
            if (round != null && round.roundNum > 0) {
                return "第" + round.roundNum + "轮";
            }
            return "";
        }

        /**
         * Null-safe kindDesc for getMatchName; getMachType reads the raw field instead.
         */
        private String getKindDesc() {
            return StringUtils.isEmpty(kindDesc) ? "" : kindDesc;

        }

        public String getMatchTimeStr() {
            if (StringUtils.isEmpty(matchTimeStr)) {
                matchTimeStr = formatMatchTime(getMatchTime());
            }
            return matchTimeStr;
        }

        public String getFormatDate() {
            if (StringUtils.isEmpty(formatDate)) {
                formatDate = formatMatchDate(getMatchTime());
            }
            return formatDate;
        }

        public String getFriendlyTimeFormat() {
            if (StringUtils.isEmpty(friendlyTimeStr)) {
                friendlyTimeStr = TimeUtil.getTime(getMatchTime(), "MM-dd");
            }
            return friendlyTimeStr;
        }

        /**
         * Uses the same HH:mm pattern as getMatchTimeStr but keeps its own cache.
         */
        public String getHourAndMindTimeFormat() {
            if (StringUtils.isEmpty(hourMinTimeStr)) {
                hourMinTimeStr = TimeUtil.getTime(getMatchTime(), "HH:mm");
            }
            return hourMinTimeStr;
        }

        /**
         * The stored value is in seconds, and multiplying by 1000 gives the milliseconds the time
         * helpers take; for example, 1700000000 becomes 1700000000000.
         */
        public long getMatchTime() {
            return matchTime * 1000l;
        }

        /**
         * Builds "MM-dd" plus the weekday from TimeUtils.getChineseWeek, with a "yyyy-" prefix
         * only when the year differs from the current one. It appends "(今天)" when the match is
         * today. Any exception is printed and "" returned, which getFormatDate treats as not
         * built, so the next call tries again.
         */
        private String formatMatchDate(long matchTimeL) {
            try {
                // getFormatDate calls this only while formatDate is empty, so this check passes on
                // that path; with formatDate already filled, "" is returned.
                if (StringUtils.isEmpty(formatDate)) {
                    StringBuilder builder = new StringBuilder();
                    String yearStr = TimeUtil.getTime(matchTimeL, "yyyy");
                    boolean isCurrentYear;
                    // The assignment in the condition records the current-year result for the
                    // today check below, and the empty branch means no year prefix.
                    if (isCurrentYear = TimeUtil.getTime(System.currentTimeMillis(), "yyyy").equals(yearStr)) {

                    } else {
                        builder.append(yearStr).append("-");
                    }
                    builder.append(TimeUtil.getTime(matchTimeL, "MM-dd"));
                    builder.append(" ").append(TimeUtils.getChineseWeek(matchTimeL));
                    if (isCurrentYear && TimeUtils.isToday(matchTimeL)) {
                        builder.append("(今天)");
                    }
                    return builder.toString();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return "";
        }

        private String formatMatchTime(long matchTimeL) {
            return TimeUtil.getTime(matchTimeL, "HH:mm");
        }

        /**
         * Expects seconds, because getMatchTime multiplies by 1000; strings cached before this
         * call keep their old text.
         */
        public void setMatchTime(long matchTime) {
            this.matchTime = matchTime;
        }


        public String getAwayTeamName() {
            return awayTeamName;
        }

        public void setAwayTeamName(String awayTeamName) {
            this.awayTeamName = awayTeamName;
        }

        public String getHomeTeamName() {
            return homeTeamName;
        }

        public void setHomeTeamName(String homeTeamName) {
            this.homeTeamName = homeTeamName;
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

        public String getCompetitionId() {
            return competitionId;
        }

        public void setCompetitionId(String competitionId) {
            this.competitionId = competitionId;
        }

        public String getCompetitionName() {
            return StringUtils.isEmpty(competitionName) ? "" : competitionName;
        }

        public void setCompetitionName(String competitionName) {
            this.competitionName = competitionName;
        }

        public void setKindDesc(String kindDesc) {
            this.kindDesc = kindDesc;
        }

        public String getGroupName() {
            return round != null ? round.getGroupName() : "";
        }

        /**
         * Returns round.stageName as is, which may be null; getMatchName's isEmpty check handles
         * that, as it does for getGroupName.
         */
        public String getStageName() {
            return round != null ? round.stageName : "";
        }

        public String getExpertNickname() {
            return expertNickname;
        }

        public void setExpertNickname(String expertNickname) {
            this.expertNickname = expertNickname;
        }

        /**
         * getMatchName uses roundNum, stageName and groupName; the group number, group description
         * and stage id are only read through getters.
         */
        public static class MatchRound {
            private int roundNum;
            private String groupNum;
            private String groupName;
            private String groupNumDesc;
            private String stageName;
            private String stageId;

            public String getStageName() {
                return stageName;
            }

            public void setStageName(String stageName) {
                this.stageName = stageName;
            }

            public String getStageId() {
                return stageId;
            }

            public void setStageId(String stageId) {
                this.stageId = stageId;
            }

            public int getRoundNum() {
                return roundNum;
            }

            public void setRoundNum(int roundNum) {
                this.roundNum = roundNum;
            }

            public String getGroupNumDesc() {
                return groupNumDesc;
            }

            public void setGroupNumDesc(String groupNumDesc) {
                this.groupNumDesc = groupNumDesc;
            }

            public String getGroupNum() {
                return groupNum;
            }

            public void setGroupNum(String groupNum) {
                this.groupNum = groupNum;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }
        }
    }
}

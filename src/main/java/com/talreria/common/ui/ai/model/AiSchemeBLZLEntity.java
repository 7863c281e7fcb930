/*
 * Carries two lists of per-match scheme records, the current list and a history list, each left
 * null until set. Every BLZLEntity keeps match identity, flags and status codes as strings, the
 * recommendation text in data, and its odds as a raw JSON string in oddsInfo. getMatchOdds parses
 * that string into MatchOddsEntity on first use and caches it, while getMatchDto creates the
 * embedded match object on demand and syncs its round from bdRound. locked starts true and, like
 * the parsed odds, is excluded from fastjson serialization, so both are rebuilt from defaults or
 * from oddsInfo after a round trip.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class AiSchemeBLZLEntity {

    private List<BLZLEntity> historyList;
    private List<BLZLEntity> list;

    /**
     * Neither list is created lazily, so getList and getHistoryList return null when the payload
     * omitted them.
     */
    public List<BLZLEntity> getList() {
        return list;
    }

    public void setList(List<BLZLEntity> list) {
        this.list = list;
    }

    public List<BLZLEntity> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<BLZLEntity> historyList) {
        this.historyList = historyList;
    }

    /**
     * Status strings use 0 for pending, 1 for miss and 2 for hit, per the field notes. The yes/no
     * flags stay as raw strings rather than booleans.
     */
    public static class BLZLEntity {
        private String id;
        private String qtId;
        private String bdIssue; // 期次
        private String bdReverse;
        private String lsId;
        private int sportId;
        private String matchId; // 比赛id
        private String matchDay; // 比赛日期
        private String bdRound;// 轮次
        private String isJc;//    "isJc": "Y"
        private String isBd;//    "isBd": "Y"
        private String isHot;//    "isHot": "N", //是否热门
        private String coldStatus;//     "coldStatus": “0”, //""0-待出结果,1-未中奖,2-中奖
        private String codeScoreStatus;//是否中二串一, //0-待出结果,1-未中奖,2-中奖
        private String coldNum;//    "coldNum": “0”
        private String coldNumStars;
        private String data; // 推荐信息
        private String oddsInfo; // 赔率信息
        private String updatedAt; // 更新时间
        private String createdAt; // 创建时间

        /**
         * Cache of oddsInfo as parsed by getMatchOdds. It is not refreshed by a later setOddsInfo,
         * so a new odds string needs setMatchOdds(null) before it is read again.
         */
        @JSONField(serialize = false)
        private MatchOddsEntity matchOdds; // 赔率信息

        private AiSchemeMatchEntity matchDto; // 比赛信息

        /**
         * Defaults to locked. Because this field is not serialized, a record written and read back
         * with fastjson comes back locked unless the caller clears it again.
         */
        @JSONField(serialize = false)
        private boolean locked = true;// true-锁定 false-已购买 不进行序列化
        /**
         * Each call overwrites the DTO's jcRound with bdRound, so set bdRound rather than the
         * DTO's round; a round set directly on the DTO is lost on the next call.
         */
        public AiSchemeMatchEntity getMatchDto() {
            if (matchDto == null) {
                matchDto = new AiSchemeMatchEntity();
            }
            matchDto.setJcRound(bdRound);
            return matchDto;
        }
        public void setMatchDto(AiSchemeMatchEntity matchDto) {
            this.matchDto = matchDto;
        }
        public MatchOddsEntity getMatchOdds() {
            // Exceptions from parsing a malformed oddsInfo are swallowed. Together with the null
            // check below, a bad or missing string yields an empty MatchOddsEntity instead of an
            // exception.
            try {
                if (matchOdds == null) {
                    matchOdds = JSON.parseObject(oddsInfo, MatchOddsEntity.class);
                }
            } catch (Exception ignored) {
            }
            // Reached after a failed or null parse. The empty object, whose six fields are all
            // null, is cached, so later calls do not retry parsing.
            if (matchOdds == null) {
                matchOdds = new MatchOddsEntity();
            }
            return matchOdds;
        }
        public void setMatchOdds(MatchOddsEntity matchOdds) {
            this.matchOdds = matchOdds;
        }
        public boolean isLocked() {
            return locked;
        }
        public void setLocked(boolean locked) {
            this.locked = locked;
        }
        public String getQtId() {
            return qtId;
        }
        public void setQtId(String qtId) {
            this.qtId = qtId;
        }
        public String getLsId() {
            return lsId;
        }
        public void setLsId(String lsId) {
            this.lsId = lsId;
        }
        public String getIsJc() {
            return isJc;
        }
        public void setIsJc(String isJc) {
            this.isJc = isJc;
        }
        public String getIsBd() {
            return isBd;
        }
        public void setIsBd(String isBd) {
            this.isBd = isBd;
        }
        public String getIsHot() {
            return isHot;
        }
        public void setIsHot(String isHot) {
            this.isHot = isHot;
        }
        public String getColdStatus() {
            return coldStatus;
        }
        public void setColdStatus(String coldStatus) {
            this.coldStatus = coldStatus;
        }
        /**
         * True when either codeScoreStatus or coldStatus is non-empty, whatever its value, so a
         * status of "0" already counts as ended. Only when both statuses are null or empty does it
         * return false.
         */
        public boolean isEnd() {
            return !StringUtils.isEmpty(this.codeScoreStatus) || !StringUtils.isEmpty(this.coldStatus);
        }
        public String getCodeScoreStatus() {
            return codeScoreStatus;
        }
        public void setCodeScoreStatus(String codeScoreStatus) {
            this.codeScoreStatus = codeScoreStatus;
        }
        public String getColdNum() {
            return coldNum;
        }
        public void setColdNum(String coldNum) {
            this.coldNum = coldNum;
        }
        public String getColdNumStars() {
            return coldNumStars;
        }
        public void setColdNumStars(String coldNumStars) {
            this.coldNumStars = coldNumStars;
        }
        public String getUpdatedAt() {
            return updatedAt;
        }
        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
        public String getCreatedAt() {
            return createdAt;
        }
        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }
        public String getBdRound() {
            return bdRound;
        }
        public void setBdRound(String bdRound) {
            this.bdRound = bdRound;
        }
        public String getBdIssue() {
            return bdIssue;
        }
        public void setBdIssue(String bdIssue) {
            this.bdIssue = bdIssue;
        }
        public String getBdReverse() {
            return bdReverse;
        }
        public void setBdReverse(String bdReverse) {
            this.bdReverse = bdReverse;
        }
        public String getMatchDay() {
            return matchDay;
        }
        public void setMatchDay(String matchDay) {
            this.matchDay = matchDay;
        }
        public String getData() {
            return data;
        }
        public void setData(String data) {
            this.data = data;
        }
        public String getOddsInfo() {
            return oddsInfo;
        }
        public void setOddsInfo(String oddsInfo) {
            this.oddsInfo = oddsInfo;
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
        public void setMatchId(String matchId) {
            this.matchId = matchId;
        }

        /**
         * Initial and current left/middle/right values are kept as unparsed strings, exactly as
         * they appear in the oddsInfo JSON.
         */
        public static class MatchOddsEntity {
            private String initialLeft; // 初盘胜
            private String initialMiddle; // 初盘平
            private String initialRight; // 初盘负
            private String currentLeft; // 即时盘胜
            private String currentMiddle; // 即时盘平
            private String currentRight; // 即时盘负

            public String getCurrentLeft() {
                return currentLeft;
            }

            public void setCurrentLeft(String currentLeft) {
                this.currentLeft = currentLeft;
            }

            public String getCurrentMiddle() {
                return currentMiddle;
            }

            public void setCurrentMiddle(String currentMiddle) {
                this.currentMiddle = currentMiddle;
            }

            public String getCurrentRight() {
                return currentRight;
            }

            public void setCurrentRight(String currentRight) {
                this.currentRight = currentRight;
            }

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
}

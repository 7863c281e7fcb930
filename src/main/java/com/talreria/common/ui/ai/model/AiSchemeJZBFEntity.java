/*
 * Models a response with two lists of JZBFEntity records, a current list and a history list,
 * passed through unchanged by their getters and setters. Each record keeps a JSON payload in data,
 * and getRecScore parses the "analy" member of that payload into a RecScoreEntity on first use and
 * caches it. isEnd reads two hit flags from that parsed object. getMatchDto copies the record's
 * lotteryRound into its nested match on every read. The parsed cache and the locked flag are
 * marked serialize = false, so fastjson leaves them out when writing a record.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class AiSchemeJZBFEntity {
    /**
     * Neither list gets a default value, so either stays null unless it is set.
     */
    private List<JZBFEntity> list;
    private List<JZBFEntity> historyList;

    public List<JZBFEntity> getList() {
        return list;
    }

    public void setList(List<JZBFEntity> list) {
        this.list = list;
    }

    public List<JZBFEntity> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<JZBFEntity> historyList) {
        this.historyList = historyList;
    }

    /**
     * Because this class is static, fastjson or other code can create it without an enclosing
     * AiSchemeJZBFEntity instance.
     */
    public static class JZBFEntity {
        private String id;
        private int sportId;
        private String matchId;
        private String qtId;
        private String lotteryIssue;
        private String lotteryIssueNo;
        private String lotteryRound;
        private String data;
        /**
         * getRecScore fills this cache from the "analy" member of data. setData does not clear it.
         */
        @JSONField(serialize = false)
        private RecScoreEntity recScore;
        private AiSchemeMatchEntity matchDto;
        /**
         * New records start locked until setLocked(false) is called.
         */
        @JSONField(serialize = false)
        private boolean locked = true;

        /**
         * Parses data as a JSON object, reads its "analy" value as a string, then parses that
         * string into a RecScoreEntity. Both steps run only while the cache is empty. Null or
         * malformed data, a missing "analy" key or an unparsable value all end in an empty
         * RecScoreEntity instead of null. That empty object is cached too, so later calls skip
         * parsing.
         */
        public RecScoreEntity getRecScore() {
            try {
                if (recScore == null) {
                    recScore = JSON.parseObject(JSON.parseObject(data).getString("analy"), RecScoreEntity.class);
                }
            } catch (Exception ignored) {
            }
            if (recScore == null) {
                recScore = new RecScoreEntity();
            }
            return recScore;
        }

        /**
         * A record has ended when either recScoreHit or recVsHit is non-empty and not "0". For
         * example, recScoreHit "0" with recVsHit "2" gives true, while both null or both "0" give
         * false. The repeated getRecScore calls parse at most once, because the first call caches
         * its result. Java allows reading RecScoreEntity's private fields directly here, since
         * both classes sit in the same top-level class.
         */
        public boolean isEnd() {
            return (!StringUtils.isEmpty(getRecScore().recScoreHit) && !"0".equals(getRecScore().recScoreHit))
                    || (!StringUtils.isEmpty(getRecScore().recVsHit) && !"0".equals(getRecScore().recVsHit));
        }

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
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

        public String getQtId() {
            return qtId;
        }

        public void setQtId(String qtId) {
            this.qtId = qtId;
        }

        public String getLotteryIssue() {
            return lotteryIssue;
        }

        public void setLotteryIssue(String lotteryIssue) {
            this.lotteryIssue = lotteryIssue;
        }

        public String getLotteryIssueNo() {
            return lotteryIssueNo;
        }

        public void setLotteryIssueNo(String lotteryIssueNo) {
            this.lotteryIssueNo = lotteryIssueNo;
        }

        public String getLotteryRound() {
            return lotteryRound;
        }

        public void setLotteryRound(String lotteryRound) {
            this.lotteryRound = lotteryRound;
        }

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }

        /**
         * Creates the match on first access and copies lotteryRound into its jcRound on every
         * read. A null lotteryRound leaves the match's earlier round in place.
         */
        public AiSchemeMatchEntity getMatchDto() {
            if (matchDto == null) {
                matchDto = new AiSchemeMatchEntity();
            }
            matchDto.setJcRound(lotteryRound);
            return matchDto;
        }

        public void setMatchDto(AiSchemeMatchEntity matchDto) {
            this.matchDto = matchDto;
        }

        /**
         * A plain string holder filled from the "analy" JSON; no value is converted or checked.
         */
        public static class RecScoreEntity {
            private String recBfb;
            private String recScore;
            /**
             * This is one of the two flags that isEnd checks.
             */
            private String recScoreHit;
            private String recScoreHitRet;
            private String recScoreT1;
            private String recScoreT1Bfb;
            private String recScoreT2;
            private String recScoreT2Bfb;
            private String recScoreT3;
            private String recScoreT3Bfb;
            /**
             * isEnd checks this flag together with recScoreHit.
             */
            private String recVsHit;
            private String recVsHitOdds;
            private String recVsHitRet;
            private String recVsT1;
            private String recVsT1Bfb;
            private String recVsT2;
            private String recVsT2Bfb;
            private String recVsT3;
            private String recVsT3Bfb;

            public String getRecScoreHit() {
                return recScoreHit;
            }

            public void setRecScoreHit(String recScoreHit) {
                this.recScoreHit = recScoreHit;
            }

            public String getRecScoreHitRet() {
                return recScoreHitRet;
            }

            public void setRecScoreHitRet(String recScoreHitRet) {
                this.recScoreHitRet = recScoreHitRet;
            }

            public String getRecScoreT1() {
                return recScoreT1;
            }

            public void setRecScoreT1(String recScoreT1) {
                this.recScoreT1 = recScoreT1;
            }

            public String getRecScoreT1Bfb() {
                return recScoreT1Bfb;
            }

            public void setRecScoreT1Bfb(String recScoreT1Bfb) {
                this.recScoreT1Bfb = recScoreT1Bfb;
            }

            public String getRecScoreT2() {
                return recScoreT2;
            }

            public void setRecScoreT2(String recScoreT2) {
                this.recScoreT2 = recScoreT2;
            }

            public String getRecScoreT2Bfb() {
                return recScoreT2Bfb;
            }

            public void setRecScoreT2Bfb(String recScoreT2Bfb) {
                this.recScoreT2Bfb = recScoreT2Bfb;
            }

            public String getRecScoreT3() {
                return recScoreT3;
            }

            public void setRecScoreT3(String recScoreT3) {
                this.recScoreT3 = recScoreT3;
            }

            public String getRecScoreT3Bfb() {
                return recScoreT3Bfb;
            }

            public void setRecScoreT3Bfb(String recScoreT3Bfb) {
                this.recScoreT3Bfb = recScoreT3Bfb;
            }

            public String getRecVsHit() {
                return recVsHit;
            }

            public void setRecVsHit(String recVsHit) {
                this.recVsHit = recVsHit;
            }

            public String getRecVsHitOdds() {
                return recVsHitOdds;
            }

            public void setRecVsHitOdds(String recVsHitOdds) {
                this.recVsHitOdds = recVsHitOdds;
            }

            public String getRecVsHitRet() {
                return recVsHitRet;
            }

            public void setRecVsHitRet(String recVsHitRet) {
                this.recVsHitRet = recVsHitRet;
            }

            public String getRecVsT1() {
                return recVsT1;
            }

            public void setRecVsT1(String recVsT1) {
                this.recVsT1 = recVsT1;
            }

            public String getRecVsT1Bfb() {
                return recVsT1Bfb;
            }

            public void setRecVsT1Bfb(String recVsT1Bfb) {
                this.recVsT1Bfb = recVsT1Bfb;
            }

            public String getRecVsT2() {
                return recVsT2;
            }

            public void setRecVsT2(String recVsT2) {
                this.recVsT2 = recVsT2;
            }

            public String getRecVsT2Bfb() {
                return recVsT2Bfb;
            }

            public void setRecVsT2Bfb(String recVsT2Bfb) {
                this.recVsT2Bfb = recVsT2Bfb;
            }

            public String getRecVsT3() {
                return recVsT3;
            }

            public void setRecVsT3(String recVsT3) {
                this.recVsT3 = recVsT3;
            }

            public String getRecVsT3Bfb() {
                return recVsT3Bfb;
            }

            public void setRecVsT3Bfb(String recVsT3Bfb) {
                this.recVsT3Bfb = recVsT3Bfb;
            }

            public String getRecBfb() {
                return recBfb;
            }

            public void setRecBfb(String recBfb) {
                this.recBfb = recBfb;
            }

            /**
             * Returns the plain recScore string. The outer getRecScore, by contrast, returns the
             * parsed RecScoreEntity.
             */
            public String getRecScore() {
                return recScore;
            }

            public void setRecScore(String recScore) {
                this.recScore = recScore;
            }

        }
    }
}

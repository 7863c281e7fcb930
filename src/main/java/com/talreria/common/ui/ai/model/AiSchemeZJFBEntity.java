/*
 * Wraps two lists of per-match count records, a current list and a history list, each null until
 * it is set. Each ZJFBEntity keeps counts of experts and of several scheme kinds as longs. It
 * reads match state through an AiSchemeMatchEntity that getMatchDto creates on demand.
 */
package com.talreria.common.ui.ai.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AiSchemeZJFBEntity {
    /**
     * No default list is created, so a payload without this key leaves getList returning null;
     * historyList behaves the same way.
     */
    private List<ZJFBEntity> list;

    public List<ZJFBEntity> getList() {
        return list;
    }

    public void setList(List<ZJFBEntity> list) {
        this.list = list;
    }

    private List<ZJFBEntity> historyList;

    public List<ZJFBEntity> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<ZJFBEntity> historyList) {
        this.historyList = historyList;
    }

    public static class ZJFBEntity {
        private String id;
        private int sportId;
        private String matchId;
        private long expertNum;
        private long schemeNumZqspf;
        private long schemeNumZqrq;
        private long schemeNumLqsf;
        private long schemeNumLqrfsf;
        private AiSchemeMatchEntity matchDto;
        /**
         * New records start locked; fastjson leaves this flag out when it writes JSON.
         */
        @JSONField(serialize = false)
        private boolean locked = true;

        /**
         * Delegates to the match object; with none set, the answer comes from a freshly created
         * AiSchemeMatchEntity.
         */
        public boolean isEnd(){
            return getMatchDto().isEnd();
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

        public long getExpertNum() {
            return expertNum;
        }

        public void setExpertNum(long expertNum) {
            this.expertNum = expertNum;
        }

        public long getSchemeNumZqspf() {
            return schemeNumZqspf;
        }

        public void setSchemeNumZqspf(long schemeNumZqspf) {
            this.schemeNumZqspf = schemeNumZqspf;
        }

        public long getSchemeNumZqrq() {
            return schemeNumZqrq;
        }

        public void setSchemeNumZqrq(long schemeNumZqrq) {
            this.schemeNumZqrq = schemeNumZqrq;
        }

        public long getSchemeNumLqsf() {
            return schemeNumLqsf;
        }

        public void setSchemeNumLqsf(long schemeNumLqsf) {
            this.schemeNumLqsf = schemeNumLqsf;
        }

        public long getSchemeNumLqrfsf() {
            return schemeNumLqrfsf;
        }

        public void setSchemeNumLqrfsf(long schemeNumLqrfsf) {
            this.schemeNumLqrfsf = schemeNumLqrfsf;
        }

        /**
         * Creates the match object on first need and keeps it. jcRound is cleared to an empty
         * string on every call, so any round that arrived with the match object is overwritten
         * before isEnd or any other caller reads it.
         */
        public AiSchemeMatchEntity getMatchDto() {
            if (matchDto == null) {
                matchDto = new AiSchemeMatchEntity();
            }
            matchDto.setJcRound("");
            return matchDto;
        }

        public void setMatchDto(AiSchemeMatchEntity matchDto) {
            this.matchDto = matchDto;
        }

        public boolean isLocked() {
            return locked;
        }

        public void setLocked(boolean locked) {
            this.locked = locked;
        }
    }
}

/*
 * Response model for a match's scheme lists, holding one payload with two RedListSchemeInfo lists
 * and an in-progress flag. Every getter on a reference field creates and stores an empty object on
 * first read, so callers can read data and iterate either list without null checks.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class MatchRecommendSchemeBean extends CommonBean {

    private FootballRedListScheme data;

    public FootballRedListScheme getData() {
        // A null payload, as when the response omits data, is replaced by an empty
        // FootballRedListScheme and kept, so later reads return that same instance.
        if (data == null) data = new FootballRedListScheme();
        return data;
    }

    public void setData(FootballRedListScheme data) {
        this.data = data;
    }

    public static class FootballRedListScheme {
        /**
         * 本场推荐
         */
        private List<RedListSchemeInfo> currentGameSchemeList;
        /**
         * 精选荐单
         */
        private List<RedListSchemeInfo> recommendSchemeList;
        /**
         * 是否是滚球比赛
         */
        private boolean isInProgress;

        public List<RedListSchemeInfo> getCurrentGameSchemeList() {
            // The new list is stored, not just returned, so items a caller adds to it stay in this
            // object; a list later set to null is recreated empty on the next read.
            if (currentGameSchemeList == null) currentGameSchemeList = new ArrayList<>();
            return currentGameSchemeList;
        }

        public void setCurrentGameSchemeList(List<RedListSchemeInfo> currentGameSchemeList) {
            this.currentGameSchemeList = currentGameSchemeList;
        }

        public List<RedListSchemeInfo> getRecommendSchemeList() {
            if (recommendSchemeList == null) recommendSchemeList = new ArrayList<>();
            return recommendSchemeList;
        }

        public void setRecommendSchemeList(List<RedListSchemeInfo> recommendSchemeList) {
            this.recommendSchemeList = recommendSchemeList;
        }

        public boolean isInProgress() {
            return isInProgress;
        }

        public void setInProgress(boolean inProgress) {
            isInProgress = inProgress;
        }
    }
}

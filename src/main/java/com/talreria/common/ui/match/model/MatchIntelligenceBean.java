/*
 * Response bean extending CommonBean whose payload holds four lists of text entries: favourable
 * and unfavourable items for the home side and for the away side. Every getter on the bean and on
 * its nested Data creates and stores an empty object or list when the field is null. Callers can
 * therefore read or append without null checks, and later reads see the same instance.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class MatchIntelligenceBean extends CommonBean {

    private Data data;

    /**
     * Creates an empty Data on demand, so a response with no data still yields four empty lists.
     */
    public Data getData() {
        if (data == null)
            data = new Data();
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Holds the four lists; a field with no value stays null until its getter replaces it with an
     * empty list.
     */
    public static class Data {
        private List<String> goodHomeIntelligence;
        private List<String> badHomeIntelligence;
        private List<String> goodAwayIntelligence;
        private List<String> badAwayIntelligence;

        public List<String> getGoodHomeIntelligence() {
            if (goodHomeIntelligence == null)
                goodHomeIntelligence = new ArrayList<>();
            return goodHomeIntelligence;
        }

        public void setGoodHomeIntelligence(List<String> goodHomeIntelligence) {
            this.goodHomeIntelligence = goodHomeIntelligence;
        }

        public List<String> getBadHomeIntelligence() {
            if (badHomeIntelligence == null)
                badHomeIntelligence = new ArrayList<>();
            return badHomeIntelligence;
        }

        public void setBadHomeIntelligence(List<String> badHomeIntelligence) {
            this.badHomeIntelligence = badHomeIntelligence;
        }

        public List<String> getGoodAwayIntelligence() {
            if (goodAwayIntelligence == null)
                goodAwayIntelligence = new ArrayList<>();
            return goodAwayIntelligence;
        }

        public void setGoodAwayIntelligence(List<String> goodAwayIntelligence) {
            this.goodAwayIntelligence = goodAwayIntelligence;
        }

        public List<String> getBadAwayIntelligence() {
            if (badAwayIntelligence == null)
                badAwayIntelligence = new ArrayList<>();
            return badAwayIntelligence;
        }

        public void setBadAwayIntelligence(List<String> badAwayIntelligence) {
            this.badAwayIntelligence = badAwayIntelligence;
        }
    }
}

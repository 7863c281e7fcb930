package com.talreria.common.ui.ai.model;

import java.util.List;

/**
 * A match day with the model's list of items of any type for it.
 */
public class AiSchemeFitListEntity<T> {

    private String matchDay;
    private List<T> list;

    public String getMatchDay() {
        return matchDay;
    }

    public void setMatchDay(String matchDay) {
        this.matchDay = matchDay;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}

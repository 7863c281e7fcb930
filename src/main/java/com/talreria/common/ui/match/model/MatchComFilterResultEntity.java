/*
 * Carries one filter run's match list together with its sport type and tab key, with no logic
 * beyond a lazy list default.
 */
package com.talreria.common.ui.match.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事筛选结果：type 足球 1 / 篮球 2，key 为所在tab
 */
public class MatchComFilterResultEntity {

    private List<MatchEntity> matches;
    /**
     * The int default 0 is neither 1 nor 2, so an unset type names no sport.
     */
    private int type;
    private String key;

    public List<MatchEntity> getMatches() {
        // A null list becomes a stored empty ArrayList, so getMatches never returns null.
        if (matches == null) {
            matches = new ArrayList<>();
        }
        return matches;
    }

    public void setMatches(List<MatchEntity> matches) {
        this.matches = matches;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

/*
 * Holds text-live content grouped by tab: a list of tab names and a map from a string key to a
 * list of untyped items. Both getters create and keep an empty collection when the field is null,
 * so callers can add to what they get back.
 */
package com.talreria.common.ui.match.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatchTextLiveEntity {
    private List<String> tabs;
    private Map<String, List<Object>> textLiveMap;

    /**
     * There is no setter, so the tab list is filled only through the list this method returns.
     */
    public List<String> getTabs() {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        return tabs;
    }

    public Map<String, List<Object>> getTextLiveMap() {
        if (textLiveMap == null) {
            textLiveMap = new HashMap<>();
        }
        return textLiveMap;
    }

    public void setTextLiveMap(Map<String, List<Object>> textLiveMap) {
        this.textLiveMap = textLiveMap;
    }
}

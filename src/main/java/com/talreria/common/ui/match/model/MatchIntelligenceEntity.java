/*
 * One intelligence card: the constructor takes the intelligenceType code, while title and the data
 * strings start null and are set afterwards.
 */
package com.talreria.common.ui.match.model;

import java.util.List;

/**
 * 情报卡片：intelligenceType 2000 有利，3000 不利
 */
public class MatchIntelligenceEntity {

    private int intelligenceType;
    private String title;
    /**
     * Returned by reference with no empty default, so getData is null until setData runs.
     */
    private List<String> data;

    public MatchIntelligenceEntity(int intelligenceType) {
        this.intelligenceType = intelligenceType;
    }

    public int getIntelligenceType() {
        return intelligenceType;
    }

    public void setIntelligenceType(int intelligenceType) {
        this.intelligenceType = intelligenceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}

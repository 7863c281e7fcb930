/*
 * Mutable holder of flags for which sections a match's data screen shows, plus load-state flags,
 * an untyped data payload and a string key. Every field has a plain getter and setter with no
 * checks, except the intelligence getter.
 */
package com.talreria.common.ui.match.model;

/**
 * 比赛的 数据界面
 */
public class MatchDetailPageConfig {

    // 首发阵容
    private boolean hasLineUp;
    // 直播间
    private boolean hasLiveRoom;
    // 预测
    private boolean hasModel;

    private boolean hasSchemes;

    private boolean hasTextLives;
    // 情报
    private boolean hasIntelligence;

    /**
     * Set independently of loadComplete; nothing here keeps the two flags consistent.
     */
    private boolean dataReady;

    private boolean loadComplete;

    private Object data;

    private String keyIndex;

    public String getKeyIndex() {
        return keyIndex;
    }

    public void setKeyIndex(String keyIndex) {
        this.keyIndex = keyIndex;
    }

    // 情报始终关闭
    public boolean isHasIntelligence() {
        // The assignment overwrites the field with false on each read, so any value given to
        // setHasIntelligence is lost and callers always see false.
        return hasIntelligence = false;
    }

    public void setHasIntelligence(boolean hasIntelligence) {
        // Stores the value, but it only lasts until the next isHasIntelligence call resets it.
        this.hasIntelligence = hasIntelligence;
    }

    public boolean isHasSchemes() {
        return hasSchemes;
    }

    public void setHasSchemes(boolean hasSchemes) {
        this.hasSchemes = hasSchemes;
    }

    public boolean isHasLiveRoom() {
        return hasLiveRoom;
    }

    public void setHasLiveRoom(boolean hasLiveRoom) {
        this.hasLiveRoom = hasLiveRoom;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public boolean isDataReady() {
        return dataReady;
    }

    public void setDataReady(boolean dataReady) {
        this.dataReady = dataReady;
    }

    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }

    public boolean isHasLineUp() {
        return hasLineUp;
    }

    public void setHasLineUp(boolean hasLineUp) {
        this.hasLineUp = hasLineUp;
    }

    public boolean isHasModel() {
        return hasModel;
    }

    public void setHasModel(boolean hasModel) {
        this.hasModel = hasModel;
    }
}

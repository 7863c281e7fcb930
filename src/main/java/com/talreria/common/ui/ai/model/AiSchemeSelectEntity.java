/*
 * Plain holder for a set of selectable models: the options in selects, the chosen one in
 * currentSelect, plus a count, a VIP flag, an expiry time and a model name. Every member is set
 * and read through plain accessors with no checks.
 */
package com.talreria.common.ui.ai.model;

import java.util.List;

public class AiSchemeSelectEntity {
    private String key;
    private List<AiSelectModel> selects;
    private int asyCount;
    private boolean isVIP;
    private long expireTime;
    /**
     * Held apart from selects; nothing here checks that it is one of the list's entries or that it
     * is not null.
     */
    private AiSelectModel currentSelect;
    private String modelName;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<AiSelectModel> getSelects() {
        return selects;
    }

    public void setSelects(List<AiSelectModel> selects) {
        this.selects = selects;
    }

    public int getAsyCount() {
        return asyCount;
    }

    public void setAsyCount(int asyCount) {
        this.asyCount = asyCount;
    }

    public boolean isVIP() {
        return isVIP;
    }

    public void setVIP(boolean VIP) {
        isVIP = VIP;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public AiSelectModel getCurrentSelect() {
        return currentSelect;
    }

    public void setCurrentSelect(AiSelectModel currentSelect) {
        this.currentSelect = currentSelect;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }
}

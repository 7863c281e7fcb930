/*
 * Holds one competition's record as received: total and hits are counts, while hitRate is text
 * that is stored, not derived from them here, so the three agree only if the server sends them
 * that way.
 */
package com.talreria.common.ui.ai.model;

/**
 * 模型擅长的赛事：total 场中命中 hits 场，hitRate 为命中率（百分比）
 */
public class AiGoodAtComps {
    private String compName;
    private int total;
    private int hits;
    private String hitRate;

    public String getCompName() {
        return compName;
    }

    public void setCompName(String compName) {
        this.compName = compName;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getHits() {
        return hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public String getHitRate() {
        return hitRate;
    }

    public void setHitRate(String hitRate) {
        this.hitRate = hitRate;
    }
}

/*
 * Holds two flags, anchor and expert, which the page adapter reads to switch the texts and
 * visibility of that row.
 */
package com.talreria.common.ui.mine.base.model;

public class MineAnchorExpertEntity {
    private boolean anchor;
    private boolean expert;

    public boolean isAnchor() {
        return anchor;
    }

    public void setAnchor(boolean anchor) {
        this.anchor = anchor;
    }

    public boolean isExpert() {
        return expert;
    }

    public void setExpert(boolean expert) {
        this.expert = expert;
    }
}

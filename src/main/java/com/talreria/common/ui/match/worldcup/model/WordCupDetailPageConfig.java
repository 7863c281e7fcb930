/*
 * Holds one mutable flag recording whether loading has finished; it starts false until
 * setLoadComplete(true) is called.
 */
package com.talreria.common.ui.match.worldcup.model;

public class WordCupDetailPageConfig {
    private boolean loadComplete = false;

    public boolean isLoadComplete() {
        return loadComplete;
    }

    public void setLoadComplete(boolean loadComplete) {
        this.loadComplete = loadComplete;
    }
}

/*
 * Carries a matchHit string and an isShow flag. When the field is null, getData creates and stores
 * an empty LiveMatchHot, so callers get an object whose matchHit is null and isShow false.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

public class LiveMatchHotBean extends CommonBean {

    private LiveMatchHot data;

    public LiveMatchHot getData() {
        if (data == null) {
            data = new LiveMatchHot();
        }
        return data;
    }

    public void setData(LiveMatchHot data) {
        this.data = data;
    }

    public static class LiveMatchHot {
        private String matchHit;

        public String getMatchHit() {
            return matchHit;
        }

        public void setMatchHit(String matchHit) {
            this.matchHit = matchHit;
        }

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        /**
         * Declared after its accessors; its position has no effect on behavior.
         */
        private boolean isShow;
    }
}

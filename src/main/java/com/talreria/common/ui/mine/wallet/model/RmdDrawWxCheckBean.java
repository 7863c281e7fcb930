/*
 * Holds a response with three boolean flags, hasBindAppWX, hasBindWX and realNameAuth, read
 * through is-prefixed getters.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

public class RmdDrawWxCheckBean extends CommonBean {

    private RmdDrawWxCheck data;

    /**
     * Unlike the other beans here, there is no lazy default, so this returns null when data was
     * never set.
     */
    public RmdDrawWxCheck getData() {
        return data;
    }

    public void setData(RmdDrawWxCheck data) {
        this.data = data;
    }

    public static class RmdDrawWxCheck {
        private boolean hasBindAppWX;
        private boolean hasBindWX;
        private boolean realNameAuth;

        public boolean isHasBindAppWX() {
            return hasBindAppWX;
        }

        public void setHasBindAppWX(boolean hasBindAppWX) {
            this.hasBindAppWX = hasBindAppWX;
        }

        public boolean isHasBindWX() {
            return hasBindWX;
        }

        public void setHasBindWX(boolean hasBindWX) {
            this.hasBindWX = hasBindWX;
        }

        public boolean isRealNameAuth() {
            return realNameAuth;
        }

        public void setRealNameAuth(boolean realNameAuth) {
            this.realNameAuth = realNameAuth;
        }
    }

}

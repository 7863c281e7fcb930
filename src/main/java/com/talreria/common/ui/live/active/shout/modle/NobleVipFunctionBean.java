/*
 * Wraps the single show flag of the noble VIP function answer.
 */
package com.talreria.common.ui.live.active.shout.modle;

import com.talreria.common.base.model.CommonBean;

/**
 * Whether the noble shout feature is switched on.
 */
public class NobleVipFunctionBean extends CommonBean {

    private NobleVipFunction data;

    public NobleVipFunction getData() {
        return data;
    }

    public void setData(NobleVipFunction data) {
        this.data = data;
    }

    public static class NobleVipFunction {
        /**
         * False when the field is missing, so the feature stays off unless the response sends
         * true.
         */
        private boolean show;

        public boolean isShow() {
            return show;
        }

        public void setShow(boolean show) {
            this.show = show;
        }
    }
}

/*
 * Response model whose data holds two booleans. One reports whether an anchor's application has
 * exited, and the other whether an ordinary member's popular-group application has exited. Both
 * read false when the payload leaves them unset.
 */
package com.talreria.common.ui.mine.popular.model;

import com.talreria.common.base.model.CommonBean;

public class PopularGroupExitStatusBean extends CommonBean {

    /**
     * This is null when no payload was set, so callers must check it before reading either flag.
     */
    private PopularGroupExitStatus data;

    public PopularGroupExitStatus getData() {
        return data;
    }

    public void setData(PopularGroupExitStatus data) {
        this.data = data;
    }

    public static class PopularGroupExitStatus {

        /**
         * 主播的申请是否已经退出
         */
        private boolean anchorApplyExit;

        /**
         * 普通人员申请是否退出
         */
        private boolean popularGroupApplyExit;

        public boolean isAnchorApplyExit() {
            return anchorApplyExit;
        }

        public void setAnchorApplyExit(boolean anchorApplyExit) {
            this.anchorApplyExit = anchorApplyExit;
        }

        public boolean isPopularGroupApplyExit() {
            return popularGroupApplyExit;
        }

        public void setPopularGroupApplyExit(boolean popularGroupApplyExit) {
            this.popularGroupApplyExit = popularGroupApplyExit;
        }
    }

}

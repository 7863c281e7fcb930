/*
 * Wraps a RedPacketCheckGrab result in data: three boolean flags and an int followStatus, all read
 * and written through plain accessors with no defaults or conversion. getData returns null when
 * nothing was set.
 */
package com.talreria.common.ui.live.active.redpacket.model;

import com.talreria.common.base.model.CommonBean;

public class RedPacketCheckGrabBean extends CommonBean {
    private RedPacketCheckGrab data;

    public RedPacketCheckGrab getData() {
        return data;
    }

    public void setData(RedPacketCheckGrab data) {
        this.data = data;
    }

    public static class RedPacketCheckGrab {
        private boolean fansStatus;
        private boolean haveGrabed;
        /**
         * Stored as an int, unlike the boolean follow flags in RedPacket, so callers compare
         * numeric values here rather than true or false.
         */
        private int followStatus;
        private boolean fansToReceive;

        public boolean isFansStatus() {
            return fansStatus;
        }

        public void setFansStatus(boolean fansStatus) {
            this.fansStatus = fansStatus;
        }

        public boolean isHaveGrabed() {
            return haveGrabed;
        }

        public void setHaveGrabed(boolean haveGrabed) {
            this.haveGrabed = haveGrabed;
        }

        public int getFollowStatus() {
            return followStatus;
        }

        public void setFollowStatus(int followStatus) {
            this.followStatus = followStatus;
        }

        public boolean isFansToReceive() {
            return fansToReceive;
        }

        public void setFansToReceive(boolean fansToReceive) {
            this.fansToReceive = fansToReceive;
        }
    }
}

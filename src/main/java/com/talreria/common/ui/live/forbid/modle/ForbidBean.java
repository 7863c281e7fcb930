/*
 * Wraps a UserForbid record in CommonBean's envelope. UserForbid holds an anchor id, an int forbid
 * value, an expiry time, and two flags, end and forever. Both flags are marked so fastjson leaves
 * them out when writing JSON, and they stay false unless a setter changes them.
 */
package com.talreria.common.ui.live.forbid.modle;

import com.alibaba.fastjson.annotation.JSONField;
import com.talreria.common.base.model.CommonBean;

public class ForbidBean extends CommonBean {
    private UserForbid data;

    public UserForbid getData() {
        return data;
    }

    public void setData(UserForbid data) {
        this.data = data;
    }

    public static class UserForbid {
        private String anchorId;
        private int forbid;
        private long expireTime;
        /**
         * serialize=false affects only output, so reading JSON can still set this field through
         * setEnd.
         */
        @JSONField(serialize = false)
        private boolean end;
        @JSONField(serialize = false)
        private boolean forever;

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public int getForbid() {
            return forbid;
        }

        public void setForbid(int forbid) {
            this.forbid = forbid;
        }

        public void setEnd(boolean end) {
            this.end = end;
        }

        public boolean isEnd() {
            return end;
        }

        public boolean isForever() {
            return forever;
        }

        public void setForever(boolean forever) {
            this.forever = forever;
        }
    }
}

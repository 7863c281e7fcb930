/*
 * Response model for a fans group's daily gift data. Its only payload is a count of free gifts,
 * held in a nested holder class.
 */
package com.talreria.common.ui.live.active.fansclub.model;

import com.talreria.common.base.model.CommonBean;

public class UserFansGroupDailyGiftBean extends CommonBean {

    private UserFansGroupDaily data;

    public UserFansGroupDaily getData() {
        // Creates an empty holder when none was set, so callers never get null and read a count of
        // 0.
        if (data == null) data = new UserFansGroupDaily();
        return data;
    }

    public void setData(UserFansGroupDaily data) {
        this.data = data;
    }

    public static class UserFansGroupDaily {
        private long freeGiftNum;

        public long getFreeGiftNum() {
            return freeGiftNum;
        }

        public void setFreeGiftNum(long freeGiftNum) {
            this.freeGiftNum = freeGiftNum;
        }
    }
}

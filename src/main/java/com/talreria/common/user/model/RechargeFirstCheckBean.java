/*
 * Response wrapper for the first-recharge lucky-bag check. It holds whether a bag exists, whether
 * the user may open it, and the bag's icon.
 */
package com.talreria.common.user.model;

import com.talreria.common.base.model.CommonBean;

public class RechargeFirstCheckBean extends CommonBean {
    private RechargeFirstCheck data;

    /**
     * Creates an empty RechargeFirstCheck when data is absent and keeps it. Callers then read
     * chance and open as false and rewardPic as null, and need no null check on the wrapper's
     * data.
     */
    public RechargeFirstCheck getData() {
        if (data == null) {
            data = new RechargeFirstCheck();
        }
        return data;
    }

    public void setData(RechargeFirstCheck data) {
        this.data = data;
    }

    public static class RechargeFirstCheck {
        /**
         * 用户是否可以拆福袋
         */
        private boolean chance;
        /**
         * 是否存在福袋
         */
        private boolean open;
        /**
         * 福袋图标
         */
        private String rewardPic;

        public String getRewardPic() {
            return rewardPic;
        }

        public void setRewardPic(String rewardPic) {
            this.rewardPic = rewardPic;
        }

        public boolean isChance() {
            return chance;
        }

        public void setChance(boolean chance) {
            this.chance = chance;
        }

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }
    }
}

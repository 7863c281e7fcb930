/*
 * Response wrapper for the user's recharge switches: a master status, separate WeChat and Alipay
 * statuses, and the uid they belong to. getData creates a default config when none is present.
 */
package com.talreria.common.user.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

public class UserRechargeConfigBean extends CommonBean {

    private UserRechargeConfig data;

    public UserRechargeConfig getData() {
        if (data == null) {
            data = new UserRechargeConfig();
        }
        return data;
    }

    public void setData(UserRechargeConfig data) {
        this.data = data;
    }

    public static class UserRechargeConfig {
        /**
         * 总开关
         */
        private int status;
        /**
         * 微信
         */
        private int statusWX;
        /**
         * 支付宝
         */
        private int statusAL;

        /**
         * 用户id
         */
        private String uid;

        /**
         * All three switches start at 1. Both the default from getData and any object whose
         * switches are never set report 1 for each.
         */
        public UserRechargeConfig() {
            status = 1;
            statusWX = 1;
            statusAL = 1;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * A null or empty uid comes back as "".
         */
        public String getUid() {
            return StringUtils.isEmpty(uid) ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public int getStatusAL() {
            return statusAL;
        }

        public void setStatusAL(int statusAL) {
            this.statusAL = statusAL;
        }

        public int getStatusWX() {
            return statusWX;
        }

        public void setStatusWX(int statusWX) {
            this.statusWX = statusWX;
        }
    }
}

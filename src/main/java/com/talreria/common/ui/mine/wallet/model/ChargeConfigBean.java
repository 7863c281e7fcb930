/*
 * Wraps a recharge configuration whose only content is a list of RiceRechargeConfig entries.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class ChargeConfigBean extends CommonBean {

    private ChargeConfig data;

    public ChargeConfig getData() {
        return data;
    }

    public void setData(ChargeConfig data) {
        this.data = data;
    }

    public static class ChargeConfig {
        private List<RiceRechargeConfig> riceRechargeConfigDTOs;

        /**
         * The list is returned as stored, so it can be null; unlike the bank card getters, nothing
         * here replaces null with an empty value.
         */
        public List<RiceRechargeConfig> getRiceRechargeConfigDTOs() {
            return riceRechargeConfigDTOs;
        }

        public void setRiceRechargeConfigDTOs(List<RiceRechargeConfig> riceRechargeConfigDTOs) {
            this.riceRechargeConfigDTOs = riceRechargeConfigDTOs;
        }
    }
}

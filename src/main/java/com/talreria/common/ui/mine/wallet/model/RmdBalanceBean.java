/*
 * Wraps a wallet balance response whose data is created on first read, so getData never returns
 * null. Every string getter of the nested balance turns null or an empty string into "0", or
 * "0.00" for rmb, so callers always get a displayable value. equals and hashCode read through
 * those same getters, so an unset field and an explicit "0" count as equal.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.util.Objects;

public class RmdBalanceBean extends CommonBean {

    private RmdBalance data;

    public RmdBalance getData() {
        // The created instance is stored in the field, so later calls return the same object and
        // values set on it are kept.
        if (data ==null) data = new RmdBalance();
        return data;
    }

    public void setData(RmdBalance data) {
        this.data = data;
    }

    public static class RmdBalance implements Cloneable {

        private String coins;
        //波币
        private String wavesCoins;
        private String diamonds;
        private String rmb;
        private String popularCoins;// 商家人气
        private int firstRechargeStatus;
        private String zhimaCoins;// 芝麻星

        public String getCoins() {
            // StringUtils.isEmpty treats null and "" as empty, but a blank string such as " " is
            // returned unchanged.
            return StringUtils.isEmpty(coins) ? "0" : coins;
        }

        public void setCoins(String coins) {
            this.coins = coins;
        }

        public String getDiamonds() {
            return StringUtils.isEmpty(diamonds) ? "0" : diamonds;
        }

        public void setDiamonds(String diamonds) {
            this.diamonds = diamonds;
        }


        public String getRmb() {
            // The default has two decimals, which keeps getRmbDouble parseable when no amount was
            // sent.
            return StringUtils.isEmpty(rmb) ? "0.00" : rmb;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        /**
         * Parses the defaulted string, so a missing amount gives 0.0 through "0.00", while a
         * non-numeric value such as "abc" is caught and also gives 0.0; "12.50" gives 12.5.
         */
        public double getRmbDouble() {
            try {
                return Double.parseDouble(getRmb());
            } catch (NumberFormatException e) {
                e.printStackTrace();
                return 0.00;
            }
        }

        public String getPopularCoins() {
            return StringUtils.isEmpty(popularCoins) ? "0" :  popularCoins;
        }

        public void setPopularCoins(String popularCoins) {
            this.popularCoins = popularCoins;
        }

        public int getFirstRechargeStatus() {
            return firstRechargeStatus;
        }

        public void setFirstRechargeStatus(int firstRechargeStatus) {
            this.firstRechargeStatus = firstRechargeStatus;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RmdBalance)) {
                return false;
            }
            RmdBalance that = (RmdBalance) obj;
            // Comparing defaulted values makes a balance with coins null equal to one with coins
            // "0".
            return (this.getFirstRechargeStatus() == that.getFirstRechargeStatus()) &&
                    Objects.equals(this.getCoins(), that.getCoins()) &&
                    Objects.equals(this.getWavesCoins(), that.getWavesCoins()) &&
                    Objects.equals(this.getDiamonds(), that.getDiamonds()) &&
                    Objects.equals(this.getRmb(), that.getRmb()) &&
                    Objects.equals(this.getPopularCoins(), that.getPopularCoins()) &&
                    Objects.equals(this.getZhimaCoins(), that.getZhimaCoins());
        }

        @Override
        public int hashCode() {
            // Hashes the same defaulted getter values that equals compares, so equal balances get
            // equal hash codes.
            return Objects.hash(this.getCoins(), this.getWavesCoins(), this.getDiamonds(), this.getRmb(), this.getPopularCoins(), this.getFirstRechargeStatus(), this.getZhimaCoins());
        }

        @Override
        public RmdBalance clone() throws CloneNotSupportedException {
            return (RmdBalance) super.clone();
        }

        public String getWavesCoins() {
            return StringUtils.isEmpty(wavesCoins) ? "0" : wavesCoins;
        }

        public void setWavesCoins(String wavesCoins) {
            this.wavesCoins = wavesCoins;
        }

        public String getZhimaCoins() {
            return StringUtils.isEmpty(zhimaCoins) ? "0" : zhimaCoins;
        }

        public void setZhimaCoins(String zhimaCoins) {
            this.zhimaCoins = zhimaCoins;
        }
    }
}

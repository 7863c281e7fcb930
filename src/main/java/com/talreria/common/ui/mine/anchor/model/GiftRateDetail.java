/*
 * Carries a list of per-gift rate entries. Each entry has a numeric gift id, a gift name and the
 * rate in two string forms, rate and rateStr. getData returns the list as stored, so it is null
 * until setData is called.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;
import java.util.List;

public class GiftRateDetail extends CommonBean {

    private List<RateInfo> data;

    public List<RateInfo> getData() {
        return data;
    }

    public void setData(List<RateInfo> data) {
        this.data = data;
    }

    /**
     * Serializable. No getter here substitutes a default, so giftName, rate and rateStr can each
     * be null, and giftId reads 0 when unset.
     */
    public static class RateInfo implements Serializable{

        private int giftId;
        private String giftName;
        private String rate;
        private String rateStr;

        public String getRateStr() {
            return rateStr;
        }

        public void setRateStr(String rateStr) {
            this.rateStr = rateStr;
        }

        public int getGiftId() {
            return giftId;
        }

        public void setGiftId(int giftId) {
            this.giftId = giftId;
        }

        public String getGiftName() {
            return giftName;
        }

        public void setGiftName(String giftName) {
            this.giftName = giftName;
        }

        public String getRate() {
            return rate;
        }

        public void setRate(String rate) {
            this.rate = rate;
        }
    }
}

/*
 * Wraps the expert data-center response; getData creates and keeps an empty
 * ExpertDataCenterDataEntity when none was set. Most string getters replace a null or empty value
 * with a display default, "0" for counts and "0.00" for sales amounts, so views can show them
 * directly. Otherwise the value passes through unchanged, with no number formatting.
 */
package com.talreria.common.ui.mine.expert.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

public class ExpertDataCenterEntity extends CommonBean {

    private ExpertDataCenterDataEntity data;

    public ExpertDataCenterDataEntity getData() {
        if (data == null) {
            data = new ExpertDataCenterDataEntity();
        }
        return data;
    }

    public void setData(ExpertDataCenterDataEntity data) {
        this.data = data;
    }

    public static class ExpertDataCenterDataEntity {
        private String fansNum;
        private String publishSchemeNum;
        private String schemeSales;
        private String sellSchemeNum;
        /**
         * Primitive int, so 0 until set; it is the only field not stored as a string.
         */
        private int todayCanPublishSchemeNum;
        private String todayFansNum;
        private String todayPublishSchemeNum;
        private String todaySchemeSales;
        private String todaySellSchemeNum;

        public String getFansNum() {
            // StringUtils.isEmpty is true for null and for "", but not for whitespace, so " " is
            // returned as is.
            return StringUtils.isEmpty(fansNum) ? "0" : fansNum;
        }

        public void setFansNum(String fansNum) {
            this.fansNum = fansNum;
        }

        /**
         * Unlike its neighbours, returns the stored value without a default, so it can be null or
         * empty.
         */
        public String getPublishSchemeNum() {
            return publishSchemeNum;
        }

        public void setPublishSchemeNum(String publishSchemeNum) {
            this.publishSchemeNum = publishSchemeNum;
        }

        public String getSchemeSales() {
            // For example, null or "" gives "0.00", while "12.5" comes back as "12.5", not padded
            // to two places.
            return StringUtils.isEmpty(schemeSales) ? "0.00" : schemeSales;
        }

        public void setSchemeSales(String schemeSales) {
            this.schemeSales = schemeSales;
        }

        public String getSellSchemeNum() {
            return StringUtils.isEmpty(sellSchemeNum) ? "0" : sellSchemeNum;
        }

        public void setSellSchemeNum(String sellSchemeNum) {
            this.sellSchemeNum = sellSchemeNum;
        }

        public int getTodayCanPublishSchemeNum() {
            return todayCanPublishSchemeNum;
        }

        public void setTodayCanPublishSchemeNum(int todayCanPublishSchemeNum) {
            this.todayCanPublishSchemeNum = todayCanPublishSchemeNum;
        }

        public String getTodayFansNum() {
            return StringUtils.isEmpty(todayFansNum) ? "0" : todayFansNum;
        }

        public void setTodayFansNum(String todayFansNum) {
            this.todayFansNum = todayFansNum;
        }

        public String getTodayPublishSchemeNum() {
            return StringUtils.isEmpty(todayPublishSchemeNum) ? "0" : todayPublishSchemeNum;
        }

        public void setTodayPublishSchemeNum(String todayPublishSchemeNum) {
            this.todayPublishSchemeNum = todayPublishSchemeNum;
        }

        public String getTodaySchemeSales() {
            // Same rule as getSchemeSales: "0.00" only when the value is null or empty.
            return StringUtils.isEmpty(todaySchemeSales) ? "0.00" : todaySchemeSales;
        }

        public void setTodaySchemeSales(String todaySchemeSales) {
            this.todaySchemeSales = todaySchemeSales;
        }

        public String getTodaySellSchemeNum() {
            return StringUtils.isEmpty(todaySellSchemeNum) ? "0" : todaySellSchemeNum;
        }

        public void setTodaySellSchemeNum(String todaySellSchemeNum) {
            this.todaySellSchemeNum = todaySellSchemeNum;
        }
    }
}

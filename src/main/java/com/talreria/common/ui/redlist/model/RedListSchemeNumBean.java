/*
 * Wraps a CommonBean response whose data holds three counts kept as strings. Each getter in
 * RedListSchemeNum returns "0" when its value is null or empty, so callers can display the result
 * directly. The data field itself has no default and may be null.
 */
package com.talreria.common.ui.redlist.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

/**
 * 红单购买人数和方案数量bean
 */
public class RedListSchemeNumBean extends CommonBean {

    private RedListSchemeNum data;

    public RedListSchemeNum getData() {
        return data;
    }

    public void setData(RedListSchemeNum data) {
        this.data = data;
    }

    public static class RedListSchemeNum {
        private String buyNum;
        private String ecyNum;
        private String freeNum;

        public String getBuyNum() {
            return StringUtils.isEmpty(buyNum) ? "0" : buyNum;
        }

        public void setBuyNum(String buyNum) {
            this.buyNum = buyNum;
        }

        public String getEcyNum() {
            return StringUtils.isEmpty(ecyNum) ? "0" : ecyNum;
        }

        public void setEcyNum(String ecyNum) {
            this.ecyNum = ecyNum;
        }

        public String getFreeNum() {
            return StringUtils.isEmpty(freeNum) ? "0" : freeNum;
        }

        public void setFreeNum(String freeNum) {
            this.freeNum = freeNum;
        }

    }
}

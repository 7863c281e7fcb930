/*
 * Response wrapper for salary totals and a salary list. getData and getList create empty objects
 * when none was set, and the three salary getters return "0" for a null or empty value, so a
 * screen can show them without checks. Data is Serializable, so its list elements must be
 * serializable too for Java serialization to succeed.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnchorSalaryEntity extends CommonBean {

    private Data data;

    public Data getData() {
        if (data ==null){
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {

        /**
         * Stays false when unset; its accessors are isSign and setSign.
         */
        private boolean isSign;
        private String totalSalary;
        private String meritSalary;
        private String liveSalary;
        private List<AnchorSalaryListEntity> list;

        public boolean isSign() {
            return isSign;
        }

        public void setSign(boolean sign) {
            isSign = sign;
        }

        /**
         * Amounts stay strings and are not parsed here; "" and null both read as "0", as in the
         * two getters below.
         */
        public String getTotalSalary() {
            return StringUtils.isEmpty(totalSalary) ? "0": totalSalary;
        }

        public void setTotalSalary(String totalSalary) {
            this.totalSalary = totalSalary;
        }

        public String getMeritSalary() {
            return StringUtils.isEmpty(meritSalary) ? "0": meritSalary;
        }

        public void setMeritSalary(String meritSalary) {
            this.meritSalary = meritSalary;
        }

        public String getLiveSalary() {
            return StringUtils.isEmpty(liveSalary) ? "0": liveSalary;
        }

        public void setLiveSalary(String liveSalary) {
            this.liveSalary = liveSalary;
        }

        /**
         * Returns the same list on later calls, so items added to it stay in this object.
         */
        public List<AnchorSalaryListEntity> getList() {
            if (list ==null){
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<AnchorSalaryListEntity> list) {
            this.list = list;
        }

    }
}

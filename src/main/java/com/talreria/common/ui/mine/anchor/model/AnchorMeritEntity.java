/*
 * Paged response for per-day salary figures. getData, getMeta and getList each create an empty
 * object when none was set, so a caller can walk from data to the list without null checks. Each
 * ListEntity holds three salary amounts as doubles and turns each into a two-decimal string on
 * first request, caching that string. Fields marked @JSONField(serialize = false) are left out
 * when fastjson writes the object, so only the raw values go out.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class AnchorMeritEntity extends CommonBean {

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

    public static class Data {

        /**
         * Paging info, created empty on first read when absent.
         */
        private PageInfo meta;
        /**
         * Created empty on first read when absent; later reads return the same list.
         */
        private List<ListEntity> list;

        public PageInfo getMeta() {
            if (meta ==null){
                meta = new PageInfo();
            }
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public List<ListEntity> getList() {
            if (list ==null){
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {

            private String time;
            private String dayStr;
            private double fansGroupSalary;
            private double nobleVipSalary;
            private double coinGiftSalary;
            /**
             * Cache for getFansGroupSalaryFormat; null or empty means not yet formatted, as for
             * the two caches below.
             */
            @JSONField(serialize = false)
            private String fansGroupSalaryFormat;
            @JSONField(serialize = false)
            private String nobleVipSalaryFormat;
            @JSONField(serialize = false)
            private String coinGiftSalaryFormat;
            /**
             * The "0.00" pattern always shows two decimals: 12.5 becomes "12.50" and 0 becomes
             * "0.00". The decimal separator follows the default locale.
             */
            @JSONField(serialize = false)
            private final DecimalFormat decimalFormat = new DecimalFormat("0.00");

            /**
             * Formats on the first call and returns the cached string afterwards;
             * setCoinGiftSalary leaves the cached string unchanged.
             */
            public String getCoinGiftSalaryFormat() {
                if (StringUtils.isEmpty(coinGiftSalaryFormat)){
                    coinGiftSalaryFormat = decimalFormat.format(coinGiftSalary);
                }
                return coinGiftSalaryFormat;
            }

            /**
             * Same caching as getCoinGiftSalaryFormat, applied to nobleVipSalary.
             */
            public String getNobleVipSalaryFormat() {
                if (StringUtils.isEmpty(nobleVipSalaryFormat)){
                    nobleVipSalaryFormat = decimalFormat.format(nobleVipSalary);
                }
                return nobleVipSalaryFormat;
            }

            /**
             * Same caching as getCoinGiftSalaryFormat, applied to fansGroupSalary.
             */
            public String getFansGroupSalaryFormat() {
                if (StringUtils.isEmpty(fansGroupSalaryFormat)){
                    fansGroupSalaryFormat = decimalFormat.format(fansGroupSalary);
                }
                return fansGroupSalaryFormat;
            }

            public double getCoinGiftSalary() {
                return coinGiftSalary;
            }

            public void setCoinGiftSalary(double coinGiftSalary) {
                this.coinGiftSalary = coinGiftSalary;
            }

            public double getNobleVipSalary() {
                return nobleVipSalary;
            }

            public void setNobleVipSalary(double nobleVipSalary) {
                this.nobleVipSalary = nobleVipSalary;
            }

            public double getFansGroupSalary() {
                return fansGroupSalary;
            }

            public void setFansGroupSalary(double fansGroupSalary) {
                this.fansGroupSalary = fansGroupSalary;
            }

            /**
             * A null or empty dayStr reads as "", so callers can display it directly.
             */
            public String getDayStr() {
                return StringUtils.isEmpty(dayStr) ? "": dayStr;
            }

            public void setDayStr(String dayStr) {
                this.dayStr = dayStr;
            }

            /**
             * A null or empty time reads as "".
             */
            public String getTime() {
                return StringUtils.isEmpty(time) ? "": time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}

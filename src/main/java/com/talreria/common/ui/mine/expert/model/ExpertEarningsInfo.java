/*
 * Wraps an expert earnings response; getData returns null until setData is called, unlike the
 * lazily filled wrappers beside it. ExpertEarning holds three amounts as strings plus an item
 * type, so the same object can sit in a multi-type list, and it builds formatted labels for two of
 * the amounts.
 */
package com.talreria.common.ui.mine.expert.model;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class ExpertEarningsInfo extends CommonBean {

    private ExpertEarning data;

    public ExpertEarning getData() {
        return data;
    }

    public void setData(ExpertEarning data) {
        this.data = data;
    }

    public static class ExpertEarning implements Serializable, MultiItemEntity {

        /**
         * Read by the list adapter through MultiItemEntity; 0 until setItemType is called.
         */
        private int itemType;
        private String expertSalary;
        private String totalSalaryWithdraw;
        private String totalSalary;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getExpertSalary() {
            return expertSalary;
        }

        public void setExpertSalary(String expertSalary) {
            this.expertSalary = expertSalary;
        }

        public String getTotalSalaryWithdrawFormat() {
            // The amount is inserted as given, without number formatting; the catch returns the
            // label with 0.00 only when formatting throws.
            try {
                return StringUtils.format("累计提取(元)：%s", totalSalaryWithdraw);
            } catch (Exception e) {
                e.printStackTrace();
                return "累计提取(元)：0.00";
            }
        }

        public String getTotalSalaryWithdraw() {
            return totalSalaryWithdraw;
        }

        public void setTotalSalaryWithdraw(String totalSalaryWithdraw) {
            this.totalSalaryWithdraw = totalSalaryWithdraw;
        }

        public String getTotalSalaryFormat() {
            // Same pattern as getTotalSalaryWithdrawFormat, applied to totalSalary.
            try {
                return StringUtils.format("累计奖金(元)：%s", totalSalary);
            } catch (Exception e) {
                e.printStackTrace();
                return "累计奖金(元)：0.00";
            }
        }

        public String getTotalSalary() {
            return totalSalary;
        }

        public void setTotalSalary(String totalSalary) {
            this.totalSalary = totalSalary;
        }
    }
}

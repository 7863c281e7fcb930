/*
 * Wraps one AssetSalary record that holds bank card details and salary figures as strings, plus an
 * int item type. AssetSalary implements the BaseRecyclerViewAdapterHelper MultiItemEntity
 * interface, so a multi-type adapter can read getItemType to choose a row layout. It also
 * implements Cloneable, so a copy can be taken before editing. Most getters turn null into "" so
 * their text can be used directly, but getType returns the raw value.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.talreria.common.base.model.CommonBean;

import java.io.Serializable;

public class AssetSalaryBean extends CommonBean {
    private AssetSalary data;

    public AssetSalary getData() {
        return data;
    }

    /**
     * Returns this so that creating and filling the bean can be chained in one expression.
     */
    public AssetSalaryBean setData(AssetSalary data) {
        this.data = data;
        return this;
    }

    /**
     * The card and salary setters return this for chaining. setBankName, setType, the two withdraw
     * setters and setItemType return void, so a chain must end before any of those.
     */
    public static class AssetSalary implements Serializable, Cloneable, MultiItemEntity {
        private String bankCardId;
        private String bankCardNo;
        private String bankName;
        private String expertSalary;
        private String liveSalary;
        private String meritSalary;
        private String totalLiveSalary;
        private String totalLiveSalaryWithdraw;

        private String totalMeritSalary;
        private String totalMeritSalaryWithdraw;
        private String type;
        /**
         * Defaults to 0 and changes only through setItemType; nothing in this class derives it
         * from type.
         */
        private int itemType;

        public AssetSalary() {
        }

        public String getBankCardId() {
            return bankCardId == null ? "" : bankCardId;
        }

        public AssetSalary setBankCardId(String bankCardId) {
            this.bankCardId = bankCardId;
            return this;
        }

        public String getBankCardNo() {
            return bankCardNo == null ? "" : bankCardNo;
        }

        public AssetSalary setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
            return this;
        }



        public String getLiveSalary() {
            return liveSalary == null ? "" : liveSalary;
        }

        public AssetSalary setLiveSalary(String liveSalary) {
            this.liveSalary = liveSalary;
            return this;
        }

        public String getMeritSalary() {
            return meritSalary == null ? "" : meritSalary;
        }

        public AssetSalary setMeritSalary(String meritSalary) {
            this.meritSalary = meritSalary;
            return this;
        }



        public String getExpertSalary() {
            return expertSalary == null ? "" : expertSalary;
        }

        public AssetSalary setExpertSalary(String expertSalary) {
            this.expertSalary = expertSalary;
            return this;
        }

        public String getTotalLiveSalary() {
            return totalLiveSalary == null ? "" : totalLiveSalary;
        }

        public AssetSalary setTotalLiveSalary(String totalLiveSalary) {
            this.totalLiveSalary = totalLiveSalary;
            return this;
        }

        public String getTotalMeritSalary() {
            return totalMeritSalary == null ? "" : totalMeritSalary;
        }

        public AssetSalary setTotalMeritSalary(String totalMeritSalary) {
            this.totalMeritSalary = totalMeritSalary;
            return this;
        }

        public String getBankName() {
            return bankName == null ? "" : bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public AssetSalary clone() throws CloneNotSupportedException {
            return (AssetSalary) super.clone();
        }

        public String getTotalMeritSalaryWithdraw() {
            // StringUtils.isEmpty covers both null and "", and either case yields "". The result
            // therefore matches the plain null checks used by the other getters.
            return StringUtils.isEmpty(totalMeritSalaryWithdraw) ? "" : totalMeritSalaryWithdraw;
        }

        public void setTotalMeritSalaryWithdraw(String totalMeritSalaryWithdraw) {
            this.totalMeritSalaryWithdraw = totalMeritSalaryWithdraw;
        }

        public String getTotalLiveSalaryWithdraw() {
            return StringUtils.isEmpty(totalLiveSalaryWithdraw) ? "" : totalLiveSalaryWithdraw;
        }

        public void setTotalLiveSalaryWithdraw(String totalLiveSalaryWithdraw) {
            this.totalLiveSalaryWithdraw = totalLiveSalaryWithdraw;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}

/*
 * Holds the server reply about the user's withdrawal bank card. The card details sit in the nested
 * BankcardInfo, reached through getData(). The class extends CommonBean and adds only that one
 * field.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

/**
 * The withdrawal bank card: asked for, bound or changed by operationType. data is null when no card
 * is bound.
 */
public class BankcardInfoBean extends CommonBean {
    /**
     * getData() returns this exactly as stored, with no default, so callers must check for null
     * before reading any card field.
     */
    private BankcardInfo data;

    public BankcardInfo getData() {
        return data;
    }

    public void setData(BankcardInfo data) {
        this.data = data;
    }

    /**
     * A plain holder for one card. Every field is a String with no checks, so the card number and
     * phone are kept in whatever form they were received.
     */
    public static class BankcardInfo {
        private String id;
        private String bankCardNo;
        private String bankCardName;
        private String openBankCardName;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankCardName() {
            return bankCardName;
        }

        public void setBankCardName(String bankCardName) {
            this.bankCardName = bankCardName;
        }

        public String getOpenBankCardName() {
            return openBankCardName;
        }

        public void setOpenBankCardName(String openBankCardName) {
            this.openBankCardName = openBankCardName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}

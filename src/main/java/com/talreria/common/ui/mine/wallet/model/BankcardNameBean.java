/*
 * Holds a bank card lookup result (bank code, bank name, card type and a support flag) inside a
 * CommonBean response.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

public class BankcardNameBean extends CommonBean {

    private BankcardName data;

    public BankcardName getData() {
        return data;
    }

    public void setData(BankcardName data) {
        this.data = data;
    }

    /**
     * Null strings are never passed on: each String getter returns "" instead. is_support defaults
     * to false when never set. The setters return this so calls can be chained, for example
     * setBank_code(x).setBank_name(y).
     */
    public static class BankcardName {
        private String bank_code;
        private String bank_name;
        private String card_type;
        private boolean is_support;

        public String getBank_code() {
            return bank_code == null ? "" : bank_code;
        }

        public BankcardName setBank_code(String bank_code) {
            this.bank_code = bank_code;
            return this;
        }

        public String getBank_name() {
            return bank_name == null ? "" : bank_name;
        }

        public BankcardName setBank_name(String bank_name) {
            this.bank_name = bank_name;
            return this;
        }

        public String getCard_type() {
            return card_type == null ? "" : card_type;
        }

        public BankcardName setCard_type(String card_type) {
            this.card_type = card_type;
            return this;
        }

        public boolean is_support() {
            return is_support;
        }

        public BankcardName setIs_support(boolean is_support) {
            this.is_support = is_support;
            return this;
        }
    }
}

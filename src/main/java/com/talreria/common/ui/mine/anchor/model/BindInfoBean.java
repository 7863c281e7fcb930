/*
 * Holds the binding profile of an account: real name, email, avatar URL, id, id number, nickname,
 * phone, QQ and WeChat nicknames, bank card number, and whether a user password exists. Every
 * String getter except getBankCardNo maps null to "", so those values can be shown or compared
 * without null checks. getBankCardNo passes null through. The wrapper's getData builds no default
 * object, so it returns null when nothing was set.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

public class BindInfoBean extends CommonBean {
    private BindInfo data;

    public BindInfo getData() {
        return data;
    }

    /**
     * Returns this so the bean can be built and filled in one chained expression. Passing null is
     * accepted and makes getData return null again.
     */
    public BindInfoBean setData(BindInfo data) {
        this.data = data;
        return this;
    }

    /**
     * The setters of the nine string fields that have null-safe getters return this for chaining.
     * setBankCardNo and setExistUserPass return void.
     */
    public static class BindInfo {
        private String realname;
        private String email;
        private String figureUrl;
        private String id;
        private String idNo;
        private String nickname;
        private String phone;
        private String qqNickname;
        private String weixinNickname;
        private String bankCardNo;
        private boolean existUserPass;

        public String getRealname() {
            return realname == null ? "" : realname;
        }

        public BindInfo setRealname(String realname) {
            this.realname = realname;
            return this;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public BindInfo setEmail(String email) {
            this.email = email;
            return this;
        }

        public String getFigureUrl() {
            return figureUrl == null ? "" : figureUrl;
        }

        public BindInfo setFigureUrl(String figureUrl) {
            this.figureUrl = figureUrl;
            return this;
        }

        public String getId() {
            return id == null ? "" : id;
        }

        public BindInfo setId(String id) {
            this.id = id;
            return this;
        }

        public String getIdNo() {
            return idNo == null ? "" : idNo;
        }

        public BindInfo setIdNo(String idNo) {
            this.idNo = idNo;
            return this;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public BindInfo setNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public BindInfo setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public String getQqNickname() {
            return qqNickname == null ? "" : qqNickname;
        }

        public BindInfo setQqNickname(String qqNickname) {
            this.qqNickname = qqNickname;
            return this;
        }

        public String getWeixinNickname() {
            return weixinNickname == null ? "" : weixinNickname;
        }

        public BindInfo setWeixinNickname(String weixinNickname) {
            this.weixinNickname = weixinNickname;
            return this;
        }

        /**
         * Unlike the other getters this one has no "" fallback, so callers must check for null
         * before using the card number.
         */
        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        /**
         * A primitive boolean, so it reads false until it is set to true.
         */
        public boolean isExistUserPass() {
            return existUserPass;
        }

        public void setExistUserPass(boolean existUserPass) {
            this.existUserPass = existUserPass;
        }
    }
}

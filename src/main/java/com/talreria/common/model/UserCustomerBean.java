/*
 * Response wrapper holding one UserCustomer record of contact details: id, consultation numbers,
 * phone, public account, QQ and WeChat. Unlike OfficialQQBean, its fields are private and reached
 * through getters and setters.
 */
package com.talreria.common.model;

import com.talreria.common.base.model.CommonBean;

public class UserCustomerBean extends CommonBean {
    private UserCustomer data;

    /**
     * Never returns null: when no data was set, an empty UserCustomer is created and kept, so
     * repeated calls return the same instance and values set on it persist.
     */
    public UserCustomer getData() {
        if (data == null) {
            data = new UserCustomer();
        }
        return data;
    }

    public void setData(UserCustomer data) {
        this.data = data;
    }

    /**
     * Static nested class, so an instance needs no enclosing UserCustomerBean; every field stays
     * null until its setter is called.
     */
    public static class UserCustomer {
        private String id;
        private String onlineConsultNo;
        private String onlineConsultGroupNo;
        private String phone;
        private String wechatpub;
        private String qq;
        private String wechat;

        public String getQq() {
            return qq;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOnlineConsultNo() {
            return onlineConsultNo;
        }

        public void setOnlineConsultNo(String onlineConsultNo) {
            this.onlineConsultNo = onlineConsultNo;
        }

        public String getOnlineConsultGroupNo() {
            return onlineConsultGroupNo;
        }

        public void setOnlineConsultGroupNo(String onlineConsultGroupNo) {
            this.onlineConsultGroupNo = onlineConsultGroupNo;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWechatpub() {
            return wechatpub;
        }

        public void setWechatpub(String wechatpub) {
            this.wechatpub = wechatpub;
        }

    }
}

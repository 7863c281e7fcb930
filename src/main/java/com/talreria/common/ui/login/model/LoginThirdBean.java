/*
 * Response bean for third-party login; data holds one LoginThird, null until set, with a token,
 * three boolean flags and an optional User.
 */
package com.talreria.common.ui.login.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.user.User;

import java.io.Serializable;

/**
 * 第三方登录结果
 */
public class LoginThirdBean extends CommonBean {

    /**
     * There is no lazy default here, so getData can return null.
     */
    private LoginThird data;

    public LoginThird getData() {
        return data;
    }

    public void setData(LoginThird data) {
        this.data = data;
    }

    /**
     * Either a token, or a request to bind a phone first, or an existing phone account to
     * associate with (associationPhoneUser).
     */
    public static class LoginThird implements Serializable {
        /**
         * Stays null until set; nothing here checks it against the flags.
         */
        private String token;
        private boolean regist; //新注册用户
        /**
         * Both needBindPhone and needAssociationPhone default to false, and nothing here stops
         * both from being true at once.
         */
        private boolean needBindPhone;
        private boolean needAssociationPhone;
        /**
         * LoginThird is Serializable, so writing it also writes this User; User must itself be
         * serializable, or Java serialization throws NotSerializableException.
         */
        private User associationPhoneUser;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public boolean isRegist() {
            return regist;
        }

        public void setRegist(boolean regist) {
            this.regist = regist;
        }

        public boolean isNeedBindPhone() {
            return needBindPhone;
        }

        public void setNeedBindPhone(boolean needBindPhone) {
            this.needBindPhone = needBindPhone;
        }

        public boolean isNeedAssociationPhone() {
            return needAssociationPhone;
        }

        public void setNeedAssociationPhone(boolean needAssociationPhone) {
            this.needAssociationPhone = needAssociationPhone;
        }

        public User getAssociationPhoneUser() {
            return associationPhoneUser;
        }

        public void setAssociationPhoneUser(User associationPhoneUser) {
            this.associationPhoneUser = associationPhoneUser;
        }
    }
}

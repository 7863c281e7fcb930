/*
 * Response bean for the captcha check, wrapping one LoginCaptchaVerify that carries the resulting
 * token.
 */
package com.talreria.common.ui.login.model;

import com.talreria.common.base.model.CommonBean;

public class LoginCaptchaVerifyBean extends CommonBean {

    private LoginCaptchaVerify data;

    public LoginCaptchaVerify getData() {
        // A missing data is replaced by an empty LoginCaptchaVerify and stored, so the getter
        // never returns null, and later calls see that same object, whose token is null.
        if (data == null) {
            data = new LoginCaptchaVerify();
        }
        return data;
    }

    public void setData(LoginCaptchaVerify data) {
        this.data = data;
    }

    public static class LoginCaptchaVerify {
        private String validateToken; //图形验证码校验通过的凭证

        public String getValidateToken() {
            return validateToken;
        }

        public void setValidateToken(String validateToken) {
            this.validateToken = validateToken;
        }
    }
}

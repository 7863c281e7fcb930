/*
 * Response wrapper over CommonBean carrying one captcha payload made of an identifier and an image
 * string.
 */
package com.talreria.common.ui.login.model;

import com.talreria.common.base.model.CommonBean;

public class LoginCaptchaBean extends CommonBean {

    private LoginCaptcha data;

    /**
     * Creates and stores an empty LoginCaptcha when none was set, so callers never get null and
     * later calls return that same instance.
     */
    public LoginCaptcha getData() {
        if (data == null) {
            data = new LoginCaptcha();
        }
        return data;
    }

    public void setData(LoginCaptcha data) {
        this.data = data;
    }

    public static class LoginCaptcha {
        private String codeId; //验证码编号

        private String image; //验证码图片

        public String getCodeId() {
            return codeId;
        }

        public void setCodeId(String codeId) {
            this.codeId = codeId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}

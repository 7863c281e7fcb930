/*
 * Response wrapper over CommonBean whose payload holds a login token and a boolean flag named
 * isRegist.
 */
package com.talreria.common.ui.login.model;

import com.talreria.common.base.model.CommonBean;

public class LoginResultBean extends CommonBean {

    private LoginResult data;

    /**
     * Returns null when no payload was set, so callers must check before reading the token.
     */
    public LoginResult getData() {
        return data;
    }

    public void setData(LoginResult data) {
        this.data = data;
    }

    /**
     * The field isRegist is exposed through isRegist() and setRegist(boolean), the JavaBean
     * accessor names for a boolean property.
     */
    public static class LoginResult {
        private boolean isRegist;
        private String token;

        public boolean isRegist() {
            return isRegist;
        }

        public void setRegist(boolean regist) {
            isRegist = regist;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}

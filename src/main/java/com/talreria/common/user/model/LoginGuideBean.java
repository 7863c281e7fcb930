/*
 * Response wrapper carrying a login-guide url and loop type. getData creates an empty LoginGuide
 * when none is present, so callers never get null and instead see a null url and a loop type of 0.
 */
package com.talreria.common.user.model;

import com.talreria.common.base.model.CommonBean;

public class LoginGuideBean extends CommonBean {

    private LoginGuide data;

    public LoginGuide getData() {
        if (data == null) {
            data = new LoginGuide();
        }
        return data;
    }

    public void setData(LoginGuide data) {
        this.data = data;
    }

    public static class LoginGuide {
        private String url;
        private int loopType;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLoopType() {
            return loopType;
        }

        public void setLoopType(int loopType) {
            this.loopType = loopType;
        }
    }
}

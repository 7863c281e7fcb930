/*
 * Holds the version, the risk-validation switch and, in UrlInfo, one base URL per service, all as
 * public fields.
 */
package com.talreria.common.user;

import com.talreria.common.api.BaseUrl;

public class UrlDomain {
    public UrlInfo domain;
    public String version;
    public boolean riskValidateSwitch;

    public static class UrlInfo {
        public String m;
        public String push;
        public String api;
        public String play;
        public String socket;
        public String log;
        public String file;
        public String img;
        public String h5;
        public String privacy;//隐私政策url

        public UrlInfo() {
            // Only privacy gets a default; the other service URLs stay null until they are
            // assigned.
            privacy = BaseUrl.BASE_PRIVACY_URL;
        }
    }

}

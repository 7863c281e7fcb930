/*
 * Carries a response whose data part holds a signing key and its version string, both plain text
 * with no checks. getData returns null when no data was set, so callers must test it before
 * reading the key.
 */
package com.talreria.common.ui.mine.wallet.model;

import com.talreria.common.base.model.CommonBean;

public class PingPPSignKeyEntity extends CommonBean {
    private PingPPSignKey data;

    public PingPPSignKey getData() {
        return data;
    }

    public void setData(PingPPSignKey data) {
        this.data = data;
    }

    public static class PingPPSignKey{
        private String version;
        private String signKey;

        public String getSignKey() {
            return signKey;
        }

        public void setSignKey(String signKey) {
            this.signKey = signKey;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }
}

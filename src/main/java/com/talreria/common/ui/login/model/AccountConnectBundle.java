/*
 * Serializable holder that pairs a key-to-object map with a LoginThirdBean.LoginThird value so
 * both travel as one object; neither value is checked.
 */
package com.talreria.common.ui.login.model;

import java.io.Serializable;
import java.util.Map;

public class AccountConnectBundle implements Serializable {

    private Map<String, Object> map;
    private LoginThirdBean.LoginThird loginThird;

    /**
     * Stores both references as given, so the caller and this bundle share the same map instance,
     * and either value may be null.
     */
    public AccountConnectBundle(Map<String, Object> map, LoginThirdBean.LoginThird loginThird) {
        this.map = map;
        this.loginThird = loginThird;
    }

    public LoginThirdBean.LoginThird getLoginThird() {
        return loginThird;
    }

    public void setLoginThird(LoginThirdBean.LoginThird loginThird) {
        this.loginThird = loginThird;
    }

    public void setMap(Map<String, Object> map) {
        this.map = map;
    }

    public Map<String, Object> getMap() {
        return map;
    }
}

package com.talreria.common.ui.login.model;

import java.io.Serializable;
import java.util.Map;

/**
 * The third-party login parameters, carried to the bind-phone screen.
 */
public class BundleData implements Serializable {

    private Map<String, String> map;

    public BundleData(Map<String, String> map) {
        this.map = map;
    }

    public Map<String, String> getMap() {
        return map;
    }
}

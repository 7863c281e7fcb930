/*
 * Bundles values under string keys in a HashMap; the constructor's object goes under a default
 * key, which the no-argument getData reads.
 */
package com.talreria.common.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SimpleBundleData<D> implements Serializable {

    private Map<String, Object> map;
    private String defaultKey = "defaultKey";

    public SimpleBundleData(Object obj) {
        map = new HashMap<>();
        setData(defaultKey, obj);
    }

    public SimpleBundleData setData(String key, Object obj) {
        map.put(key, obj);
        return this;
    }

    public <T> T getData(String key) {
        // Unchecked cast: a wrong expected type fails with ClassCastException where the caller
        // uses the result, and a missing key yields null.
        return (T) map.get(key);
    }

    public <T> T getData() {
        return getData(defaultKey);
    }
}

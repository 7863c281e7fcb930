/*
 * A response envelope whose data is a plain string, null until set.
 */
package com.talreria.common.base.model;

public class CommonStringBean extends CommonBean {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

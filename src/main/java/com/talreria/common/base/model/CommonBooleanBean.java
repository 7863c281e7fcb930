/*
 * A response envelope whose data is a boolean; isData and getData return the same field, false
 * until set.
 */
package com.talreria.common.base.model;

public class CommonBooleanBean extends CommonBean {

    private boolean data;

    public boolean isData() {
        return data;
    }

    public boolean getData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}

/*
 * Response wrapper over CommonBean whose payload is a list of PhoneHomeOwnership entries.
 */
package com.talreria.common.ui.login.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class CountryCallingCode extends CommonBean {

    private List<PhoneHomeOwnership> data;

    /**
     * A null list yields a new empty ArrayList on each call, so items added to it are not kept.
     */
    public List<PhoneHomeOwnership> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * Returns this so calls can be chained.
     */
    public CountryCallingCode setData(List<PhoneHomeOwnership> data) {
        this.data = data;
        return this;
    }
}

/*
 * Response wrapper holding a list of AppBarItem entries.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class AppBarConfig extends CommonBean {
    private List<AppBarItem> data;
    /**
     * Returns a new empty list when data is null, so callers can iterate without a null check;
     * items added to that list are not kept.
     */
    public List<AppBarItem> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public AppBarConfig setData(List<AppBarItem> data) {
        this.data = data;
        return this;
    }
}

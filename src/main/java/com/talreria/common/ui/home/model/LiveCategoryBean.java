/*
 * Response wrapper for a list of LiveParentCategory entries.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class LiveCategoryBean extends CommonBean {

    private List<LiveParentCategory> data;

    /**
     * Returns a new empty list when data is null, so callers can loop without a null check.
     */
    public List<LiveParentCategory> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<LiveParentCategory> data) {
        this.data = data;
    }
}

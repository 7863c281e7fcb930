/*
 * Response wrapper for a list of LiveRoomInfo entries.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class CategoryPage extends CommonBean {
    private List<LiveRoomInfo> data;

    /**
     * Returns a new empty list when data is null; anything added to that list is not stored.
     */
    public List<LiveRoomInfo> getData() {
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public CategoryPage setData(List<LiveRoomInfo> data) {
        this.data = data;
        return this;
    }
}

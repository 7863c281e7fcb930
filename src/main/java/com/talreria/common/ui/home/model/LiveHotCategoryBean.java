/*
 * Serializable holder for a list of child categories.
 */
package com.talreria.common.ui.home.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveHotCategoryBean implements Serializable {

    private List<LiveChildCategory> data;

    public List<LiveChildCategory> getData() {
        // A fresh empty list is returned on each call and is not stored, so adding to it changes
        // nothing here.
        if (data == null) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<LiveChildCategory> data) {
        this.data = data;
    }
}

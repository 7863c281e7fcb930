/*
 * Wraps the hot search words as a list of SearchKeyWord.
 */
package com.talreria.common.ui.home.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 热搜词
 */
public class SearchRecommendKeyWordBean extends CommonBean {

    private List<SearchKeyWord> data;

    public List<SearchKeyWord> getData() {
        if (data == null) {
            // While data is null, each call returns a new empty list, and that list is not kept.
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<SearchKeyWord> data) {
        this.data = data;
    }
}

/*
 * Represents one page of recommended schemes together with its paging metadata. Both getters
 * create an empty value when the field is null, so callers never get null back, even after
 * setList(null) or setMeta(null).
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class RedListRecommendEntity {
    private PageInfo meta;
    private List<RedListSchemeInfo> list;

    public PageInfo getMeta() {
        if (meta == null) {
            meta = new PageInfo();
        }
        return meta;
    }

    public void setMeta(PageInfo meta) {
        this.meta = meta;
    }

    public List<RedListSchemeInfo> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<RedListSchemeInfo> list) {
        this.list = list;
    }
}

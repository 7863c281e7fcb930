/*
 * A page of competitions, with paging info in meta.
 */
package com.talreria.common.ui.ai.model;

import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 智选方案-擅长赛事分页列表
 */
public class AiGoodAtCompEntity {
    private PageInfo meta;
    private List<AiGoodAtComps> list;

    public PageInfo getMeta() {
        return meta;
    }

    public void setMeta(PageInfo meta) {
        this.meta = meta;
    }

    public List<AiGoodAtComps> getList() {
        // Stores an empty list on first call when none was set, so callers can iterate without a
        // null check; meta has no such default.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    public void setList(List<AiGoodAtComps> list) {
        this.list = list;
    }
}

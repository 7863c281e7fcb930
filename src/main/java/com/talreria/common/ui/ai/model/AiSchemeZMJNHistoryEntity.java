/*
 * A page of history entries, with its paging info in meta.
 */
package com.talreria.common.ui.ai.model;

import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 锦囊历史分页列表。Both getters create empty values on first use.
 */
public class AiSchemeZMJNHistoryEntity {
    private PageInfo meta;
    private List<AiSchemeZMJNEntity> list;

    public PageInfo getMeta() {
        if (meta == null) {
            meta = new PageInfo();
        }
        return meta;
    }

    public void setMeta(PageInfo meta) {
        this.meta = meta;
    }

    public List<AiSchemeZMJNEntity> getList() {
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Setting null is allowed; the next getList call then replaces it with a fresh empty list, and
     * setMeta behaves the same way.
     */
    public void setList(List<AiSchemeZMJNEntity> list) {
        this.list = list;
    }
}

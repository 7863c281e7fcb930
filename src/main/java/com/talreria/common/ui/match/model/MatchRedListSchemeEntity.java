/*
 * Wraps one page of red-list schemes: page carries paging metadata and the scheme list, whose
 * getter supplies an empty list when none was set.
 */
package com.talreria.common.ui.match.model;

import com.talreria.common.base.model.PageInfo;
import com.talreria.common.ui.redlist.model.RedListSchemeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事推荐红单方案
 */
public class MatchRedListSchemeEntity {

    /**
     * Unlike the list inside it, page has no default, so getPage returns null until set.
     */
    private PageEntity page;

    public PageEntity getPage() {
        return page;
    }

    public void setPage(PageEntity page) {
        this.page = page;
    }

    /**
     * One page of schemes. The list getter never returns null.
     */
    public static class PageEntity {
        private PageInfo meta;
        private List<RedListSchemeInfo> list;

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public List<RedListSchemeInfo> getList() {
            // The empty ArrayList is stored, so items added to it are kept.
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<RedListSchemeInfo> list) {
            this.list = list;
        }
    }
}

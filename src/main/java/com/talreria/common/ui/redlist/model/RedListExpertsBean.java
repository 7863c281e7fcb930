/*
 * Extends CommonBean and wraps one page of experts: data holds a RedListExpert with the paging
 * metadata in meta and the experts in list. No getter substitutes a default, so data and list may
 * be null.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.List;

public class RedListExpertsBean extends CommonBean {
    private RedListExpert data;

    public RedListExpert getData() {
        return data;
    }

    public void setData(RedListExpert data) {
        this.data = data;
    }

    public static class RedListExpert {
        private PageInfo meta;
        private List<RedListExpertInfo> list;

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        public List<RedListExpertInfo> getList() {
            return list;
        }

        public void setList(List<RedListExpertInfo> list) {
            this.list = list;
        }
    }
}

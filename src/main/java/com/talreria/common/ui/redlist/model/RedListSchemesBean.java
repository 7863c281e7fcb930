/*
 * Wraps a paged response whose data carries PageInfo meta and a list of scheme records. getData
 * and getList create and store empty objects when these are absent, so callers can iterate without
 * null checks. meta has no default and may be null.
 */
package com.talreria.common.ui.redlist.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 普通红单的红单内容
 */
public class RedListSchemesBean extends CommonBean {

    private RedListScheme data;

    public RedListScheme getData() {
        if (data == null) {
            data = new RedListScheme();
        }
        return data;
    }

    public void setData(RedListScheme data) {
        this.data = data;
    }


    public static class RedListScheme {
        private PageInfo meta;
        private List<RedListSchemeInfo> list;

        public PageInfo getMeta() {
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
}

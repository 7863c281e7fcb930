/*
 * Wraps a paged sale-history list in a CommonBean, creating the payload and its list on demand so
 * both getters return non-null objects.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

public class ExpertSaleHistory extends CommonBean {
    private RedListScheme data;

    public static class RedListScheme {
        private PageInfo meta;
        private List<SaleHistoryInfo> list;

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }

        /**
         * Creates and stores an empty ArrayList on first access, so items added to the returned
         * list stay in this object; meta has no such default.
         */
        public List<SaleHistoryInfo> getList() {
            if (list == null) {
                list = new ArrayList<>();
            }
            return list;
        }

        public void setList(List<SaleHistoryInfo> list) {
            this.list = list;
        }
    }

    public RedListScheme getData() {
        if (data == null) {
            data = new RedListScheme();
        }
        return data;
    }

    public void setData(RedListScheme data) {
        this.data = data;
    }
}

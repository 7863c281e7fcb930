/*
 * Wraps a paged response of FollowsAnchorInfo. The data and the page meta are created on demand
 * and stored. A null list comes back as a fresh empty list that is not stored, so additions to it
 * are not kept.
 */
package com.talreria.common.ui.follow.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述        ：关注数据
 */
public class FollowsListBean extends CommonBean {

    private DataBean data;

    public DataBean getData() {
        if (data == null) {
            data = new DataBean();
        }
        return data;
    }

    public FollowsListBean setData(DataBean data) {
        this.data = data;
        return this;
    }

    public static class DataBean {

        private PageInfo meta;
        private List<FollowsAnchorInfo> list;

        public PageInfo getMeta() {
            if (meta == null) {
                meta = new PageInfo();
            }
            return meta;
        }

        public DataBean setMeta(PageInfo meta) {
            this.meta = meta;
            return this;
        }

        public List<FollowsAnchorInfo> getList() {
            // The empty list is rebuilt on each call while the field stays null.
            return list == null ? new ArrayList<>() : list;
        }

        public DataBean setList(List<FollowsAnchorInfo> list) {
            this.list = list;
            return this;
        }
    }
}

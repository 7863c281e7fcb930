/*
 * Wraps one page of expert messages: a Data holder carries the message list and its PageInfo meta.
 * getData and Data.getList fall back to empty values, so callers can chain straight to the list
 * without null checks. meta has no such fallback and can still be null.
 */
package com.talreria.common.ui.mine.expert.model;

import com.talreria.common.base.model.CommonBean;
import com.talreria.common.base.model.PageInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of the expert centre's live messages (newest first).
 */
public class ExpertMessageEntity extends CommonBean {
    private Data data;

    /**
     * Never null: an empty Data is stored when none came.
     */
    public Data getData() {
        // The new Data is stored, so later calls return the same instance, and a list set on it
        // stays.
        if (data == null) {
            data = new Data();
        }
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<ExpertMessageListEntity> list;
        private PageInfo meta;

        public List<ExpertMessageListEntity> getList() {
            // The empty list given for a null field is new on each call and is not stored. Items
            // added to it are lost; only setList keeps a list.
            return list == null ? new ArrayList<>() : list;
        }

        public void setList(List<ExpertMessageListEntity> list) {
            this.list = list;
        }

        public PageInfo getMeta() {
            return meta;
        }

        public void setMeta(PageInfo meta) {
            this.meta = meta;
        }
    }

    public static class ExpertMessageListEntity {
        private long sendTime;
        private String content;

        public long getSendTime() {
            return sendTime;
        }

        public void setSendTime(long sendTime) {
            this.sendTime = sendTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}

/*
 * Wraps one SailingTask under the CommonBean base. The task carries a start and end day label, a
 * numeric id, and two lists of group and reward entries. Its list getters replace a null list with
 * an empty ArrayList and keep it, so callers can iterate or add without null checks.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class SailingTaskBean extends CommonBean {

    private SailingTask data;

    public SailingTask getData() {
        return data;
    }

    public void setData(SailingTask data) {
        this.data = data;
    }

    /**
     * This is a non-static inner class, so each instance keeps a reference to an enclosing
     * SailingTaskBean. Plain Java code can only create one through such an instance.
     */
    public class SailingTask {

        private String startDayStr;
        private String endDayStr;
        private long newsId;
        private List<AnchorSailingTaskGroup> taskGroupList;
        private List<AnchorSailingTodayReward> todayRewardList;

        public String getStartDayStr() {
            return startDayStr;
        }

        public void setStartDayStr(String startDayStr) {
            this.startDayStr = startDayStr;
        }

        public String getEndDayStr() {
            return endDayStr;
        }

        public void setEndDayStr(String endDayStr) {
            this.endDayStr = endDayStr;
        }

        public long getNewsId() {
            return newsId;
        }

        public void setNewsId(long newsId) {
            this.newsId = newsId;
        }

        public List<AnchorSailingTaskGroup> getTaskGroupList() {
            // The empty list is stored in the field, so items added to the returned list stay with
            // this task. getTodayRewardList works the same way.
            if (taskGroupList == null) {
                taskGroupList = new ArrayList<>();
            }
            return taskGroupList;
        }

        public void setTaskGroupList(List<AnchorSailingTaskGroup> taskGroupList) {
            this.taskGroupList = taskGroupList;
        }

        public List<AnchorSailingTodayReward> getTodayRewardList() {
            if (todayRewardList == null) {
                todayRewardList = new ArrayList<>();
            }
            return todayRewardList;
        }

        public void setTodayRewardList(List<AnchorSailingTodayReward> todayRewardList) {
            this.todayRewardList = todayRewardList;
        }
    }

}

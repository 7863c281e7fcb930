/*
 * Response wrapper for daily task data. getData creates an empty AnchorDailyTask when none was
 * set, and that object's task list is created empty the same way, so callers can read both without
 * null checks.
 */
package com.talreria.common.ui.mine.anchor.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class AnchorDailyTaskBean extends CommonBean {

    private AnchorDailyTask data;

    public AnchorDailyTask getData() {
        if (data ==null){
            data = new AnchorDailyTask();
        }
        return data;
    }

    public void setData(AnchorDailyTask data) {
        this.data = data;
    }

    public class AnchorDailyTask {

        /**
         * Stays 0 when the response carries no value.
         */
        private long canReceivedRewardNum;
        private List<AnchorDailyTaskInfo> taskAnchorDTOList;

        /**
         * Returns the same list instance on later calls, so items added to it stay in this object.
         */
        public List<AnchorDailyTaskInfo> getTaskAnchorDTOList() {
            if (taskAnchorDTOList==null){
                taskAnchorDTOList = new ArrayList<>();
            }
            return taskAnchorDTOList;
        }

        public void setTaskAnchorDTOList(List<AnchorDailyTaskInfo> taskAnchorDTOList) {
            this.taskAnchorDTOList = taskAnchorDTOList;
        }

        public long getCanReceivedRewardNum() {
            return canReceivedRewardNum;
        }

        public void setCanReceivedRewardNum(long canReceivedRewardNum) {
            this.canReceivedRewardNum = canReceivedRewardNum;
        }
    }
}

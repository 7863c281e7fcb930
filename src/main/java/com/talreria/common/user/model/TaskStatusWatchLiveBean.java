/*
 * Response wrapper for the watch-live task status, giving whether the task is done and the report
 * interval in minutes. UserTaskReport.checkWatchLiveReportStatus copies both fields into its own
 * state.
 */
package com.talreria.common.user.model;

import com.talreria.common.base.model.CommonBean;

public class TaskStatusWatchLiveBean extends CommonBean {

    private TaskStatusWatchLive data;

    /**
     * Missing data becomes a default object with isCompleted false and minutes 0.
     */
    public TaskStatusWatchLive getData() {
        if (data == null) {
            data = new TaskStatusWatchLive();
        }
        return data;
    }

    public void setData(TaskStatusWatchLive data) {
        this.data = data;
    }

    public static class TaskStatusWatchLive {

        private boolean isCompleted;
        /**
         * 上报间距（分钟）
         */
        private long minutes;

        public long getMinutes() {
            return minutes;
        }

        public void setMinutes(long minutes) {
            this.minutes = minutes;
        }

        public boolean isCompleted() {
            return isCompleted;
        }

        public void setCompleted(boolean done) {
            isCompleted = done;
        }
    }
}

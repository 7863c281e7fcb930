/*
 * Reports one event's progress in an anchor growth task: the task and its group, the event
 * counted, times done against times needed, a completion flag and a percentage. It has the same
 * fields as TaskAnchorDailyCompleteMsg, and nothing here derives one value from another.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

/**
 * 主播任务-私域成长任务-海成长任务 事件通知
 */

public class TaskAnchorSeaCompleteMsg implements  Serializable, IMMessageInf {
    public String uid;
    public String taskId;
    public String taskGroupId;		// 任务组ID
    public String taskGroupName; // 任务组名
    public String taskName;
    public String eventCode;		      	// 事件ID
    public int eventCompletedTimes;				// 事件完成次数
    public int ventNeedCompleteTimes;		  // 所需完成次数
    public boolean isCompleted; // 是否完成
    public int taskProgressPercentage; // 完成进度百分比
}

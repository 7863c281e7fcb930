/*
 * Reports progress on one daily anchor task: the task and its group, the event counted, times done
 * against times needed, a completion flag and a percentage, none of which is derived here from the
 * others.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class TaskAnchorDailyCompleteMsg implements Serializable, IMMessageInf {
    public String uid;
    public String taskId;
    public String taskGroupId;
    public String taskGroupName;
    public String taskName;
    public String eventCode;		      	// 事件ID
    public int eventCompletedTimes;				// 事件完成次数
    public int ventNeedCompleteTimes;		  // 所需完成次数
    public boolean isCompleted; // 是否完成
    public int taskProgressPercentage; // 完成进度百分比
}

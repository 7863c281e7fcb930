/*
 * Carries one user's progress on a task event: times done against times needed, a completion flag,
 * the task type and the push time in milliseconds. getUid() exposes the uid field through
 * IMMessageInf unchanged.
 */
package com.talreria.common.im.message;

import java.io.Serializable;

public class TaskCompleteMsg implements Serializable, IMMessageInf{
    @Override
    public String getUid() {
        return uid;
    }

    public String uid;                  // 用户ID
    public String taskId;               // 任务ID
    public String taskGroupId;			// 任务组ID
    public String taskName;		      	// 任务名
    public String eventCode;		      	// 事件ID
    public int eventCompletedTimes;				// 事件完成次数
    public int eventNeedCompleteTimes;		  // 所需完成次数
    public int taskType;    // 任务类型

    public long createTime;	// 推送时间，时间戳，单位：毫秒
    public boolean isCompleted; // 是否完成

}

/*
 * Response wrapper for a task list, where a nested Data object carries the undone-task count, the
 * claimable-reward count and the list of TaskInfo entries. Both the outer getData and the list
 * getter create and store an empty object when none is set. As a result, a chain like
 * getData().getUserTaskDTOList().size() yields 0 rather than throwing when the response had no
 * data.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

import java.util.ArrayList;
import java.util.List;

public class TaskDetailData extends CommonBean {
	public static class Data {
		private int undoneTaskNum; // 未完成任务数量
		private List<TaskInfo> userTaskDTOList;
		private int canReceivedRewardNum; //可领取奖励数

		public int getUndoneTaskNum() {
			return undoneTaskNum;
		}

		public void setUndoneTaskNum(int undoneTaskNum) {
			this.undoneTaskNum = undoneTaskNum;
		}

		public List<TaskInfo> getUserTaskDTOList() {
			if(userTaskDTOList==null){
				userTaskDTOList=new ArrayList<>();
			}
			return userTaskDTOList;
		}

		public void setUserTaskDTOList(List<TaskInfo> userTaskDTOList) {
			this.userTaskDTOList = userTaskDTOList;
		}

		public int getCanReceivedRewardNum() {
			return canReceivedRewardNum;
		}

		public void setCanReceivedRewardNum(int canReceivedRewardNum) {
			this.canReceivedRewardNum = canReceivedRewardNum;
		}
	}

	private Data data;

	public Data getData() {
		if(data==null){
			data=new Data();
		}
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}
}

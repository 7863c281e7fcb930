/*
 * Serializable model of one box entry: identifiers, a time value, completion and reward-claim
 * flags, a reward list and display fields. The two id getters never return null, but the list
 * getter can.
 */
package com.talreria.common.ui.mine.user.model;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class BoxDetail implements Serializable {
	private String id;
	private String boxId;
	private long boxTime;
	private boolean isCompleted; // 是否达成完成条件
	private boolean isReceiveReward; // 是否领取奖励
	/**
	 * Every element must be serializable for this object to serialize, and BoxReward is. The
	 * getter returns null when no list was set.
	 */
	private List<BoxReward> boxRewardList;
	private long boxAddPreTime;//前序任务触发时间
	private String icon;
	private boolean inProgress;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public boolean isInProgress() {
		return inProgress;
	}

	public void setInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}

	public String getId() {
		// Null and empty both map to "", so callers can compare or concatenate the id without a
		// null check.
		return StringUtils.isEmpty(id) ? "" : id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getBoxId() {
		return StringUtils.isEmpty(boxId) ? "" : boxId;
	}

	public void setBoxId(String boxId) {
		this.boxId = boxId;
	}

	public long getBoxTime() {
		return boxTime;
	}

	public void setBoxTime(long boxTime) {
		this.boxTime = boxTime;
	}

	/**
	 * The accessor names keep the field's is prefix, which gives isIsCompleted rather than
	 * isCompleted.
	 */
	public boolean isIsCompleted() {
		return isCompleted;
	}

	public void setIsCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}

	public boolean isIsReceiveReward() {
		return isReceiveReward;
	}

	public void setIsReceiveReward(boolean isReceiveReward) {
		this.isReceiveReward = isReceiveReward;
	}

	public List<BoxReward> getBoxRewardList() {
		return boxRewardList;
	}

	public void setBoxRewardList(List<BoxReward> boxRewardList) {
		this.boxRewardList = boxRewardList;
	}

	public long getBoxAddPreTime() {
		return boxAddPreTime;
	}

	public void setBoxAddPreTime(long boxAddPreTime) {
		this.boxAddPreTime = boxAddPreTime;
	}
}

/*
 * Serializable model of one reward in a box, with numeric ids, a reward type and count, and
 * description and icon text. Values are stored as given, with no defaults.
 */
package com.talreria.common.ui.mine.user.model;

import java.io.Serializable;

public class BoxReward implements Serializable {
	private long id;
	/**
	 * This id is a long, while BoxDetail.getId() returns a String, so comparing the two needs a
	 * conversion.
	 */
	private long boxDetailId;
	private long rewardType;
	private String desc;
	private long rewardNum;
	private String icon;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getBoxDetailId() {
		return boxDetailId;
	}

	public void setBoxDetailId(long boxDetailId) {
		this.boxDetailId = boxDetailId;
	}

	public long getRewardType() {
		return rewardType;
	}

	public void setRewardType(long rewardType) {
		this.rewardType = rewardType;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getRewardNum() {
		return rewardNum;
	}

	public void setRewardNum(long rewardNum) {
		this.rewardNum = rewardNum;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}

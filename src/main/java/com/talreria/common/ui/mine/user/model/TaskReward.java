/*
 * Serializable model of one task reward: a numeric id, reward type and count, an optional
 * lucky-draw id and name, a gift id, and description and icon text. Every accessor stores or
 * returns the value unchanged, so unset strings read as null and unset numbers as 0.
 */
package com.talreria.common.ui.mine.user.model;

import java.io.Serializable;

public class TaskReward implements Serializable {
	private long id;
	private long rewardType;
	private String desc;
	private long rewardNum;
	/**
	 * Reads 0 when not set, since long fields default to 0, and this class gives no other marker
	 * for an absent draw.
	 */
	private long luckyDrawId;
	private String luckyDrawName;
	private long giftId;
	private String icon;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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

	public long getLuckyDrawId() {
		return luckyDrawId;
	}

	public void setLuckyDrawId(long luckyDrawId) {
		this.luckyDrawId = luckyDrawId;
	}

	public String getLuckyDrawName() {
		return luckyDrawName;
	}

	public void setLuckyDrawName(String luckyDrawName) {
		this.luckyDrawName = luckyDrawName;
	}

	public long getGiftId() {
		return giftId;
	}

	public void setGiftId(long giftId) {
		this.giftId = giftId;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}
}

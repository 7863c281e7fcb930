/*
 * Serializable model of the daily box state for one user: the box's own identity and icons, the
 * user's level, whether boxes exist for the current and next level, watch totals, a count of
 * claimable rewards and the list of BoxDetail entries. The list getter fills in an empty list on
 * first read, so callers can iterate it without a null check. Every other getter returns the
 * stored value, and string fields may be null.
 */
package com.talreria.common.ui.mine.user.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyBoxDetail implements Serializable {
	private long id;
	private String name;
	private String code;
	private String enterIcon;

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	private String icon;
	private long userLevel; // 用户等级
	private boolean currentBoxExists; // 当前用户等级对应的每日任务宝箱是否存在
	private boolean nextBoxExists; // 下一等级用户等级对应的每日任务宝箱是否存在
	private String nextBoxName; // 下一等级用户等级对应的每日任务宝箱名称
	private long nextBoxUserLevel; // 下一等级用户等级
	private String nextBoxUserLevelIcon; // 下一等级用户等级图标
	/**
	 * Minutes and seconds watched are kept as two separate counters, and no getter derives one
	 * from the other, so each must be set on its own.
	 */
	private long minuteWatched; // 用户当日看剧的总分钟数
	private List<BoxDetail> boxDetailList;
	private int canReceiveRewardNum;
	private long secondWatched;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getEnterIcon() {
		return enterIcon;
	}

	public void setEnterIcon(String enterIcon) {
		this.enterIcon = enterIcon;
	}

	public long getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(long userLevel) {
		this.userLevel = userLevel;
	}

	public boolean isCurrentBoxExists() {
		return currentBoxExists;
	}

	public void setCurrentBoxExists(boolean currentBoxExists) {
		this.currentBoxExists = currentBoxExists;
	}

	public boolean isNextBoxExists() {
		return nextBoxExists;
	}

	public void setNextBoxExists(boolean nextBoxExists) {
		this.nextBoxExists = nextBoxExists;
	}

	public String getNextBoxName() {
		return nextBoxName;
	}

	public void setNextBoxName(String nextBoxName) {
		this.nextBoxName = nextBoxName;
	}

	public long getNextBoxUserLevel() {
		return nextBoxUserLevel;
	}

	public void setNextBoxUserLevel(long nextBoxUserLevel) {
		this.nextBoxUserLevel = nextBoxUserLevel;
	}

	public String getNextBoxUserLevelIcon() {
		return nextBoxUserLevelIcon;
	}

	public void setNextBoxUserLevelIcon(String nextBoxUserLevelIcon) {
		this.nextBoxUserLevelIcon = nextBoxUserLevelIcon;
	}

	public long getMinuteWatched() {
		return minuteWatched;
	}

	public void setMinuteWatched(long minuteWatched) {
		this.minuteWatched = minuteWatched;
	}

	public List<BoxDetail> getBoxDetailList() {
		// The new empty list is stored in the field, so a later call returns the same instance and
		// items a caller adds to it persist. Setting null only makes the next read create a fresh
		// empty list.
		if(boxDetailList==null){
			boxDetailList=new ArrayList<>();
		}
		return boxDetailList;
	}

	public void setBoxDetailList(List<BoxDetail> boxDetailList) {
		this.boxDetailList = boxDetailList;
	}

	public int getCanReceiveRewardNum() {
		return canReceiveRewardNum;
	}

	public void setCanReceiveRewardNum(int canReceiveRewardNum) {
		this.canReceiveRewardNum = canReceiveRewardNum;
	}

	public long getSecondWatched() {
		return secondWatched;
	}

	public void setSecondWatched(long secondWatched) {
		this.secondWatched = secondWatched;
	}
}

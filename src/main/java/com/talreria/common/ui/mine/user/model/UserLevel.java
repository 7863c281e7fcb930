/*
 * Serializable model of a user's level state: level number and icon, experience totals and levels,
 * distances to the next level, and three text fields for a vip name, level and experience rate.
 * All accessors pass values through unchanged, so no level or distance is computed here.
 */
package com.talreria.common.ui.mine.user.model;

import java.io.Serializable;

public class UserLevel implements Serializable {
	private long userLevel;
	private String userLevelIcon;
	private long userExperience; //当前用户系统经验值
	private long userExperienceLevel; //当前用户系统经验等级
	/**
	 * Both distance fields are stored as given and neither is derived from userExperience, so a
	 * caller who changes the experience must also set these.
	 */
	private long userToNextExperience; //距离下一级所需经验值
	private long userToNextLevel; // 距离下一级用户等级所需经验值

	private String nobleVipName;//贵族vip
	/**
	 * The vip level and rate are strings, not numbers, so callers must parse them before doing any
	 * arithmetic.
	 */
	private String nobleVipLevel;//贵族vip等级
	private String nobleVipExperienceRate;

	public long getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(long userLevel) {
		this.userLevel = userLevel;
	}

	public String getUserLevelIcon() {
		return userLevelIcon;
	}

	public void setUserLevelIcon(String userLevelIcon) {
		this.userLevelIcon = userLevelIcon;
	}

	public long getUserExperience() {
		return userExperience;
	}

	public void setUserExperience(long userExperience) {
		this.userExperience = userExperience;
	}

	public long getUserExperienceLevel() {
		return userExperienceLevel;
	}

	public void setUserExperienceLevel(long userExperienceLevel) {
		this.userExperienceLevel = userExperienceLevel;
	}

	public long getUserToNextExperience() {
		return userToNextExperience;
	}

	public void setUserToNextExperience(long userToNextExperience) {
		this.userToNextExperience = userToNextExperience;
	}

	public long getUserToNextLevel() {
		return userToNextLevel;
	}

	public void setUserToNextLevel(long userToNextLevel) {
		this.userToNextLevel = userToNextLevel;
	}

	public String getNobleVipName() {
		return nobleVipName;
	}

	public void setNobleVipName(String nobleVipName) {
		this.nobleVipName = nobleVipName;
	}

	public String getNobleVipLevel() {
		return nobleVipLevel;
	}

	public void setNobleVipLevel(String nobleVipLevel) {
		this.nobleVipLevel = nobleVipLevel;
	}

	public String getNobleVipExperienceRate() {
		return nobleVipExperienceRate;
	}

	public void setNobleVipExperienceRate(String nobleVipExperienceRate) {
		this.nobleVipExperienceRate = nobleVipExperienceRate;
	}
}

/*
 * Serializable model of one task: its group, type, reward fields, progress counts, completion and
 * claim flags, a reward detail list, and link fields that say where the task leads. It implements
 * GotoDataInt, and those overriding getters adapt the raw link fields instead of returning them
 * directly. The link type is shifted down by one, the title and room fall back when empty, and the
 * parent-category check folds several values into one boolean. Plain getters and setters store and
 * return values unchanged.
 */
package com.talreria.common.ui.mine.user.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.model.GotoDataInt;

import java.io.Serializable;
import java.util.List;

public class TaskInfo implements Serializable, GotoDataInt {

	public String getGuideButtonDesc() {
		return guideButtonDesc;
	}

	public void setGuideButtonDesc(String guideButtonDesc) {
		this.guideButtonDesc = guideButtonDesc;
	}

	public String getEventCode() {
		return eventCode;
	}

	public void setEventCode(String eventCode) {
		this.eventCode = eventCode;
	}

	private long id;
	private long taskGroupId; //任务组id
	private String name;
	private String icon;
	private long type; // 任务类型
	private String typeDesc;
	private String desc;
	private long awardType; // 奖励类型
	private long rmbNum; // 奖励的金币or钻石的值
	private long giftId; // 奖励的礼物id
	private String giftName; // 奖励的礼物
	private long giftNum; // 奖励的礼物数量
	/**
	 * Stored as received, but getLinkType reports it one lower, so setLinkType(getLinkType())
	 * would shift the value down on each round trip.
	 */
	private int linkType; // 跳转类型
	private String linkUrl; // 跳转url
	private String linkRoomId; // 跳转房间id
	private int linkAppPageType; // 跳转app页面类型
	private String linkCategoryId; // 跳转栏目id
	private String linkCategoryName; // 跳转栏目名称
	private String linkCategoryParentId; // 跳转父栏目id
	private String linkCategoryParentName; // 跳转父栏目名称
	private long totalNum; // 完成任务总数
	/**
	 * No check in this class ties num to totalNum, so num may be larger than totalNum.
	 */
	private long num; // 用户已完成任务数量
	private boolean isCompleted; // 是否完成
	private boolean isReceivedReward; // 是否已领取奖励
	private List<TaskReward> taskRewardDetailVOList; // 任务奖励详情列表
	/**
	 * Used as the fallback room id in getLinkRoom when linkRoomId is null or empty.
	 */
	private String linkId;// 跳转线上内容id
	/**
	 * Returned both by getEventCode and by the GotoDataInt getter getLinkEventCode.
	 */
	private String eventCode;
	private String guideButtonDesc;
	private String linkNewsId;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getTaskGroupId() {
		return taskGroupId;
	}

	public void setTaskGroupId(long taskGroupId) {
		this.taskGroupId = taskGroupId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public long getType() {
		return type;
	}

	public void setType(long type) {
		this.type = type;
	}

	public String getTypeDesc() {
		return typeDesc;
	}

	public void setTypeDesc(String typeDesc) {
		this.typeDesc = typeDesc;
	}

	public String getDesc() {
		return desc;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public long getAwardType() {
		return awardType;
	}

	public void setAwardType(long awardType) {
		this.awardType = awardType;
	}

	public long getRmbNum() {
		return rmbNum;
	}

	public void setRmbNum(long rmbNum) {
		this.rmbNum = rmbNum;
	}

	public long getGiftId() {
		return giftId;
	}

	public void setGiftId(long giftId) {
		this.giftId = giftId;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public long getGiftNum() {
		return giftNum;
	}

	public void setGiftNum(long giftNum) {
		this.giftNum = giftNum;
	}

	@Override
	public int getLinkType() {
		// Subtracts one from the stored value: a stored 1 is reported as 0, and an unset field
		// (default 0) is reported as -1.
		return linkType-1 ;
	}

	public void setLinkType(int linkType) {
		this.linkType = linkType;
	}

	@Override
	public String getLinkUrl() {
		return linkUrl;
	}

	@Override
	public String getLinkEventCode() {
		return eventCode;
	}

	@Override
	public String getLinkTitleName() {
		// A null or empty category name becomes "", so this override never returns null.
		return StringUtils.isEmpty(linkCategoryName) ? "" : linkCategoryName;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getLinkRoomId() {
		return linkRoomId;
	}

	public void setLinkRoomId(String linkRoomId) {
		this.linkRoomId = linkRoomId;
	}

	public int getLinkAppPageType() {
		return linkAppPageType;
	}

	public void setLinkAppPageType(int linkAppPageType) {
		this.linkAppPageType = linkAppPageType;
	}

	@Override
	public String getLinkCategoryId() {
		return linkCategoryId;
	}

	@Override
	public boolean isCategoryParent() {
		// True when the parent id is null, empty or the string "0", so "0" and "" give true and
		// "15" gives false. The equals call is made on the literal, so a null field cannot throw.
		return "0".equals(linkCategoryParentId) || StringUtils.isEmpty(linkCategoryParentId);
	}

	@Override
	public int getLinkPage() {
		// Returns the same value as getLinkAppPageType, so two names reach one field.
		return linkAppPageType;
	}

	@Override
	public String getLinkRoom() {
		// Prefers linkRoomId and returns linkId when it is null or empty, which may itself be
		// null. For example, room "" with linkId "a1" gives "a1".
		return StringUtils.isEmpty(linkRoomId) ? linkId : linkRoomId;
	}

	public void setLinkCategoryId(String linkCategoryId) {
		this.linkCategoryId = linkCategoryId;
	}

	public String getLinkCategoryName() {
		return linkCategoryName;
	}

	public void setLinkCategoryName(String linkCategoryName) {
		this.linkCategoryName = linkCategoryName;
	}

	public String getLinkCategoryParentId() {
		return linkCategoryParentId;
	}

	public void setLinkCategoryParentId(String linkCategoryParentId) {
		this.linkCategoryParentId = linkCategoryParentId;
	}

	public String getLinkCategoryParentName() {
		return linkCategoryParentName;
	}

	public void setLinkCategoryParentName(String linkCategoryParentName) {
		this.linkCategoryParentName = linkCategoryParentName;
	}

	public long getTotalNum() {
		return totalNum;
	}

	public void setTotalNum(long totalNum) {
		this.totalNum = totalNum;
	}

	public long getNum() {
		return num;
	}

	public void setNum(long num) {
		this.num = num;
	}

	public boolean isIsCompleted() {
		return isCompleted;
	}

	public void setIsCompleted(boolean isCompleted) {
		this.isCompleted = isCompleted;
	}

	public boolean isIsReceivedReward() {
		return isReceivedReward;
	}

	public void setIsReceivedReward(boolean isReceivedReward) {
		this.isReceivedReward = isReceivedReward;
	}

	public List<TaskReward> getTaskRewardDetailVOList() {
		// Returns null when no list was set, unlike the lists in the wrapper classes that are
		// filled in on first read.
		return taskRewardDetailVOList;
	}

	public void setTaskRewardDetailVOList(List<TaskReward> taskRewardDetailVOList) {
		this.taskRewardDetailVOList = taskRewardDetailVOList;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	public String getLinkId() {
		return linkId;
	}

	@Override
	public String getLinkNewsId() {
		return linkNewsId;
	}

	public void setLinkNewsId(String linkNewsId) {
		this.linkNewsId = linkNewsId;
	}
}

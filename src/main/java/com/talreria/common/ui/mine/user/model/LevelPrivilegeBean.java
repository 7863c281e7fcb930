/*
 * Holds the level privileges as a list of PrivilegeInfo entries. Each entry keeps its icon, name,
 * description, badge picture, unlock level and two flags exactly as set. Nothing here computes the
 * flags from level.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The privileges of the user or anchor level list: each with its icon, name, unlock level and
 * badge picture. isopen false means the privilege is not offered yet.
 */
public class LevelPrivilegeBean extends CommonBean {

	private List<PrivilegeInfo> data;

	/**
	 * Returns null when no list was set.
	 */
	public List<PrivilegeInfo> getData() {
		return data;
	}

	public void setData(List<PrivilegeInfo> data) {
		this.data = data;
	}

	public static class PrivilegeInfo {
		private String icon;
		private String name;
		private String desc;
		private String descimg;
		/**
		 * Stored as given; the unlock state is not compared against it here.
		 */
		private int level;
		private boolean isopen;
		/**
		 * A separate flag from isopen; neither is derived from the other or from level.
		 */
		private boolean isUnlock;

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getDesc() {
			return desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}

		public String getDescimg() {
			return descimg;
		}

		public void setDescimg(String descimg) {
			this.descimg = descimg;
		}

		public int getLevel() {
			return level;
		}

		public void setLevel(int level) {
			this.level = level;
		}

		/**
		 * The getter name differs from the usual boolean is-prefix; callers must use getIsopen.
		 */
		public boolean getIsopen() {
			return isopen;
		}

		public void setIsopen(boolean isopen) {
			this.isopen = isopen;
		}

		public boolean isIsUnlock() {
			return isUnlock;
		}

		public void setIsUnlock(boolean isUnlock) {
			this.isUnlock = isUnlock;
		}
	}
}

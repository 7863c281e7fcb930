/*
 * Response wrapper holding one UserLevel. Unlike TaskDailyBox, getData returns null when none was
 * set.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

public class UserLevelBean extends CommonBean {
	private UserLevel data;

	public UserLevel getData() {
		return data;
	}

	public void setData(UserLevel data) {
		this.data = data;
	}
}

/*
 * Response wrapper whose getter creates and stores an empty DailyBoxDetail when none was set, so
 * callers never receive null.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

public class TaskDailyBox extends CommonBean {
	private DailyBoxDetail data;

	public DailyBoxDetail getData() {
		if(data==null){
			data=new DailyBoxDetail();
		}
		return data;
	}

	public void setData(DailyBoxDetail data) {
		this.data = data;
	}
}

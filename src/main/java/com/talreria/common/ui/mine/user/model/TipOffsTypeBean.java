/*
 * Response wrapper holding a list of TipOffsBean entries. The getter returns null when no list was
 * set.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class TipOffsTypeBean extends CommonBean {

	private List<TipOffsBean> data;

	public List<TipOffsBean> getData() {
		return data;
	}

	public void setData(List<TipOffsBean> data) {
		this.data = data;
	}

}

/*
 * Holds a response's list of tip entries, each carrying one description string.
 */
package com.talreria.common.ui.mine.user.model;

import com.blankj.utilcode.util.StringUtils;
import com.talreria.common.base.model.CommonBean;

import java.util.List;

public class AccountLogOffTipBean extends CommonBean {
	public static class AccountLogOffTip{
		private String desc;

		public String getDesc() {
			// A null or empty desc comes back as the literal "desc", so callers never get null
			// here.
			return StringUtils.isEmpty(desc)?"desc":desc;
		}

		public void setDesc(String desc) {
			this.desc = desc;
		}
	}

	private List<AccountLogOffTip> data;

	public List<AccountLogOffTip> getData() {
		return data;
	}

	public void setData(List<AccountLogOffTip> data) {
		this.data = data;
	}
}

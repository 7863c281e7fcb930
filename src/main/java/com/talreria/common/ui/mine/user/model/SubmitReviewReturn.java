/*
 * Holds one DataBean with an auth status and a description under a CommonBean subclass. Every
 * setter returns its own instance so calls can be chained. Both DataBean getters turn null into an
 * empty string, while getData returns null when unset.
 */
package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

public class SubmitReviewReturn extends CommonBean {


	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public SubmitReviewReturn setData(DataBean data) {
		this.data = data;
		return this;
	}

	public static class DataBean {
		private String authStatus;
		private String desc;

		public String getAuthStatus() {
			return authStatus == null ? "" : authStatus;
		}

		public DataBean setAuthStatus(String authStatus) {
			this.authStatus = authStatus;
			return this;
		}

		public String getDesc() {
			return desc == null ? "" : desc;
		}

		public DataBean setDesc(String desc) {
			this.desc = desc;
			return this;
		}
	}
}

package com.talreria.common.ui.mine.user.model;

import com.talreria.common.base.model.CommonBean;

import java.util.List;

/**
 * The nickname change costs: one entry per rule, a remark and the coins it costs.
 */
public class ChangeNameConfigBean extends CommonBean {

	private List<ChangeNameConfig> data;

	public List<ChangeNameConfig> getData() {
		return data;
	}

	public void setData(List<ChangeNameConfig> data) {
		this.data = data;
	}

	public static class ChangeNameConfig {
		private String remark;
		private long costCoins;

		public String getRemark() {
			return remark;
		}

		public void setRemark(String remark) {
			this.remark = remark;
		}

		public long getCostCoins() {
			return costCoins;
		}

		public void setCostCoins(long costCoins) {
			this.costCoins = costCoins;
		}
	}
}

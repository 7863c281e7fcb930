package com.talreria.common.ui.mine.user.model;

/**
 * A fixed task card of the level pages. itemType is the code that the click handler checks.
 */
public class PrivilegeTaskData {

	private final int titleRes;
	private final int iconRes;
	private final int itemType;
	private final int btnDescRes;

	public PrivilegeTaskData(int titleRes, int iconRes, int itemType, int btnDescRes) {
		this.titleRes = titleRes;
		this.iconRes = iconRes;
		this.itemType = itemType;
		this.btnDescRes = btnDescRes;
	}

	public int getTitleRes() {
		return titleRes;
	}

	public int getIconRes() {
		return iconRes;
	}

	public int getItemType() {
		return itemType;
	}

	public int getBtnDescRes() {
		return btnDescRes;
	}
}
